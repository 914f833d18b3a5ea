// The stand-in's host: loads the mod as Fabric would and plays the game's part around it.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * One start of the game in a run directory: a server with an overworld and one player, joined by
 * the client. The client and the mod's entrypoints are made once per JVM, the client in the first
 * start's run directory; starting again on the same run directory makes a new server that reads
 * what the last one saved, as a restart does.
 */
public final class Host {
    public static final String PLAYER_NAME = "Player";
    private static boolean modLoaded;

    public final Path runDirectory;
    public final MinecraftServer server;
    public final class_3218 world;
    public final class_3222 player;
    public final class_310 client;

    private Host(Path runDirectory) {
        this.runDirectory = runDirectory;
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + PLAYER_NAME).getBytes(StandardCharsets.UTF_8)), PLAYER_NAME);
        server = new MinecraftServer(runDirectory);
        world = server.method_30002();
        player = new class_3222(world, profile);
        server.method_3760().method_14571().add(player);
        client = class_310.method_1551() != null ? class_310.method_1551() : new class_310(runDirectory.toFile(), profile);
        client.joinWorld(player);
    }

    public static synchronized Host start(Path runDirectory) {
        Host host = new Host(runDirectory);
        if (!modLoaded) {
            modLoaded = true;
            // The vanilla blocks come first, as the game's bootstrap registers them before mods.
            class_2246.field_10124.method_9564();
            for (Object entrypoint : entrypoints("main")) {
                ((ModInitializer) entrypoint).onInitialize();
            }
            for (Object entrypoint : entrypoints("client")) {
                ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
        return host;
    }

    /**
     * A server tick, then a client tick.
     */
    public void tick() {
        server.tick();
        client.tick();
    }

    public void save() {
        server.save();
    }

    /**
     * Instances of the classes every fabric.mod.json on the class path names for the entrypoint.
     */
    static List<Object> entrypoints(String name) {
        List<Object> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("fabric.mod.json"))) {
                try (InputStream in = url.openStream()) {
                    JsonObject modJson = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                    JsonArray classes = modJson.getAsJsonObject("entrypoints").getAsJsonArray(name);
                    for (JsonElement className : classes == null ? new JsonArray() : classes) {
                        found.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + name, e);
        }
        return found;
    }

    /**
     * With no argument or a folder: starts in that folder (or a fresh one), prints what the mods
     * registered in each registry, ticks once and saves. With "datagen": runs the data generators.
     */
    public static void main(String[] args) throws IOException {
        if (args.length > 0 && args[0].equals("datagen")) {
            Path output = Files.createTempDirectory("datagen");
            for (Object entrypoint : entrypoints("fabric-datagen")) {
                ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator(output));
            }
            try (Stream<Path> files = Files.walk(output)) {
                System.out.println("datagen wrote " + files.filter(Files::isRegularFile).count() + " files to " + output);
            }
            return;
        }
        Path runDirectory = args.length > 0 ? Path.of(args[0]) : Files.createTempDirectory("run");
        Host host = start(runDirectory);
        for (class_2378<?> registry : class_7923.ALL) {
            List<String> ids = new ArrayList<>();
            for (Map.Entry<class_2960, ?> entry : registry.entries().entrySet()) {
                if (!entry.getKey().namespace().equals("minecraft")) {
                    ids.add(entry.getKey().toString());
                }
            }
            System.out.println(registry.name() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        host.tick();
        host.save();
        System.out.println("ticked once and saved to " + runDirectory.toAbsolutePath());
    }
}
