// Stand-in.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
    public static final Map<Object, BiConsumer> HANDLERS = new HashMap<>();
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, Object codec, BiConsumer<T, IPayloadContext> handler) { HANDLERS.put(type, handler); return this; }
    /**
     * The codec is ignored, and both directions share one handler map, unlike NeoForge.
     */
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, Object codec, BiConsumer<T, IPayloadContext> handler) { return playToClient(type, codec, handler); }
}
