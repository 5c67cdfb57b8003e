/*
 * Keeps a cooldown deadline for each player as an epoch-millisecond value in a concurrent map
 * keyed by UUID. start writes the deadline, skip clears it for a price, and remainingSeconds also
 * removes an entry once its deadline has passed. blockIfActive and skip both read through
 * remainingSeconds, so the player's next check drops an expired entry. start and skip send the new
 * duration and the skip price to the client through FortunaNetwork.
 */
package com.normeren.fortunaserver;

import com.normeren.fortunaserver.network.FortunaNetwork;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.execheinz.upgrader.economy.Balances;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/** Cooldown da Fortuna por jogador. */
public final class Cooldowns {
    private static final Map<UUID, Long> UNTIL = new ConcurrentHashMap<>();
    /** Default 15s, preco 500. */
    public static int seconds = 15;
    public static double skipPrice = 500.0;

    private Cooldowns() {}

    /** Avisa o jogador e retorna true enquanto houver cooldown. */
    public static boolean blockIfActive(ServerPlayer player) {
        long left = remainingSeconds(player);
        if (left <= 0) return false;
        player.m_5661_(Component.m_237113_("Aguarde "+left+"s ou use o botao REMOVER COOLDOWN."), true);
        return true;
    }

    /** Segundos restantes (0 = livre). */
    public static long remainingSeconds(ServerPlayer player) {
        long now = System.currentTimeMillis();
        long until = UNTIL.getOrDefault(player.m_20148_(), 0L);
        if (until <= now) {
            UNTIL.remove(player.m_20148_());
            return 0;
        }
        // Rounds up to whole seconds: 1001 ms left gives (1001+999)/1000 = 2, and the max keeps
        // the result at 1 or more while any time remains.
        return Math.max(1, (until - now + 999) / 1000);
    }

    /** Inicia o cooldown e sincroniza com o cliente. */
    public static void start(ServerPlayer player) {
        int s = Math.max(0, seconds);
        // With zero seconds no entry is written, but the client is still synced with 0 ms.
        if (s > 0) UNTIL.put(player.m_20148_(), System.currentTimeMillis() + s*1000L);
        FortunaNetwork.syncCooldown(player, s*1000L, skipPrice);
    }

    /** Remove o cooldown cobrando skipPrice do saldo. Retorna true se removeu. */
    public static boolean skip(ServerPlayer player) {
        if (remainingSeconds(player) <= 0) {
            player.m_5661_(Component.m_237113_("Voce nao esta em cooldown."), true);
            return false;
        }
        // The charge only happens after an active cooldown is confirmed, so a player who is not
        // waiting is never billed.
        if (!Balances.charge(player, skipPrice)) {
            player.m_5661_(Component.m_237113_("Saldo insuficiente. Custo: "+Math.round(skipPrice)+" moedas."), true);
            return false;
        }
        UNTIL.remove(player.m_20148_());
        Balances.sync(player);
        FortunaNetwork.syncCooldown(player, 0L, skipPrice);
        player.m_5661_(Component.m_237113_("Cooldown removido! Voce ja pode tentar novamente."), true);
        return true;
    }
}
