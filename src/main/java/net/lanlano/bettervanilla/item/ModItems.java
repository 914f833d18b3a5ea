/*
 * Creates and stores every item of the mod as a static field, each in a static initializer that
 * hands the new item to one private helper. The items are Credit_Card, Burnt_Paper, ten SMD tiers
 * each with a Stack_ counterpart, and Circuit_Board. Initializers run in declaration order, so
 * items are handed over in the order listed. Calling registerModItems loads the class, which
 * triggers all of them.
 */
package net.lanlano.bettervanilla.item;

import net.lanlano.bettervanilla.IansBetterVanilla;
import net.lanlano.bettervanilla.item.custom.Cards;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * Credit_Card is the only item built as Cards and the only one whose settings get
     * method_7889(1). Every other field below is a plain class_1792 with default settings.
     */
    public static final class_1792 Credit_Card = registerItem("credit_card", new Cards(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 Burnt_Paper = registerItem("burnt_paper", new class_1792(new class_1792.class_1793()));
    /**
     * SMD_I to SMD_X follow a fixed pattern: each tier is immediately followed by its Stack_
     * variant, with the same name plus a "stack_" prefix. A new tier should keep this pairing and
     * use a lowercase name.
     */
    public static final class_1792 SMD_I = registerItem("smd_i", new class_1792(new class_1792.class_1793()));
    public static final class_1792 Stack_SMD_I = registerItem("stack_smd_i", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SMD_II = registerItem("smd_ii", new class_1792(new class_1792.class_1793()));
    public static final class_1792 Stack_SMD_II = registerItem("stack_smd_ii", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SMD_III = registerItem("smd_iii", new class_1792(new class_1792.class_1793()));
    public static final class_1792 Stack_SMD_III = registerItem("stack_smd_iii", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SMD_IV = registerItem("smd_iv", new class_1792(new class_1792.class_1793()));
    public static final class_1792 Stack_SMD_IV = registerItem("stack_smd_iv", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SMD_V = registerItem("smd_v", new class_1792(new class_1792.class_1793()));
    public static final class_1792 Stack_SMD_V = registerItem("stack_smd_v", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SMD_VI = registerItem("smd_vi", new class_1792(new class_1792.class_1793()));
    public static final class_1792 Stack_SMD_VI = registerItem("stack_smd_vi", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SMD_VII = registerItem("smd_vii", new class_1792(new class_1792.class_1793()));
    public static final class_1792 Stack_SMD_VII = registerItem("stack_smd_vii", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SMD_VIII = registerItem("smd_viii", new class_1792(new class_1792.class_1793()));
    public static final class_1792 Stack_SMD_VIII = registerItem("stack_smd_viii", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SMD_IX = registerItem("smd_ix", new class_1792(new class_1792.class_1793()));
    public static final class_1792 Stack_SMD_IX = registerItem("stack_smd_ix", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SMD_X = registerItem("smd_x", new class_1792(new class_1792.class_1793()));
    public static final class_1792 Stack_SMD_X = registerItem("stack_smd_x", new class_1792(new class_1792.class_1793()));
    public static final class_1792 Circuit_Board = registerItem("circuit_board", new class_1792(new class_1792.class_1793()));

    /**
     * Builds the key from MOD_ID and the given name, so each name must be unique within the mod.
     * It passes the item with the class_7923.field_41178 target to class_2378.method_10230 and
     * returns that result, which is what each field holds.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(IansBetterVanilla.MOD_ID, name), item);
    }

    /**
     * Only logs, with no space between "for" and the mod ID. Its effect comes from class loading:
     * the first call runs every field initializer above.
     */
    public static void registerModItems() {
        IansBetterVanilla.LOGGER.info("Registering Mod Items for" + IansBetterVanilla.MOD_ID);
    }
}
