// Stand-in.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public int blurred;
    public final List<String> text = new ArrayList<>();
    /**
     * Only records the text and draws nothing.
     */
    public void drawCenteredString(Object font, Component text, int x, int y, int color) { this.text.add(text.getString()); }
}
