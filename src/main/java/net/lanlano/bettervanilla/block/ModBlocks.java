/*
 * Builds the mod's blocks and registers each one with a matching block item, all under the mod's
 * namespace. Every public field is assigned during class initialization through registerBlock.
 * That method registers the item first and then the block under the same identifier, so all
 * registrations happen the first time this class loads. registerModBlocks only logs, but calling
 * it during initialization forces that load at a known point.
 */
package net.lanlano.bettervanilla.block;

import net.lanlano.bettervanilla.IansBetterVanilla;
import net.lanlano.bettervanilla.block.custom.ATM_Block;
import net.lanlano.bettervanilla.block.custom.ATM_Block_Top;
import net.lanlano.bettervanilla.block.custom.Job_Station;
import net.lanlano.bettervanilla.block.custom.SMD_Block;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    /**
     * Ten SMD_Block variants, smd_i_block through smd_x_block, use the same settings chain (0.5f,
     * field_11543 sounds) and differ only in registry name; each item gets a count of 64.
     */
    public static final class_2248 SMD_I_Block = registerBlock("smd_i_block",
            new SMD_Block(class_4970.class_2251.method_9637().method_9632(0.5f).method_22488().method_9626(class_2498.field_11543)), 64);

    public static final class_2248 SMD_II_Block = registerBlock("smd_ii_block",
            new SMD_Block(class_4970.class_2251.method_9637().method_9632(0.5f).method_22488().method_9626(class_2498.field_11543)), 64);

    public static final class_2248 SMD_III_Block = registerBlock("smd_iii_block",
            new SMD_Block(class_4970.class_2251.method_9637().method_9632(0.5f).method_22488().method_9626(class_2498.field_11543)), 64);

    public static final class_2248 SMD_IV_Block = registerBlock("smd_iv_block",
            new SMD_Block(class_4970.class_2251.method_9637().method_9632(0.5f).method_22488().method_9626(class_2498.field_11543)), 64);

    public static final class_2248 SMD_V_Block = registerBlock("smd_v_block",
            new SMD_Block(class_4970.class_2251.method_9637().method_9632(0.5f).method_22488().method_9626(class_2498.field_11543)), 64);

    public static final class_2248 SMD_VI_Block = registerBlock("smd_vi_block",
            new SMD_Block(class_4970.class_2251.method_9637().method_9632(0.5f).method_22488().method_9626(class_2498.field_11543)), 64);

    public static final class_2248 SMD_VII_Block = registerBlock("smd_vii_block",
            new SMD_Block(class_4970.class_2251.method_9637().method_9632(0.5f).method_22488().method_9626(class_2498.field_11543)), 64);

    public static final class_2248 SMD_VIII_Block = registerBlock("smd_viii_block",
            new SMD_Block(class_4970.class_2251.method_9637().method_9632(0.5f).method_22488().method_9626(class_2498.field_11543)), 64);

    public static final class_2248 SMD_IX_Block = registerBlock("smd_ix_block",
            new SMD_Block(class_4970.class_2251.method_9637().method_9632(0.5f).method_22488().method_9626(class_2498.field_11543)), 64);

    public static final class_2248 SMD_X_Block = registerBlock("smd_x_block",
            new SMD_Block(class_4970.class_2251.method_9637().method_9632(0.5f).method_22488().method_9626(class_2498.field_11543)), 64);

    /**
     * Lower ATM half: 2.0f with field_11531 sounds and an item count of 1.
     */
    public static final class_2248 ATM = registerBlock("atm",
            new ATM_Block(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488().method_9626(class_2498.field_11531)), 1);

    /**
     * Repeats the ATM settings and adds method_9631 with a function returning 0 for every state;
     * this half also gets its own block item.
     */
    public static final class_2248 ATM_Top = registerBlock("atm_top",
            new ATM_Block_Top(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488().method_9626(class_2498.field_11531).method_9631(state -> 0)), 1);

    public static final class_2248 Job_Station = registerBlock("job_station",
            new Job_Station(class_4970.class_2251.method_9637().method_9632(1.6f).method_22488().method_9626(class_2498.field_11544)), 64);




    /**
     * Registers the item before the block, both as MOD_ID:name, and returns the registered block
     * so it can be stored in a static field.
     */
    private static class_2248 registerBlock(String name, class_2248 block, int maxCount) {
        registerBlockItem(name, block, maxCount);
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(IansBetterVanilla.MOD_ID, name), block);
    }
    /**
     * Wraps the block in class_1747 and passes maxCount to method_7889 on the item settings (64 or
     * 1 in the fields above).
     */
    private static void registerBlockItem(String name, class_2248 block, int maxCount) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(IansBetterVanilla.MOD_ID, name),
                new class_1747(block, new class_1792.class_1793().method_7889(maxCount)));
    }

    /**
     * Only logs; its effect is loading this class so the static registrations above run.
     */
    public static void registerModBlocks() {
        IansBetterVanilla.LOGGER.info("Registering Mod Blocks for" + IansBetterVanilla.MOD_ID);
    }

}
