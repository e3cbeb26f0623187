// Stand-in for NeoForge's ItemStackHandler.
package net.neoforged.neoforge.items;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.util.*;

/**
 * Abstract here with no deserializeNBT or extractItem, both of which NeoForge's concrete class
 * has.
 */
public abstract class ItemStackHandler implements INBTSerializable<CompoundTag> {
    protected List<ItemStack> stacks;
    protected ItemStackHandler(int size) { setSize(size); }
    public void setSize(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }
    public int getSlots() { return stacks.size(); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }
    public int getSlotLimit(int slot) { return 99; }
    /**
     * No isItemValid check or onContentsChanged call here, unlike NeoForge's insertItem.
     */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        int room = Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - existing.getCount();
        if (stack.isEmpty() || room <= 0 || !existing.isEmpty() && !ItemStack.isSameItemSameComponents(existing, stack)) { return stack; }
        int moved = Math.min(room, stack.getCount());
        if (!simulate) {
            if (existing.isEmpty()) {
                stacks.set(slot, stack.copyWithCount(moved));
            } else { existing.grow(moved); }
        }
        return stack.copyWithCount(stack.getCount() - moved);
    }
    public CompoundTag serializeNBT(HolderLookup.Provider provider) {
        ListTag items = new ListTag();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).isEmpty()) { CompoundTag item = stacks.get(slot).save(provider); item.putInt("Slot", slot); items.add(item); }
        }
        CompoundTag nbt = new CompoundTag();
        nbt.put("Items", items);
        nbt.putInt("Size", stacks.size());
        return nbt;
    }
    protected void onLoad() {}
}
