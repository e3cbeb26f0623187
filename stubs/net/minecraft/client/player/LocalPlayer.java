// Stand-in for Minecraft's LocalPlayer, sharing the server player's state in place of sync.
package net.minecraft.client.player;

import net.minecraft.client.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;

public class LocalPlayer extends Player {
    public final ServerPlayer server;
    public LocalPlayer(ServerPlayer server) {
        super(server.level(), server.getGameProfile().getName());
        this.server = server;
        inventory = server.inventory;
        inventoryMenu = containerMenu = server.inventoryMenu;
        modifiers = server.modifiers;
        attachments = server.attachments;
    }
    public boolean isSpectator() { return server.isSpectator(); }
    /**
     * Calls the server side directly, where Minecraft sends a close packet instead.
     */
    public void closeContainer() { Minecraft.getInstance().setScreen(null); server.closeContainer(); containerMenu = inventoryMenu; }
}
