// Stand-in.
package net.minecraft.network.chat;

import java.util.Arrays;

public record Component(String getString) {
    public static Component literal(String text) { return new Component(text); }
    /**
     * Shows the raw key plus its arguments in place of translated text.
     */
    public static Component translatable(String key, Object... args) { return new Component(args.length == 0 ? key : key + Arrays.toString(args)); }
}
