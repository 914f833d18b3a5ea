// Stand-in for Minecraft's Block: one default state per block, numbered in creation order.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

public class class_2248 extends class_4970 {
    private static final List<class_2680> STATES = new ArrayList<>();

    private final class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        // Only this default state is made and numbered, where Minecraft numbers every combination
        // of the block's properties.
        defaultState = new class_2680(this);
        STATES.add(defaultState);
    }

    /**
     * The stand-in builds no codecs.
     */
    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return null;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    public static int method_9507(class_2680 state) {
        return Math.max(STATES.indexOf(state), 0);
    }

    public static class_2680 method_9531(int id) {
        return id >= 0 && id < STATES.size() ? STATES.get(id) : class_2246.field_10124.method_9564();
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    public void method_9585(class_1936 world, class_2338 pos, class_2680 state) {
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
    }

    public class_1792 method_8389() {
        class_1792 item = class_1792.field_8003.get(this);
        return item != null ? item : class_1792.field_8003.get(class_2246.field_10124);
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.getId(this) + "}";
    }
}
