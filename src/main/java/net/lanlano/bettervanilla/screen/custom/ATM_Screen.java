/*
 * Client screen for the ATM: it draws a centered background texture, adds six invisible buttons
 * whose clicks send numbered ids to the open handler, and shows two text labels. The labels are
 * rebuilt from the client-side synced balance and the handler's contents in the periodic update
 * override, and the render pass then draws the cached text after the slots and tooltips.
 */
package net.lanlano.bettervanilla.screen.custom;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.UUID;

import net.lanlano.bettervanilla.IansBetterVanilla;
import net.lanlano.bettervanilla.client.SyncData;
import net.lanlano.bettervanilla.screen.customButtons.InvisibleHoverButton;
import net.lanlano.bettervanilla.screen.customButtons.InvisibleHoverButtonAbstract;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_757;

public class ATM_Screen extends class_465<ATM_ScreenHandler> {
    public static final class_2960 GUI_TEXTURE = class_2960.method_60655(IansBetterVanilla.MOD_ID, "textures/gui/atm/atm_gui.png");
    private final UUID _UUID = class_310.method_1551().method_1548().method_44717();
    private class_2561 dynamicText = class_2561.method_43470("");
    private class_2561 atmInvContents = class_2561.method_43470("");

    public ATM_Screen(ATM_ScreenHandler handler, class_1661 playerInventory, class_2561 title) {
        super(handler, playerInventory, title);

    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1f,1f,1f,1f);
        RenderSystem.setShaderTexture(0, GUI_TEXTURE);
        // Centers the texture: with a screen width of 320 and a background width of 176, x is (320
        // - 176) / 2 = 72.
        int x = (field_22789 - field_2792) / 2;
        int y = (field_22790 - field_2779) / 2;

        context.method_25302(GUI_TEXTURE, x, y, 0, 0, field_2792, field_2779);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Button positions are offsets from the GUI's left and top, so they stay aligned with the
        // texture. Each button sends a distinct id from 1 to 6 along with the handler's sync
        // field, so the handler side tells them apart only by that number. The asserts run only
        // when assertions are enabled; otherwise a null client field fails with a
        // NullPointerException.
        method_37063(new InvisibleHoverButtonAbstract(field_2776 + 106, field_2800 + 58, 35, 11, () -> {assert field_22787 != null; assert field_22787.field_1761 != null; field_22787.field_1761.method_2900(field_2797.field_7763, 1);}));
        method_37063(new InvisibleHoverButtonAbstract(field_2776 + 50, field_2800 + 58, 41, 11, () -> {assert field_22787 != null; assert field_22787.field_1761 != null; field_22787.field_1761.method_2900(field_2797.field_7763, 2);}));
        method_37063(new InvisibleHoverButton(field_2776 + 34, field_2800 + 58, 7, 11, () -> {assert field_22787 != null; assert field_22787.field_1761 != null; field_22787.field_1761.method_2900(field_2797.field_7763, 3);}));
        method_37063(new InvisibleHoverButton(field_2776 + 9, field_2800 + 58, 7, 11, () -> {assert field_22787 != null; assert field_22787.field_1761 != null; field_22787.field_1761.method_2900(field_2797.field_7763, 4);}));
        method_37063(new InvisibleHoverButton(field_2776 + 11, field_2800 + 51, 5, 5, () -> {assert field_22787 != null; assert field_22787.field_1761 != null; field_22787.field_1761.method_2900(field_2797.field_7763, 5);}));
        method_37063(new InvisibleHoverButton(field_2776 + 34, field_2800 + 52, 6, 4, () -> {assert field_22787 != null; assert field_22787.field_1761 != null; field_22787.field_1761.method_2900(field_2797.field_7763, 6);}));
    }

    @Override
    protected void method_37432() {
        super.method_37432();

        // Reads the balance from the client-side sync holder, so the label is only as current as
        // the last sync.
        float balance = SyncData.bal;
        // Define constants for clarity
        int million = 1_000_000;
        // Below one million the value is printed in thousands with a K suffix, so 250000 shows as
        // 250.0K.
        int billion = 1_000_000_000;

        // Conditional logic for formatting the balance text
        if (balance < million) {
            // Less than one million: display in thousands (K)
            dynamicText = class_2561.method_43470("Balance: " + balance / 1000 + "K");
        } else if (balance < billion) {
            // Between one million and one billion: display in millions (M)
            float bal = balance / million;
            // Rounds to one decimal place: 2,345,678 gives 2.345678, times ten is 23.45678, which
            // rounds to 23 and divides back to 2.3M. The K branch does no rounding, so 1234 shows
            // as 1.234K, and a negative balance also lands there.
            bal = Math.round(bal * 10f) / 10f;
            dynamicText = class_2561.method_43470("Balance: " + bal + "M");
        } else {
            // One billion or more: display in billions (B)
            float bal = balance / billion;
            bal = Math.round(bal * 10f) / 10f;
            dynamicText = class_2561.method_43470("Balance: " + bal + "B");
        }

        // The handler contents use only two ranges, so a value of five billion prints as 5000.0M
        // rather than switching to B.
        float contents = field_2797.getContents(false);

        if (contents < million) {
            // Less than one million: display in thousands (K)
            atmInvContents = class_2561.method_43470("| " + contents / 1000 + "K");
        } else {
            // One million or more: display in millions (M)
            float bal = contents / million;
            bal = Math.round(bal * 10f) / 10f;
            atmInvContents = class_2561.method_43470("| " + bal + "M");
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        // Draws the hovered-slot tooltip after the base render so it sits over the slots.
        this.method_2380(context, mouseX, mouseY);
        // Both labels are drawn last, at fixed offsets from the GUI origin, in dark gray 0x404040
        // with the shadow flag off.
        context.method_51439(field_22793, dynamicText, field_2776 + 30, field_2800 + 6, 0x404040, false);
        context.method_51439(field_22793, atmInvContents, field_2776 + 60, field_2800 + 72, 0x404040, false);
    }
}
