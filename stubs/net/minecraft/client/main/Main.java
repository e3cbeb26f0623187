// Stand-in for Minecraft's client entry point.
package net.minecraft.client.main;

import net.minecraft.client.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class Main {
    /**
     * Unlike Minecraft's entry point, opens no game: it starts a world and prints what the mods
     * registered.
     */
    public static void main(String[] args) {
        ServerPlayer player = Minecraft.startWorld("Dev");
        Registries.ITEM.entries.forEach((id, item) -> System.out.println("Item " + id + ": " + item.getDescription().getString()));
        CreativeModeTabs.CONTENTS.forEach((tab, items) -> System.out.println("Creative tab " + tab + ": "
                + items.stream().map(item -> item.getDescription().getString()).toList()));
        KeyMapping.ALL.forEach(key -> System.out.println("Key mapping: " + Component.translatable(key.getName()).getString()));
        player.level().commands.root.children.forEach(command -> System.out.println("Command: /" + command.name));
        EntityType.PLAYER.attributes.forEach(attribute -> System.out.println(player.getGameProfile().getName() + " joined with "
                + Component.translatable(attribute.value().getDescriptionId()).getString() + " " + player.getAttributeValue(attribute)));
    }
}
