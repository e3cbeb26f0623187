// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import java.util.*;
import net.minecraft.stats.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.util.*;
import net.neoforged.neoforge.event.*;

public class ItemEntity extends Entity {
    private ItemStack item;
    private int pickupDelay;
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level);
        this.x = x; this.y = y; this.z = z;
        this.item = item;
    }
    public ItemStack getItem() { return item; }
    public void setItem(ItemStack item) { this.item = item; }
    public void setPickUpDelay(int ticks) { pickupDelay = ticks; }
    public void setDefaultPickUpDelay() { setPickUpDelay(10); }
    public boolean hasPickUpDelay() { return pickupDelay > 0; }
    /**
     * Always null here, where Minecraft returns the item's target.
     */
    public UUID getTarget() { return null; }
    /**
     * Movement is discarded, since this stub has no physics.
     */
    public void setDeltaMovement(double x, double y, double z) {}
    public void tick() {
        super.tick();
        if (pickupDelay > 0) { pickupDelay--; }
    }
    public void playerTouch(Player player) {
        TriState state = EventHooks.fireItemPickupPre(this, player).canPickup();
        ItemStack stack = item;
        int count = stack.getCount();
        if (state.isFalse() || !state.isTrue() && hasPickUpDelay()) { return; }
        ItemStack original = stack.copy();
        if (player.getInventory().add(stack)) {
            EventHooks.fireItemPickupPost(this, player, original);
            // Minecraft also calls player.take before discarding, and this stub does not.
            if (stack.isEmpty()) { discard(); stack.setCount(count); }
            player.awardStat(Stats.ITEM_PICKED_UP.get(stack.getItem()), count);
        }
    }
}
