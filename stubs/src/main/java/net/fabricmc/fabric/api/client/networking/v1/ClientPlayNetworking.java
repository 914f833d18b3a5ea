// Stand-in for Fabric API's ClientPlayNetworking: client receivers, and sends to the server's receivers.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.id(), handler) == null;
    }

    public static Set<class_2960> getGlobalReceivers() {
        return Set.copyOf(RECEIVERS.keySet());
    }

    /**
     * Unlike Fabric, which sends over the connection and needs the client to be in a game, this
     * runs the server's receiver within the call and checks for no connection.
     */
    public static void send(class_8710 payload) {
        ServerPlayNetworking.receive(PayloadTypeRegistry.playC2S().transfer(payload), class_310.method_1551().player);
    }

    /**
     * Hands a payload that came from the server to the receiver registered for its id.
     */
    @SuppressWarnings("unchecked")
    public static void receive(class_8710 payload) {
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479().id());
        class_310 client = class_310.method_1551();
        if (handler != null) {
            handler.receive(payload, new Context() {
                @Override
                public class_310 client() {
                    return client;
                }

                @Override
                public class_1657 player() {
                    return client.player;
                }
            });
        }
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();

        class_1657 player();
    }
}
