// Stand-in for Minecraft's ClickableWidget: a box that knows whether the mouse was over it at its last render.
package net.minecraft;

public abstract class class_339 {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final class_2561 message;
    public boolean field_22763 = true;
    private boolean hovered;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        hovered = isMouseOver(mouseX, mouseY);
        method_48579(context, mouseX, mouseY, delta);
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    protected abstract void method_47399(class_6382 builder);

    public boolean method_49606() {
        return hovered;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    /**
     * Only the bounds are checked; Minecraft also requires active and visible.
     */
    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /**
     * Any button is taken and no onClick runs; Minecraft accepts only a left click, then calls
     * onClick.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (field_22763 && isMouseOver(mouseX, mouseY)) {
            method_25354(class_310.method_1551().method_1483());
            return true;
        }
        return false;
    }

    public void method_25354(class_1144 soundManager) {
        soundManager.method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
    }
}
