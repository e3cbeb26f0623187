// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;

public record Component(String text, Object[] args) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public static Component literal(String text) { return new Component(text, null); }
    public static Component empty() { return literal(""); }
    /**
     * The style is ignored and the same component is returned, unlike Minecraft.
     */
    public Component withStyle(ChatFormatting style) { return this; }
    public String getString() {
        if (args == null) { return text; }
        Object[] resolved = Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray();
        return String.format(LANGUAGE.getOrDefault(text, text), resolved);
    }
}
