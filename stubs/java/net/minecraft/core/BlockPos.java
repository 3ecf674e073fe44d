// Stand-in.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos immutable() { return this; }
    public double distSqr(BlockPos o) { double x = getX - o.getX, y = getY - o.getY, z = getZ - o.getZ; return x * x + y * y + z * z; }
}
