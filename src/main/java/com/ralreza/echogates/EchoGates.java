/*
 * Registers the mod's content through NeoForge deferred registers: a gate block, a simple item,
 * and a creative tab that lists that item. The static fields build the registers and queue their
 * entries when the class loads. Nothing is actually created until the constructor attaches each
 * register to the mod event bus. The constructor also hooks the network registration listener and
 * a common config spec, so the holders here must only be resolved with get() after registration
 * has run.
 */
package com.ralreza.echogates;

import com.ralreza.echogates.block.EchoGateBlock;
import com.ralreza.echogates.network.GateNetwork;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(EchoGates.MODID)
public class EchoGates {
    public static final String MODID = "echogates";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(
            Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * The block has no collision and a constant light level of 10. A strength of -1 makes it
     * unbreakable in vanilla mining rules, it refuses piston pushes, and with no loot table it
     * drops nothing.
     */
    public static final DeferredBlock<EchoGateBlock> ECHO_GATE = BLOCKS.register("echo_gate", () -> new EchoGateBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_BLACK)
            .noCollission()
            .lightLevel(state -> 10)
            .strength(-1.0F)
            .sound(SoundType.GLASS)
            .pushReaction(PushReaction.BLOCK)
            .noLootTable()));
    public static final DeferredItem<Item> SCULK_HEART = ITEMS.registerSimpleItem("sculk_heart", new Item.Properties());

    /**
     * The icon and contents are suppliers, so SCULK_HEART is only resolved when the tab is built
     * or shown, after items exist. The tab holds that single item and is placed after the spawn
     * egg tab.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ECHO_GATES_TAB = CREATIVE_MODE_TABS.register(
            "echo_gates",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.echogates"))
                    .withTabsBefore(CreativeModeTabs.SPAWN_EGGS)
                    .icon(() -> SCULK_HEART.get().getDefaultInstance())
                    .displayItems((parameters, output) -> output.accept(SCULK_HEART.get()))
                    .build());

    /**
     * Runs once while the mod is constructed. The registers have to be attached here, before the
     * registry events fire, or none of the holders above would ever resolve.
     */
    public EchoGates(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(GateNetwork::register);
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
