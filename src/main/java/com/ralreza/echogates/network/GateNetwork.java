/*
 * Defines the two custom payloads between client and server and the server's handling of gate
 * travel. Using a gate builds an OpenGateScreenPayload from the shared gate map and the current
 * config, listing the other gates with their prices. The client answers with a TravelToGatePayload
 * naming the source and target ids. travel() re-checks that request against the map, charges for
 * it and teleports the player. destination() is the only place prices are computed, so the screen
 * and the charge agree unless the config changes between them.
 */
package com.ralreza.echogates.network;

import com.ralreza.echogates.Config;
import com.ralreza.echogates.EchoGates;
import com.ralreza.echogates.block.EchoGateBlock;
import com.ralreza.echogates.block.EchoGateBlock.Gate;
import com.ralreza.echogates.client.ClientGatePayloadHandler;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public final class GateNetwork {
    /**
     * Registers the screen payload as server-to-client and the travel payload as client-to-server
     * under version "1". Each payload's codec must read fields in the same order it writes them.
     */
    public static void register(RegisterPayloadHandlersEvent event) {
        // A lambda keeps the client handler class off dedicated servers.
        event.registrar("1")
                .playToClient(OpenGateScreenPayload.TYPE, OpenGateScreenPayload.STREAM_CODEC,
                        (payload, context) -> ClientGatePayloadHandler.handleOpenScreen(payload, context))
                .playToServer(TravelToGatePayload.TYPE, TravelToGatePayload.STREAM_CODEC, GateNetwork::travel);
    }

    /**
     * Lists every gate on the server except the source itself, compared by reference, including
     * gates in other dimensions, in placement order, each priced by destination(). The flat config
     * values go along too, so the client can show them as well as the per-destination prices.
     */
    public static OpenGateScreenPayload openScreenPayload(Gate source) {
        return new OpenGateScreenPayload(source.id(), source.dimension(), source.pos(), source.name(),
                EchoGateBlock.gates(source.level().getServer()).values().stream().filter(gate -> gate != source).map(gate -> destination(source, gate)).toList(),
                Config.XP_COST.get(), Config.ITEM_COST_ID.get(), Config.ITEM_COST_COUNT.get(),
                Config.SHOW_COORDINATES.get(), Config.DISTANCE_PRICING.get());
    }

    // Distance pricing takes the flat cost once per started 1,000 blocks, at least once.
    static GateDestination destination(Gate source, Gate target) {
        // Example: source (0, 64, 0) and target (0, 64, 1500) give distSqr 2,250,000, square root
        // 1500, 1.5 thousands, ceil 2, so times is 2. A target at the same coordinates in another
        // dimension gives 0, which max raises to 1. The distance ignores dimensions.
        int times = Config.DISTANCE_PRICING.get() ? Math.max(1, (int) Math.ceil(Math.sqrt(source.pos().distSqr(target.pos())) / 1000)) : 1;
        // With an item count of 1 and times 2, the item cost is 2. A blank item id gives 0
        // whatever the count.
        int itemCost = Config.ITEM_COST_ID.get().isBlank() ? 0 : Config.ITEM_COST_COUNT.get() * times;
        // The XP cost uses the same multiplier, so a flat cost of 1 becomes 2 levels at 1500
        // blocks.
        return new GateDestination(target.id(), target.name(), target.dimension(), target.pos(), Config.XP_COST.get() * times, itemCost);
    }

    // The client sends only ids; the server checks the rest.
    private static void travel(TravelToGatePayload payload, IPayloadContext context) {
        // Handlers for this client-to-server payload run on the server, so the context's player is
        // a ServerPlayer.
        var player = (ServerPlayer) context.player();
        var gates = EchoGateBlock.gates(player.level().getServer());
        var source = gates.get(payload.sourceId());
        var target = gates.get(payload.targetId());
        // Refuses silently unless both ids are known and differ, the player is in the source
        // gate's level, and the player's block is within 8 blocks of the gate (distSqr at most
        // 64). For example, a player at x 9, z 1.5 stands in block (9, 64, 1): 81 + 1 = 82, which
        // is refused. The target must also still be in the dimension the client named.
        if (source == null || target == null || target == source || player.level() != source.level()
                || player.blockPosition().distSqr(source.pos()) > 64 || !target.dimension().equals(payload.targetDimension())) {
            return;
        }
        var cost = destination(source, target);
        var items = player.getInventory().items;
        // The item is looked up only when there is an item cost. Otherwise item stays null and the
        // item check below only needs at least 0 items.
        var item = cost.itemCost() > 0 ? BuiltInRegistries.ITEM.get(ResourceLocation.parse(Config.ITEM_COST_ID.get())) : null;
        // Both costs are checked before anything is taken, so a refused attempt leaves levels and
        // items untouched. Only the inventory's main items list is counted. The true argument puts
        // the message on the action bar.
        if (player.experienceLevel < cost.xpCost() || items.stream().mapToInt(stack -> stack.is(item) ? stack.getCount() : 0).sum() < cost.itemCost()) {
            player.displayClientMessage(Component.translatable("message.echogates.cannot_afford"), true);
            return;
        }
        // A negative amount removes that many whole levels.
        player.giveExperienceLevels(-cost.xpCost());
        // Takes items stack by stack in inventory order until the cost is paid. Example: cost 2
        // with matching stacks of 1 and 3 takes 1, then 1, leaving 0 and 2. Stacks after that give
        // 0, and because the total was checked above, left ends at 0.
        int left = cost.itemCost();
        for (var stack : items) {
            int taken = stack.is(item) ? Math.min(left, stack.getCount()) : 0;
            stack.shrink(taken);
            left -= taken;
        }
        // Lands at the centre of the target block in x and z, at its base y, and keeps the
        // player's facing.
        player.teleportTo(target.level(), target.pos().getX() + 0.5, target.pos().getY(), target.pos().getZ() + 0.5, player.getYRot(), player.getXRot());
    }

    /**
     * Prices here already include the distance multiplier from destination().
     */
    public record GateDestination(UUID id, String name, String dimension, BlockPos pos, int xpCost, int itemCost) {}

    /**
     * Carries the per-destination prices plus the flat config values and switches for the client
     * screen.
     */
    public record OpenGateScreenPayload(UUID sourceId, String sourceDimension, BlockPos sourcePos, String sourceName,
            List<GateDestination> destinations, int xpCost, String itemCostId, int itemCostCount,
            boolean showCoordinates, boolean distancePricing) implements CustomPacketPayload {
        /**
         * Both sides must register the same type id for the payload to be routed.
         */
        public static final Type<OpenGateScreenPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(EchoGates.MODID, "open_gate_screen"));
        /**
         * The write order is: source id, dimension, position, name, then the destination list (id,
         * name, dimension, position, XP cost, item cost each), then XP cost, item id, item count,
         * show-coordinates and distance-pricing. The reader below uses the same order, and
         * changing only one side breaks decoding.
         */
        public static final StreamCodec<FriendlyByteBuf, OpenGateScreenPayload> STREAM_CODEC = StreamCodec.ofMember((payload, buf) -> {
            buf.writeUUID(payload.sourceId).writeUtf(payload.sourceDimension).writeBlockPos(payload.sourcePos).writeUtf(payload.sourceName);
            buf.writeCollection(payload.destinations, (out, destination) -> out.writeUUID(destination.id()).writeUtf(destination.name())
                    .writeUtf(destination.dimension()).writeBlockPos(destination.pos()).writeVarInt(destination.xpCost()).writeVarInt(destination.itemCost()));
            buf.writeVarInt(payload.xpCost).writeUtf(payload.itemCostId).writeVarInt(payload.itemCostCount)
                    .writeBoolean(payload.showCoordinates).writeBoolean(payload.distancePricing);
        }, buf -> new OpenGateScreenPayload(buf.readUUID(), buf.readUtf(), buf.readBlockPos(), buf.readUtf(), buf.readList(in -> new GateDestination(
                in.readUUID(), in.readUtf(), in.readUtf(), in.readBlockPos(), in.readVarInt(), in.readVarInt())),
                buf.readVarInt(), buf.readUtf(), buf.readVarInt(), buf.readBoolean(), buf.readBoolean()));

        @Override
        public Type<OpenGateScreenPayload> type() { return TYPE; }
    }

    /**
     * targetDimension lets the server refuse a target whose dimension differs from the one the
     * client chose.
     */
    public record TravelToGatePayload(UUID sourceId, UUID targetId, String targetDimension) implements CustomPacketPayload {
        public static final Type<TravelToGatePayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(EchoGates.MODID, "travel_to_gate"));
        /**
         * Writes and reads the source id, then the target id, then the dimension.
         */
        public static final StreamCodec<FriendlyByteBuf, TravelToGatePayload> STREAM_CODEC = StreamCodec.ofMember(
                (payload, buf) -> buf.writeUUID(payload.sourceId).writeUUID(payload.targetId).writeUtf(payload.targetDimension),
                buf -> new TravelToGatePayload(buf.readUUID(), buf.readUUID(), buf.readUtf()));

        @Override
        public Type<TravelToGatePayload> type() { return TYPE; }
    }
}
