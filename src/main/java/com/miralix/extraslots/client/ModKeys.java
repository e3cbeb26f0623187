/*
 * Defines the key mapping for opening extra slots. It is unbound by default, listed under the
 * inventory category, and active in any context.
 */
package com.miralix.extraslots.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.settings.KeyConflictContext;

public final class ModKeys {
    public static final KeyMapping OPEN_EXTRA_SLOTS = new KeyMapping(
            "key.extraslots.open",
            KeyConflictContext.UNIVERSAL,
            InputConstants.UNKNOWN,
            "key.categories.inventory"
    );

    private ModKeys() {
    }
}
