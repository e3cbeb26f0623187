/*
 * Defines an equippable Curios item that, while worn, raises the extra-inventory-slots attribute
 * by a fixed count. The count is set once in the constructor. It is read both by slots() and by
 * getAttributeModifiers, which turns it into an additive modifier. The item can also be equipped
 * straight from a right-click, and its tooltip adds two translated hint lines.
 */
package com.miralix.extraslots.item;

import com.miralix.extraslots.registry.ModAttributes;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * A Curios accessory that adds {@link #slots} extra inventory slots while equipped.
 */
public class SlotGrantingCurioItem extends Item implements ICurioItem {

    /**
     * Amount added to the extra-slot attribute; it is final, so a given item instance always
     * grants the same number.
     */
    private final int slots;

    public SlotGrantingCurioItem(Properties properties, int slots) {
        super(properties);
        this.slots = slots;
    }

    public int slots() {
        return slots;
    }

    @Override
    public Multimap<Holder<Attribute>, AttributeModifier> getAttributeModifiers(SlotContext slotContext, ResourceLocation id, ItemStack stack) {
        // A fresh multimap is built on every call, so nothing is shared between worn stacks.
        Multimap<Holder<Attribute>, AttributeModifier> modifiers = HashMultimap.create();
        // The modifier reuses the id Curios passes in, and ADD_VALUE adds slots to the attribute;
        // for example, slots 9 raises the value by 9 while the item stays equipped.
        modifiers.put(ModAttributes.EXTRA_INVENTORY_SLOTS,
                new AttributeModifier(id, slots, AttributeModifier.Operation.ADD_VALUE));
        return modifiers;
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        // Returning true lets a right-click with the item in hand move it into a matching Curios
        // slot.
        return true;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.extraslots.belt.separate_tab").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.translatable("tooltip.extraslots.belt.how_to_open").withStyle(ChatFormatting.DARK_GRAY));
    }
}
