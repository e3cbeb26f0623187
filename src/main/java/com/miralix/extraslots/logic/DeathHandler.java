/*
 * When a server player dies, this handler empties every extra slot and adds each stack to the
 * event's drop list as a scattered item entity. It does nothing when keepInventory is on or the
 * player is a spectator. Stacks with an enchantment that prevents equipment drop are still taken
 * out of their slots but are not dropped, so they are lost.
 */
package com.miralix.extraslots.logic;

import com.miralix.extraslots.storage.ExtraSlotStorage;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

/** Extra-slot items scatter when their owner dies, like the rest of the inventory. */
@EventBusSubscriber(modid = "extraslots")
public final class DeathHandler {

    private DeathHandler() {}

    @SubscribeEvent
    public static void onPlayerDrops(LivingDropsEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player) || player.isSpectator()) {
            return;
        }
        Level level = player.level();
        if (level.getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)) {
            return;
        }

        ExtraSlotStorage storage = ExtraSlotStorage.of(player);
        RandomSource random = player.getRandom();
        for (int i = 0; i < storage.getSlots(); i++) {
            // The slot is emptied before the checks below, so a skipped stack does not stay in
            // storage.
            ItemStack stored = storage.takeAll(i);
            if (stored.isEmpty() || EnchantmentHelper.has(stored, EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP)) {
                continue;
            }
            // Spawned 0.3 blocks below eye height, with a default pickup delay so it is not picked
            // up at once.
            ItemEntity drop = new ItemEntity(level, player.getX(), player.getEyeY() - 0.3, player.getZ(), stored);
            drop.setDefaultPickUpDelay();
            // Horizontal speed is random in [0, 0.5) along a random angle, with a fixed 0.2
            // upward; for example, an angle of 0 gives (0, 0.2, speed), which moves along +z.
            float speed = random.nextFloat() * 0.5F;
            float angle = random.nextFloat() * Mth.TWO_PI;
            drop.setDeltaMovement(-Mth.sin(angle) * speed, 0.2F, Mth.cos(angle) * speed);
            event.getDrops().add(drop);
        }
    }
}
