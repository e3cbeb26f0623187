// Stand-in for NeoForge's SlotItemHandler.
package net.neoforged.neoforge.items;

import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class SlotItemHandler extends Slot {
    private final ItemStackHandler handler;
    public SlotItemHandler(ItemStackHandler handler, int slot, int x, int y) { super(null, slot, x, y); this.handler = handler; }
    public ItemStack getItem() { return handler.getStackInSlot(slot); }
    /**
     * Skips NeoForge's setChanged call after storing the stack.
     */
    public void set(ItemStack stack) { handler.setStackInSlot(slot, stack); }
    public int getMaxStackSize(ItemStack stack) { return Math.min(handler.getSlotLimit(slot), stack.getMaxStackSize()); }
}
