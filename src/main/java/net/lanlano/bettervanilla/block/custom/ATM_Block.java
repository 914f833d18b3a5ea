/*
 * Lower half of the two-block ATM, and the holder of the single ATM_BlockEntity both halves use.
 * Placing it puts ATM_Top directly above, and using it forwards to the top half's use at the
 * position above. Replacing it with a different block clears the top half first and then lets the
 * superclass finish, so breaking either half removes both and drops the slots once.
 */
package net.lanlano.bettervanilla.block.custom;

import com.mojang.serialization.MapCodec;

import net.lanlano.bettervanilla.block.ModBlocks;
import net.lanlano.bettervanilla.block.entity.custom.ATM_BlockEntity;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Lower half of the ATM. It holds the ATM_BlockEntity; ATM_Block_Top sits above it.
 */
public class ATM_Block extends class_2237 {
    public ATM_Block(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return null;
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    /**
     * Runs after placement; the top goes one block above pos, so an ATM placed on FLOOR in the
     * tests has its lower half at FLOOR + 1 and its top at FLOOR + 2.
     */
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        world.method_8652(pos.method_10084(), ModBlocks.ATM_Top.method_9564(), 3);
    }

    /**
     * Using this half returns exactly the top half's result, so both halves open the same ATM
     * screen.
     */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The top half's use works on the entity below it, which is this block's.
        return ((ATM_Block_Top) ModBlocks.ATM_Top).method_55766(state, world, pos.method_10084(), player, hit);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // The top half goes first, while this block's entity still holds the items it drops.
        if (state.method_26204() != newState.method_26204() && world.method_8320(pos.method_10084()).method_26204() == ModBlocks.ATM_Top) {
            // Only a change to a different block clears the top, and only while the block above is
            // still ATM_Top, so a state change of this block or an unrelated block above is left
            // alone.
            world.method_8652(pos.method_10084(), class_2246.field_10124.method_9564(), 3);
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed lower half gets its own new ATM_BlockEntity at pos.
        return new ATM_BlockEntity(pos, state);
    }
}
