// Stand-in for Minecraft's Blocks: air and the vanilla ores the mod names, each with its block item.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10418 = register("coal_ore");
    public static final class_2248 field_29219 = register("deepslate_coal_ore");
    public static final class_2248 field_10212 = register("iron_ore");
    public static final class_2248 field_29027 = register("deepslate_iron_ore");
    public static final class_2248 field_10571 = register("gold_ore");
    public static final class_2248 field_29026 = register("deepslate_gold_ore");
    public static final class_2248 field_29221 = register("deepslate_copper_ore");
    public static final class_2248 field_10080 = register("redstone_ore");
    public static final class_2248 field_29030 = register("deepslate_redstone_ore");
    public static final class_2248 field_10090 = register("lapis_ore");
    public static final class_2248 field_29028 = register("deepslate_lapis_ore");
    public static final class_2248 field_10442 = register("diamond_ore");
    public static final class_2248 field_29029 = register("deepslate_diamond_ore");
    public static final class_2248 field_10013 = register("emerald_ore");
    public static final class_2248 field_29220 = register("deepslate_emerald_ore");
    public static final class_2248 field_10213 = register("nether_quartz_ore");
    public static final class_2248 field_23077 = register("nether_gold_ore");
    public static final class_2248 field_22109 = register("ancient_debris");

    private class_2246() {
    }

    /**
     * Each block gets default settings and a plain block item with the same id, where Minecraft
     * sets each block's own properties and registers items separately.
     */
    private static class_2248 register(String name) {
        class_2960 id = class_2960.method_60655("minecraft", name);
        class_2248 block = new class_2248(class_4970.class_2251.method_9637());
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return class_2378.method_10230(class_7923.field_41175, id, block);
    }
}
