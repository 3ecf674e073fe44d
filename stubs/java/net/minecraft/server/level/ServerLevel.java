// Stand-in.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

/**
 * As a record, two levels with the same server and dimension are equal, while real levels compare
 * by identity.
 */
public record ServerLevel(MinecraftServer getServer, ResourceKey<Level> dimension) implements Level {}
