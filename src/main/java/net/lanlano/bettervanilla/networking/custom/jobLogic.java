/*
 * Ties server events to the per-player data in PlayerDataState and keeps clients in step with it.
 * register hooks a block-break handler, a use-block handler, a start-of-server-tick sync and an
 * end-of-world-tick runner. At the start of every server tick, each online player is sent their
 * balance, job, quest and elapsed hours. When a job 1 player holding a class_1810 breaks a listed
 * block, a task is queued in delayedTasks. The end-of-world-tick runner executes and then drops
 * that world's queue, and the task may send BrokenBlockPayload to the player.
 */
package net.lanlano.bettervanilla.networking.custom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.lanlano.bettervanilla.components.PlayerDataState;
import net.lanlano.bettervanilla.networking.payloads.BrokenBlockPayload;
import net.lanlano.bettervanilla.networking.payloads.balanceSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.jobSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.questSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.timeSyncPayload;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

import org.jetbrains.annotations.Nullable;

public class jobLogic {

    /**
     * Holds the tasks queued for each server world. BlockBreakEvent appends to it. The
     * END_WORLD_TICK handler runs the list for its world and then replaces it, so each task runs
     * once, at the end of that world's tick.
     */
    static Map<class_3218, List<Runnable>> delayedTasks = new HashMap<>();

    public static void register() {
        PlayerBlockBreakEvents.AFTER.register(jobLogic::BlockBreakEvent);
        UseBlockCallback.EVENT.register(jobLogic::BlockPlaceEvent);

        ServerTickEvents.START_SERVER_TICK.register( server -> {
            // Sync each online player's data to the client every tick
            for (class_3222 player : server.method_3760().method_14571()) {

                // Every player's data is read from the state of the same world,
                // server.method_30002, whichever world the player is in.
                class_3218 world = server.method_30002();
                PlayerDataState state = PlayerDataState.get(world);
                float balance = state.getBalance(player.method_5667());
                int job = state.getJob(player.method_5667());
                int quest = state.getQuest(player.method_5667());
                int timeElapsed = state.getTimeDifferenceInHours(player.method_5667());

                // Four separate payloads go to each player on every tick, whether or not any value
                // changed.
                ServerPlayNetworking.send(player, new balanceSyncPayload(balance));
                ServerPlayNetworking.send(player, new jobSyncPayload(job));
                ServerPlayNetworking.send(player, new questSyncPayload(quest));
                ServerPlayNetworking.send(player, new timeSyncPayload(timeElapsed));
            }
        });

        ServerTickEvents.END_WORLD_TICK.register(world -> {
            if (!(world instanceof  class_3218 serverWorld)) return;

            // Run all scheduled tasks for this world
            List<Runnable> tasks = delayedTasks.getOrDefault(serverWorld, Collections.emptyList());
            for (Runnable task : tasks) {
                task.run();
            }
            // Clear tasks after execution
            delayedTasks.put(serverWorld, new ArrayList<>());
        });
    }

    /**
     * Always returns field_5811, so the use goes on as usual. The block check is deferred and
     * cannot change the result.
     */
    private static class_1269 BlockPlaceEvent(class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult){

        if (world.field_9236) return class_1269.field_5811;

        // This is the position next to the clicked block on the clicked face, where a block placed
        // by this use would end up.
        class_2338 pos = hitResult.method_17777().method_10093(hitResult.method_17780());



            world.method_8503().execute(() -> {
                // This runs after the block has been placed

                class_2680 placedState = world.method_8320(pos);
                // If pos still holds class_2246.field_10124, the use put nothing there, and no
                // data is saved and no message is sent.
                if (placedState.method_26204() == class_2246.field_10124) {
                    return;
                }


                if(player instanceof class_3222 serverPlayer){
                    class_3218 _world = (class_3218) serverPlayer.method_37908();
                    PlayerDataState state = PlayerDataState.get(_world);
                    state.getPlayerData(serverPlayer.method_5667());
                    // Saving goes through the player's current world, and the chat line is sent
                    // only to class_3222 players.
                    state.saveAndMarkDirty(_world);
                    player.method_43496(class_2561.method_43470("placed block"));
                }
            });


        return class_1269.field_5811;
    }


    private static void BlockBreakEvent(class_1937 world, class_1657 player, class_2338 blockPos, class_2680 blockState, @Nullable class_2586 blockEntity) {

        if (!(world instanceof class_3218 serverWorld)) return;


        PlayerDataState state = PlayerDataState.get(serverWorld);
        int job = state.getJob(player.method_5667());


        // Only job 1 is handled. A player with any other job value leaves the break with no
        // effect.
        if (job == 1){
            if (!minerBlockBreakList(blockState)) return;
            class_1799 mainHandItem = player.method_6047();
            class_1799 offHandItem = player.method_6079();
            // A bare-handed break is ignored. An item in the off hand alone passes this check,
            // even though only the main hand is tested below.
            if (mainHandItem.method_7960() && offHandItem.method_7960()) return;

            player.method_43496(class_2561.method_43470("mined an ore"));                                      //mined the block

            // Only a class_1810 in the main hand queues the follow-up task. Otherwise the chat
            // line above is all that happens.
            if (mainHandItem.method_7909() instanceof class_1810) {

                // The task is queued rather than run now, so it sees the item entities present
                // when END_WORLD_TICK runs it at the end of this world's tick.
                delayedTasks.computeIfAbsent(serverWorld, k -> new ArrayList<>()).add(() -> {

                    class_238 searchArea = new class_238(blockPos).method_1014(1.5);
                    List<class_1542> items = serverWorld.method_8390(class_1542.class, searchArea, item -> true);

                    for (class_1542 item : items) {
                        class_1799 stack = item.method_6983();

                        // Item entities whose stack is one of the listed blocks as an item are
                        // skipped. The first other item entity found triggers the payload and ends
                        // the loop.
                        if (silkTouchCheck(stack)) continue;


                        // Notify the client of the broken block

                        if (player instanceof class_3222 serverPlayer) {
                            // The broken state is sent as its numeric id from method_9507,
                            // together with the position.
                            int stateId = class_2248.method_9507(blockState);
                            BrokenBlockPayload payload = new BrokenBlockPayload(blockPos, stateId);
                            ServerPlayNetworking.send(serverPlayer, payload);
                        }
                        // The break sits outside the player check, so the loop ends at the first
                        // non-skipped item even when no payload is sent.
                        break;

                    }
                });

            }



        }



    }

    /**
     * Eighteen blocks count for job 1. silkTouchCheck lists the same eighteen as items, so adding
     * or removing one here needs the same change there.
     */
    private static boolean minerBlockBreakList(class_2680 blockState) {

        class_2248 block = blockState.method_26204();


        return block == class_2246.field_10418 ||
                block == class_2246.field_10212 ||
                block == class_2246.field_10571 ||
                block == class_2246.field_10080 ||
                block == class_2246.field_10090 ||
                block == class_2246.field_10442 ||
                block == class_2246.field_10013 ||
                block == class_2246.field_29219 ||
                block == class_2246.field_29221 ||
                block == class_2246.field_29027 ||
                block == class_2246.field_29026 ||
                block == class_2246.field_29030 ||
                block == class_2246.field_29028 ||
                block == class_2246.field_29029 ||
                block == class_2246.field_29220 ||
                block == class_2246.field_10213 ||
                block == class_2246.field_23077 ||
                block == class_2246.field_22109;
    }

    private static boolean silkTouchCheck(class_1799 stack){

        class_1792 item = stack.method_7909();

        // Each block is mapped to its item through class_1792.field_8003 and compared by identity
        // with the stack's item.
        return item == class_1792.field_8003.get(class_2246.field_10418) ||
                item == class_1792.field_8003.get(class_2246.field_10212) ||
                item == class_1792.field_8003.get(class_2246.field_10571) ||
                item == class_1792.field_8003.get(class_2246.field_10080) ||
                item == class_1792.field_8003.get(class_2246.field_10090) ||
                item == class_1792.field_8003.get(class_2246.field_10442) ||
                item == class_1792.field_8003.get(class_2246.field_10013) ||
                item == class_1792.field_8003.get(class_2246.field_29219) ||
                item == class_1792.field_8003.get(class_2246.field_29221) ||
                item == class_1792.field_8003.get(class_2246.field_29027) ||
                item == class_1792.field_8003.get(class_2246.field_29026) ||
                item == class_1792.field_8003.get(class_2246.field_29030) ||
                item == class_1792.field_8003.get(class_2246.field_29028) ||
                item == class_1792.field_8003.get(class_2246.field_29029) ||
                item == class_1792.field_8003.get(class_2246.field_29220) ||
                item == class_1792.field_8003.get(class_2246.field_10213) ||
                item == class_1792.field_8003.get(class_2246.field_23077) ||
                item == class_1792.field_8003.get(class_2246.field_22109);

    }
}
