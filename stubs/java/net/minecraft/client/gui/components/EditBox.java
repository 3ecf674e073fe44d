// Stand-in.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

public class EditBox {
    Consumer<String> responder = value -> {};
    public EditBox(Object font, int x, int y, int width, int height, Object message) {}
    /**
     * Ignored here, while the game's box enforces the limit.
     */
    public void setMaxLength(int length) {}
    public void setHint(Object hint) {}
    public void setResponder(Consumer<String> responder) { this.responder = responder; }
    public void setValue(String value) { responder.accept(value); }
}
