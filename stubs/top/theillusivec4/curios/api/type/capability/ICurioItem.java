// Stand-in for the Curios API's ICurioItem.
package top.theillusivec4.curios.api.type.capability;

import com.google.common.collect.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.*;

/**
 * Both methods are abstract here; Curios gives them defaults.
 */
public interface ICurioItem {
    Multimap<Holder<Attribute>, AttributeModifier> getAttributeModifiers(SlotContext slotContext, ResourceLocation id, ItemStack stack);
    boolean canEquipFromUse(SlotContext slotContext, ItemStack stack);
}
