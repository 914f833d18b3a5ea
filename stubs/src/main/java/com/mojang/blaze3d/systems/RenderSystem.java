// Stand-in for blaze3d's RenderSystem: keeps the render state it is given and draws nothing.
package com.mojang.blaze3d.systems;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_5944;

public final class RenderSystem {
    private static Supplier<class_5944> shader;
    private static final float[] SHADER_COLOR = {1, 1, 1, 1};
    private static final Map<Integer, class_2960> SHADER_TEXTURES = new HashMap<>();

    private RenderSystem() {
    }

    public static void setShader(Supplier<class_5944> program) {
        shader = program;
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        SHADER_COLOR[0] = red;
        SHADER_COLOR[1] = green;
        SHADER_COLOR[2] = blue;
        SHADER_COLOR[3] = alpha;
    }

    /**
     * Only records the id per unit; blaze3d's version looks the texture up through the texture
     * manager to bind it.
     */
    public static void setShaderTexture(int unit, class_2960 texture) {
        SHADER_TEXTURES.put(unit, texture);
    }
}
