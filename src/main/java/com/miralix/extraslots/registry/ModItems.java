/*
 * Registers three utility belt tiers granting 6, 12 and 18 extra slots, plus two upgrade kits that
 * each pair one belt tier with the next one up. The kit factories receive the belt DeferredItem
 * holders, not the items, because items exist only after the register runs. CREATIVE_ORDER reuses
 * the same holders to fix the tab listing.
 */
package com.miralix.extraslots.registry;

import com.miralix.extraslots.item.SlotGrantingCurioItem;
import com.miralix.extraslots.item.UpgradeKitItem;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {

	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("extraslots");

	/**
	 * Every belt stacks to one; the slot count is handed to the item, and 18 equals
	 * ExtraSlotStorage.MAX_SLOTS, the most capacity() returns.
	 */
	private static DeferredItem<SlotGrantingCurioItem> belt(String name, int slots, Rarity rarity) {
		return ITEMS.registerItem(name, props -> new SlotGrantingCurioItem(props, slots),
				new Item.Properties().stacksTo(1).rarity(rarity));
	}

	public static final DeferredItem<SlotGrantingCurioItem> UTILITY_BELT = belt("utility_belt", 6, Rarity.COMMON);
	public static final DeferredItem<SlotGrantingCurioItem> REINFORCED_UTILITY_BELT =
			belt("reinforced_utility_belt", 12, Rarity.UNCOMMON);
	public static final DeferredItem<SlotGrantingCurioItem> GILDED_UTILITY_BELT =
			belt("gilded_utility_belt", 18, Rarity.RARE);

	/**
	 * The kit gets its source tier first and its target tier second: here common belt to
	 * reinforced belt.
	 */
	public static final DeferredItem<UpgradeKitItem> REINFORCEMENT_KIT = ITEMS.registerItem(
			"reinforcement_kit",
			props -> new UpgradeKitItem(props, UTILITY_BELT, REINFORCED_UTILITY_BELT),
			new Item.Properties().stacksTo(16).rarity(Rarity.UNCOMMON));

	/**
	 * The same pairing one tier up, reinforced to gilded; kits stack to 16, unlike belts.
	 */
	public static final DeferredItem<UpgradeKitItem> GILDING_KIT = ITEMS.registerItem(
			"gilding_kit",
			props -> new UpgradeKitItem(props, REINFORCED_UTILITY_BELT, GILDED_UTILITY_BELT),
			new Item.Properties().stacksTo(16).rarity(Rarity.RARE));

	/** Fixed creative-tab order: belts from lowest to highest, then their upgrade kits. */
	public static final List<DeferredItem<? extends Item>> CREATIVE_ORDER = List.of(
			UTILITY_BELT,
			REINFORCED_UTILITY_BELT,
			GILDED_UTILITY_BELT,
			REINFORCEMENT_KIT,
			GILDING_KIT);

	private ModItems() {
	}
}
