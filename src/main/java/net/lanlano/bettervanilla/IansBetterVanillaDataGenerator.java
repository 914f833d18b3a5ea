/*
 * Fabric data-generation entry point; its callback leaves the generator untouched and adds no
 * providers.
 */
package net.lanlano.bettervanilla;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class IansBetterVanillaDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
	}
}
