/*
 * Registers the mod's content and server logic at game start. It first registers items, blocks,
 * block entities, menu types and data components. It then registers network payload types, server
 * packet receivers, the job logic and the loot table changes. Each step is one static call, made
 * in this fixed order.
 */
package net.lanlano.bettervanilla;

import net.fabricmc.api.ModInitializer;
import net.lanlano.bettervanilla.block.ModBlocks;
import net.lanlano.bettervanilla.block.entity.ModBlockEntities;
import net.lanlano.bettervanilla.components.ModDataComponentTypes;
import net.lanlano.bettervanilla.item.ModItems;
import net.lanlano.bettervanilla.networking.ModNetworking;
import net.lanlano.bettervanilla.networking.custom.jobLogic;
import net.lanlano.bettervanilla.networking.handlers.server.ServerNetworkingHandler;
import net.lanlano.bettervanilla.screen.ModScreenHandlers;
import net.lanlano.bettervanilla.util.ModLootTableModifiers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The main entrypoint. Payload types are registered before the receivers and listeners that use
 * them.
 */
public class IansBetterVanilla implements ModInitializer {
	/**
	 * The namespace seen in registry ids such as iansbettervanilla:smd_i in the tests; it also
	 * names the logger.
	 */
	public static final String MOD_ID = "iansbettervanilla";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModItems.registerModItems();
		ModBlocks.registerModBlocks();
		ModBlockEntities.registerModBlockEntities();
		ModScreenHandlers.registerScreenHandlers();
		ModDataComponentTypes.registerDataComponentTypes();
		ModNetworking.register();
		ServerNetworkingHandler.registerReceivers();
		jobLogic.register();
		ModLootTableModifiers.modifyLootTables();
	}
}
