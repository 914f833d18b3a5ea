// Stand-in for Minecraft's BlockItem: places its block on the clicked face's neighbour.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_2248 getBlock() {
        return block;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.getWorld();
        class_2338 pos = context.getHit().method_17777().method_10093(context.getHit().method_17780());
        // Only air is replaced here, where Minecraft also places into replaceable blocks and
        // checks placement rules.
        if (world.method_8320(pos).method_26204() != class_2246.field_10124) {
            return class_1269.field_5811;
        }
        class_2680 state = block.method_9564();
        world.method_8652(pos, state, 3);
        block.method_9567(world, pos, state, context.method_8036(), context.method_8041());
        context.method_8041().method_7933(-1);
        return class_1269.field_5812;
    }
}
