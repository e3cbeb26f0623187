// Stand-in for Minecraft's Screen and AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    public final List<Button> renderables = new ArrayList<>();
    protected final T menu;
    protected final Component title;
    protected Minecraft minecraft;
    protected GuiGraphics.Font font;
    protected int imageWidth = 176, imageHeight = 166, leftPos, topPos;
    protected int titleLabelX = 8, titleLabelY = 6, inventoryLabelY = imageHeight - 94;
    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.menu = menu;
        this.title = title;
    }
    public int getGuiLeft() { return leftPos; }
    public int getGuiTop() { return topPos; }
    public void init(Minecraft minecraft) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        renderables.clear();
        init();
    }
    /**
     * Centres on a fixed 320 by 240 screen, where Minecraft uses the scaled window size.
     */
    protected void init() { leftPos = (320 - imageWidth) / 2; topPos = (240 - imageHeight) / 2; }
    protected <W extends Button> W addRenderableWidget(W widget) { renderables.add(widget); return widget; }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderBg(graphics, partialTick, mouseX, mouseY);
        renderables.forEach(widget -> widget.render(graphics, mouseX, mouseY, partialTick));
        for (Slot slot : menu.slots) {
            if (!slot.getItem().isEmpty()) { graphics.renderItem(slot.getItem(), leftPos + slot.x, topPos + slot.y); }
        }
        graphics.translate(leftPos, topPos);
        renderLabels(graphics, mouseX, mouseY);
        graphics.translate(-leftPos, -topPos);
    }
    protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) { graphics.drawString(font, title, titleLabelX, titleLabelY, 0x404040, false); }
    /**
     * Draws nothing, unlike Minecraft, which shows the hovered slot's item tooltip.
     */
    protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {}
    // Escape and the inventory key (E) close the screen.
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 || keyCode == 69) { onClose(); return true; }
        return false;
    }
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only widgets take clicks; Minecraft's container screen also clicks the slot under the
        // mouse.
        return renderables.stream().anyMatch(widget -> widget.mouseClicked(mouseX, mouseY, button));
    }
    public void onClose() { minecraft.player.closeContainer(); }
}
