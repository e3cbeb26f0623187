// Stand-in for NeoForge's NeoForgeRegistries.
package net.neoforged.neoforge.registries;

import net.minecraft.core.*;
import net.neoforged.neoforge.attachment.*;

public final class NeoForgeRegistries { public static final Registry<AttachmentType<?>> ATTACHMENT_TYPES = new Registry<>(); }
