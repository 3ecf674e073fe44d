// Stand-in.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public interface BuiltInRegistries {
    /**
     * An unknown id gives null here, where the game's item registry gives air.
     */
    Map<ResourceLocation, Item> ITEM = new HashMap<>();
}
