// Stand-in for the Upgrader mod's Balances: each player's coins, starting at Config.startingBalance.
package net.execheinz.upgrader.economy;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.execheinz.upgrader.Config;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public final class Balances {
    private static final Map<UUID, Double> BALANCES = new HashMap<>();

    public static double get(ServerPlayer player) {
        return BALANCES.computeIfAbsent(player.m_20148_(), id -> Config.startingBalance);
    }

    public static void set(ServerPlayer player, double value) { BALANCES.put(player.m_20148_(), value); }

    public static void add(ServerPlayer player, double value) { set(player, get(player) + value); }

    /** Takes the amount only when the balance holds it. */
    public static boolean charge(ServerPlayer player, double amount) {
        if (get(player) < amount) return false;
        set(player, get(player) - amount);
        return true;
    }

    /** Shows the player their balance. */
    public static void sync(ServerPlayer player) {
        player.m_5661_(Component.m_237113_("Balance: " + get(player)), false);
    }
}
