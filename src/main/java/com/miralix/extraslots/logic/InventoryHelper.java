package com.miralix.extraslots.logic;

import com.miralix.extraslots.storage.ExtraSlotStorage;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

/** Main-inventory arithmetic used when moving items between the grid and the extra slots. */
public final class InventoryHelper {

    private InventoryHelper() {}

    /** Packs a stack into the player's inventory, filling stacks first and empty slots second. */
    public static void insertIntoInventory(Inventory inventory, ItemStack stack) {
        while (!stack.isEmpty()) {
            // A matching stack with room is preferred. An empty slot is used only when none
            // exists.
            int slot = inventory.getSlotWithRemainingSpace(stack);
            if (slot == -1) {
                slot = inventory.getFreeSlot();
            }
            // No slot left. The unplaced part stays in the stack the caller passed in.
            if (slot == -1) {
                return; // full
            }
            ItemStack existing = inventory.getItem(slot);
            int limit = inventory.getMaxStackSize(stack);
            if (existing.isEmpty()) {
                // An empty slot takes at most the stack limit. For example, 100 items with limit
                // 64 places 64 here and loops for the other 36.
                ItemStack placed = stack.split(Math.min(stack.getCount(), limit));
                placed.setPopTime(5);
                inventory.setItem(slot, placed);
            } else {
                int moved = Math.min(stack.getCount(), limit - existing.getCount());
                // Stops an endless loop if a slot reported as having room is already at or above
                // the limit.
                if (moved <= 0) {
                    return;
                }
                existing.grow(moved);
                existing.setPopTime(5);
                stack.shrink(moved);
            }
            inventory.setChanged();
        }
    }

    /** How many items of this stack would vanilla pickup logic accept into the inventory? */
    public static int roomFor(Inventory inventory, ItemStack stack) {
        int limit = inventory.getMaxStackSize(stack);
        int room = 0;
        // Only the main grid counts. An empty slot offers a full limit, and a matching stack
        // offers what it lacks. For example, limit 64 with one empty slot and one matching stack
        // of 60 gives 68.
        for (ItemStack s : inventory.items) {
            if (s.isEmpty()) {
                room += limit;
            } else if (ItemStack.isSameItemSameComponents(s, stack)) {
                room += Math.max(0, limit - s.getCount());
            }
        }
        // The offhand only counts when it already holds the same item.
        ItemStack offhand = inventory.offhand.get(0);
        if (!offhand.isEmpty() && ItemStack.isSameItemSameComponents(offhand, stack)) {
            room += Math.max(0, limit - offhand.getCount());
        }
        return room;
    }

    /**
     * Moves a stack into the active extra slots, filling stacks of the same item
     * before opening empty slots. The stack shrinks by whatever was accepted.
     */
    public static void insertIntoExtraSlots(ExtraSlotStorage storage, int capacity, ItemStack stack) {
        // Two passes, so partial stacks anywhere below capacity are topped up before an empty slot
        // is started. Slots at or above capacity are never filled.
        for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
            // Pass 0 only considers occupied slots, pass 1 only empty ones.
            for (int i = 0; i < capacity && !stack.isEmpty(); i++) {
                boolean slotEmpty = storage.getStackInSlot(i).isEmpty();
                if (slotEmpty != (pass == 0)) {
                    // insertItem gets a copy, so the caller's stack changes only through setCount
                    // with the remainder.
                    ItemStack remainder = storage.insertItem(i, stack.copy(), false);
                    stack.setCount(remainder.getCount());
                }
            }
        }
    }
}
