// Stand-in.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;

public class ConfigurationScreen extends Screen {
    /**
     * Ignores both arguments and passes a null title, while NeoForge's screen shows the mod's
     * config.
     */
    public ConfigurationScreen(Object mod, Screen parent) { super(null); }
}
