// Stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component title;
    protected Object font;
    public int width, height;
    public final List<Object> children = new ArrayList<>();
    protected Screen(Component title) { this.title = title; }
    public void init(Minecraft minecraft, int width, int height) { this.width = width; this.height = height; children.clear(); init(); }
    protected void init() {}
    protected <T> T addRenderableWidget(T widget) { children.add(widget); return widget; }
    protected void removeWidget(Object widget) { children.remove(widget); }
    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { if (graphics.blurred++ > 0) throw new IllegalStateException("Can only blur once"); }
    /**
     * Adds each button's label and tooltip text as drawn lines, in place of rendering widgets.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { renderBackground(graphics, mouseX, mouseY, partialTick); for (Object widget : children) if (widget instanceof Button) graphics.text.add(widget.toString()); }
    public void onClose() { Minecraft.getInstance().setScreen(null); }
    public boolean isPauseScreen() { return true; }
}
