/*
 * Client-side handler for the open-screen payload: it unpacks the payload into a new
 * GateSelectionScreen and shows it, replacing whatever screen was open.
 */
package com.ralreza.echogates.client;

import com.ralreza.echogates.network.GateNetwork;

import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public final class ClientGatePayloadHandler {
    private ClientGatePayloadHandler() {
    }

    /**
     * The fields are passed by position, so their order must match GateSelectionScreen's
     * constructor parameters exactly.
     */
    public static void handleOpenScreen(GateNetwork.OpenGateScreenPayload payload, IPayloadContext context) {
        Minecraft.getInstance().setScreen(new GateSelectionScreen(
                payload.sourceId(),
                payload.sourceDimension(),
                payload.sourcePos(),
                payload.sourceName(),
                payload.destinations(),
                payload.xpCost(),
                payload.itemCostId(),
                payload.itemCostCount(),
                payload.showCoordinates(),
                payload.distancePricing()));
    }
}
