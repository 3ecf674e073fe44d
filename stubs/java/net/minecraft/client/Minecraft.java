// Stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;
    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * The size is fixed at 427 by 240, where the game uses the window's scaled size.
     */
    public void setScreen(Screen screen) { this.screen = screen; if (screen != null) screen.init(this, 427, 240); }
}
