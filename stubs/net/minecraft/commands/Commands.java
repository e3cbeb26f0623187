// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.arguments.*;
import net.minecraft.network.chat.*;

public final class Commands {
    public static CommandDispatcher.Node<CommandSourceStack> literal(String name) { return new CommandDispatcher.Node<>(name, false); }
    /**
     * The argument type is ignored, so nothing is parsed or validated here.
     */
    public static CommandDispatcher.Node<CommandSourceStack> argument(String name, EntityArgument type) { return new CommandDispatcher.Node<>(name, true); }
    public static int performCommand(CommandSourceStack source, String command) {
        try {
            return source.level().commands.execute(command, source);
        } catch (CommandSyntaxException e) { source.sendFailure(Component.literal(e.getMessage())); return 0; }
    }
}
