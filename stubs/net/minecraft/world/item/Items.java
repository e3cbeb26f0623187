// Stand-in for a few of Minecraft's items.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Only three items exist here, unlike Minecraft's full item set.
 */
public final class Items {
    public static final Item STONE = register("stone");
    public static final Item DIRT = register("dirt");
    public static final Item TORCH = register("torch");
    private static Item register(String name) {
        return Registries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
    }
}
