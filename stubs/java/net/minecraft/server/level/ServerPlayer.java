// Stand-in.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
    public ServerLevel level;
    public double x, y, z;
    public float yRot, xRot;
    public int experienceLevel;
    public Component message;
    final Inventory inventory = new Inventory();
    public ServerLevel level() { return level; }
    public Inventory getInventory() { return inventory; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    /**
     * Only adds here, while the game also clamps the level at zero and resets progress.
     */
    public void giveExperienceLevels(int levels) { experienceLevel += levels; }
    public void displayClientMessage(Component message, boolean actionBar) { this.message = message; }
    /**
     * Just stores the new level and position, with no chunk loading.
     */
    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) { this.level = level; this.x = x; this.y = y; this.z = z; this.yRot = yRot; this.xRot = xRot; }
    public String toString() { return level.dimension().location() + " " + x + ", " + y + ", " + z + ", " + experienceLevel + " levels, " + inventory.items.stream().mapToInt(ItemStack::getCount).sum() + " items" + (message == null ? "" : ", " + message.getString()); }
}
