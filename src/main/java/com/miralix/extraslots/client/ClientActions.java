/*
 * Client-side helpers that check whether the extra-slot menu may be opened, send an open request
 * to the server, or switch back to the vanilla inventory screen.
 */
package com.miralix.extraslots.client;

import com.miralix.extraslots.network.OpenExtraSlotsPayload;
import com.miralix.extraslots.storage.ExtraSlotStorage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

public final class ClientActions {
    private ClientActions() {
    }

    /**
     * True only when a local player exists, is not a spectator, and has a storage capacity above
     * zero.
     */
    public static boolean canOpen() {
        LocalPlayer player = Minecraft.getInstance().player;
        return player != null && !player.isSpectator() && ExtraSlotStorage.capacity(player) > 0;
    }

    public static void openExtraSlots() {
        if (!canOpen()) {
            return;
        }

        LocalPlayer player = Minecraft.getInstance().player;
        // Closes whatever screen is showing before the request is sent, so the client does not
        // keep the previous container open.
        if (Minecraft.getInstance().screen != null) {
            player.closeContainer();
        }

        PacketDistributor.sendToServer(OpenExtraSlotsPayload.INSTANCE);
    }

    public static void backToInventory() {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        if (player == null) {
            return;
        }

        // Closing the current container first ends the open menu before the plain inventory screen
        // replaces it.
        player.closeContainer();
        minecraft.setScreen(new InventoryScreen(player));
    }
}
