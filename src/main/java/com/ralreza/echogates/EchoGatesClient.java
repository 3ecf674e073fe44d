/*
 * Client-only entry point for the same mod id: it offers NeoForge's built-in config screen for the
 * mod's settings and, during client setup, puts the gate block on the translucent render layer.
 */
package com.ralreza.echogates;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = EchoGates.MODID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = EchoGates.MODID, value = Dist.CLIENT)
public class EchoGatesClient {
    public EchoGatesClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // Queued with enqueueWork so the render-layer change runs on the main thread rather than
        // in the parallel setup phase.
        event.enqueueWork(() -> ItemBlockRenderTypes.setRenderLayer(EchoGates.ECHO_GATE.get(), RenderType.translucent()));
    }
}
