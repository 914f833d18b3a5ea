/*
 * Registers the client's receivers for five payload types and routes each one to a handler. The
 * four sync payloads pass their single value to the matching SyncData method. The broken-block
 * payload is turned into a text that is handed to the local player. Every receiver queues its work
 * through context.client().execute instead of running it directly inside the receiver callback.
 */
package net.lanlano.bettervanilla.networking.handlers.client;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.lanlano.bettervanilla.client.SyncData;
import net.lanlano.bettervanilla.networking.payloads.BrokenBlockPayload;
import net.lanlano.bettervanilla.networking.payloads.balanceSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.jobSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.questSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.timeSyncPayload;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

public class ClientNetworkingHandler {
    /**
     * Call this once during client setup, before any of these payloads can arrive; each receiver
     * is looked up by the payload type's ID.
     */
    public static void registerReceivers() {
        ClientPlayNetworking.registerGlobalReceiver(BrokenBlockPayload.ID, (payload, context) -> {
            context.client().execute(() -> blockBroken(payload.stateId(), payload.pos(), context));
        });

        ClientPlayNetworking.registerGlobalReceiver(balanceSyncPayload.ID, (payload, context) -> {
            context.client().execute(() -> SyncData.syncBalance(payload.bal()));
        });

        ClientPlayNetworking.registerGlobalReceiver(jobSyncPayload.ID, (payload, context) -> {
            context.client().execute(() -> SyncData.syncJob(payload.job()));
        });

        ClientPlayNetworking.registerGlobalReceiver(questSyncPayload.ID, (payload, context) -> {
            context.client().execute(() -> SyncData.syncQuest(payload.quest()));
        });

        ClientPlayNetworking.registerGlobalReceiver(timeSyncPayload.ID, (payload, context) -> {
            context.client().execute(() -> SyncData.syncTimeElapsed(payload.time()));
        });
    }

    /**
     * Only stateId is read here. It is mapped back to a class_2680 state through
     * class_2248.method_9531, and the string form of that state's method_26204() result is wrapped
     * in a text for the player.
     */
    private static void blockBroken(int stateId, class_2338 pos, ClientPlayNetworking.Context context) {
        class_2680 state = class_2248.method_9531(stateId);
        context.player().method_43496(class_2561.method_43470(String.valueOf(state.method_26204())));
    }
}
