/*
 * Registers two block entity types during class initialization: atm_be for ModBlocks.ATM and
 * job_station_be for ModBlocks.Job_Station. Reading those ModBlocks fields initializes ModBlocks
 * first, so the blocks are registered before these types refer to them. registerModBlockEntities
 * only logs; calling it triggers this loading.
 */
package net.lanlano.bettervanilla.block.entity;

import net.lanlano.bettervanilla.IansBetterVanilla;
import net.lanlano.bettervanilla.block.ModBlocks;
import net.lanlano.bettervanilla.block.entity.custom.ATM_BlockEntity;
import net.lanlano.bettervanilla.block.entity.custom.Job_StationBlockEntity;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * method_11034 receives null where a data-fixer type would go.
     */
    public static final class_2591<ATM_BlockEntity> ATM_BE =
            class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(IansBetterVanilla.MOD_ID, "atm_be"),
                    class_2591.class_2592.method_20528(ATM_BlockEntity::new, ModBlocks.ATM).method_11034(null));
    public static final class_2591<Job_StationBlockEntity> JOB_STATION_BE =
            class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(IansBetterVanilla.MOD_ID, "job_station_be"),
                    class_2591.class_2592.method_20528(Job_StationBlockEntity::new, ModBlocks.Job_Station).method_11034(null));


    /**
     * Logs only; calling it forces the static registrations above to run.
     */
    public static void registerModBlockEntities() {
        IansBetterVanilla.LOGGER.info("Registering Block Entities for " + IansBetterVanilla.MOD_ID);

    }
}
