package com.miralix.extraslots.logic;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;

/**
 * An item entity ejected from an extra slot is locked to its former owner for
 * a few seconds, so no other player can pick it up in that time.
 */
@EventBusSubscriber(modid = "extraslots")
public final class SpillLock {

    /**
     * Five seconds at 20 ticks per second.
     */
    public static final int LOCK_TICKS = 100;
    private static final String OWNER_KEY = "extraslots:spill_owner";
    private static final String UNLOCK_KEY = "extraslots:spill_unlock_time";

    private SpillLock() {}

    public static void lock(ItemEntity entity, ServerPlayer owner) {
        // Persistent data is saved with the entity, so the lock is kept across save and load.
        CompoundTag data = entity.getPersistentData();
        data.putUUID(OWNER_KEY, owner.getUUID());
        // Stores an absolute game time. For example, locked at 1000, it unlocks at 1100.
        data.putLong(UNLOCK_KEY, entity.level().getGameTime() + LOCK_TICKS);
    }

    @SubscribeEvent(priority = EventPriority.HIGH) // runs before the main pickup handler
    public static void onPickup(ItemEntityPickupEvent.Pre event) {
        ItemEntity entity = event.getItemEntity();
        CompoundTag data = entity.getPersistentData();
        if (!data.hasUUID(OWNER_KEY)) {
            return;
        }
        // Once expired, the keys are cleared on the next pickup attempt, so the lock is never
        // checked again for this entity.
        if (entity.level().getGameTime() >= data.getLong(UNLOCK_KEY)) {
            data.remove(OWNER_KEY);
            data.remove(UNLOCK_KEY);
        } else if (!data.getUUID(OWNER_KEY).equals(event.getPlayer().getUUID())) {
            event.setCanPickup(TriState.FALSE);
        }
    }
}
