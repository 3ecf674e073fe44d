// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class DeferredHolder<R, T extends R> {
    ResourceLocation id;
    Supplier<? extends T> factory;
    T value;
    public T get() {
        // Builds the value lazily on first call, unlike NeoForge's registry lookup.
        if (value == null && (value = factory.get()) instanceof Item item) BuiltInRegistries.ITEM.put(id, item);
        return value;
    }
}
