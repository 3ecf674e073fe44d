// Stand-in.
package net.minecraft.core.registries;

public interface Registries {
    /**
     * Null here, unlike the game's registry key.
     */
    Object CREATIVE_MODE_TAB = null;
}
