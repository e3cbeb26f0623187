// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    public final int containerId;
    private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.EMPTY;
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
    public MenuType<?> getType() { return menuType; }
    protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
    public ItemStack getCarried() { return carried; }
    public void setCarried(ItemStack carried) { this.carried = carried; }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    /**
     * Leftover carried items are lost here, where Minecraft drops them.
     */
    public void removed(Player player) { player.getInventory().add(carried); carried = ItemStack.EMPTY; }
    public void clicked(int slotId, int button, ClickType type, Player player) {
        // Calls quickMoveStack once, where Minecraft repeats it while the slot still holds the
        // same item.
        if (type == ClickType.QUICK_MOVE) { quickMoveStack(player, slotId); return; }
        // Clicks outside the window (index -999) are not handled and throw here.
        Slot slot = slots.get(slotId);
        ItemStack stack = slot.getItem();
        ClickAction action = button == 0 ? ClickAction.PRIMARY : ClickAction.SECONDARY;
        int amount = action == ClickAction.PRIMARY ? carried.getCount() : 1;
        if (!carried.isEmpty() && carried.getItem().overrideStackedOnOther(carried, slot, action, player)) { return; }
        if (carried.isEmpty()) {
            // Slot.mayPickup is not consulted here, unlike Minecraft.
            carried = slot.remove(action == ClickAction.PRIMARY ? stack.getCount() : (stack.getCount() + 1) / 2);
        } else if (!slot.mayPlace(carried)) {
            return;
        } else if (stack.isEmpty()) {
            slot.set(carried.split(Math.min(amount, slot.getMaxStackSize(carried))));
        } else if (ItemStack.isSameItemSameComponents(stack, carried)) {
            int moved = Math.max(0, Math.min(amount, slot.getMaxStackSize(carried) - stack.getCount()));
            stack.grow(moved);
            carried.shrink(moved);
        } else if (carried.getCount() <= slot.getMaxStackSize(carried)) { slot.set(carried); carried = stack; }
        slot.setChanged();
    }
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = start; i < end && !stack.isEmpty(); i++) {
                Slot slot = slots.get(reverse ? start + end - 1 - i : i);
                ItemStack there = slot.getItem();
                int amount = Math.min(stack.getCount(), slot.getMaxStackSize(stack) - there.getCount());
                if (there.isEmpty() == (pass == 1) && slot.mayPlace(stack) && amount > 0 && (pass == 1 || ItemStack.isSameItemSameComponents(there, stack))) {
                    if (pass == 1) {
                        slot.set(stack.split(amount));
                    } else {
                        there.grow(amount);
                        stack.shrink(amount);
                    }
                    moved = true;
                }
            }
        }
        return moved;
    }
}
