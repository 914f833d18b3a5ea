/*
 * A clickable widget with an empty label that draws nothing unless method_49606 reports true, in
 * which case it fills its own bounds with translucent white. A press under the same condition,
 * when field_22763 is also set, plays a click sound and then runs the stored action.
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

public class InvisibleHoverButton extends class_339 {
    private final Runnable onClickAction;
    public InvisibleHoverButton(int x, int y, int width, int height, Runnable onClickAction) {
        super(x, y, width, height, class_2561.method_30163(""));
        this.onClickAction = onClickAction;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        if (method_49606()) {
            int highlightColor = 0x80FFFFFF; // 50% opaque white
            context.method_25294(method_46426(), method_46427(), method_46426() + method_25368(), method_46427() + method_25364(), highlightColor);
        }
    }



    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // The button argument is never checked, so any mouse button triggers the action. A null
        // action still plays the sound and returns true, which reports the press as handled; false
        // lets it pass on.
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
    protected void method_47399(class_6382 builder) {}
}
