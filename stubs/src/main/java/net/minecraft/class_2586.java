// Stand-in for Minecraft's BlockEntity: data kept at a block position, to and from NBT.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected final class_2338 field_11867;
    private final class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.cachedState = state;
    }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
    }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
    }

    /**
     * The game marks the chunk for saving here; the stand-in's world keeps no chunks.
     */
    public void method_5431() {
    }

    public class_2596<class_2602> method_38235() {
        return null;
    }

    public class_2487 method_16887(class_7225.class_7874 registries) {
        return new class_2487();
    }

    public final class_2487 method_38244(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        method_11007(nbt, registries);
        return nbt;
    }

    /**
     * Loads saved NBT into this block entity, as the game does when the chunk loads.
     */
    public void read(class_2487 nbt, class_7225.class_7874 registries) {
        method_11014(nbt, registries);
    }
}
