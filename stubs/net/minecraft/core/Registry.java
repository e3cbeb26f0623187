// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    /**
     * A duplicate id overwrites the old value, where Minecraft's registries throw.
     */
    public T register(ResourceLocation id, T value) { entries.put(id, value); return value; }
    public ResourceLocation getKey(T value) { return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null); }
}
