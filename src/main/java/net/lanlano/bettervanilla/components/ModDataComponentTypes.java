/*
 * Declares two String-valued component types, BALANCE and PLAYER, and creates both in static
 * initializers through one shared builder helper. The call to registerDataComponentTypes is what
 * loads the class and runs those initializers.
 */
package net.lanlano.bettervanilla.components;

import com.mojang.serialization.Codec;

import java.util.function.UnaryOperator;

import net.lanlano.bettervanilla.IansBetterVanilla;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModDataComponentTypes {

    /**
     * Starts from a fresh class_9331 builder and lets the caller's operator configure it. It
     * finishes the builder with method_57880, then passes the result to class_2378.method_10230
     * with a key made from MOD_ID and name, and returns what that call returns.
     */
    private static <T> class_9331<T> register(String name, UnaryOperator<class_9331.class_9332<T>> builderOperator) {
        return class_2378.method_10230(
                class_7923.field_49658,
                class_2960.method_60655(IansBetterVanilla.MOD_ID, name),
                builderOperator.apply(class_9331.<T>method_57873()).method_57880());
    }

    /**
     * Both types carry a String encoded with Codec.STRING, so a balance held here is text,
     * separate from the float kept by PlayerDataState.
     */
    public static final class_9331<String> BALANCE = register("balance",
            builder -> builder.method_57881(Codec.STRING));

    public static final class_9331<String> PLAYER = register("player",
            builder -> builder.method_57881(Codec.STRING));

    /**
     * Only logs. Calling any static method of the class first runs the field initializers above,
     * which is how both types get created.
     */
    public static void registerDataComponentTypes() {
        IansBetterVanilla.LOGGER.info("Registering Data Component Types for " + IansBetterVanilla.MOD_ID);
    }
}
