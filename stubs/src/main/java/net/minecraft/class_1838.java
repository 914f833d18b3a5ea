// Stand-in for Minecraft's ItemUsageContext: who used which hand's item on which block face.
package net.minecraft;

public class class_1838 {
    private final class_1657 player;
    private final class_1268 hand;
    private final class_3965 hit;

    public class_1838(class_1657 player, class_1268 hand, class_3965 hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
    }

    public class_1657 method_8036() {
        return player;
    }

    public class_1799 method_8041() {
        return player.method_5998(hand);
    }

    public class_1937 getWorld() {
        return player.method_37908();
    }

    public class_3965 getHit() {
        return hit;
    }
}
