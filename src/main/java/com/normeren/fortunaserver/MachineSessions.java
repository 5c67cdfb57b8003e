/*
 * Lets one player at a time use a machine block, tracked in a static map from dimension and block
 * position to the claiming player's UUID. tryClaim refuses a player only while a different
 * occupant is online with an UpgraderMenu open; otherwise it drops that stale claim and the caller
 * takes over.
 */
package com.normeren.fortunaserver;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.execheinz.upgrader.menu.UpgraderMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public final class MachineSessions {
    private record MachineKey(ResourceKey<Level> dimension, BlockPos pos) {}

    private static final Map<MachineKey, UUID> OCCUPIED = new HashMap<>();

    private MachineSessions() {
    }

    public static boolean tryClaim(ServerPlayer player, BlockPos pos) {
        MachineKey key = new MachineKey(player.m_9236_().m_46472_(), pos.m_7949_());
        UUID occupantId = OCCUPIED.get(key);

        if (occupantId != null && !occupantId.equals(player.m_20148_())) {
            MinecraftServer server = player.m_20194_();
            ServerPlayer occupant = server == null ? null : server.m_6846_().m_11259_(occupantId);
            if (occupant != null && occupant.f_36096_ instanceof UpgraderMenu) {
                player.m_5661_(Component.m_237113_("Esta Maquina da Fortuna ja esta sendo usada por outro jogador."), true);
                return false;
            }
            OCCUPIED.remove(key);
        }

        // A player holds at most one claim, so any machine they claimed earlier is released before
        // the new one is recorded.
        OCCUPIED.entrySet().removeIf(entry -> entry.getValue().equals(player.m_20148_()));
        OCCUPIED.put(key, player.m_20148_());
        return true;
    }
}
