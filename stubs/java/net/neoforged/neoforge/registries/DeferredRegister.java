// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class DeferredRegister<T> {
    final String namespace;
    DeferredRegister(String namespace) { this.namespace = namespace; }
    /**
     * The registry argument is ignored, unlike NeoForge, which binds the register to it.
     */
    public static <T> DeferredRegister<T> create(Object registry, String namespace) { return new DeferredRegister<>(namespace); }
    public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) { return holder(new DeferredHolder<>(), name, factory); }
    /**
     * Does nothing here, whereas NeoForge attaches the register to the mod event bus.
     */
    public void register(Object bus) {}
    <H extends DeferredHolder> H holder(H holder, String name, Supplier factory) { holder.id = ResourceLocation.fromNamespaceAndPath(namespace, name); holder.factory = factory; return holder; }
    public static class Blocks extends DeferredRegister<Block> {
        Blocks(String namespace) { super(namespace); }
        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> factory) { return holder(new DeferredBlock<>(), name, factory); }
    }
    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(namespace); }
        public DeferredItem<Item> registerSimpleItem(String name, Item.Properties properties) { return holder(new DeferredItem<>(), name, () -> new Item(properties)); }
    }
}
