// Stand-in for NeoForge's AttachmentType and its builder.
package net.neoforged.neoforge.attachment;

import java.util.function.*;
import net.minecraft.nbt.*;
import net.neoforged.neoforge.common.util.*;

public final class AttachmentType<T extends INBTSerializable<CompoundTag>> {
    private final Supplier<T> factory;
    private AttachmentType(Supplier<T> factory) { this.factory = factory; }
    public static <T extends INBTSerializable<CompoundTag>> AttachmentType<T> serializable(Supplier<T> factory) {
        return new AttachmentType<>(factory);
    }
    /**
     * Records nothing here; NeoForge marks the attachment to be copied to the respawned player.
     */
    public AttachmentType<T> copyOnDeath() { return this; }
    public AttachmentType<T> build() { return this; }
    public T create() { return factory.get(); }
}
