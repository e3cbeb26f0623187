/*
 * Wires up the client side of the extra-slot feature. On the mod bus it binds the menu type to
 * ExtraSlotsScreen and registers the open key. On the game bus it adds an icon button to each
 * inventory screen and listens for the key, both inside the inventory and when no screen is open.
 * All three entry points call ClientActions.openExtraSlots, which repeats the canOpen check
 * itself.
 */
package com.miralix.extraslots.client;

import com.miralix.extraslots.ExtraSlots;
import com.miralix.extraslots.registry.ModItems;
import com.miralix.extraslots.registry.ModMenus;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;

public final class ClientEvents {
    private ClientEvents() {
    }

    /**
     * These mod-bus listeners run once during startup, before any menu or key can be used.
     */
    @EventBusSubscriber(modid = ExtraSlots.MODID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
    public static final class Registration {
        private Registration() {
        }

        @SubscribeEvent
        public static void onRegisterScreens(RegisterMenuScreensEvent event) {
            event.register(
                    ModMenus.EXTRA_SLOTS.get(),
                    (menu, inventory, title) -> new ExtraSlotsScreen(menu, inventory, title)
            );
        }

        @SubscribeEvent
        public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
            event.register(ModKeys.OPEN_EXTRA_SLOTS);
        }
    }

    @EventBusSubscriber(modid = ExtraSlots.MODID, value = Dist.CLIENT)
    public static final class Game {
        private Game() {
        }

        @SubscribeEvent
        public static void onScreenInit(ScreenEvent.Init.Post event) {
            // The screen rebuilds its widgets on every init, including a resize, so a fresh button
            // is added each time.
            if (event.getScreen() instanceof InventoryScreen screen) {
                event.addListener(new OpenButton(screen));
            }
        }

        @SubscribeEvent
        public static void onKeyPressed(ScreenEvent.KeyPressed.Pre event) {
            // While a screen is open, key presses reach this listener rather than the tick handler
            // below. Canceling the Pre event stops the inventory screen from also handling the
            // same key.
            if (event.getScreen() instanceof InventoryScreen
                    && ModKeys.OPEN_EXTRA_SLOTS.isActiveAndMatches(InputConstants.getKey(event.getKeyCode(), event.getScanCode()))
                    && ClientActions.canOpen()) {
                ClientActions.openExtraSlots();
                event.setCanceled(true);
            }
        }

        @SubscribeEvent
        public static void onClientTick(ClientTickEvent.Post event) {
            // Drains every queued press of the key. A press is ignored while any screen is open,
            // because presses inside screens are handled by the key listener above or by
            // ExtraSlotsScreen.
            while (ModKeys.OPEN_EXTRA_SLOTS.consumeClick()) {
                if (Minecraft.getInstance().screen == null) {
                    ClientActions.openExtraSlots();
                }
            }
        }
    }

    private static final class OpenButton extends Button {
        /**
         * Offsets are measured from the inventory panel's top-left corner. With an 18-pixel
         * button, 152 + 18 = 170 stays inside the 176-pixel-wide inventory panel.
         */
        private static final int OFFSET_X = 152;
        private static final int OFFSET_Y = 4;

        private final InventoryScreen screen;
        /**
         * The icon stack is built once per button and drawn over the button face on every frame.
         */
        private final ItemStack icon = new ItemStack(ModItems.UTILITY_BELT.get());

        OpenButton(InventoryScreen screen) {
            super(
                    screen.getGuiLeft() + OFFSET_X,
                    screen.getGuiTop() + OFFSET_Y,
                    18,
                    18,
                    Component.translatable("gui.extraslots.open"),
                    button -> ClientActions.openExtraSlots(),
                    DEFAULT_NARRATION
            );
            this.screen = screen;
            this.setTooltip(Tooltip.create(Component.translatable("gui.extraslots.open")));
        }

        @Override
        public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            // Visibility is rechecked every frame, so the button hides when capacity drops to zero
            // without the screen being reinitialized. An invisible button also does not take
            // clicks.
            this.visible = ClientActions.canOpen();
            super.render(graphics, mouseX, mouseY, partialTick);
        }

        @Override
        protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            // The position is recomputed each frame because the inventory's left edge shifts when
            // the recipe book opens or closes.
            this.setX(this.screen.getGuiLeft() + OFFSET_X);
            this.setY(this.screen.getGuiTop() + OFFSET_Y);

            // The label is blanked while the vanilla button face is drawn, so only the item icon
            // shows. It is then restored so the tooltip and narration can still use it.
            Component label = this.getMessage();
            this.setMessage(Component.empty());
            super.renderWidget(graphics, mouseX, mouseY, partialTick);
            this.setMessage(label);
            graphics.renderItem(this.icon, this.getX() + 1, this.getY() + 1);
        }
    }
}
