/*
 * Handles six client-sent payloads, and each one changes a single player's entry in
 * PlayerDataState. Every handler takes the sending player from the context and fetches
 * PlayerDataState for that player's world via method_51469. It then updates the entry keyed by the
 * player's method_5667 value and calls saveAndMarkDirty so the change is kept. The three balance
 * handlers check the incoming float before writing, but job and quest are stored exactly as
 * received.
 */
package net.lanlano.bettervanilla.networking.handlers.server;

import java.time.LocalDateTime;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.lanlano.bettervanilla.components.PlayerDataState;
import net.lanlano.bettervanilla.networking.payloads.addBalancePayload;
import net.lanlano.bettervanilla.networking.payloads.balanceSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.jobSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.questSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.subtractBalancePayload;
import net.lanlano.bettervanilla.networking.payloads.timeSyncPayload;
import net.minecraft.class_3222;

public class ServerNetworkingHandler {
    /**
     * Call this once at server setup. The balance, job, quest and time IDs are the same ones the
     * client registers for, so those payload types travel in both directions.
     */
    public static void registerReceivers() {

        ServerPlayNetworking.registerGlobalReceiver(balanceSyncPayload.ID, (payload, context) -> {
            SyncBalance(payload.bal(), context);
        });

        ServerPlayNetworking.registerGlobalReceiver(jobSyncPayload.ID, (payload, context) -> {
            SyncJob(payload.job(), context);
        });

        ServerPlayNetworking.registerGlobalReceiver(questSyncPayload.ID, (payload, context) -> {
            SyncQuest(payload.quest(), context);
        });

        ServerPlayNetworking.registerGlobalReceiver(timeSyncPayload.ID, (payload, context) -> {
            SyncTime(payload.time(), context);
        });

        ServerPlayNetworking.registerGlobalReceiver(addBalancePayload.ID, (payload, context) -> {
            addBalance(payload.bal(), context);
        });

        ServerPlayNetworking.registerGlobalReceiver(subtractBalancePayload.ID, (payload, context) -> {
            subtractBalance(payload.bal(), context);
        });
    }

    private static void addBalance(float bal, ServerPlayNetworking.Context context) {
        class_3222 player = context.player();

        PlayerDataState playerData = PlayerDataState.get(player.method_51469());
        // A client may lower its own balance but never raise it; NaN is refused too.
        if (!(bal <= 0)) return;
        // This line is reached only for zero or negative amounts: -3 gets through, while 3 returns
        // early and nothing is saved.
        playerData.addBalance(player.method_5667(), bal);
        playerData.saveAndMarkDirty(player.method_51469());
    }

    private static void subtractBalance(float bal, ServerPlayNetworking.Context context) {
        class_3222 player = context.player();

        PlayerDataState playerData = PlayerDataState.get(player.method_51469());
        // This is the mirror of the addBalance guard: 4 is applied, while -4 or NaN fails the
        // comparison and returns before anything is written.
        if (!(bal >= 0)) return;
        playerData.subtractBalance(player.method_5667(), bal);
        playerData.saveAndMarkDirty(player.method_51469());
    }

    private static void SyncBalance(float bal, ServerPlayNetworking.Context context) {
        class_3222 player = context.player();

        PlayerDataState playerData = PlayerDataState.get(player.method_51469());
        // A new balance is accepted only if it does not exceed the stored one. With 10 stored, 7
        // replaces it and 12 is ignored. NaN fails the comparison, so it is ignored too.
        if (!(bal <= playerData.getBalance(player.method_5667()))) return;
        playerData.setBalance(player.method_5667(), bal);
        playerData.saveAndMarkDirty(player.method_51469());
    }

    private static void SyncJob(int job, ServerPlayNetworking.Context context) {
        class_3222 player = context.player();

        PlayerDataState playerData = PlayerDataState.get(player.method_51469());
        // There is no range check, so any int the client sends becomes the stored job.
        playerData.setJob(player.method_5667(), job);
        playerData.saveAndMarkDirty(player.method_51469());
    }

    private static void SyncQuest(int quest, ServerPlayNetworking.Context context) {
        class_3222 player = context.player();

        PlayerDataState playerData = PlayerDataState.get(player.method_51469());
        // The quest value is stored the same way, with no check on it.
        playerData.setQuest(player.method_5667(), quest);
        playerData.saveAndMarkDirty(player.method_51469());
    }

    // A value of 1 stores the current time for the player; other values are ignored.
    private static void SyncTime(int time, ServerPlayNetworking.Context context) {
        if (time == 1) {
            class_3222 player = context.player();

            PlayerDataState playerData = PlayerDataState.get(player.method_51469());
            // The recorded time comes from the server's own clock in its default zone, not from
            // anything the client sent.
            playerData.setTime(player.method_5667(), LocalDateTime.now());
            playerData.saveAndMarkDirty(player.method_51469());
        }
    }
}
