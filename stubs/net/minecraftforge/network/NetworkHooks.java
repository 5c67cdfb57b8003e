// Stand-in for Forge 47's NetworkHooks: opens a menu on the server and, for the local client's player, its client menu and screen.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public final class NetworkHooks {
    private static int containerId;

    /** The position is the extra data that a client menu factory may read; the menus made here read none. */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int id = ++containerId;
        player.f_36096_ = provider.m_7208_(id, player.m_150109_(), player);
        Minecraft minecraft = Minecraft.m_91087_();
        Player local = minecraft.f_91074_;
        if (local != null && local.m_20148_().equals(player.m_20148_())) {
            local.f_36096_ = provider.m_7208_(id, local.m_150109_(), local);
            minecraft.m_91152_(MenuScreens.create(local.f_36096_, local.m_150109_(), provider.m_5446_()));
        }
    }
}
