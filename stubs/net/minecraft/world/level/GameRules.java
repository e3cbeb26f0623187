// Stand-in for Minecraft's GameRules.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
    public static final String RULE_KEEPINVENTORY = "keepInventory";
    private final Map<String, Boolean> rules = new HashMap<>();
    /**
     * Unset rules read false here; Minecraft gives each rule its registered default.
     */
    public boolean getBoolean(String rule) { return rules.getOrDefault(rule, false); }
    public void set(String rule, boolean value) { rules.put(rule, value); }
}
