// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceLocation tab;
    private final List<Item> entries;
    public BuildCreativeModeTabContentsEvent(ResourceLocation tab, List<Item> entries) { this.tab = tab; this.entries = entries; }
    /**
     * A ResourceLocation here; NeoForge's tab key is a ResourceKey.
     */
    public ResourceLocation getTabKey() { return tab; }
    public void accept(Supplier<? extends Item> item) { entries.add(item.get()); }
}
