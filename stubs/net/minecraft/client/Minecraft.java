// Stand-in for Minecraft 1.20.1's client: its player, its font, the open screen and the integrated server.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** The screen's size in scaled pixels. */
    public static final int WIDTH = 427, HEIGHT = 240;

    public final Font f_91062_ = new Font();
    public Player f_91074_;
    public Screen f_91080_;
    public MinecraftServer singleplayerServer;

    public static Minecraft m_91087_() { return INSTANCE; }

    public MinecraftServer m_91092_() { return singleplayerServer; }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.init(WIDTH, HEIGHT);
    }
}
