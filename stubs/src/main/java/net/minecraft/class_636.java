// Stand-in for Minecraft's ClientPlayerInteractionManager: hands the client's clicks to the server's open menu.
package net.minecraft;

public class class_636 {
    private final class_3222 player;

    public class_636(class_3222 player) {
        this.player = player;
    }

    public void method_2900(int syncId, int buttonId) {
        if (player.field_7512 != null && player.field_7512.field_7763 == syncId) {
            player.field_7512.method_7604(player, buttonId);
        }
    }

    public void clickSlot(int syncId, int slotId, boolean quickMove) {
        if (player.field_7512 != null && player.field_7512.field_7763 == syncId) {
            // Acts on the server's menu at once, where Minecraft sends a packet.
            player.field_7512.slotClick(slotId, quickMove, player);
        }
    }
}
