// Stand-in for Minecraft's EntityArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;

public class EntityArgument {
    public static EntityArgument player() { return new EntityArgument(); }
    public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String playerName = context.getArgument(name, String.class);
        // Matches an exact player name only, where Minecraft parses selectors such as @p.
        return context.getSource().level().entities.stream()
                .filter(entity -> entity instanceof ServerPlayer player && player.getGameProfile().getName().equals(playerName))
                .map(ServerPlayer.class::cast).findFirst()
                .orElseThrow(() -> new CommandSyntaxException("No player was found"));
    }
}
