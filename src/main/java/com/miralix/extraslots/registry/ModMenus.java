/*
 * Registers the one menu type, under the extraslots namespace, that extra-slots menus are created
 * from.
 */
package com.miralix.extraslots.registry;

import com.miralix.extraslots.menu.ExtraSlotsMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModMenus {

	public static final DeferredRegister<MenuType<?>> MENUS =
			DeferredRegister.create(Registries.MENU, "extraslots");

	/**
	 * ExtraSlotsMenu::new is the factory MenuType calls with a container id and inventory;
	 * DEFAULT_FLAGS needs no experimental feature.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ExtraSlotsMenu>> EXTRA_SLOTS =
			MENUS.register("extra_slots",
					() -> new MenuType<>(ExtraSlotsMenu::new, FeatureFlags.DEFAULT_FLAGS));

	private ModMenus() {
	}
}
