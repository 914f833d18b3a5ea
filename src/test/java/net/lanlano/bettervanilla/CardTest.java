/*
 * Tests the credit card through a stub game. Right-clicking a block with the card in the main hand
 * claims an unclaimed card, refreshes the player's own card and refuses another player's. Crafting
 * writes the crafter's name and balance. The BALANCE label is the balance divided by 1000 with a K
 * below a million, and from a million or a billion up it is rounded to one decimal of M or B.
 */
package net.lanlano.bettervanilla;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.lanlano.bettervanilla.components.ModDataComponentTypes;
import net.lanlano.bettervanilla.components.PlayerDataState;
import net.lanlano.bettervanilla.item.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

import stubs.Host;

class CardTest {
    private static final class_2338 ORE = new class_2338(0, 64, 0);

    private static Host start() {
        Host host = TestGame.start();
        // The block set at ORE gives the player something to right-click.
        host.world.method_8652(ORE, class_2246.field_10418.method_9564(), 3);
        return host;
    }

    private static void balance(Host host, float balance) {
        PlayerDataState.get(host.world).setBalance(host.player.method_5667(), balance);
    }

    /** The player right-clicks the ore with the stack in the main hand. */
    private static class_1269 use(class_3222 player, class_1799 card) {
        player.setStackInHand(class_1268.MAIN_HAND, card);
        return player.useBlock(ORE, class_2350.UP);
    }

    private static void assertCard(String player, String balance, class_1799 card) {
        assertEquals(player, card.method_57824(ModDataComponentTypes.PLAYER));
        assertEquals(balance, card.method_57824(ModDataComponentTypes.BALANCE));
    }

    private static class_3222 join(Host host, String name, int index) {
        class_3222 other = new class_3222(host.world, new GameProfile(UUID.randomUUID(), name));
        // Index 1 puts the new player after the host's player in the server's player list.
        host.server.method_3760().method_14571().add(index, other);
        return other;
    }

    @Test
    void rightClickClaimsAnUnclaimedCardAndRefreshesOwnCard() {
        Host host = start();
        class_1799 card = new class_1799(ModItems.Credit_Card, 1);
        balance(host, 2345678f);

        // 2345678 / 1e6 rounded to one decimal gives 2.3M.
        assertEquals(class_1269.field_5812, use(host.player, card));
        assertCard("Player", "2.3M", card);

        // A later use by the owner rewrites the label from the new balance: 1234.5 / 1000 =
        // 1.2345K.
        balance(host, 1234.5f);
        assertEquals(class_1269.field_5812, use(host.player, card));
        assertCard("Player", "1.2345K", card);
        // Each use sends the balance as a chat message and UPDATED CARD as an overlay.
        assertEquals(List.of("chat: Your balance is now: 2345678.0", "overlay: UPDATED CARD",
                "chat: Your balance is now: 1234.5", "overlay: UPDATED CARD"), host.player.messages);
    }

    @Test
    void rightClickWithAnotherPlayersCardIsRefusedAndLeavesItUnchanged() {
        Host host = start();
        class_3222 alex = join(host, "Alex", 1);
        class_1799 card = new class_1799(ModItems.Credit_Card, 1);
        // Alex claims the card first at balance 0, labelled 0.0K; the host's later balance of 5000
        // must not show on it.
        use(alex, card);
        balance(host, 5000f);

        assertEquals(class_1269.field_5812, use(host.player, card));
        assertCard("Alex", "0.0K", card);
        assertEquals(List.of("overlay: THIS IS NOT YOUR CARD"), host.player.messages);
    }

    @Test
    void tooltipOfAClaimedCardShowsOwnerAndBalanceAndOfAnUnclaimedOneNothing() {
        Host host = start();
        class_1799 card = new class_1799(ModItems.Credit_Card, 1);
        List<class_2561> tooltip = new ArrayList<>();
        // An unclaimed card adds no tooltip lines; a claimed one adds one line with owner and
        // label.
        ModItems.Credit_Card.method_7851(card, null, tooltip, null);
        assertEquals(List.of(), tooltip);

        balance(host, 1e6f);
        use(host.player, card);
        ModItems.Credit_Card.method_7851(card, null, tooltip, null);
        assertEquals(List.of("Player: 1.0M"), tooltip.stream().map(class_2561::getString).toList());
    }

    @Test
    void craftingWritesTheCraftersBalanceAndName() {
        Host host = start();
        class_1799 card = new class_1799(ModItems.Credit_Card, 1);
        balance(host, 1234.5f);

        // Crafting labels the card as a use does, but sends only the balance message, with no
        // overlay.
        host.player.craft(card);
        assertCard("Player", "1.2345K", card);
        assertEquals(List.of("chat: Your balance is now: 1234.5"), host.player.messages);
    }

    @Test
    void craftingByAnotherPlayerWritesThatPlayersBalanceAndName() {
        Host host = start();
        class_3222 alex = join(host, "Alex", 1);
        PlayerDataState.get(host.world).setBalance(alex.method_5667(), 99f);
        balance(host, 7f);
        class_1799 card = new class_1799(ModItems.Credit_Card, 1);

        // Only Alex gets the message, and the card shows Alex's 99, not the host's 7: 99 / 1000 =
        // 0.099K.
        alex.craft(card);
        assertCard("Alex", "0.099K", card);
        assertEquals(List.of("chat: Your balance is now: 99.0"), alex.messages);
        assertEquals(List.of(), host.player.messages);
    }

    @Test
    void balanceLabelBandsAtTheirEdgesOnUseAndOnCraft() {
        Host host = start();
        // Just under 1e6 stays in K unrounded as 999.99994K, while just under 1e9 rounds to
        // 1000.0M rather than moving to B.
        float[] balances = {Math.nextDown(1e6f), 1e6f, Math.nextDown(1e9f), 1e9f};
        String[] labels = {"999.99994K", "1.0M", "1000.0M", "1.0B"};
        // Use and crafting must give the same label for every balance, each on a fresh card.
        for (int i = 0; i < balances.length; i++) {
            balance(host, balances[i]);
            class_1799 used = new class_1799(ModItems.Credit_Card, 1);
            use(host.player, used);
            assertCard("Player", labels[i], used);
            class_1799 crafted = new class_1799(ModItems.Credit_Card, 1);
            host.player.craft(crafted);
            assertCard("Player", labels[i], crafted);
        }
    }
}
