// Stand-in for Minecraft's GuiGraphics: records each fill and string instead of drawing it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {

    public final List<String> drawn = new ArrayList<>();

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        drawn.add(String.format("fill %d %d %d %d %08X", minX, minY, maxX, maxY, color));
    }

    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        // Font and shadow are ignored.
        drawn.add(String.format("text %s %d %d %06X", text, x, y, color));
    }
}
