// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class Slot {
    private final Inventory container;
    protected final int slot;
    public final int x, y;
    public Slot(Inventory container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x; this.y = y;
    }
    public ItemStack getItem() { return container.getItem(slot); }
    public void set(ItemStack stack) { container.setItem(slot, stack); }
    public ItemStack remove(int amount) { return getItem().split(amount); }
    public boolean mayPlace(ItemStack stack) { return true; }
    public boolean mayPickup(Player player) { return true; }
    /**
     * Ignores the container's own slot limit, which Minecraft also applies.
     */
    public int getMaxStackSize(ItemStack stack) { return stack.getMaxStackSize(); }
    public void setChanged() {}
}
