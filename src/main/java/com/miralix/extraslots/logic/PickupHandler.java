package com.miralix.extraslots.logic;

import com.miralix.extraslots.storage.ExtraSlotStorage;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;

/** Routes item pickups into the player's main inventory and, once that is full, the extra slots. */
@EventBusSubscriber(modid = "extraslots")
public final class PickupHandler {

    private PickupHandler() {}

    /**
     * LOW priority runs after SpillLock's HIGH handler, so its veto is already visible in
     * canPickup.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onPickup(ItemEntityPickupEvent.Pre event) {
        if (!(event.getPlayer() instanceof ServerPlayer player) || player.isSpectator()) {
            return;
        }
        TriState decision = event.canPickup();
        if (decision.isFalse()) {
            return; // someone vetoed the pickup
        }
        ItemEntity itemEntity = event.getItemEntity();
        // When no listener forced the pickup, the delay and target checks are applied here.
        if (!decision.isTrue() && !mayPickUp(itemEntity, player)) {
            return;
        }

        int capacity = ExtraSlotStorage.capacity(player);
        ItemStack stack = itemEntity.getItem();
        // Without active extra slots vanilla already behaves exactly as we would.
        if (capacity == 0 || stack.isEmpty()) {
            return;
        }

        Inventory inventory = player.getInventory();
        // Room is counted in the grid alone. The pickup is taken over only when part of the stack
        // would not fit.
        int inventoryRoom = InventoryHelper.roomFor(inventory, stack);
        // The whole stack fits in the grid: let vanilla handle it untouched.
        if (inventoryRoom >= stack.getCount()) {
            return;
        }

        // original keeps the full count for the post event and stats. remaining is the working
        // copy that both inserts shrink.
        ItemStack original = stack.copy();
        ItemStack remaining = stack.copy();
        InventoryHelper.insertIntoInventory(inventory, remaining);
        // The grid is filled first, so the extra slots only receive overflow.
        InventoryHelper.insertIntoExtraSlots(ExtraSlotStorage.of(player), capacity, remaining);

        // For example, with 40 on the ground, 10 fitting the grid and 20 the extra slots, taken is
        // 30 and 10 stay on the entity.
        int taken = original.getCount() - remaining.getCount();
        // Nothing fit anywhere, so the event continues unchanged.
        if (taken == 0) {
            return;
        }

        if (remaining.isEmpty()) {
            // Everything was taken: the entity's stack reads empty while the post
            // event fires and the entity is removed, then gets its count back.
            stack.setCount(0);
            EventHooks.fireItemPickupPost(itemEntity, player, original);
            player.take(itemEntity, taken);
            itemEntity.discard();
            stack.setCount(original.getCount());
        } else {
            // Part was taken, the rest stays on the ground.
            itemEntity.setItem(remaining);
            EventHooks.fireItemPickupPost(itemEntity, player, original);
            player.take(itemEntity, taken);
        }
        player.awardStat(Stats.ITEM_PICKED_UP.get(original.getItem()), taken);
        player.onItemPickup(itemEntity);
        // FALSE stops vanilla from picking up the same entity again after its items were already
        // moved.
        event.setCanPickup(TriState.FALSE);
    }

    /**
     * Pickup delay and target checks as applied to an item entity: a targeted entity goes only to
     * its target.
     */
    private static boolean mayPickUp(ItemEntity itemEntity, ServerPlayer player) {
        if (itemEntity.hasPickUpDelay()) {
            return false;
        }
        UUID target = itemEntity.getTarget();
        return target == null || target.equals(player.getUUID());
    }
}
