/*
 * Boots the mod through stubs.Host and counts what its entrypoints registered under the
 * iansbettervanilla namespace: registry entries, payload ids in each direction, server receivers,
 * screen providers and client receivers. A client tick then reads a balance file written empty
 * before the start. A second test runs the host's datagen mode and checks the summary it prints.
 */
package net.lanlano.bettervanilla;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.lanlano.bettervanilla.networking.payloads.balanceSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.jobSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.questSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.timeSyncPayload;
import net.lanlano.bettervanilla.screen.ModScreenHandlers;
import net.minecraft.class_2378;
import net.minecraft.class_2464;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import stubs.Host;

class ModStartTest {
    /**
     * Counts only ids in the mod's namespace, so other entries in a shared registry do not change
     * the result.
     */
    private static long ours(class_2378<?> registry) {
        return registry.entries().keySet().stream().filter(id -> id.namespace().equals("iansbettervanilla")).count();
    }

    private static long ours(Set<class_2960> ids) {
        return ids.stream().filter(id -> id.namespace().equals("iansbettervanilla")).count();
    }

    @Test
    void mainAndClientEntrypointsRegisterEverything() throws IOException {
        // The config folder and the empty balance file must exist before start, so that the client
        // reads this file.
        Path runDirectory = Files.createTempDirectory("run");
        Files.createDirectories(runDirectory.resolve("config"));
        Files.writeString(runDirectory.resolve("config/my_balance_data.json"), "");
        Host host = Host.start(runDirectory);

        assertEquals(13, ours(class_7923.field_41175));
        // This runs over the whole block registry, not only the mod's blocks, so every registered
        // block's render type has to equal class_2464.field_11458.
        class_7923.field_41175.entries().forEach((id, block) -> assertEquals(class_2464.field_11458, block.method_9564().method_26217(), id.toString()));
        assertEquals(36, ours(class_7923.field_41178));
        assertEquals(2, ours(class_7923.field_41181));
        assertEquals(2, ours(class_7923.field_41187));
        assertEquals(2, ours(class_7923.field_49658));
        // Seven ids each way but six server receivers: one fewer than the client-to-server ids.
        assertEquals(7, ours(PayloadTypeRegistry.playC2S().ids()));
        assertEquals(7, ours(PayloadTypeRegistry.playS2C().ids()));
        assertEquals(6, ours(ServerPlayNetworking.getGlobalReceivers()));

        assertNotNull(class_3929.getProvider(ModScreenHandlers.ATM_SCREEN_HANDLER));
        assertNotNull(class_3929.getProvider(ModScreenHandlers.JOB_STATION_SCREEN_HANDLER));
        // containsAll, so other client receivers may be registered beside these four.
        assertTrue(ClientPlayNetworking.getGlobalReceivers().containsAll(Set.of(balanceSyncPayload.ID.id(),
                jobSyncPayload.ID.id(), questSyncPayload.ID.id(), timeSyncPayload.ID.id())));
        // The client's balance file is empty, which reads as no balances.
        assertTrue(TestGame.printed(host.client::tick).contains("Balance: 0.0"));
    }

    @Test
    void dataGenerationWritesNoFiles() {
        String out = TestGame.printed(() -> {
            try {
                Host.main(new String[] {"datagen"});
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        // Only the start of the output is checked; the whole output becomes the failure message.
        assertTrue(out.startsWith("datagen wrote 0 files"), out);
    }
}
