/*
 * Registers an operator-only /extraslots info command for the sender or a named player. It reports
 * that player's extra-slot capacity and lists each non-empty stored stack. Stacks at indexes at or
 * past the current capacity are marked, and the command's result is the number of occupied slots.
 */
package com.miralix.extraslots.command;

import com.miralix.extraslots.ExtraSlots;
import com.miralix.extraslots.storage.ExtraSlotStorage;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = ExtraSlots.MODID)
public final class ExtraSlotsCommand {
    private ExtraSlotsCommand() {
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("extraslots")
                .requires(source -> source.hasPermission(2))
                .then(Commands.literal("info")
                        .executes(context -> info(context, context.getSource().getPlayerOrException()))
                        .then(Commands.argument("player", EntityArgument.player())
                                .executes(context -> info(context, EntityArgument.getPlayer(context, "player"))))));
    }

    private static int info(CommandContext<CommandSourceStack> context, ServerPlayer player) {
        ExtraSlotStorage storage = ExtraSlotStorage.of(player);
        int capacity = ExtraSlotStorage.capacity(player);
        int occupied = 0;
        StringBuilder contents = new StringBuilder();

        // Walks every storage slot rather than stopping at capacity, so items sitting past the
        // capacity are still listed.
        for (int slot = 0; slot < storage.getSlots(); slot++) {
            ItemStack stack = storage.getStackInSlot(slot);
            if (stack.isEmpty()) {
                continue;
            }

            occupied++;
            // Example: slot 5 holding 3 items adds a line "5: 3x" followed by the item's display
            // name.
            contents.append("\n  ")
                    .append(slot)
                    .append(": ")
                    .append(stack.getCount())
                    .append("x ")
                    .append(stack.getHoverName().getString())
                    .append(slot >= capacity ? " (beyond capacity)" : "");
        }

        String summary = player.getGameProfile().getName()
                + " - extra slots: capacity "
                + capacity
                + "/"
                + ExtraSlotStorage.MAX_SLOTS
                + ", "
                + occupied
                + " occupied"
                + contents;
        // Passing false sends the feedback only to the sender instead of also broadcasting it to
        // other operators.
        context.getSource().sendSuccess(() -> Component.literal(summary), false);
        // Returns the occupied count as the command result, which is 0 for empty storage.
        return occupied;
    }
}
