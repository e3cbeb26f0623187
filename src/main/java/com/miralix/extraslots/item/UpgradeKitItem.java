/*
 * Turns a stack of one item into another by building a new stack of the target item, copying the
 * old stack's component patch onto it and then spending one kit. There are two paths to that
 * result. use() finds the first worn curio of the source item and replaces it on the server.
 * overrideStackedOnOther handles a right-click of the kit onto an inventory slot holding the
 * source item. Both paths share upgrade() and consume(), and the from and to suppliers are only
 * resolved when these run.
 */
package com.miralix.extraslots.item;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;

/**
 * A consumable upgrade kit turning one belt tier into the next.
 * Right-clicked onto the belt in an inventory slot it upgrades that belt;
 * used from the hand it upgrades the first matching belt worn in a Curios
 * slot. The belt keeps its components, and with them its contents.
 */
public class UpgradeKitItem extends Item {

    /**
     * Resolved with get() at every use rather than at construction.
     */
    private final Supplier<? extends Item> from;
    private final Supplier<? extends Item> to;

    public UpgradeKitItem(Properties properties, Supplier<? extends Item> from, Supplier<? extends Item> to) {
        super(properties);
        this.from = from;
        this.to = to;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack kit = player.getItemInHand(hand);
        // The Optional is empty both when the player has no Curios inventory and when no worn
        // curio is exactly the from item.
        Optional<SlotResult> worn = CuriosApi.getCuriosInventory(player)
                .flatMap(inventory -> inventory.findFirstCurio(from.get()));
        if (worn.isEmpty()) {
            // Sent only on the server so the message appears once; the true flag puts it on the
            // action bar rather than in chat.
            if (!level.isClientSide) {
                player.displayClientMessage(Component.translatable(
                        "message.extraslots.kit_needs_belt", from.get().getDescription()), true);
            }
            return InteractionResultHolder.fail(kit);
        }
        // The client returns success without changing anything, and the server performs the
        // replacement and plays the sound.
        if (!level.isClientSide) {
            SlotContext slot = worn.get().slotContext();
            ItemStack upgraded = upgrade(worn.get().stack());
            CuriosApi.getCuriosInventory(player)
                    .ifPresent(inventory -> inventory.setEquippedCurio(slot.identifier(), slot.index(), upgraded));
            consume(kit, player);
            level.playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvents.SMITHING_TABLE_USE, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
        // Reports success on the client and a consumed use on the server.
        return InteractionResultHolder.sidedSuccess(kit, level.isClientSide);
    }

    @Override
    public boolean overrideStackedOnOther(ItemStack kit, Slot slot, ClickAction action, Player player) {
        // Only a secondary (right) click with the kit on the cursor upgrades; returning false
        // leaves any other click to normal slot handling.
        if (action != ClickAction.SECONDARY) {
            return false;
        }
        ItemStack belt = slot.getItem();
        if (!belt.is(from.get()) || !slot.mayPickup(player)) {
            return false;
        }
        ItemStack upgraded = upgrade(belt);
        // The slot may refuse the new item type; the method then returns before anything changes,
        // so the kit is not spent.
        if (!slot.mayPlace(upgraded)) {
            return false;
        }
        slot.set(upgraded);
        consume(kit, player);
        player.playSound(SoundEvents.SMITHING_TABLE_USE, 1.0F, 1.0F);
        // True tells the container the click was handled, so the kit is not also placed into the
        // slot.
        return true;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.extraslots.kit.upgrades",
                from.get().getDescription(), to.get().getDescription()).withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.translatable("tooltip.extraslots.kit.use_worn").withStyle(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.translatable("tooltip.extraslots.kit.use_slot").withStyle(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.translatable("tooltip.extraslots.kit.keeps_items").withStyle(ChatFormatting.DARK_GRAY));
    }

    private ItemStack upgrade(ItemStack belt) {
        // The new stack starts with a count of 1 whatever the old stack's count was.
        ItemStack upgraded = new ItemStack(to.get());
        // The patch holds only the components that differ from the old item's defaults, such as
        // stored contents, and these are laid over the new item's defaults.
        upgraded.applyComponents(belt.getComponentsPatch());
        return upgraded;
    }

    private static void consume(ItemStack kit, Player player) {
        // Players with infinite materials, such as those in creative mode, keep the kit.
        if (!player.hasInfiniteMaterials()) {
            kit.shrink(1);
        }
    }
}
