// Stand-in for Minecraft's InputConstants.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public static final Key UNKNOWN = new Key(-1);
    /**
     * Ignores scanCode, which Minecraft uses when keyCode is -1.
     */
    public static Key getKey(int keyCode, int scanCode) { return new Key(keyCode); }
    public record Key(int value) {}
}
