// Stand-in for Minecraft's BlockRenderType: how the renderer draws a block state.
package net.minecraft;

public enum class_2464 {
    field_11455,
    field_11458
}
