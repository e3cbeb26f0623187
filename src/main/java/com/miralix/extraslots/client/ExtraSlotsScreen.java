/*
 * Draws the extra-slot menu from slices of the vanilla large chest texture: a slot area stacked
 * above the player inventory. Slots beyond the player's capacity are shaded, and a capacity
 * counter sits beside the title. A back button returns to the vanilla inventory, and pressing the
 * open key again closes the screen.
 */
package com.miralix.extraslots.client;

import com.miralix.extraslots.menu.ExtraSlotsMenu;
import com.miralix.extraslots.storage.ExtraSlotStorage;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ExtraSlotsScreen extends AbstractContainerScreen<ExtraSlotsMenu> {
    private static final ResourceLocation CHEST_TEXTURE = ResourceLocation.withDefaultNamespace("textures/gui/container/generic_54.png");
    // Overlay drawn over slots beyond the player's current capacity.
    private static final int LOCKED_SHADE = 0xB0202020;

    public ExtraSlotsScreen(ExtraSlotsMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // The height covers the 53-pixel top slice plus the 96-pixel inventory slice drawn in
        // renderBg. The inventory label then sits at 150 - 94 = 56.
        this.imageHeight = 150;
        this.inventoryLabelY = this.imageHeight - 94;
    }

    @Override
    protected void init() {
        super.init();
        // The back button sits at the right end of the title row, spanning from 19 to 5 pixels in
        // from the panel's right edge.
        addRenderableWidget(Button.builder(Component.literal("<"), button -> ClientActions.backToInventory())
                .bounds(this.leftPos + this.imageWidth - 19, this.topPos + 4, 14, 12)
                .tooltip(Tooltip.create(Component.translatable("gui.extraslots.back_to_inventory")))
                .build());
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        // Tooltips are drawn after everything else so they appear above slots and widgets.
        this.renderTooltip(graphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // The top 53 pixels of the chest texture give the header and slot area. The player
        // inventory part is taken from v = 126 of the texture and drawn directly below it.
        int topRows = 53;
        graphics.blit(CHEST_TEXTURE, this.leftPos, this.topPos, 0, 0, this.imageWidth, topRows);
        graphics.blit(CHEST_TEXTURE, this.leftPos, this.topPos + topRows, 0, 126, this.imageWidth, 96);

        int capacity = this.menu.capacity();
        // Shades each slot index from capacity up to MAX_SLOTS on a 9-wide grid of 18-pixel cells.
        // For example, slot 10 is column 1, row 1, at x = leftPos + 26 and y = topPos + 36.
        // Nothing is shaded once capacity reaches MAX_SLOTS.
        for (int slot = capacity; slot < ExtraSlotStorage.MAX_SLOTS; slot++) {
            int x = this.leftPos + 8 + slot % 9 * 18;
            int y = this.topPos + 18 + slot / 9 * 18;
            graphics.fill(x, y, x + 16, y + 16, LOCKED_SHADE);
        }
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        super.renderLabels(graphics, mouseX, mouseY);
        Component counter = Component.literal(this.menu.capacity() + "/" + ExtraSlotStorage.MAX_SLOTS);
        // The counter is right-aligned so it ends 22 pixels from the right edge, which keeps it
        // clear of the back button.
        int x = this.imageWidth - 22 - this.font.width(counter);
        graphics.drawString(this.font, counter, x, this.titleLabelY, 0x404040, false);
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // The open key acts as a toggle: pressed on this screen, it closes the screen before slot
        // or inventory key handling can see it.
        if (ModKeys.OPEN_EXTRA_SLOTS.isActiveAndMatches(InputConstants.getKey(keyCode, scanCode))) {
            this.onClose();
            return true;
        }

        return super.keyPressed(keyCode, scanCode, modifiers);
    }
}
