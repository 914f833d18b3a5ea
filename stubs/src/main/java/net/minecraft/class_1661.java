// Stand-in for Minecraft's PlayerInventory: 36 main slots (0-8 the hotbar) and the off hand (36).
package net.minecraft;

public class class_1661 implements class_1263 {
    public static final int OFF_HAND = 36;

    public final class_1657 field_7546;
    public int selectedSlot;
    private final class_2371<class_1799> stacks = class_2371.method_10213(37, class_1799.field_8037);

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    @Override
    public int method_5439() {
        return stacks.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks.get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
    }

    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return player == field_7546;
    }

    /**
     * Puts the stack into the first empty main slot; false when there is none.
     */
    public boolean insertStack(class_1799 stack) {
        for (int slot = 0; slot < OFF_HAND; slot++) {
            if (stacks.get(slot).method_7960()) {
                stacks.set(slot, stack);
                return true;
            }
        }
        return false;
    }
}
