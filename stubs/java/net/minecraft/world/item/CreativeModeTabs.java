// Stand-in.
package net.minecraft.world.item;

public interface CreativeModeTabs {
    /**
     * Null here, while Minecraft's SPAWN_EGGS is a creative-tab resource key.
     */
    Object SPAWN_EGGS = null;
}
