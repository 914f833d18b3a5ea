// Stand-in for Minecraft's ScreenHandler: a menu's slots, the cursor stack and the slot clicks.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.of();
    public final int field_7763;
    private final class_3917<?> type;
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> getType() {
        return type;
    }

    public class_1799 getCursorStack() {
        return cursorStack;
    }

    public void setCursorStack(class_1799 stack) {
        cursorStack = stack;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.id = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public boolean method_7604(class_1657 player, int id) {
        return false;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    /**
     * Merges the stack into same stacks in start..end-1, then fills empty slots, each within the
     * slot's rules; true when anything moved.
     */
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < endIndex - startIndex && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
                class_1799 target = slot.method_7677();
                int max = slot.maxCountFor(stack);
                if (!slot.method_7680(stack)) {
                    continue;
                }
                if (pass == 0 && !target.method_7960() && target.canStackWith(stack) && target.method_7947() < max) {
                    int amount = Math.min(stack.method_7947(), max - target.method_7947());
                    target.method_7933(amount);
                    stack.method_7933(-amount);
                    slot.method_7668();
                    moved = true;
                } else if (pass == 1 && target.method_7960()) {
                    int amount = Math.min(stack.method_7947(), max);
                    slot.method_53512(stack.method_46651(amount));
                    stack.method_7933(-amount);
                    moved = true;
                }
            }
        }
        return moved;
    }

    /**
     * A click on a slot: shift-click moves the stack with quickMove as long as it moves the same
     * item, from a slot that lets it be taken; a plain click picks the stack up onto the cursor or puts the cursor stack down.
     */
    public void slotClick(int slotIndex, boolean quickMove, class_1657 player) {
        class_1735 slot = field_7761.get(slotIndex);
        if (quickMove) {
            if (!slot.method_7674(player)) {
                return;
            }
            class_1799 moved = method_7601(player, slotIndex);
            while (!moved.method_7960() && slot.method_7677().method_7909() == moved.method_7909()) {
                moved = method_7601(player, slotIndex);
            }
            return;
        }
        class_1799 inSlot = slot.method_7677();
        if (cursorStack.method_7960()) {
            if (!inSlot.method_7960() && slot.method_7674(player)) {
                cursorStack = inSlot;
                slot.method_53512(class_1799.field_8037);
            }
        } else if (slot.method_7680(cursorStack)) {
            int room = slot.maxCountFor(cursorStack) - inSlot.method_7947();
            int amount = Math.min(cursorStack.method_7947(), room);
            if (inSlot.method_7960()) {
                slot.method_53512(cursorStack.method_46651(amount));
            } else if (inSlot.canStackWith(cursorStack) && amount > 0) {
                inSlot.method_7933(amount);
                slot.method_7668();
            } else {
                return;
            }
            cursorStack.method_7933(-amount);
        }
    }
}
