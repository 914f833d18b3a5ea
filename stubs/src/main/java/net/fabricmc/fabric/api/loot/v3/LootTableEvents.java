// Stand-in for Fabric API's LootTableEvents: MODIFY only keeps its listeners, the stand-in loads no loot tables.
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_5321;
import net.minecraft.class_7225;

public final class LootTableEvents {
    public static final Event<Modify> MODIFY = new Event<>(listeners -> (key, tableBuilder, source, registries) -> {
        for (Modify listener : listeners) {
            listener.modifyLootTable(key, tableBuilder, source, registries);
        }
    });

    private LootTableEvents() {
    }

    /**
     * The table builder and its source are plain objects here: no loot table exists to build.
     */
    @FunctionalInterface
    public interface Modify {
        void modifyLootTable(class_5321<?> key, Object tableBuilder, Object source, class_7225.class_7874 registries);
    }
}
