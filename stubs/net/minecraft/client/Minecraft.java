// Stand-in for the Minecraft client and its integrated server.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.player.*;
import net.minecraft.server.level.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final GuiGraphics.Font font = new GuiGraphics.Font();
    public LocalPlayer player;
    public AbstractContainerScreen<?> screen;
    public static Minecraft getInstance() { return INSTANCE; }
    // Loads the mods and starts a world whose player is the local player.
    public static ServerPlayer startWorld(String playerName) {
        ModLoader.load();
        Level level = new Level();
        ServerPlayer player = new ServerPlayer(level, playerName);
        level.addFreshEntity(player);
        INSTANCE.screen = null;
        INSTANCE.player = new LocalPlayer(player);
        return player;
    }
    public void setScreen(AbstractContainerScreen<?> screen) {
        this.screen = screen;
        if (screen != null) { screen.init(this); NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen)); }
    }
    public void keyPress(int keyCode) {
        if (screen == null) {
            KeyMapping.click(InputConstants.getKey(keyCode, 0));
        } else if (!NeoForge.EVENT_BUS.post(new ScreenEvent.KeyPressed.Pre(screen, keyCode, 0)).isCanceled()) { screen.keyPressed(keyCode, 0, 0); }
    }
    /**
     * Only posts the tick event; a Minecraft client tick does far more.
     */
    public void tick() { NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }
    public void mouseClick(double x, double y) { screen.mouseClicked(x, y, 0); }
    /**
     * Runs the click on the server player's menu directly, where Minecraft sends it to the server
     * as a packet.
     */
    public void clickSlot(int slotId, int button, ClickType type) { player.server.containerMenu.clicked(slotId, button, type, player.server); }
    public GuiGraphics render() { GuiGraphics graphics = new GuiGraphics(320, 240); screen.render(graphics, 0, 0, 0); return graphics; }
}
