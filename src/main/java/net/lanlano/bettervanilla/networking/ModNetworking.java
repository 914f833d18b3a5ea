/*
 * Registers the id and codec of seven payload types for both client-to-server and server-to-client
 * play traffic, so each can be sent in either direction.
 */
package net.lanlano.bettervanilla.networking;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.lanlano.bettervanilla.networking.payloads.BrokenBlockPayload;
import net.lanlano.bettervanilla.networking.payloads.addBalancePayload;
import net.lanlano.bettervanilla.networking.payloads.balanceSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.jobSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.questSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.subtractBalancePayload;
import net.lanlano.bettervanilla.networking.payloads.timeSyncPayload;

public class ModNetworking {
    /**
     * Has to run before any of these payloads is sent or handled, since Fabric encodes and decodes
     * play payloads by the id and codec registered for them.
     */
    public static void register(){

        //Block Break Payload

        PayloadTypeRegistry.playC2S().register(BrokenBlockPayload.ID, BrokenBlockPayload.CODEC);
        // Each pair uses the same ID and CODEC in both directions, so a payload keeps one wire
        // format whichever side sends it.
        PayloadTypeRegistry.playS2C().register(BrokenBlockPayload.ID, BrokenBlockPayload.CODEC);


        //economy logic

        PayloadTypeRegistry.playC2S().register(balanceSyncPayload.ID, balanceSyncPayload.CODEC);
        // The balance, job, quest and time payloads are the ones jobLogic sends from server to
        // client at the start of every server tick.
        PayloadTypeRegistry.playS2C().register(balanceSyncPayload.ID, balanceSyncPayload.CODEC);

        PayloadTypeRegistry.playC2S().register(jobSyncPayload.ID, jobSyncPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(jobSyncPayload.ID, jobSyncPayload.CODEC);

        PayloadTypeRegistry.playC2S().register(questSyncPayload.ID, questSyncPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(questSyncPayload.ID, questSyncPayload.CODEC);

        PayloadTypeRegistry.playC2S().register(timeSyncPayload.ID, timeSyncPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(timeSyncPayload.ID, timeSyncPayload.CODEC);

        PayloadTypeRegistry.playC2S().register(addBalancePayload.ID, addBalancePayload.CODEC);
        PayloadTypeRegistry.playS2C().register(addBalancePayload.ID, addBalancePayload.CODEC);

        PayloadTypeRegistry.playC2S().register(subtractBalancePayload.ID, subtractBalancePayload.CODEC);
        PayloadTypeRegistry.playS2C().register(subtractBalancePayload.ID, subtractBalancePayload.CODEC);




    }
}
