/*
 * Writes a player's data, partly directly and partly through client payloads, saves, starts a
 * second host on the same run directory and checks that a new PlayerDataState holds the same
 * values.
 */
package net.lanlano.bettervanilla;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.lanlano.bettervanilla.components.PlayerDataState;
import net.lanlano.bettervanilla.networking.payloads.jobSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.questSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.timeSyncPayload;

import org.junit.jupiter.api.Test;

import stubs.Host;

class PlayerDataTest {
    @Test
    void playerDataComesBackAfterARestart() throws IOException {
        Path runDirectory = Files.createTempDirectory("run");
        Host first = Host.start(runDirectory);
        UUID uuid = first.player.method_5667();
        PlayerDataState.get(first.world).setBalance(uuid, 1234.5f);
        // Each send runs the server's receiver for the first host's player before returning.
        ClientPlayNetworking.send(new jobSyncPayload(3));
        ClientPlayNetworking.send(new questSyncPayload(7));
        // Stamps the current time, so the check compares the time read back with the one saved
        // rather than with a literal.
        ClientPlayNetworking.send(new timeSyncPayload(1));
        PlayerDataState before = PlayerDataState.get(first.world);
        first.save();

        // Starting again on the same directory loads what save wrote.
        PlayerDataState after = PlayerDataState.get(Host.start(runDirectory).world);

        // A different object rules out the first host's state simply being reused.
        assertNotSame(before, after);
        assertEquals(1234.5f, after.getBalance(uuid));
        assertEquals(3, after.getJob(uuid));
        assertEquals(7, after.getQuest(uuid));
        assertEquals(before.getTime(uuid), after.getTime(uuid));
    }
}
