/*
 * Registers a listener on Fabric's LootTableEvents.MODIFY each time modifyLootTables is called.
 * The listener body is empty, so tables pass through unchanged.
 */
package net.lanlano.bettervanilla.util;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_2960;

public class ModLootTableModifiers {
    private static final class_2960 GRASS_BLOCK_ID =
            class_2960.method_60655("minecraft", "blocks/short_grass");

    public static void modifyLootTables() {
        LootTableEvents.MODIFY.register(((key, tableBuilder, source, registry) -> {

        }));
    }
}
