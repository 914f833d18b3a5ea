/*
 * Upper half of a two-block ATM that creates no block entity of its own and works on the
 * ATM_BlockEntity directly below it. Breaking it turns the lower position into air. Replacing it
 * with a different block scatters that lower entity's items, except slot 19. Using it on the
 * server opens the lower entity's screen and then sends the player's balance, job, quest and
 * elapsed hours as four sync payloads. Drops and screen opening both look up the entity at
 * pos.method_10074() each time, and they do nothing when that position holds no ATM_BlockEntity.
 */
package net.lanlano.bettervanilla.block.custom;

import com.mojang.serialization.MapCodec;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.lanlano.bettervanilla.block.entity.custom.ATM_BlockEntity;
import net.lanlano.bettervanilla.components.PlayerDataState;
import net.lanlano.bettervanilla.networking.payloads.balanceSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.jobSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.questSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.timeSyncPayload;
import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2343;
import net.minecraft.class_2371;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class ATM_Block_Top extends class_2237 implements class_2343 {
    public ATM_Block_Top(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return null;
    }

    /**
     * Selects model-based rendering for every state of this block.
     */
    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    /**
     * Breaking the top sets the lower position to air with flags 3, which notifies neighbours and
     * sends the change to clients, before the parent break handling runs.
     */
    @Override
    public void method_9585(class_1936 world, class_2338 pos, class_2680 state) {
        world.method_8652(pos.method_10074(), class_2246.field_10124.method_9564(), 3);
        super.method_9585(world, pos, state);
    }


    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Runs only when the block type changes, so a state change that keeps this block skips
        // both the drops and the parent cleanup.
        if (state.method_26204() != newState.method_26204()) {
            // The inventory is read from the lower block's entity because this block has none.
            class_2586 blockEntity = world.method_8321(pos.method_10074());

            if (blockEntity instanceof ATM_BlockEntity atm) {
                class_2371<class_1799> inventory = atm.getItems();

                // Copy every slot except the excluded one into the drop list
                class_2371<class_1799> dropList = class_2371.method_10213(inventory.size(), class_1799.field_8037);
                // Slot 19 is the last of ATM_BlockEntity's 20 slots; its place in dropList stays
                // empty, so slots 0 to 18 are scattered and slot 19 is not.
                int excludedSlot = 19;

                for (int i = 0; i < inventory.size(); i++) {
                    if (i != excludedSlot) {
                        dropList.set(i, inventory.get(i));
                    }
                }

                // Items are scattered at the top block's position, not where the inventory lives;
                // comparators around this position are then updated.
                class_1264.method_17349(world, pos, dropList);
                world.method_8455(pos, this);
            }
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {

        // The lookup runs on both sides; only the server branch opens the screen and sends data.
        if (world.method_8321(pos.method_10074()) instanceof ATM_BlockEntity atmEntity) {
            if (!world.field_9236) {
                // Opens the lower entity's handler; its getScreenOpeningData supplies its position
                // to the client.
                player.method_17355(atmEntity);

                // The cast relies on this branch running only when field_9236 is false, that is,
                // on the server.
                class_3218 serverWorld = (class_3218) player.method_37908();

                PlayerDataState playerDataState = PlayerDataState.get(serverWorld);

                // All four values come from the server world's PlayerDataState, keyed by the
                // player's UUID.
                float balance = playerDataState.getBalance(player.method_5667());

                int job = playerDataState.getJob(player.method_5667());

                int quest = playerDataState.getQuest(player.method_5667());

                int timeElapsed = playerDataState.getTimeDifferenceInHours(player.method_5667());

                // Payloads are sent only to a server player entity, after the screen has already
                // been opened.
                if (player instanceof class_3222 serverPlayer) {
                    ServerPlayNetworking.send(serverPlayer, new balanceSyncPayload(balance));
                    ServerPlayNetworking.send(serverPlayer, new jobSyncPayload(job));
                    ServerPlayNetworking.send(serverPlayer, new questSyncPayload(quest));
                    ServerPlayNetworking.send(serverPlayer, new timeSyncPayload(timeElapsed));
                }

            }
        }
        // Success is returned on both sides, even when no ATM_BlockEntity lies below.
        return class_1269.field_5812;
    }

    /**
     * Full 16×16×16 cube in pixel units, shared by every state.
     */
    private static final class_265 SHAPE = class_2248.method_9541(
            0, 0, 0, 16, 16, 16
    );

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    /**
     * No block entity is created here; all inventory and screen work goes to the entity below.
     */
    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return null;
    }
}
