// Stand-in for Minecraft's Inventories: a stack list to and from NBT, keyed by slot.
package net.minecraft;

public final class class_1262 {
    private class_1262() {
    }

    /**
     * Keys stacks by slot-number string in a compound, where Minecraft writes a list with Slot
     * bytes.
     */
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        class_2487 items = new class_2487();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).method_7960()) {
                items.method_10566(String.valueOf(slot), stacks.get(slot).toNbt());
            }
        }
        nbt.method_10566("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        class_2487 items = nbt.method_10562("Items");
        for (String key : items.method_10541()) {
            int slot = Integer.parseInt(key);
            if (slot >= 0 && slot < stacks.size()) {
                stacks.set(slot, class_1799.fromNbt(items.method_10562(key)));
            }
        }
    }
}
