// Stand-in for Minecraft's ServerPlayerEntity, with the host's flows of the player's input.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.OptionalInt;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public class class_3222 extends class_1657 {
    private int syncId;

    public class_3222(class_3218 world, GameProfile profile) {
        super(world, profile);
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    /**
     * Opens the menu on the server, then sends the opening data through the type's packet codec to
     * the client, which builds its own handler and the screen registered for the type.
     */
    @Override
    public OptionalInt method_17355(class_3908 factory) {
        syncId = syncId % 100 + 1;
        class_1703 handler = factory.createMenu(syncId, getInventory(), this);
        if (handler == null) {
            return OptionalInt.empty();
        }
        field_7512 = handler;
        if (factory instanceof ExtendedScreenHandlerFactory<?> extended && handler.getType() instanceof ExtendedScreenHandlerType<?, ?> type) {
            class_1703 clientHandler = type.createFromOpeningData(syncId, getInventory(), extended.getScreenOpeningData(this));
            class_310.method_1551().setScreen(class_3929.create(type, clientHandler, getInventory(), factory.method_5476()));
        }
        return OptionalInt.of(syncId);
    }

    /**
     * Right click on a block face with the main hand: the use-block event, the block's own use,
     * then the held item's use on the block.
     */
    public class_1269 useBlock(class_2338 pos, class_2350 side) {
        class_1937 world = method_37908();
        class_3965 hit = new class_3965(pos, side);
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(this, world, class_1268.MAIN_HAND, hit);
        if (result != class_1269.field_5811) {
            return result;
        }
        class_2680 state = world.method_8320(pos);
        result = state.method_26204().method_55766(state, world, pos, this, hit);
        if (result != class_1269.field_5811 || method_6047().method_7960()) {
            return result;
        }
        return method_6047().method_7909().method_7884(new class_1838(this, class_1268.MAIN_HAND, hit));
    }

    /**
     * The block is replaced by air, then told it was broken, then the after-break event fires.
     */
    public void breakBlock(class_2338 pos) {
        class_1937 world = method_37908();
        class_2680 state = world.method_8320(pos);
        class_2586 blockEntity = world.method_8321(pos);
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        state.method_26204().method_9585(world, pos, state);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, this, pos, state, blockEntity);
    }

    /**
     * The crafted stack's item hears of the craft, then the stack goes into the inventory.
     */
    public void craft(class_1799 result) {
        result.method_7909().method_54465(result, method_37908(), this);
        getInventory().insertStack(result);
    }
}
