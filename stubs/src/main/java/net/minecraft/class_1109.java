// Stand-in for Minecraft's PositionedSoundInstance: a sound and its pitch.
package net.minecraft;

public class class_1109 {
    private final class_2960 sound;
    private final float pitch;

    private class_1109(class_2960 sound, float pitch) {
        this.sound = sound;
        this.pitch = pitch;
    }

    public static class_1109 method_47978(class_2960 sound, float pitch) {
        return new class_1109(sound, pitch);
    }
}
