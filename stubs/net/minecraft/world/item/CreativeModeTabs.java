// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
    /**
     * Minecraft holds a ResourceKey here, not a ResourceLocation.
     */
    public static final ResourceLocation BUILDING_BLOCKS = ResourceLocation.withDefaultNamespace("building_blocks");
    public static final ResourceLocation TOOLS_AND_UTILITIES = ResourceLocation.withDefaultNamespace("tools_and_utilities");
    public static final List<ResourceLocation> TABS = List.of(BUILDING_BLOCKS, TOOLS_AND_UTILITIES);
    public static final Map<ResourceLocation, List<Item>> CONTENTS = new LinkedHashMap<>();
}
