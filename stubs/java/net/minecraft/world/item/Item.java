// Stand-in.
package net.minecraft.world.item;

public class Item {
    /**
     * Ignores its properties, while Minecraft's Item takes stack size and other settings from
     * them.
     */
    public Item(Properties properties) {}
    public ItemStack getDefaultInstance() { return new ItemStack(this, 1); }
    public static class Properties {}
}
