// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.commands.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.client.event.*;

public class ServerPlayer extends Player {
    public int permissionLevel;
    private int containerCounter;
    public ServerPlayer(Level level, String name) { super(level, name); }
    public void openMenu(SimpleMenuProvider provider) {
        closeContainer();
        containerMenu = provider.menuConstructor().createMenu(++containerCounter, inventory, this);
        LocalPlayer local = Minecraft.getInstance().player;
        // The client menu and screen are built directly here, not through an open-screen packet.
        if (local != null && local.server == this) {
            local.containerMenu = containerMenu.getType().create(containerMenu.containerId, inventory);
            Minecraft.getInstance().setScreen(RegisterMenuScreensEvent.SCREENS.get(containerMenu.getType()).create(local.containerMenu, inventory, provider.title()));
        }
    }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(level, this, permissionLevel); }
}
