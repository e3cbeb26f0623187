// Stand-in for Minecraft's Level, also the integrated server.
package net.minecraft.world.level;

import java.util.*;
import com.mojang.brigadier.*;
import net.minecraft.commands.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;

public class Level {
    public final boolean isClientSide = false;
    public final List<Entity> entities = new ArrayList<>();
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    private final GameRules gameRules = new GameRules();
    private long gameTime;
    /**
     * Posts command registration on construction here; NeoForge posts it when the server starts.
     */
    public Level() { NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands)); }
    public long getGameTime() { return gameTime; }
    public GameRules getGameRules() { return gameRules; }
    public void addFreshEntity(Entity entity) { entities.add(entity); }
    public void tick() { gameTime++; new ArrayList<>(entities).forEach(Entity::tick); }
    /**
     * Does nothing here, unlike Minecraft, which plays the sound to nearby players.
     */
    public void playSound(Player except, double x, double y, double z, ResourceLocation sound, SoundSource source, float volume, float pitch) {}
}
