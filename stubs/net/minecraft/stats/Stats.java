// Stand-in for Minecraft's Stats.
package net.minecraft.stats;

import java.util.*;
import net.minecraft.world.item.*;

public final class Stats {
    public static final Stats ITEM_PICKED_UP = new Stats();
    /**
     * Returns a two-item list here, not a Minecraft Stat.
     */
    public List<Object> get(Item item) { return List.of(this, item); }
}
