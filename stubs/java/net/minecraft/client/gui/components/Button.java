// Stand-in.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button {
    Component message;
    final Consumer<Button> onPress;
    Tooltip tooltip;
    Button(Component message, Consumer<Button> onPress) { this.message = message; this.onPress = onPress; }
    public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
    public Button tooltip(Tooltip tooltip) { this.tooltip = tooltip; return this; }
    /**
     * Position and size are ignored here.
     */
    public Button bounds(int x, int y, int width, int height) { return this; }
    public Button build() { return this; }
    public void setMessage(Component message) { this.message = message; }
    public void onPress() { onPress.accept(this); }
    public String toString() { return message.getString() + (tooltip == null ? "" : " " + tooltip.message().getString()); }
}
