/*
 * Keeps an in-memory list of gate blocks for each running server. Placing the block on the server
 * side adds a Gate with a fresh random id. Removing it drops every Gate at that level and
 * position. Using it asks GateNetwork for an open-screen payload for that gate and sends it to the
 * player. GateNetwork reads the same per-server map through gates() to list destinations and to
 * look up travel requests by id.
 */
package com.ralreza.echogates.block;

import com.ralreza.echogates.network.GateNetwork;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.network.PacketDistributor;

public class EchoGateBlock extends Block {
    // The gates of each running server, in memory only.
    private static final Map<MinecraftServer, Map<UUID, Gate>> GATES = new WeakHashMap<>();

    public EchoGateBlock(Properties properties) {
        super(properties);
    }

    /**
     * Creates the server's map on first use. A LinkedHashMap keeps gates in placement order, so
     * the destination list keeps that order. The outer WeakHashMap lets a server's entry go once
     * nothing else references that server.
     */
    public static Map<UUID, Gate> gates(MinecraftServer server) {
        return GATES.computeIfAbsent(server, key -> new LinkedHashMap<>());
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        if (level instanceof ServerLevel serverLevel) {
            // Each placement gets a new random id, even at a position that held a gate before.
            // immutable() keeps the stored position from changing if the caller passed a mutable
            // BlockPos.
            var gate = new Gate(UUID.randomUUID(), "", serverLevel, pos.immutable());
            gates(serverLevel.getServer()).put(gate.id(), gate);
        }
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (level instanceof ServerLevel serverLevel) {
            // Removes every gate matching both this level object and this position, so a gate at
            // the same coordinates in another dimension stays.
            gates(serverLevel.getServer()).values().removeIf(gate -> gate.isAt(level, pos));
        }
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (level instanceof ServerLevel serverLevel) {
            // Does not stop at the first match: each gate found at this level and position sends
            // its own payload.
            for (Gate gate : gates(serverLevel.getServer()).values()) {
                if (gate.isAt(level, pos)) {
                    PacketDistributor.sendToPlayer((ServerPlayer) player, GateNetwork.openScreenPayload(gate));
                }
            }
        }
        // Returns SUCCESS on the client too, and also when no gate matched.
        return InteractionResult.SUCCESS;
    }

    // Names stay blank: gates are not named yet.
    public record Gate(UUID id, String name, ServerLevel level, BlockPos pos) {
        public String dimension() { return level.dimension().location().toString(); }

        /**
         * Levels are compared by reference: the same BlockPos in the nether does not match an
         * overworld gate.
         */
        boolean isAt(Level level, BlockPos pos) { return this.level == level && this.pos.equals(pos); }
    }
}
