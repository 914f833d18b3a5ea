// Stand-in for Minecraft's Item: its stack size and the hooks the mod overrides.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

    private final int maxCount;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
    }

    public void method_7843(class_1799 stack, class_1937 world) {
    }

    /** The craft by a player; by default the plain craft hook. */
    public void method_54465(class_1799 stack, class_1937 world, class_1657 player) {
        method_7843(stack, world);
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public class_1799 method_7854() {
        return new class_1799(this, 1);
    }

    public int getMaxCount() {
        return maxCount;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.getId(this));
    }

    /**
     * Keeps only the stack size, unlike Minecraft's Item.Settings, which also carries other
     * properties such as rarity.
     */
    public static class class_1793 {
        private int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }

    public interface class_9635 {
    }
}
