// Stand-in for Minecraft's DrawContext: draws into a BufferedImage and keeps the strings it drew, in order.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class class_332 {
    private static final Map<class_2960, BufferedImage> TEXTURES = new HashMap<>();

    private final BufferedImage image;
    private final Graphics2D graphics;
    private final List<String> strings = new ArrayList<>();

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
    }

    public BufferedImage image() {
        return image;
    }

    public List<String> strings() {
        return List.copyOf(strings);
    }

    public void translate(int x, int y) {
        graphics.translate(x, y);
    }

    /**
     * Draws part of a texture taken as 256×256.
     */
    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        method_25290(texture, x, y, u, v, width, height, 256, 256);
    }

    /**
     * Draws the region (u, v, width, height) of a texture taken as textureWidth×textureHeight,
     * scaled to the image's real size.
     */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        BufferedImage source = TEXTURES.computeIfAbsent(texture, class_332::load);
        float scaleX = (float) source.getWidth() / textureWidth;
        float scaleY = (float) source.getHeight() / textureHeight;
        graphics.drawImage(source, x, y, x + width, y + height, Math.round(u * scaleX), Math.round(v * scaleY),
                Math.round((u + width) * scaleX), Math.round((v + height) * scaleY), null);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /**
     * The shadow flag is ignored; Minecraft draws a drop shadow when it is true.
     */
    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        String string = text.getString();
        strings.add(string);
        graphics.setColor(new Color(color));
        graphics.drawString(string, x, y + 8);
        return x + textRenderer.getWidth(string);
    }

    /**
     * A plain box, never shifted to fit the screen, unlike Minecraft's bordered tooltip.
     */
    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
        String string = text.getString();
        method_25294(x + 8, y - 12, x + 12 + textRenderer.getWidth(string), y, 0xF0100010);
        method_51439(textRenderer, text, x + 10, y - 11, 0xFFFFFF, false);
    }

    /**
     * An item is drawn as a square with its count; its string is the stack's count and id.
     */
    public void drawItem(class_1799 stack, int x, int y) {
        // Empty stacks still draw; Minecraft's drawItem skips them and draws no count.
        graphics.setColor(new Color(stack.method_7909().toString().hashCode() | 0xFF000000));
        graphics.fillRect(x, y, 16, 16);
        strings.add(stack.toString());
        graphics.setColor(Color.WHITE);
        graphics.drawString(String.valueOf(stack.method_7947()), x + 8, y + 16);
    }

    private static BufferedImage load(class_2960 texture) {
        String path = "assets/" + texture.namespace() + "/" + texture.path();
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
            // A missing texture throws here; Minecraft substitutes its missing-texture
            // placeholder.
            if (in == null) {
                throw new IllegalStateException("Missing texture " + path);
            }
            return ImageIO.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
