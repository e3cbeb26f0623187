/*
 * Sets the mod up by attaching the attribute, attachment, item and menu deferred registers to the
 * mod event bus. It then subscribes three listeners: one registers the network payload, one gives
 * players the extra-slot attribute, and one adds the mod's items to a creative tab. The id helper
 * builds resource locations in this mod's namespace for other classes to share.
 */
package com.miralix.extraslots;

import com.miralix.extraslots.network.OpenExtraSlotsPayload;
import com.miralix.extraslots.registry.ModAttachments;
import com.miralix.extraslots.registry.ModAttributes;
import com.miralix.extraslots.registry.ModItems;
import com.miralix.extraslots.registry.ModMenus;
import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredItem;

import org.slf4j.Logger;

@Mod(ExtraSlots.MODID)
public final class ExtraSlots {
    public static final String MODID = "extraslots";
    public static final Logger LOGGER = LogUtils.getLogger();

    public ExtraSlots(IEventBus modEventBus, ModContainer modContainer) {
        ModAttributes.ATTRIBUTES.register(modEventBus);
        ModAttachments.ATTACHMENTS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);

        modEventBus.addListener(OpenExtraSlotsPayload::register);
        modEventBus.addListener(ExtraSlots::addAttributesToPlayers);
        modEventBus.addListener(ExtraSlots::addToCreativeTabs);
    }

    /**
     * Registers the extra inventory slots attribute on the player entity type so every player
     * carries a value for it.
     */
    private static void addAttributesToPlayers(EntityAttributeModificationEvent event) {
        event.add(EntityType.PLAYER, ModAttributes.EXTRA_INVENTORY_SLOTS);
    }

    private static void addToCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        // Only the Tools and Utilities tab receives the items, and they are added in the order
        // CREATIVE_ORDER lists them.
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            for (DeferredItem<? extends Item> item : ModItems.CREATIVE_ORDER) {
                event.accept(item);
            }
        }
    }

    /**
     * Example: id("open") yields extraslots:open.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }
}
