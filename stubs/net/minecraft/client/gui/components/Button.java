// Stand-in for Minecraft's Button, its builder and AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class Button {
    protected static final CreateNarration DEFAULT_NARRATION = new CreateNarration() {};
    public boolean visible = true;
    private int x, y, width, height;
    private Component message;
    private final OnPress onPress;
    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration narration) {
        this(message, onPress);
        bounds(x, y, width, height);
    }
    private Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
    public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }
    public Button bounds(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }
    /**
     * Drops the tooltip, which Minecraft's builder keeps for the button.
     */
    public Button tooltip(Tooltip tooltip) { return this; }
    public Button build() { return this; }
    public int getX() { return x; }
    public int getY() { return y; }
    public void setX(int x) { this.x = x; }
    public void setY(int y) { this.y = y; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public void setTooltip(Tooltip tooltip) {}
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (visible) { renderWidget(graphics, mouseX, mouseY, partialTick); }
    }
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.fill(x, y, x + width, y + height, 0xFF6F6F6F);
        graphics.drawString(Minecraft.getInstance().font, message, x + 4, y + 2, 0xFFFFFF, false);
    }
    /**
     * Takes any mouse button and skips the active check and click sound of Minecraft's widgets.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        boolean hit = visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        if (hit) { onPress.onPress(this); }
        return hit;
    }
    public interface OnPress { void onPress(Button button); }
    public interface CreateNarration {}
}
