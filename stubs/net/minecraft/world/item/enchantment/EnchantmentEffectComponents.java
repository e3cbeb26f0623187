// Stand-in for Minecraft's EnchantmentEffectComponents.
package net.minecraft.world.item.enchantment;

/**
 * A plain string here; Minecraft's constant is a data component type.
 */
public final class EnchantmentEffectComponents { public static final String PREVENT_EQUIPMENT_DROP = "minecraft:prevent_equipment_drop"; }
