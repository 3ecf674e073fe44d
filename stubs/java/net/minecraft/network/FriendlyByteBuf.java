// Stand-in.
package net.minecraft.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.BlockPos;

/**
 * Declares methods only; Minecraft's FriendlyByteBuf is a class wrapping a Netty ByteBuf.
 */
public interface FriendlyByteBuf {
    UUID readUUID();
    FriendlyByteBuf writeUUID(UUID value);
    String readUtf();
    FriendlyByteBuf writeUtf(String value);
    BlockPos readBlockPos();
    FriendlyByteBuf writeBlockPos(BlockPos value);
    int readVarInt();
    FriendlyByteBuf writeVarInt(int value);
    boolean readBoolean();
    FriendlyByteBuf writeBoolean(boolean value);
    <T> List<T> readList(Function<FriendlyByteBuf, T> reader);
    <T> void writeCollection(Collection<T> values, BiConsumer<FriendlyByteBuf, T> writer);
}
