/*
 * Registers two screen handler types under the mod's namespace, one for the ATM and one for the
 * job station. Each is built with Fabric's ExtendedScreenHandlerType, so its factory also receives
 * a block position that is sent, through the codec passed as the second argument, when the screen
 * opens.
 */
package net.lanlano.bettervanilla.screen;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.lanlano.bettervanilla.IansBetterVanilla;
import net.lanlano.bettervanilla.screen.custom.ATM_ScreenHandler;
import net.lanlano.bettervanilla.screen.custom.Job_Station_ScreenHandler;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    public static final class_3917<ATM_ScreenHandler> ATM_SCREEN_HANDLER = class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655(IansBetterVanilla.MOD_ID, "atm_screen_handler"),
            new ExtendedScreenHandlerType<>(
                    (syncId, playerInventory, pos) -> new ATM_ScreenHandler(syncId, playerInventory, pos),
                    class_2338.field_48404
            )
    );
    public static final ExtendedScreenHandlerType<Job_Station_ScreenHandler, class_2338> JOB_STATION_SCREEN_HANDLER = class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655(IansBetterVanilla.MOD_ID, "job_station_screen_handler"),
            new ExtendedScreenHandlerType<>(
                    (syncId, playerInventory, pos) -> new Job_Station_ScreenHandler(syncId, playerInventory, pos),
                    class_2338.field_48404
            )
    );

    /**
     * This only logs, but calling it forces the class to initialize, which runs both static
     * registrations; without a call during mod setup, the fields would register only when first
     * touched.
     */
    public static void registerScreenHandlers() {
        IansBetterVanilla.LOGGER.info("Registering Screen Handlers for " + IansBetterVanilla.MOD_ID);
    }
}
