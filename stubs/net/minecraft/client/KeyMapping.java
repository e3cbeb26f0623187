// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import java.util.*;
import com.mojang.blaze3d.platform.*;
import net.neoforged.neoforge.client.settings.*;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final String name;
    private InputConstants.Key key;
    private int clickCount;
    /**
     * Unlike Minecraft, does not add itself to ALL, and ignores the conflict context.
     */
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Key key, String category) { this.name = name; this.key = key; }
    public String getName() { return name; }
    public void setKey(InputConstants.Key key) { this.key = key; }
    public boolean isActiveAndMatches(InputConstants.Key pressed) { return !key.equals(InputConstants.UNKNOWN) && key.equals(pressed); }
    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
    public static void click(InputConstants.Key pressed) {
        ALL.stream().filter(mapping -> mapping.isActiveAndMatches(pressed)).forEach(mapping -> mapping.clickCount++);
    }
}
