// Stand-in for NeoForge's LivingDropsEvent.
package net.neoforged.neoforge.event.entity.living;

import java.util.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;

public class LivingDropsEvent extends Event {
    private final Player entity;
    private final Collection<ItemEntity> drops;
    public LivingDropsEvent(Player entity, Collection<ItemEntity> drops) { this.entity = entity; this.drops = drops; }
    /**
     * Typed as Player here; NeoForge's event covers any living entity.
     */
    public Player getEntity() { return entity; }
    public Collection<ItemEntity> getDrops() { return drops; }
}
