// Stand-in for Minecraft's BlockState: the one state of a block.
package net.minecraft;

public final class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public class_2464 method_26217() {
        return block.method_9604(this);
    }

    @Override
    public String toString() {
        return block.toString();
    }
}
