// Stand-in for Minecraft's MinecraftServer: the overworld, the player list, a task queue, tick and save.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Queue;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3218 overworld;
    private final class_3324 playerManager = new class_3324();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public MinecraftServer(Path runDirectory) {
        this.overworld = new class_3218(this, runDirectory.resolve("world").toFile());
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_3218 method_30002() {
        return overworld;
    }

    /**
     * Queues the task for the next tick.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /**
     * Start of the server tick, the tasks queued before it, then the end of each world's tick.
     */
    public void tick() {
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        for (int queued = tasks.size(); queued > 0; queued--) {
            tasks.poll().run();
        }
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(overworld);
    }

    public void save() {
        overworld.method_17983().save();
    }
}
