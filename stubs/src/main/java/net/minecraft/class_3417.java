// Stand-in for Minecraft's SoundEvents: the button click sound, by id.
package net.minecraft;

public final class class_3417 {
    public static final class_2960 field_15015 = class_2960.method_60655("minecraft", "ui.button.click");

    private class_3417() {
    }
}
