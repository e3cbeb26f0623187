// Stand-in for Minecraft's EnchantmentHelper: an effect is named in the stack's components.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.*;

public final class EnchantmentHelper {
    public static boolean has(ItemStack stack, String effect) { return stack.getComponentsPatch().contains(effect); }
}
