package net.lanlano.bettervanilla;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.lanlano.bettervanilla.block.ModBlocks;
import net.lanlano.bettervanilla.block.entity.custom.Job_StationBlockEntity;
import net.lanlano.bettervanilla.client.SyncData;
import net.lanlano.bettervanilla.components.PlayerDataState;
import net.lanlano.bettervanilla.item.ModItems;
import net.lanlano.bettervanilla.networking.payloads.addBalancePayload;
import net.lanlano.bettervanilla.networking.payloads.balanceSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.jobSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.questSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.subtractBalancePayload;
import net.lanlano.bettervanilla.networking.payloads.timeSyncPayload;
import net.lanlano.bettervanilla.screen.custom.Job_Station_Screen;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_8710;

import org.junit.jupiter.api.Test;

import stubs.Host;

class JobsTest {
    /**
     * Every test places its station, ore or target block here, so the drop offsets in mine are
     * measured from (0.5, 64.5, 0.5), this block's centre.
     */
    private static final class_2338 POS = new class_2338(0, 64, 0);
    // Points inside the invisible buttons (each box starts 3 right of and 1 below its drawn button).
    private static final int LIST_X = TestGame.LEFT + 16;
    /**
     * TOP + 42 hits the list's Farmer entry, which the accept path in the first test turns into
     * job 2.
     */
    private static final int FARMER_Y = TestGame.TOP + 42;
    private static final int LOW_LEFT_X = TestGame.LEFT + 16;
    /**
     * On the contract and on the quit notice, the lower-left box is the confirming button (Accept,
     * QUIT job) and the lower-right one goes back without changing the job.
     */
    private static final int LOW_RIGHT_X = TestGame.LEFT + 120;
    private static final int LOW_Y = TestGame.TOP + 110;
    /**
     * The Resign button at the top right is drawn only while a job is held.
     */
    private static final int RESIGN_X = TestGame.LEFT + 118;
    private static final int RESIGN_Y = TestGame.TOP + 8;
    /**
     * The job list as drawn while unemployed; its last string is the held job's label, which reads
     * Farmer once job 2 is synced.
     */
    private static final List<String> LIST = screen("Miner", "Farmer", "Architect", "Hunter", "Fisherman", "Lumberjack", "UNEMPLOYED");

    /**
     * Tests keep this one object and read it after clicks and ticks, so it has to reflect what the
     * mod's handlers write later.
     */
    private static PlayerDataState state(Host host) {
        return PlayerDataState.get(host.world);
    }

    /** The strings the foreground draws, then the given ones. */
    private static List<String> screen(String... strings) {
        // A mutable list: addAll appends to it, and the fee test later overwrites one entry with
        // set.
        List<String> all = new ArrayList<>(List.of("Job Station", "Applied"));
        Collections.addAll(all, strings);
        return all;
    }

    /** The strings drawn with the mouse away, each once (the contract is drawn once per listed job). */
    private static List<String> shown(Host host) {
        // distinct keeps each string's first occurrence in draw order, so equals still checks the
        // order the screen drew in.
        return TestGame.draw(host, 0, 0).stream().distinct().toList();
    }

    /** A started game whose client had its first sync, with the job station right-clicked. */
    private static Host openStation() {
        Host host = TestGame.start();
        // Flag 3 updates neighbours and sends the change to clients, as a normal placement does.
        host.world.method_8652(POS, ModBlocks.Job_Station.method_9564(), 3);
        // Ticks once so the client holds its first sync before the use; the screen draws the held
        // job from that synced data.
        host.tick();
        // Using the top face opens the job station screen, which the first test asserts.
        host.player.useBlock(POS, class_2350.UP);
        return host;
    }

    private static class_1799 stack(class_1792 item) {
        return new class_1799(item, 1);
    }

    private static class_1799 pickaxe() {
        // A fresh item of the pickaxe class built from default settings, not a registered tool;
        // the miner tests accept it in the main hand and refuse it in the off hand.
        return stack(new class_1810(new class_1792.class_1793()));
    }

    /** As job, breaks block holding main and off while drop lies dx blocks east of its centre. */
    private static Host mine(int job, class_2248 block, class_1799 main, class_1799 off, class_1792 drop, double dx) {
        Host host = TestGame.start();
        // The job is set before the break because the break listener runs inside breakBlock.
        state(host).setJob(host.player.method_5667(), job);
        host.player.setStackInHand(class_1268.MAIN_HAND, main);
        host.player.setStackInHand(class_1268.OFF_HAND, off);
        host.world.method_8652(POS, block.method_9564(), 3);
        // The drop lies in the world before the break; dx 0 puts it at the block's centre, dx 3 at
        // x 3.5.
        host.world.spawnEntity(new class_1542(host.world, 0.5 + dx, 64.5, 0.5, stack(drop)));
        // The break message is already in the chat log when this returns; anything more waits for
        // the next tick, as the miner test shows.
        host.player.breakBlock(POS);
        return host;
    }

    private static List<String> afterTick(Host host) {
        // messages is the whole chat log, not this tick's share, so after two calls a message sent
        // once still appears once.
        host.tick();
        return host.player.messages;
    }

    @Test
    void jobStationListsContractsAcceptsAndResigns() {
        Host host = openStation();
        PlayerDataState state = state(host);
        UUID id = host.player.method_5667();
        assertInstanceOf(Job_Station_Screen.class, host.client.currentScreen);
        // With job 0 the list ends in UNEMPLOYED and no Resign button is drawn.
        assertEquals(LIST, shown(host));

        // Clicking Farmer replaces the list with its contract, which the two lower buttons answer.
        TestGame.click(host, LIST_X, FARMER_Y);
        assertEquals(screen("By accepting Farmer", "class you are aware you ", "will NOT be able to quit  ",
                "your job for 72 hours", "without paying a fee.", "Accept", "Back", "UNEMPLOYED"), shown(host));
        // Back restores the list and leaves the stored job at 0.
        TestGame.click(host, LOW_RIGHT_X, LOW_Y);
        assertEquals(LIST, shown(host));
        assertEquals(0, state.getJob(id));

        TestGame.click(host, LIST_X, FARMER_Y);
        // Taken just before Accept, so the stored start time has to fall between this moment and
        // the check after it.
        LocalDateTime before = LocalDateTime.now();
        TestGame.click(host, LOW_LEFT_X, LOW_Y);
        // The tick syncs job 2 to the client; the Resign button and Farmer label drawn below come
        // from that sync.
        host.tick();
        assertEquals(2, state.getJob(id));
        LocalDateTime start = state.getTime(id);
        // The start time is stamped from the clock when the job is accepted.
        assertFalse(start.isBefore(before) || start.isAfter(LocalDateTime.now()), start.toString());
        assertEquals(screen("Resign", "Farmer"), shown(host));

        // Resigning right after accepting shows the fee notice with all 72 hours remaining.
        TestGame.click(host, RESIGN_X, RESIGN_Y);
        assertEquals(screen("you are required to", "pay a fee 20K", "72 remaining", "QUIT job", "back", "Farmer"), shown(host));
        // back keeps job 2 and returns to the employed view.
        TestGame.click(host, LOW_RIGHT_X, LOW_Y);
        assertEquals(screen("Resign", "Farmer"), shown(host));
        assertEquals(2, state.getJob(id));

        // Shift-clicking the station's one slot moves nothing and ends.
        Job_StationBlockEntity station = (Job_StationBlockEntity) host.world.method_8321(POS);
        station.method_5447(0, new class_1799(ModItems.Burnt_Paper, 3));
        host.client.field_1761.clickSlot(host.player.field_7512.field_7763, 0, true);
        // The three papers stay in slot 0: the shift-click neither moved nor consumed them.
        assertEquals(3, station.method_5438(0).method_7947());
    }

    /** As a Hunter whose job started at start (null: no stored time): Resign, read the notice, QUIT job. */
    private static List<String> quit(Host host, LocalDateTime start) {
        UUID id = host.player.method_5667();
        // Job 4 is the Hunter, whose label the notice screen ends with.
        state(host).setJob(id, 4);
        // With a null start no time is stored, which the notice treats as zero hours elapsed: 72
        // remaining, fee due.
        if (start != null) {
            state(host).setTime(id, start);
        }
        // Ticks so the client has the new job and time before Resign is pressed.
        host.tick();
        TestGame.click(host, RESIGN_X, RESIGN_Y);
        // Read before quitting, because quitting returns to the list.
        List<String> notice = shown(host);
        TestGame.click(host, LOW_LEFT_X, LOW_Y);
        // Syncs job 0 so the list, not the Hunter view, is drawn.
        host.tick();
        assertEquals(0, state(host).getJob(id));
        assertEquals(LIST, shown(host));
        return notice;
    }

    @Test
    void quitTakesTheFeeOnlyBeforeSeventyTwoHours() {
        Host host = openStation();
        PlayerDataState state = state(host);
        UUID id = host.player.method_5667();
        // 50000 covers the 20000 fee twice and leaves 10000.
        state.setBalance(id, 50000f);
        // The active job's label is no button: clicking it as an Architect neither quits nor charges.
        state.setJob(id, 3);
        host.tick();
        TestGame.click(host, LOW_LEFT_X, TestGame.TOP + 146);
        assertEquals(3, state.getJob(id));
        assertEquals(50000f, state.getBalance(id));

        List<String> fee = screen("you are required to", "pay a fee 20K", "72 remaining", "QUIT job", "back", "Hunter");
        // No stored time: the fee is due and 50000 drops to 30000.
        assertEquals(fee, quit(host, null));
        assertEquals(30000f, state.getBalance(id));
        // Index 4 is the hours line. A start 72 hours less one minute ago is 71 whole hours
        // elapsed, shown as 72 - 71 = 1 remaining, and still charged: 30000 to 10000.
        fee.set(4, "1 remaining");
        assertEquals(fee, quit(host, LocalDateTime.now().minusHours(72).plusMinutes(1)));
        assertEquals(10000f, state.getBalance(id));
        // Started exactly 72 hours ago, at least 72 hours have elapsed by the tick, so the no-fee
        // notice shows and the balance stays at 10000.
        assertEquals(screen("You have surpassed", "72 hours no fee required", "QUIT job", "back", "Hunter"),
                quit(host, LocalDateTime.now().minusHours(72)));
        assertEquals(10000f, state.getBalance(id));
    }

    @Test
    void eachServerTickSyncsThePlayersDataToTheClient() {
        Host host = TestGame.start();
        PlayerDataState state = state(host);
        UUID id = host.player.method_5667();
        // Two rounds with different values show that each tick sends fresh values rather than
        // keeping the first ones.
        for (int n = 1; n <= 2; n++) {
            state.setBalance(id, 1000.5f * n);
            state.setJob(id, n);
            state.setQuest(id, 7 * n);
            // Started 70n hours and one minute ago; only whole hours count, so n = 1 syncs 70 and
            // n = 2 syncs 140.
            state.setTime(id, LocalDateTime.now().minusHours(70 * n).minusMinutes(1));
            host.tick();
            // SyncData's static fields hold the client's copy once the tick has run.
            assertEquals(List.of(1000.5f * n, n, 7 * n, 70 * n), List.of(SyncData.bal, SyncData.job, SyncData.quest, SyncData.timeElapsed));
        }
    }

    @Test
    void minerWithAPickaxeIsToldOfTheOreAndItsDrops() {
        Host host = mine(1, class_2246.field_29027, pickaxe(), class_1799.field_8037, ModItems.Burnt_Paper, 0);
        // A second drop, spawned after the break, one block off the centre on each axis.
        host.world.spawnEntity(new class_1542(host.world, 1.5, 65.5, -0.5, stack(ModItems.SMD_I)));
        // Before any tick only the break message exists.
        assertEquals(List.of("chat: mined an ore"), host.player.messages);
        // The tick adds a second message naming the broken block.
        assertEquals(List.of("chat: mined an ore", "chat: Block{minecraft:deepslate_iron_ore}"), afterTick(host));
    }

    @Test
    void minerRefusals() {
        class_2248 ore = class_2246.field_10418;
        class_1799 none = class_1799.field_8037;
        class_1792 paper = ModItems.Burnt_Paper;
        // Another job, a block not listed, or empty hands: nothing.
        assertEquals(List.of(), afterTick(mine(2, ore, pickaxe(), none, paper, 0)));
        assertEquals(List.of(), afterTick(mine(1, ModBlocks.SMD_I_Block, pickaxe(), none, paper, 0)));
        assertEquals(List.of(), afterTick(mine(1, ore, none, none, paper, 0)));
        // The message, but no payload: no pickaxe in the main hand, only the ore's own item dropped
        // (ancient debris always drops itself), or the other item lies outside the search box.
        List<String> message = List.of("chat: mined an ore");
        assertEquals(message, afterTick(mine(1, ore, none, pickaxe(), paper, 0)));
        assertEquals(message, afterTick(mine(1, ore, pickaxe(), none, ore.method_8389(), 0)));
        assertEquals(message, afterTick(mine(1, class_2246.field_22109, pickaxe(), none, class_2246.field_22109.method_8389(), 0)));
        // dx 3 puts the drop at x 3.5, three blocks east of the centre, which the search leaves
        // out.
        assertEquals(message, afterTick(mine(1, ore, pickaxe(), none, paper, 3)));
    }

    @Test
    void placingABlockIsReportedAfterThePlacement() {
        Host host = TestGame.start();
        host.world.method_8652(POS, ModBlocks.SMD_I_Block.method_9564(), 3);
        // With an empty hand, using this block does nothing, even after a tick.
        host.player.useBlock(POS, class_2350.UP);
        assertEquals(List.of(), afterTick(host));

        host.player.setStackInHand(class_1268.MAIN_HAND, new class_1799(class_2246.field_10418.method_8389(), 2));
        host.player.useBlock(POS, class_2350.UP);
        // The held block lands next to POS on the used top face.
        assertEquals(class_2246.field_10418, host.world.method_8320(POS.method_10084()).method_26204());
        // No message yet: the placement is reported only at the following tick.
        assertEquals(List.of(), host.player.messages);
        assertEquals(List.of("chat: placed block"), afterTick(host));
        // A second tick does not report it again.
        assertEquals(List.of("chat: placed block"), afterTick(host));
    }

    /** Sends the payload from the client after a save; whether it left the player data dirty. */
    private static boolean send(Host host, class_8710 payload) {
        // Saving first clears the dirty flag, so the result shows only what this payload did.
        host.save();
        ClientPlayNetworking.send(payload);
        return state(host).isDirty();
    }

    @Test
    void clientPayloadsChangeTheSendersDataAndMarkItDirty() {
        Host host = TestGame.start();
        PlayerDataState state = state(host);
        UUID id = host.player.method_5667();
        state.setBalance(id, 150f);
        // A client may lower its balance but never raise it.
        for (class_8710 raise : List.of(new balanceSyncPayload(1e9f), new balanceSyncPayload(Float.NaN),
                new addBalancePayload(25.5f), new subtractBalancePayload(-20f))) {
            // Each of the four would raise 150 (set to 1e9, set to NaN, add 25.5, subtract -20);
            // each is refused and leaves the data clean.
            assertFalse(send(host, raise));
            assertEquals(150f, state.getBalance(id));
        }
        // Lowering to 100 is accepted.
        assertTrue(send(host, new balanceSyncPayload(100f)));
        assertEquals(100f, state.getBalance(id));
        // Adding -5 and subtracting 20 both lower it: 100 - 5 - 20 = 75.
        assertTrue(send(host, new addBalancePayload(-5f)));
        assertTrue(send(host, new subtractBalancePayload(20f)));
        assertEquals(75f, state.getBalance(id));
        assertTrue(send(host, new jobSyncPayload(5)));
        assertEquals(5, state.getJob(id));
        assertTrue(send(host, new questSyncPayload(9)));
        assertEquals(9, state.getQuest(id));

        // A time payload with 2 stores nothing and leaves the data clean.
        assertFalse(send(host, new timeSyncPayload(2)));
        assertNull(state.getTime(id));
        // With no stored time the elapsed hours read as 0.
        assertEquals(0, state.getTimeDifferenceInHours(id));
        LocalDateTime before = LocalDateTime.now();
        // A time payload with 1 stamps the current time as the job's start.
        assertTrue(send(host, new timeSyncPayload(1)));
        LocalDateTime start = state.getTime(id);
        assertFalse(start.isBefore(before) || start.isAfter(LocalDateTime.now()), start.toString());
    }
}
