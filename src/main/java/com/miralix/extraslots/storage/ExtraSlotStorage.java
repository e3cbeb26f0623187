package com.miralix.extraslots.storage;

import com.miralix.extraslots.registry.ModAttachments;
import com.miralix.extraslots.registry.ModAttributes;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * The extra slots inventory. An {@link ItemStackHandler} persisted as a
 * player attachment (kept across death).
 *
 * <p>Capacity is decided by the {@code extraslots:extra_inventory_slots} attribute.
 */
public class ExtraSlotStorage extends ItemStackHandler {

	/** Maximum number of extra slots. */
	public static final int MAX_SLOTS = 18;

	public ExtraSlotStorage() {
		// The array is always MAX_SLOTS long. capacity() limits which slots are usable, so items
		// past a lowered capacity stay stored.
		super(MAX_SLOTS);
	}

	public static ExtraSlotStorage of(Player player) {
		return player.getData(ModAttachments.STORAGE);
	}

	/** Currently unlocked amount of slots, clamped to {@code 0..MAX_SLOTS}. */
	public static int capacity(Player player) {
		double value = player.getAttributeValue(ModAttributes.EXTRA_INVENTORY_SLOTS);
		return Mth.clamp(Mth.floor(value), 0, MAX_SLOTS);
	}

	@Override
	public void deserializeNBT(HolderLookup.Provider provider, CompoundTag nbt) {
		// Saves without an int Size default to MAX_SLOTS.
		int saved = nbt.contains("Size", Tag.TAG_INT) ? nbt.getInt("Size") : MAX_SLOTS;
		// The size never drops below MAX_SLOTS. For example, Size 5 still loads 18 slots, while
		// Size 20 keeps all 20 so no saved item is dropped.
		setSize(Math.max(MAX_SLOTS, saved));
		ListTag items = nbt.getList("Items", Tag.TAG_COMPOUND);
		for (int i = 0; i < items.size(); i++) {
			CompoundTag itemTag = items.getCompound(i);
			int slot = itemTag.getInt("Slot");
			// Slot indices outside the current size are skipped instead of throwing.
			if (slot >= 0 && slot < stacks.size()) {
				ItemStack.parse(provider, itemTag).ifPresent(stack -> stacks.set(slot, stack));
			}
		}
		onLoad();
	}

	/** Empties and returns the whole slot. */
	public ItemStack takeAll(int slot) {
		ItemStack stack = getStackInSlot(slot);
		// An empty slot returns EMPTY without calling setStackInSlot, so the handler is left
		// untouched.
		if (stack.isEmpty()) {
			return ItemStack.EMPTY;
		}
		setStackInSlot(slot, ItemStack.EMPTY);
		return stack;
	}
}
