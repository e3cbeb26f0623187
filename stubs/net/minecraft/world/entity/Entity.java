// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;

public abstract class Entity {
    protected final Level level;
    public double x, y, z;
    public int tickCount;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private boolean removed;
    protected Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public UUID getUUID() { return uuid; }
    public CompoundTag getPersistentData() { return persistentData; }
    public void tick() { tickCount++; }
    /**
     * Only sets a flag and unlinks from the level's list; no removal reason is kept.
     */
    public void discard() { removed = true; level.entities.remove(this); }
    public boolean isRemoved() { return removed; }
}
