/*
 * Keeps an item stack's BALANCE and PLAYER components in step with the balance PlayerDataState
 * holds for a player. method_54465 writes them for the online player whose UUID matches the player
 * passed in. method_7884 rewrites them for the server player in the use context, unless the stack
 * already names someone else. Both paths shorten the balance with the same K/M/B scheme, and
 * method_7851 shows the stored name and label as one tooltip line.
 */
package net.lanlano.bettervanilla.item.custom;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.lanlano.bettervanilla.components.ModDataComponentTypes;
import net.lanlano.bettervanilla.components.PlayerDataState;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Item whose stack holds a BALANCE label and a PLAYER name, both rewritten from PlayerDataState in
 * method_54465 and method_7884.
 */
public class Cards extends class_1792 {




    public Cards(class_1792.class_1793 settings){
        super(settings);
    }

    @Override
    public void method_54465(class_1799 stack, class_1937 world, class_1657 player) {
        // Only the online player whose UUID equals the crafter's is written onto the stack. If none
        // matches, only super runs.
        UUID crafterUuid = player.method_5667();


        // On a world that is not a class_3218 nothing is written to the stack.
        if (world instanceof class_3218 serverWorld) {
            for (class_3222 serverPlayer : serverWorld.method_18456()) {


                if (!serverPlayer.method_5667().equals(crafterUuid)) {
                    continue;
                }


                PlayerDataState state = PlayerDataState.get(serverWorld);
                float bal = state.getBalance(serverPlayer.method_5667());


                // Below m the label is in thousands and unrounded, so 2500 gives 2.5K. From m up
                // to b it is millions rounded to one decimal: 2,460,000 divided by m is 2.46,
                // times 10 is 24.6, rounded to 25, divided by 10 gives 2.5M. At b and above the
                // same rounding gives billions.
                final int m = 1000000;
                final int b = 1000000000;

                if (bal < m){
                    stack.method_57379(ModDataComponentTypes.BALANCE, bal / 1000 +"K");
                } else if (bal < b) {
                    float _bal = Math.round(bal / m * 10f) / 10f;
                    stack.method_57379(ModDataComponentTypes.BALANCE, _bal +"M");
                }
                else{
                    float _bal = Math.round(bal / b * 10f) / 10f;
                    stack.method_57379(ModDataComponentTypes.BALANCE, _bal +"B");
                }
                stack.method_57379(ModDataComponentTypes.PLAYER, serverPlayer.method_5477().getString());
                // The chat message shows the raw float, not the shortened label.
                serverPlayer.method_43496(class_2561.method_43470("Your balance is now: "+bal).method_27692(class_124.field_1060));
                // Stops at the first player whose UUID matches, so the stack is written at most
                // once per call.
                break;
            }

        }

        super.method_54465(stack, world, player);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1657 player = context.method_8036();


        if (player instanceof class_3222 serverPlayer) {


            // A card with no PLAYER yet falls through to the else branch and is claimed by the
            // user. Only a different stored name is refused. Ownership is compared by display-name
            // string, not by UUID.
            if (context.method_8041().method_57824(ModDataComponentTypes.PLAYER) != null && !Objects.equals(context.method_8041().method_57824(ModDataComponentTypes.PLAYER), serverPlayer.method_5477().getString())){
                serverPlayer.method_7353(class_2561.method_43470("THIS IS NOT YOUR CARD").method_27692(class_124.field_1061), true);
            }
            else {

                class_1799 stack = context.method_8041();
                class_3218 world = (class_3218) serverPlayer.method_37908();
                PlayerDataState state = PlayerDataState.get(world);
                float bal = state.getBalance(serverPlayer.method_5667());
                serverPlayer.method_43496(class_2561.method_43470("Your balance is now: "+bal));


                // These are the same thresholds and rounding as in method_54465, so both paths
                // give identical labels for the same balance.
                final int m = 1000000;
                final int b = 1000000000;

                if (bal < m){
                    stack.method_57379(ModDataComponentTypes.BALANCE, bal / 1000 +"K");
                } else if (bal < b) {
                    float _bal = Math.round(bal / m * 10f) / 10f;
                    stack.method_57379(ModDataComponentTypes.BALANCE, _bal +"M");
                }
                else{
                    float _bal = Math.round(bal / b * 10f) / 10f;
                    stack.method_57379(ModDataComponentTypes.BALANCE, _bal +"B");
                }
                stack.method_57379(ModDataComponentTypes.PLAYER, serverPlayer.method_5477().getString());
                serverPlayer.method_7353(class_2561.method_43470("UPDATED CARD").method_27692(class_124.field_1060), true);
            }

            // Any class_3222 gets field_5812, whether the card was refused or updated. Any other
            // player, including a null one, gets field_5811.
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }


    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Only stacks with a BALANCE label get the extra line, built as name: label (for example
        // name: 2.5M). super still adds its own lines after it.
        if (stack.method_57824(ModDataComponentTypes.BALANCE) != null) {


        tooltip.add(class_2561.method_43470(stack.method_57824(ModDataComponentTypes.PLAYER) +": "+ stack.method_57824(ModDataComponentTypes.BALANCE)));


        }

        super.method_7851(stack, context, tooltip, type);
    }
}
