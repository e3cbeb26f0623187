// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    final ResourceLocation id;
    R value;
    DeferredHolder(ResourceLocation id) { this.id = id; }
    /**
     * An unbound holder gives null here, unlike NeoForge, which throws.
     */
    @SuppressWarnings("unchecked")
    public T get() { return (T) value; }
    public R value() { return value; }
}
