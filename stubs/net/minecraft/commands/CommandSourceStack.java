// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.*;
import java.util.function.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public record CommandSourceStack(Level level, ServerPlayer player, int permissionLevel, List<Component> messages) {
    public CommandSourceStack(Level level, ServerPlayer player, int permissionLevel) { this(level, player, permissionLevel, new ArrayList<>()); }
    public boolean hasPermission(int level) { return permissionLevel >= level; }
    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (player == null) { throw new CommandSyntaxException("A player is required to run this command here"); }
        return player;
    }
    /**
     * The broadcast flag is ignored, and the message is only appended to messages.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcast) { messages.add(message.get()); }
    public void sendFailure(Component message) { messages.add(message); }
}
