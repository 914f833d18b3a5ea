/*
 * Sets up the client at game start: it binds the ATM and job station menu types to their screens,
 * then registers the client packet receivers and the PlayerData hooks.
 */
package net.lanlano.bettervanilla;

import net.fabricmc.api.ClientModInitializer;
import net.lanlano.bettervanilla.clientData.PlayerData;
import net.lanlano.bettervanilla.networking.handlers.client.ClientNetworkingHandler;
import net.lanlano.bettervanilla.screen.ModScreenHandlers;
import net.lanlano.bettervanilla.screen.custom.ATM_Screen;
import net.lanlano.bettervanilla.screen.custom.Job_Station_Screen;
import net.minecraft.class_3929;

/**
 * The client entrypoint: the screens of both menus, the client receivers, and the stored balance
 * printout.
 */
public class IansBetterVanillaClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// The constructor reference builds a new screen each time the server opens that menu for
		// this player.
		class_3929.method_17542(ModScreenHandlers.ATM_SCREEN_HANDLER, ATM_Screen::new);
		class_3929.method_17542(ModScreenHandlers.JOB_STATION_SCREEN_HANDLER, Job_Station_Screen::new);
		ClientNetworkingHandler.registerReceivers();
		PlayerData.register();
	}
}
