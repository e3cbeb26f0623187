// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public final class SoundEvents {
    /**
     * Minecraft holds a SoundEvent here.
     */
    public static final ResourceLocation SMITHING_TABLE_USE = ResourceLocation.withDefaultNamespace("block.smithing_table.use");
}
