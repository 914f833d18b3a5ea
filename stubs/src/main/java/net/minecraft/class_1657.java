// Stand-in for Minecraft's PlayerEntity: profile, inventory, open menu and the messages it received.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661(this);
    public class_1703 field_7512;
    /**
     * Every chat line ("chat: ...") and overlay line ("overlay: ...") in the order received.
     */
    public final List<String> messages = new ArrayList<>();

    protected class_1657(class_1937 world, GameProfile profile) {
        super(world, profile.getId());
        this.profile = profile;
    }

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }

    public GameProfile method_7334() {
        return profile;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(profile.getName());
    }

    /**
     * Keeps and prints each line rather than sending it to a client, so the messages list shows
     * what the player was told.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        String line = (overlay ? "overlay: " : "chat: ") + message.getString();
        messages.add(line);
        System.out.println("[" + profile.getName() + "] " + line);
    }

    public void method_43496(class_2561 message) {
        method_7353(message, false);
    }

    public class_1661 getInventory() {
        return inventory;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(hand == class_1268.MAIN_HAND ? inventory.selectedSlot : class_1661.OFF_HAND);
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        inventory.method_5447(hand == class_1268.MAIN_HAND ? inventory.selectedSlot : class_1661.OFF_HAND, stack);
    }
}
