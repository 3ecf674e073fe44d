// Stand-in.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    static IPayloadContext context;
    /**
     * Calls the registered handler directly with no network, and the context keeps the last target
     * player.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { context = () -> player; sendToServer(payload); }
    public static void sendToServer(CustomPacketPayload payload) { PayloadRegistrar.HANDLERS.get(payload.type()).accept(payload, context); }
}
