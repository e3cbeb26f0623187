package com.miralix.extraslots.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModAttributes {

	/**
	 * The 0..18 range matches ExtraSlotStorage.MAX_SLOTS. capacity() clamps to that constant as
	 * well, so both must change together.
	 */
	public static final DeferredRegister<Attribute> ATTRIBUTES =
			DeferredRegister.create(Registries.ATTRIBUTE, "extraslots");

	/**
	 * Number of extra slots granted, ranging from 0 to 18. Synced to the client.
	 */
	public static final DeferredHolder<Attribute, Attribute> EXTRA_INVENTORY_SLOTS =
			ATTRIBUTES.register("extra_inventory_slots",
					() -> new RangedAttribute("attribute.name.extraslots.extra_inventory_slots", 0.0D, 0.0D, 18.0D)
							.setSyncable(true));

	private ModAttributes() {
	}
}
