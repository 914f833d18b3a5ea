// Stand-in for Minecraft's ItemScatterer: drops stacks as item entities, using them up.
package net.minecraft;

public final class class_1264 {
    private class_1264() {
    }

    public static void method_17349(class_1937 world, class_2338 pos, class_2371<class_1799> stacks) {
        for (class_1799 stack : stacks) {
            if (!stack.method_7960()) {
                world.spawnEntity(new class_1542(world, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stack.method_7972()));
                stack.method_7939(0);
            }
        }
    }
}
