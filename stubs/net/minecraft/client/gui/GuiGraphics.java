// Stand-in for Minecraft 1.20.1's GuiGraphics: records what is drawn, a line each.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d %dx%d #%08x", x1, y1, x2 - x1, y2 - y1, color));
    }

    public void m_280137_(Font font, String text, int centreX, int y, int color) {
        drawn.add(String.format("text \"%s\" centred %d,%d #%08x", text, centreX, y, color));
    }
}
