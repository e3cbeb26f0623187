// Stand-in for Minecraft's GuiGraphics: draws into an image.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.*;
import java.io.*;
import java.util.*;
import javax.imageio.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class GuiGraphics {
    public final BufferedImage image;
    public final List<String> strings = new ArrayList<>();
    private final Graphics2D graphics;
    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
    }
    /**
     * Ignores the texture and UV and fills the area with flat gray, where Minecraft draws the
     * texture.
     */
    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { fill(x, y, x + width, y + height, 0xFFC6C6C6); }
    public void fill(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }
    public void renderItem(ItemStack stack, int x, int y) {
        fill(x, y, x + 16, y + 16, 0xFF000000 | Registries.ITEM.getKey(stack.getItem()).hashCode());
    }
    /**
     * Records the text instead of drawing it.
     */
    public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
        strings.add(text.getString());
        return x + font.width(text);
    }
    public void translate(int x, int y) { graphics.translate(x, y); }
    public void save(File file) throws IOException { ImageIO.write(image, "png", file); }
    public static class Font {
        public int width(Component text) { return text.getString().length() * 6; }
    }
}
