// Stand-in for NeoForge's ItemEntityPickupEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.util.*;

public class ItemEntityPickupEvent {
    public static class Pre extends Event {
        private final Player player;
        private final ItemEntity itemEntity;
        private TriState canPickup = TriState.DEFAULT;
        public Pre(Player player, ItemEntity itemEntity) { this.player = player; this.itemEntity = itemEntity; }
        public Player getPlayer() { return player; }
        public ItemEntity getItemEntity() { return itemEntity; }
        public TriState canPickup() { return canPickup; }
        public void setCanPickup(TriState canPickup) { this.canPickup = canPickup; }
    }
    public static class Post extends Event {
        /**
         * Drops its arguments here; NeoForge's keeps the player, item entity and original stack.
         */
        public Post(Player player, ItemEntity itemEntity, ItemStack originalStack) {}
    }
}
