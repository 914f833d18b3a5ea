// Stand-in for Minecraft's MinecraftClient: the one client, its session, run directory, task queue and screen.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Queue;

public class class_310 {
    public static final int WIDTH = 427;
    public static final int HEIGHT = 240;
    private static class_310 instance;

    public final File field_1697;
    public class_636 field_1761;
    /**
     * The player; in this single-player stand-in it is the server's player too.
     */
    public class_3222 player;
    private final GameProfile profile;
    private final class_320 session;
    private final class_1144 soundManager = new class_1144();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    public class_437 currentScreen;

    public class_310(File runDirectory, GameProfile profile) {
        this.field_1697 = runDirectory;
        this.profile = profile;
        this.session = new class_320(profile.getName(), profile.getId());
        instance = this;
    }

    /**
     * Joins the world of a newly started server as its player, with no screen open.
     */
    public void joinWorld(class_3222 player) {
        this.player = player;
        this.field_1761 = new class_636(player);
        setScreen(null);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_320 method_1548() {
        return session;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public GameProfile method_53462() {
        return profile;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void setScreen(class_437 screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, WIDTH, HEIGHT);
        }
    }

    /**
     * Runs the tasks queued before this tick, then ticks the screen.
     */
    public void tick() {
        for (int queued = tasks.size(); queued > 0; queued--) {
            tasks.poll().run();
        }
        if (currentScreen != null) {
            currentScreen.tick();
        }
    }
}
