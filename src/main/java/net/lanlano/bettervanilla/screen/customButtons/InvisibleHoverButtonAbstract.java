/*
 * Behaves like InvisibleHoverButton on press: it has an empty label, plays a sound and runs the
 * action. While method_49606 is true, the highlight extends past the bounds with two one-pixel
 * columns on each side. Each column loses one more row at top and bottom than the column inside
 * it, giving stepped ends.
 */
package net.lanlano.bettervanilla.screen.customButtons;

import net.minecraft.class_1109;
import net.minecraft.class_1144;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3417;
import net.minecraft.class_6382;

public class InvisibleHoverButtonAbstract extends class_339 {
    private final Runnable onClickAction;

    public InvisibleHoverButtonAbstract(int x, int y, int width, int height, Runnable onClickAction) {
        super(x, y, width, height, class_2561.method_30163(""));
        this.onClickAction = onClickAction;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        if (method_49606()) {
            // Translucent fill with stepped edges on the left and right
            int outlineColor = 0x80FFFFFF; // 50% transparent white

            // Main fill and left edge
            context.method_25294(method_46426(), method_46427(), method_46426() + method_25368(), method_46427() + method_25364(), outlineColor);
            // Worked example: with y = 10 and height 20, the main fill spans rows 10 to 30, this
            // column rows 11 to 29, and the next column rows 12 to 28. At height 4 the outer
            // column's top and bottom coincide.
            context.method_25294(method_46426() - 1, method_46427() + 1, method_46426(), method_46427() + method_25364() - 1, outlineColor);

            context.method_25294(method_46426() - 2, method_46427() + 2, method_46426() - 1, method_46427() + method_25364() - 2, outlineColor);

            // Right edge
            context.method_25294(method_46426() + method_25368(), method_46427() + 1, method_46426() + method_25368() + 1, method_46427() + method_25364() - 1, outlineColor);

            // This outermost right column sits one pixel past the first right column, matching the
            // two-row inset of the left column at x - 2.
            context.method_25294(method_46426() + method_25368() + 1, method_46427() + 2, method_46426() + method_25368() + 2, method_46427() + method_25364() - 2, outlineColor);


        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (method_49606() && field_22763) {
            method_25354(class_310.method_1551().method_1483());
            if (onClickAction != null) {
                onClickAction.run();
            }
            return true;
        }
        return false;
    }

    @Override
    public void method_25354(class_1144 soundManager) {
        soundManager.method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
    }

    @Override
    protected void method_47399(class_6382 builder) {
        // No narration for this button
    }
}
