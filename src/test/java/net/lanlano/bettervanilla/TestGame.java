package net.lanlano.bettervanilla;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;

import stubs.Host;

/**
 * Starts the game through stubs.Host in a fresh run directory and acts on the client's screen by
 * position, as a player does.
 */
public final class TestGame {
    /** The GUI's left and top edge on the client's screen. */
    public static final int LEFT = (class_310.WIDTH - 176) / 2;
    public static final int TOP = (class_310.HEIGHT - 166) / 2;

    private TestGame() {
    }

    public static Host start() {
        try {
            return Host.start(Files.createTempDirectory("run"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Renders the open screen with the mouse at (x, y); the strings it drew, in order. */
    public static List<String> draw(Host host, int x, int y) {
        class_332 context = new class_332(class_310.WIDTH, class_310.HEIGHT);
        host.client.currentScreen.method_25394(context, x, y, 0);
        return context.strings();
    }

    /**
     * Moves the mouse to (x, y) and clicks. Two renders come first, as frames do: a button that a
     * render adds is hovered from the next render on.
     */
    public static boolean click(Host host, int x, int y) {
        draw(host, x, y);
        draw(host, x, y);
        return host.client.currentScreen.method_25402(x, y, 0);
    }

    /** What the action printed to System.out. */
    public static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }
}
