// Stand-in for Minecraft's BlockPos: a block position and its packet codec.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    /**
     * Writes three ints; Minecraft's codec packs the position into one long.
     */
    public static final class_9139<class_9129, class_2338> field_48404 = class_9139.of((buf, pos) -> {
        buf.writeInt(pos.x);
        buf.writeInt(pos.y);
        buf.writeInt(pos.z);
    }, buf -> new class_2338(buf.readInt(), buf.readInt(), buf.readInt()));

    public class_2338 method_10074() {
        return method_10093(class_2350.DOWN);
    }

    public class_2338 method_10084() {
        return method_10093(class_2350.UP);
    }

    public class_2338 method_10093(class_2350 direction) {
        return new class_2338(x + direction.dx, y + direction.dy, z + direction.dz);
    }
}
