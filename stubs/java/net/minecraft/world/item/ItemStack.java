// Stand-in.
package net.minecraft.world.item;

public class ItemStack {
    final Item item;
    int count;
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    /**
     * Still matches its item at zero count, while Minecraft's ItemStack reports an empty stack as
     * air.
     */
    public boolean is(Item item) { return this.item == item; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
}
