// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    final BlockState state = new BlockState(this);
    /**
     * Ignores properties, and each block has a single state with no state properties.
     */
    public Block(Properties properties) {}
    public BlockState defaultBlockState() { return state; }
}
