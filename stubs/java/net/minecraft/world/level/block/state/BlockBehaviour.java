// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {}
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) { return InteractionResult.PASS; }
    /**
     * Every setting here is ignored and returns the same object.
     */
    public static class Properties {
        public static Properties of() { return new Properties(); }
        public Properties mapColor(Object color) { return this; }
        public Properties noCollission() { return this; }
        public Properties lightLevel(ToIntFunction<BlockState> light) { return this; }
        public Properties strength(float strength) { return this; }
        public Properties sound(Object sound) { return this; }
        public Properties pushReaction(Object reaction) { return this; }
        public Properties noLootTable() { return this; }
    }
}
