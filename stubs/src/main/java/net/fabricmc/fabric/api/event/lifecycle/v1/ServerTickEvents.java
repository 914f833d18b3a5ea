// Stand-in for Fabric API's ServerTickEvents: fired by the stand-in server's tick.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1937;
import net.minecraft.server.MinecraftServer;

public final class ServerTickEvents {
    public static final Event<StartTick> START_SERVER_TICK = new Event<>(listeners -> server -> {
        for (StartTick listener : listeners) {
            listener.onStartTick(server);
        }
    });
    public static final Event<EndWorldTick> END_WORLD_TICK = new Event<>(listeners -> world -> {
        for (EndWorldTick listener : listeners) {
            listener.onEndTick(world);
        }
    });

    private ServerTickEvents() {
    }

    @FunctionalInterface
    public interface StartTick {
        void onStartTick(MinecraftServer server);
    }

    /**
     * Fabric hands a ServerWorld here. The stand-in types the parameter as its World superclass,
     * which the server still fills with its ServerWorld, so that the mod's own
     * {@code instanceof class_3218} check compiles under Java 17.
     */
    @FunctionalInterface
    public interface EndWorldTick {
        void onEndTick(class_1937 world);
    }
}
