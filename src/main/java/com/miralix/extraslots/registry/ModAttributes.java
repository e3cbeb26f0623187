package com.miralix.extraslots.registry;

import com.miralix.extraslots.storage.ExtraSlotStorage;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModAttributes {

	/**
	 * The range is 0..ExtraSlotStorage.MAX_SLOTS, the constant that capacity() clamps to as well.
	 */
	public static final DeferredRegister<Attribute> ATTRIBUTES =
			DeferredRegister.create(Registries.ATTRIBUTE, "extraslots");

	/**
	 * Number of extra slots granted, ranging from 0 to 18. Synced to the client.
	 */
	public static final DeferredHolder<Attribute, Attribute> EXTRA_INVENTORY_SLOTS =
			ATTRIBUTES.register("extra_inventory_slots",
					() -> new RangedAttribute("attribute.name.extraslots.extra_inventory_slots", 0.0D, 0.0D, ExtraSlotStorage.MAX_SLOTS)
							.setSyncable(true));

	private ModAttributes() {
	}
}
