// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.stream.*;
import net.minecraft.world.item.*;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(List.of(ItemStack.EMPTY));
    public final Player player;
    public int selected;
    public Inventory(Player player) { this.player = player; }
    /**
     * Armor slots 36 to 39 are absent here, so those indices throw.
     */
    public ItemStack getItem(int slot) { return slot == 40 ? offhand.get(0) : items.get(slot); }
    public void setItem(int slot, ItemStack stack) { (slot == 40 ? offhand : items).set(slot == 40 ? 0 : slot, stack); }
    public int getMaxStackSize(ItemStack stack) { return stack.getMaxStackSize(); }
    public int getSlotWithRemainingSpace(ItemStack stack) {
        for (int slot : IntStream.concat(IntStream.of(selected, 40), IntStream.range(0, items.size())).toArray()) {
            ItemStack there = getItem(slot);
            if (!there.isEmpty() && ItemStack.isSameItemSameComponents(there, stack) && there.getCount() < getMaxStackSize(there)) { return slot; }
        }
        return -1;
    }
    public int getFreeSlot() {
        for (int slot = 0; slot < items.size(); slot++) {
            if (items.get(slot).isEmpty()) { return slot; }
        }
        return -1;
    }
    /**
     * Does nothing, where Minecraft bumps a change counter.
     */
    public void setChanged() {}
    public boolean add(ItemStack stack) {
        int before = stack.getCount();
        for (int slot = getSlotWithRemainingSpace(stack); !stack.isEmpty() && slot >= 0; slot = getSlotWithRemainingSpace(stack)) {
            ItemStack there = getItem(slot);
            int moved = Math.min(stack.getCount(), getMaxStackSize(there) - there.getCount());
            there.grow(moved);
            stack.shrink(moved);
        }
        for (int slot = getFreeSlot(); !stack.isEmpty() && slot >= 0; slot = getFreeSlot()) { setItem(slot, stack.split(getMaxStackSize(stack))); }
        // Creative players are not special-cased here, where Minecraft empties the stack and
        // reports success.
        return stack.getCount() < before;
    }
}
