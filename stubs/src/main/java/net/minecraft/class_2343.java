// Stand-in for Minecraft's BlockEntityProvider: the world asks it for the block entity of a new block.
package net.minecraft;

public interface class_2343 {
    class_2586 method_10123(class_2338 pos, class_2680 state);
}
