// Stand-in for Minecraft's BlockSoundGroup: the sound groups the mod's blocks use.
package net.minecraft;

public final class class_2498 {
    public static final class_2498 field_11543 = new class_2498("wool");
    public static final class_2498 field_11531 = new class_2498("anvil");
    public static final class_2498 field_11544 = new class_2498("stone");

    private final String name;

    private class_2498(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
