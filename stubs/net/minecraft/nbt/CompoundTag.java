// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();
    public boolean contains(String key) { return values.containsKey(key); }
    /**
     * Only int values can match here, where Minecraft compares the stored tag's type id for any
     * type.
     */
    public boolean contains(String key, int type) { return values.get(key) instanceof Integer && type == TAG_INT; }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putLong(String key, long value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }
    public void putUUID(String key, UUID value) { values.put(key, value); }
    public void put(String key, Tag value) { values.put(key, value); }
    public int getInt(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    public long getLong(String key) { return values.get(key) instanceof Long value ? value : 0; }
    public String getString(String key) { return values.get(key) instanceof String value ? value : ""; }
    public boolean hasUUID(String key) { return values.get(key) instanceof UUID; }
    public UUID getUUID(String key) { return (UUID) values.get(key); }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
    public ListTag getList(String key, int type) { return values.get(key) instanceof ListTag value ? value : new ListTag(); }
    public void remove(String key) { values.remove(key); }
    /**
     * Nested compounds are replaced, not merged recursively as in Minecraft.
     */
    public CompoundTag merge(CompoundTag other) { values.putAll(other.values); return this; }
    public boolean equals(Object other) { return other instanceof CompoundTag tag && values.equals(tag.values); }
    public int hashCode() { return values.hashCode(); }
}
