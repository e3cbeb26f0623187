package com.miralix.extraslots.logic;

import com.miralix.extraslots.storage.ExtraSlotStorage;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Items stored in extra slots beyond the player's current capacity are moved
 * back into the main inventory, or dropped when it is full. Nothing is spilled
 * during the first {@link #GRACE_TICKS} ticks of the player entity's life.
 */
@EventBusSubscriber(modid = "extraslots")
public final class SpillHandler {

    /**
     * Two seconds at 20 ticks per second.
     */
    private static final int GRACE_TICKS = 40;

    private SpillHandler() {}

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // Dead or dying players are skipped, so their stored items are left for the drops
        // handling.
        if (!(event.getEntity() instanceof ServerPlayer player) || player.tickCount < GRACE_TICKS
                || player.isDeadOrDying() || player.isSpectator()) {
            return;
        }
        ExtraSlotStorage storage = ExtraSlotStorage.of(player);
        int capacity = ExtraSlotStorage.capacity(player);
        // Only slots from capacity upward are emptied. For example, capacity 9 with 18 slots
        // empties indices 9 to 17.
        for (int i = capacity; i < storage.getSlots(); i++) {
            ItemStack stack = storage.takeAll(i);
            if (!stack.isEmpty()) {
                spill(player, stack);
            }
        }
    }

    /** Puts as much as possible back into the grid and drops the rest from the player. */
    public static void spill(ServerPlayer player, ItemStack stack) {
        InventoryHelper.insertIntoInventory(player.getInventory(), stack);
        if (stack.isEmpty()) {
            return;
        }
        ItemEntity dropped = player.drop(stack, false, true);
        // The drop can return null. Only a spawned entity is locked to the player.
        if (dropped != null) {
            SpillLock.lock(dropped, player);
        }
    }
}
