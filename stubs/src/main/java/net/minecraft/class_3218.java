// Stand-in for Minecraft's ServerWorld: a world with its server and its saved states.
package net.minecraft;

import java.io.File;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_26 persistentStateManager;

    public class_3218(MinecraftServer server, File directory) {
        this.server = server;
        this.persistentStateManager = new class_26(new File(directory, "data"));
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    public class_26 method_17983() {
        return persistentStateManager;
    }

    /**
     * Returns every player on the server; Minecraft's lists only this world's players.
     */
    public List<class_3222> method_18456() {
        return server.method_3760().method_14571();
    }
}
