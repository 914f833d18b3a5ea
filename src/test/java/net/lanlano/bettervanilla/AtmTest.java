/*
 * Drives the ATM through a stub game from TestGame and Host. Each test starts with an ATM placed
 * and its menu open, then acts as a player would: using or breaking blocks, clicking slots,
 * pressing menu buttons by id or clicking the drawn screen. It then checks the world, the ATM's
 * slots, the balance in PlayerDataState, synced client values, drawn text and chat messages. Slots
 * 0 to 17 hold money, slot 18 the card, and slot 19 shows the selected coin; a stack is worth 9
 * coins and a block 81.
 */
package net.lanlano.bettervanilla;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;
import java.util.stream.IntStream;

import net.lanlano.bettervanilla.block.ModBlocks;
import net.lanlano.bettervanilla.block.entity.custom.ATM_BlockEntity;
import net.lanlano.bettervanilla.client.SyncData;
import net.lanlano.bettervanilla.components.ModDataComponentTypes;
import net.lanlano.bettervanilla.components.PlayerDataState;
import net.lanlano.bettervanilla.item.ModItems;
import net.lanlano.bettervanilla.screen.custom.ATM_Screen;
import net.lanlano.bettervanilla.screen.custom.ATM_ScreenHandler;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_2622;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.Host;

class AtmTest {
    /**
     * The ATM is placed by using the top face of FLOOR, so its lower half lands at LOWER and its
     * top at UPPER.
     */
    private static final class_2338 FLOOR = new class_2338(0, 64, 0);
    private static final class_2338 LOWER = FLOOR.method_10084();
    private static final class_2338 UPPER = LOWER.method_10084();
    private static final String MOD = "iansbettervanilla:";
    /**
     * FORMS and TIERS build registry paths: form 1 with tier 1 gives stack_smd_ii, and form 2 with
     * tier 9 gives smd_x_block.
     */
    private static final String[] FORMS = {"smd_%s", "stack_smd_%s", "smd_%s_block"};
    private static final String[] TIERS = {"i", "ii", "iii", "iv", "v", "vi", "vii", "viii", "ix", "x"};
    /**
     * Value of one coin of each tier; a tier x block is worth 500 × 81 = 40500.
     */
    private static final float[] SINGLE = {0.5f, 1, 2, 5, 10, 20, 50, 100, 200, 500};
    private static final String NEED_CARD = "chat: YOU NEED A CARD IN THE ATM!";
    private static final String NOT_OWNER = "chat: THIS CARD IS NOT REGISTERED IN YOUR NAME";

    private Host host;
    private ATM_BlockEntity atm;

    /** A fresh game with an ATM placed on FLOOR and its screen opened from the lower half. */
    @BeforeEach
    void placeAndOpen() {
        host = TestGame.start();
        place(FLOOR);
        // Using the lower half opens the menu before the entity is read, so every test starts with
        // the ATM screen open.
        host.player.useBlock(LOWER, class_2350.UP);
        atm = (ATM_BlockEntity) host.world.method_8321(LOWER);
    }

    private void place(class_2338 floor) {
        host.player.setStackInHand(class_1268.MAIN_HAND, new class_1799(ModBlocks.ATM.method_8389(), 1));
        host.player.useBlock(floor, class_2350.UP);
    }

    private ATM_ScreenHandler server() {
        // The player's open menu on the server side, cast to the ATM's handler.
        return (ATM_ScreenHandler) host.player.field_7512;
    }

    private void press(int id) {
        // Sends a button id straight to the open menu, skipping the drawn screen and its layout.
        host.client.field_1761.method_2900(host.player.field_7512.field_7763, id);
    }

    /** Clicks the drawn screen just inside the button whose corner is at (dx, dy). */
    private void button(int dx, int dy) {
        TestGame.click(host, TestGame.LEFT + dx + 1, TestGame.TOP + dy + 1);
    }

    private void clickSlot(int slot, boolean shift) {
        host.client.field_1761.clickSlot(host.player.field_7512.field_7763, slot, shift);
    }

    private static class_1799 card(String owner) {
        class_1799 card = new class_1799(ModItems.Credit_Card, 1);
        // A null owner leaves the card unclaimed, with no PLAYER component at all.
        if (owner != null) {
            card.method_57379(ModDataComponentTypes.PLAYER, owner);
        }
        return card;
    }

    private static class_1792 smd(int form, int tier) {
        return class_7923.field_41178.get(class_2960.method_60655("iansbettervanilla", String.format(FORMS[form], TIERS[tier])));
    }

    private float balance() {
        return PlayerDataState.get(host.world).getBalance(host.player.method_5667());
    }

    private void setBalance(float balance) {
        PlayerDataState.get(host.world).setBalance(host.player.method_5667(), balance);
    }

    private String slot(int i) {
        return atm.method_5438(i).toString();
    }

    private String label() {
        // Stays null while no deposit or withdrawal has labelled the card.
        return atm.method_5438(18).method_57824(ModDataComponentTypes.BALANCE);
    }

    /** The first string drawn: the display slot's stack, the only one in an empty ATM and inventory. */
    private String shown() {
        return TestGame.draw(host, 0, 0).get(0);
    }

    /** The last two strings drawn: the balance and the contents label. */
    private List<String> labels() {
        List<String> drawn = TestGame.draw(host, 0, 0);
        return drawn.subList(drawn.size() - 2, drawn.size());
    }

    /** The pixel at (x, y) of a frame rendered with the mouse at (mouseX, mouseY). */
    private int pixel(int x, int y, int mouseX, int mouseY) {
        TestGame.draw(host, mouseX, mouseY);
        class_332 context = new class_332(class_310.WIDTH, class_310.HEIGHT);
        // The pixel comes from a new full-window context rendered with the same mouse position.
        host.client.currentScreen.method_25394(context, mouseX, mouseY, 0);
        return context.image().getRGB(x, y);
    }

    /** An opaque pixel under the hover fill 0x80FFFFFF: each channel moves 128/255 of the way to white. */
    private static int lit(int rgb) {
        // Alpha starts opaque and only the three colour channels are blended.
        int out = 0xFF000000;
        for (int shift = 0; shift < 24; shift += 8) {
            int c = rgb >> shift & 0xFF;
            // Since + binds tighter than <<, the blended channel is shifted as a whole; c = 0
            // gives 0 + round(255 × 128 / 255) = 128, and c = 255 stays 255.
            out |= c + Math.round((255 - c) * 128 / 255f) << shift;
        }
        return out;
    }

    private static List<String> slots(class_1263 inventory) {
        // Each slot becomes its count and id plus its PLAYER and BALANCE components, so two
        // inventories compare equal only if all of these match.
        return IntStream.range(0, inventory.method_5439()).mapToObj(inventory::method_5438).map(s -> s + " "
                + s.method_57824(ModDataComponentTypes.PLAYER) + " " + s.method_57824(ModDataComponentTypes.BALANCE)).toList();
    }

    @Test
    void placingPutsTheTopAboveAndUsingEitherHalfOpensTheAtmAndSyncs() {
        assertSame(ModBlocks.ATM, host.world.method_8320(LOWER).method_26204());
        assertSame(ModBlocks.ATM_Top, host.world.method_8320(UPPER).method_26204());
        UUID id = host.player.method_5667();
        PlayerDataState data = PlayerDataState.get(host.world);
        data.setBalance(id, 1234.5f);
        data.setJob(id, 3);
        data.setQuest(id, 2);
        // Five and a half hours back syncs as timeElapsed 5: 330 minutes counts as 5 whole hours.
        data.setTime(id, LocalDateTime.now().minusMinutes(5 * 60 + 30));
        atm.method_5447(0, new class_1799(ModItems.SMD_II, 3));
        for (class_2338 half : List.of(UPPER, LOWER)) {
            // Closing the screen, dropping the open menu and zeroing SyncData makes each half
            // prove on its own that it opens and syncs.
            host.client.setScreen(null);
            host.player.field_7512 = null;
            SyncData.bal = 0;
            SyncData.job = SyncData.quest = SyncData.timeElapsed = 0;
            assertSame(class_1269.field_5812, host.player.useBlock(half, class_2350.UP));
            host.client.tick();
            ATM_ScreenHandler client = assertInstanceOf(ATM_Screen.class, host.client.currentScreen).getScreenHandler();
            assertNotSame(server(), client);
            // Three SMD_II coins at 1 each give contents of 3, both on the server menu and on its
            // separate client copy.
            assertEquals(3f, server().getContents(false));
            assertEquals(3f, client.getContents(false));
            assertEquals(List.of(1234.5f, 3, 2, 5), List.of(SyncData.bal, SyncData.job, SyncData.quest, SyncData.timeElapsed));
        }
    }

    @Test
    void depositButtonCreditsTheMoneyEmptiesTheSlotsAndLabelsTheCard() {
        setBalance(100);
        atm.method_5447(18, card(Host.PLAYER_NAME));
        atm.method_5447(0, new class_1799(ModItems.SMD_I, 3));
        atm.method_5447(9, new class_1799(ModItems.Stack_SMD_X, 2));
        atm.method_5447(17, new class_1799(ModBlocks.SMD_IV_Block.method_8389(), 5));
        // The deposit button's corner sits at (106, 58) from the screen's top-left.
        button(106, 58);
        // 100 + 3 × 0.5 + 2 × 500 × 9 + 5 × 5 × 81 = 11126.5, which the card labels as 11126.5 /
        // 1000 with a K.
        assertEquals(100 + 1.5f + 9000 + 2025, balance());
        assertTrue(IntStream.range(0, 18).allMatch(i -> atm.method_5438(i).method_7960()));
        assertEquals("11.1265K", label());
        assertEquals(List.of(), host.player.messages);
    }

    @Test
    void withdrawButtonTopsUpThenFillsEmptySlotsAndChargesThem() {
        setBalance(100);
        atm.method_5447(18, card(Host.PLAYER_NAME));
        atm.method_5447(0, new class_1799(ModItems.SMD_I, 63));
        // One press of id 6 steps the amount from 1 to 2, so two SMD_I are withdrawn at a cost of
        // 2 × 0.5 = 1. One tops slot 0 up to 64 and the other goes into empty slot 1.
        press(6);
        button(50, 58);
        assertEquals(List.of("64 " + MOD + "smd_i", "1 " + MOD + "smd_i"), List.of(slot(0), slot(1)));
        assertEquals(99f, balance());
        assertEquals(List.of(), host.player.messages);
    }

    @Test
    void selectorButtonsStepTierFormAndAmountShownInTheDisplaySlot() {
        // Two steps take the amount from 1 to 4, which each later display check expects.
        button(34, 52);
        button(34, 52);
        // (9, 58) steps the tier back, wrapping i to x, and (34, 58) steps it forward. (11, 51)
        // cycles coin, stack, block and back to coin.
        int[][] buttons = {{9, 58}, {34, 58}, {34, 58}, {11, 51}, {11, 51}, {11, 51}};
        String[] shown = {"smd_x", "smd_i", "smd_ii", "stack_smd_ii", "smd_ii_block", "smd_ii"};
        for (int i = 0; i < buttons.length; i++) {
            button(buttons[i][0], buttons[i][1]);
            assertEquals("4 " + MOD + shown[i], shown());
        }
        // (34, 52) doubles the amount up to 64, and one more step wraps it to 1.
        for (int amount = 8; amount <= 64; amount *= 2) {
            button(34, 52);
            assertEquals(amount + " " + MOD + "smd_ii", shown());
        }
        button(34, 52);
        assertEquals("1 " + MOD + "smd_ii", shown());
    }

    @Test
    void slotsTakeOnlyTheirItemsAndShiftClickMovesBothWays() {
        ATM_ScreenHandler handler = server();
        for (int form = 0; form < 3; form++) {
            for (int tier = 0; tier < 10; tier++) {
                // Each of the 30 coin items is put into slot 0 from the cursor and picked up again
                // by a second click.
                handler.setCursorStack(new class_1799(smd(form, tier), 2));
                clickSlot(0, false);
                assertEquals("2 " + class_7923.field_41178.getId(smd(form, tier)), slot(0));
                clickSlot(0, false);
                assertTrue(atm.method_5438(0).method_7960());
            }
        }
        List<class_1799> refused = List.of(new class_1799(ModItems.SMD_I, 1), card(null), new class_1799(ModItems.Circuit_Board, 1));
        // Slots 18 and 19 refuse a coin, slots 0 and 19 an unclaimed card, and slots 0, 18 and 19
        // a circuit board. A refusal leaves the very same cursor stack with its count of 1.
        int[][] refusing = {{18, 19}, {0, 19}, {0, 18, 19}};
        for (int i = 0; i < 3; i++) {
            handler.setCursorStack(refused.get(i));
            for (int slot : refusing[i]) {
                clickSlot(slot, false);
            }
            assertSame(refused.get(i), handler.getCursorStack());
            assertEquals(1, refused.get(i).method_7947());
        }
        handler.setCursorStack(class_1799.field_8037);
        // Clicking the display slot with an empty cursor takes nothing out, and the display keeps
        // one SMD_I.
        clickSlot(19, false);
        assertTrue(handler.getCursorStack().method_7960());
        assertEquals(List.of("0 minecraft:air", "0 minecraft:air", "1 " + MOD + "smd_i"), List.of(slot(0), slot(18), slot(19)));

        // Hotbar slot i is the menu's slot 47 + i; the menu's last slot, 55, is hotbar slot 8.
        host.player.getInventory().method_5447(0, new class_1799(ModItems.SMD_V, 10));
        // Shift-clicking the first three hotbar slots sends the coins to slot 0 and the card to
        // slot 18; the circuit board stays in the hotbar.
        host.player.getInventory().method_5447(1, card(Host.PLAYER_NAME));
        host.player.getInventory().method_5447(2, new class_1799(ModItems.Circuit_Board, 1));
        for (int slot = 47; slot <= 49; slot++) {
            clickSlot(slot, true);
        }
        assertEquals(List.of("10 " + MOD + "smd_v", "1 " + MOD + "credit_card"), List.of(slot(0), slot(18)));
        // The coins come back into hotbar slot 8, not their old hotbar slot 0, and shift-clicking
        // display slot 19 changes nothing.
        clickSlot(0, true);
        clickSlot(19, true);
        List<String> hotbar = IntStream.range(0, 9).mapToObj(i -> host.player.getInventory().method_5438(i).toString()).toList();
        assertEquals(List.of("0 minecraft:air", "0 minecraft:air", "1 " + MOD + "circuit_board", "0 minecraft:air", "0 minecraft:air",
                "0 minecraft:air", "0 minecraft:air", "0 minecraft:air", "10 " + MOD + "smd_v"), hotbar);
        assertEquals(List.of("0 minecraft:air", "1 " + MOD + "smd_i"), List.of(slot(0), slot(19)));
    }

    @Test
    void screenShowsSyncedBalanceAndContentsAndLightsTheHoveredButton() {
        // 2345678.5 shows as 2.3M, and three 0.5 coins as 1.5 / 1000 = 0.0015K; the tick syncs the
        // balance before drawing.
        setBalance(2_345_678.5f);
        atm.method_5447(0, new class_1799(ModItems.SMD_I, 3));
        host.tick();
        assertEquals(List.of("Balance: 2.3M", "| 0.0015K"), labels());
        // Each row holds a button's x, y, width and height, and the test samples its centre, e.g.
        // (106 + 17, 58 + 5) for the first.
        int[][] buttons = {{106, 58, 35, 11}, {50, 58, 41, 11}, {34, 58, 7, 11}, {9, 58, 7, 11}, {11, 51, 5, 5}, {34, 52, 6, 4}};
        for (int[] b : buttons) {
            int x = TestGame.LEFT + b[0] + b[2] / 2;
            int y = TestGame.TOP + b[1] + b[3] / 2;
            int plain = pixel(x, y, 0, 0);
            // With the mouse over it, the same pixel must equal the plain colour under a
            // half-white fill.
            assertEquals(lit(plain), pixel(x, y, x, y));
        }
    }

    @Test
    void breakingEitherHalfRemovesBothAndDropsSlotsZeroToEighteenOnce() {
        for (int half = 0; half < 2; half++) {
            // Each pass places a fresh ATM 20 blocks further along; pass 0 breaks the lower half
            // and pass 1 the top half.
            class_2338 lower = new class_2338(20 + 20 * half, 65, 0);
            place(lower.method_10074());
            ATM_BlockEntity entity = (ATM_BlockEntity) host.world.method_8321(lower);
            entity.method_5447(0, new class_1799(ModItems.SMD_I, 5));
            entity.method_5447(17, new class_1799(ModItems.Stack_SMD_II, 7));
            entity.method_5447(18, card(Host.PLAYER_NAME));
            // Slot 19 is filled too, yet its 64 SMD_X must not appear among the drops.
            entity.method_5447(19, new class_1799(ModItems.SMD_X, 64));
            host.player.breakBlock(half == 0 ? lower : lower.method_10084());
            assertSame(class_2246.field_10124, host.world.method_8320(lower).method_26204());
            assertSame(class_2246.field_10124, host.world.method_8320(lower.method_10084()).method_26204());
            assertNull(host.world.method_8321(lower));
            // The search box reaches three blocks each way around the lower half; exactly one item
            // entity per stack, sorted, shows each slot dropped once.
            List<String> drops = host.world.method_8390(class_1542.class, new class_238(lower).method_1014(3), e -> true).stream()
                    .map(e -> e.method_6983().toString()).sorted().toList();
            assertEquals(List.of("1 " + MOD + "credit_card", "5 " + MOD + "smd_i", "7 " + MOD + "stack_smd_ii"), drops);
        }
    }

    @Test
    void blockEntityNbtCarriesTheSlotsWithItemsAndComponents() {
        class_1799 claimed = card(Host.PLAYER_NAME);
        claimed.method_57379(ModDataComponentTypes.BALANCE, "12.5K");
        // The same round trip runs for the job station, whose last slot also takes the claimed
        // card.
        for (class_2248 block : List.of(ModBlocks.ATM, ModBlocks.Job_Station)) {
            class_2338 pos = new class_2338(block == ModBlocks.ATM ? 30 : 40, 64, 0);
            host.world.method_8652(pos, block.method_9564(), 3);
            class_2586 entity = host.world.method_8321(pos);
            class_1263 inventory = (class_1263) entity;
            inventory.method_5447(0, new class_1799(ModItems.SMD_X, 64));
            inventory.method_5447(inventory.method_5439() - 1, claimed.method_7972());
            assertTrue(slots(inventory).contains("1 " + MOD + "credit_card Player 12.5K"));
            // Each of the three encodings (two NBT methods and the update packet's NBT) is read
            // into a fresh entity from the block. That entity must end up with the same slots,
            // components included.
            for (var nbt : List.of(entity.method_38244(null), entity.method_16887(null), ((class_2622) entity.method_38235()).getNbt())) {
                class_2586 copy = ((class_2343) block).method_10123(pos, block.method_9564());
                copy.read(nbt, null);
                assertEquals(slots(inventory), slots((class_1263) copy));
            }
        }
    }

    @Test
    void everySelectionIsChargedAndDepositedAtItsFormsValue() {
        atm.method_5447(18, card(Host.PLAYER_NAME));
        for (int form = 0; form < 3; form++) {
            for (int tier = 0; tier < 10; tier++) {
                // The tier's coin value times 1, 9 or 81; for form 1 and tier 3 it is 5 × 9 = 45.
                float value = SINGLE[tier] * (form == 0 ? 1 : form == 1 ? 9 : 81);
                setBalance(100_000);
                // A withdrawal of the selected item at amount 1 must put one in slot 0 and charge
                // exactly its value.
                press(2);
                assertEquals("1 " + class_7923.field_41178.getId(smd(form, tier)), slot(0));
                assertEquals(100_000 - value, balance());
                assertEquals(value, server().getContents(true));
                press(3);
            }
            // Ten tier steps bring the tier back to i before the form moves on.
            press(5);
        }
        // Three form steps wrap back to coins, so the display slot shows one SMD_I again.
        assertEquals("1 " + MOD + "smd_i", slot(19));
    }

    @Test
    void withdrawChargesOnlyWhatFitsAndNeedsTheFullCost() {
        atm.method_5447(18, card(Host.PLAYER_NAME));
        // Id 4 steps the tier back from i to x and six doublings set the amount to 64, so each
        // withdrawal asks for 64 × 500 = 32000.
        press(4);
        for (int i = 0; i < 6; i++) {
            press(6);
        }
        for (int i = 0; i < 18; i++) {
            atm.method_5447(i, new class_1799(ModItems.SMD_I, 64));
        }
        atm.method_5447(3, new class_1799(ModItems.SMD_X, 1));
        setBalance(100_000);
        press(2);
        assertEquals("64 " + MOD + "smd_x", slot(3));
        // Slot 3 holds one SMD_X and every other slot is full, so only 63 fit: 63 × 500 = 31500 is
        // charged, leaving 68500.
        assertEquals(68_500f, balance());
        press(2);
        // With no room left the withdrawal fails and nothing is charged.
        assertEquals(68_500f, balance());
        atm.method_5447(3, class_1799.field_8037);
        setBalance(31_999.5f);
        press(2);
        assertTrue(atm.method_5438(3).method_7960());
        // At 31999.5 the full 32000 can't be paid, so nothing is withdrawn even though all 64
        // would fit.
        assertEquals(31_999.5f, balance());
        setBalance(32_000);
        press(2);
        assertEquals("64 " + MOD + "smd_x", slot(3));
        // Exactly 32000 is enough and leaves 0.
        assertEquals(0f, balance());
        assertEquals(List.of("chat: ATM IS FULL \u2014 PARTIAL WITHDRAWAL", "chat: ATM IS FULL \u2014 WITHDRAWAL FAILED",
                "chat: INSUFFICIENT FUNDS"), host.player.messages);
    }

    @Test
    void depositAndWithdrawNeedACardClaimedByThePlayer() {
        setBalance(1000);
        atm.method_5447(0, new class_1799(ModItems.SMD_V, 2));
        // No card, another player's card and an unclaimed card are each tried with a deposit (1)
        // and a withdrawal (2). An unclaimed card also counts as not the player's.
        for (class_1799 card : List.of(class_1799.field_8037, card("Someone"), card(null))) {
            atm.method_5447(18, card);
            press(1);
            press(2);
        }
        assertEquals(List.of(NEED_CARD, NEED_CARD, NOT_OWNER, NOT_OWNER, NOT_OWNER, NOT_OWNER), host.player.messages);
        // The balance, the coins, the empty slot 1 and the missing label are all unchanged.
        assertEquals(1000f, balance());
        assertEquals(List.of("2 " + MOD + "smd_v", "0 minecraft:air"), List.of(slot(0), slot(1)));
        assertNull(label());
    }

    @Test
    void cardAndScreenLabelsScaleToThousandsMillionsAndBillions() {
        atm.method_5447(18, card(Host.PLAYER_NAME));
        // 64 SMD_X blocks are worth 64 × 500 × 81 = 2592000. From 0 the card reads 2592000 / 1e6
        // rounded to 2.6M; from 1.5e9 it reads 1.5B.
        for (float start : new float[] {0, 1.5e9f}) {
            setBalance(start);
            atm.method_5447(0, new class_1799(ModBlocks.SMD_X_Block.method_8389(), 64));
            press(1);
            assertEquals(start + 2_592_000, balance());
            assertEquals(start == 0 ? "2.6M" : "1.5B", label());
        }
        atm.method_5447(0, new class_1799(ModBlocks.SMD_X_Block.method_8389(), 64));
        // Client ticks pick up SyncData.bal, which the test sets directly, so the screen shows
        // 250000 as 250.0K and 1.54e9 as 1.5B, next to the contents label 2.6M.
        host.client.tick();
        SyncData.bal = 250_000;
        host.client.tick();
        assertEquals(List.of("Balance: 250.0K", "| 2.6M"), labels());
        SyncData.bal = 1.54e9f;
        host.client.tick();
        assertEquals("Balance: 1.5B", labels().get(0));
    }
}
