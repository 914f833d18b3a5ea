// Stand-in for Minecraft's BlockWithEntity: a block that provides a block entity.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2237 extends class_2248 implements class_2343 {
    protected class_2237(class_4970.class_2251 settings) {
        super(settings);
    }

    /** INVISIBLE, as in the game: a subclass that has a model returns MODEL itself. */
    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    @Override
    protected abstract MapCodec<? extends class_2237> method_53969();
}
