/*
 * Registers, under the extraslots namespace, the per-player attachment that holds an
 * ExtraSlotStorage. STORAGE is a deferred supplier, so it resolves only once ATTACHMENTS has been
 * registered.
 */
package com.miralix.extraslots.registry;

import com.miralix.extraslots.storage.ExtraSlotStorage;

import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class ModAttachments {

	/**
	 * Every attachment type of this namespace goes through this one register, which must be hooked
	 * up before STORAGE is read.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENTS =
			DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "extraslots");

	/**
	 * The extra slots inventory. {@code copyOnDeath()} keeps the items across death.
	 */
	public static final Supplier<AttachmentType<ExtraSlotStorage>> STORAGE = ATTACHMENTS.register(
			"storage",
			() -> AttachmentType.serializable(ExtraSlotStorage::new)
					.copyOnDeath()
					.build());

	private ModAttachments() {
	}
}
