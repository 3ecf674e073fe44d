// Stand-in.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.world.level.block.Block;

public interface ItemBlockRenderTypes {
    Map<Block, RenderType> LAYERS = new HashMap<>();
    static void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }
}
