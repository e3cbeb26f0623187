/*
 * Lays out a container for a player's extra storage: the storage slots from
 * ExtraSlotStorage.of(player) in rows of nine, then main inventory slots 9 to 35, then hotbar
 * slots 0 to 8, so menu indices below STORAGE_SLOTS are storage. A storage slot accepts items only
 * while its index is below capacity(), which is read from the player at each check. open shows the
 * menu to a server player, and quickMoveStack moves stacks across the storage boundary.
 */
package com.miralix.extraslots.menu;

import com.miralix.extraslots.registry.ModMenus;
import com.miralix.extraslots.storage.ExtraSlotStorage;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

/** Two rows of extra slots above the player's inventory, laid out for ExtraSlotsScreen. */
public class ExtraSlotsMenu extends AbstractContainerMenu {
    private static final int STORAGE_SLOTS = ExtraSlotStorage.MAX_SLOTS;

    private final Player player;

    public ExtraSlotsMenu(int containerId, Inventory inventory) {
        super(ModMenus.EXTRA_SLOTS.get(), containerId);
        this.player = inventory.player;
        for (int slot = 0; slot < STORAGE_SLOTS; slot++) {
            // Copied so the anonymous slot can capture an effectively final index.
            int index = slot;
            // Slots at or above capacity take nothing but still give out what they hold.
            addSlot(new SlotItemHandler(ExtraSlotStorage.of(player), slot, 8 + slot % 9 * 18, 18 + slot / 9 * 18) {
                @Override
                public boolean mayPlace(ItemStack stack) {
                    return index < capacity();
                }
            });
        }
        // Rows start at y 67, so slot 20 lands at x 44, y 85.
        for (int slot = 9; slot < 36; slot++) {
            addSlot(new Slot(inventory, slot, 8 + slot % 9 * 18, 49 + slot / 9 * 18));
        }
        for (int slot = 0; slot < 9; slot++) {
            addSlot(new Slot(inventory, slot, 8 + slot * 18, 125));
        }
    }

    public static void open(ServerPlayer player) {
        player.openMenu(new SimpleMenuProvider((containerId, inventory, owner) -> new ExtraSlotsMenu(containerId, inventory),
                Component.translatable("container.extraslots.extra_slots")));
    }

    public int capacity() {
        return ExtraSlotStorage.capacity(this.player);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        ItemStack stack = slot.getItem();
        // Copied first because moveItemStackTo shrinks stack in place; the copy is what a
        // successful move returns.
        ItemStack original = stack.copy();
        // As a chest does: storage to the inventory from the hotbar end, the inventory to storage.
        boolean moved = index < STORAGE_SLOTS
                ? moveItemStackTo(stack, STORAGE_SLOTS, this.slots.size(), true)
                : moveItemStackTo(stack, 0, STORAGE_SLOTS, false);
        if (!moved) {
            return ItemStack.EMPTY;
        }
        slot.setChanged();
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        // Stays open while the player lives, with no distance or capacity check.
        return player.isAlive();
    }
}
