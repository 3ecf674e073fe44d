// Stand-in.
package net.minecraft.world.level;

import net.minecraft.resources.*;

public interface Level {
    ResourceKey<Level> OVERWORLD = key("minecraft:overworld"), NETHER = key("minecraft:the_nether");
    private static ResourceKey<Level> key(String path) { return new ResourceKey<>(ResourceLocation.parse(path)); }
}
