// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

public class CreativeModeTab {
    BiConsumer<Object, Consumer<Item>> displayItems;
    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab title(Object title) { return this; }
    public CreativeModeTab withTabsBefore(Object... tabs) { return this; }
    public CreativeModeTab icon(Supplier<ItemStack> icon) { return this; }
    public CreativeModeTab displayItems(BiConsumer<Object, Consumer<Item>> generator) { displayItems = generator; return this; }
    public CreativeModeTab build() { return this; }
    /**
     * Returns items, not stacks, by running the generator with null parameters on each call.
     */
    public List<Item> getDisplayItems() { List<Item> items = new ArrayList<>(); displayItems.accept(null, items::add); return items; }
}
