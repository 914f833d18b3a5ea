// Stand-in for Minecraft's GameRenderer: the position-texture shader.
package net.minecraft;

public final class class_757 {
    private static final class_5944 POSITION_TEX = new class_5944("position_tex");

    private class_757() {
    }

    public static class_5944 method_34542() {
        return POSITION_TEX;
    }
}
