/*
 * Client-side copy of the cooldown. update turns the server's remaining time into a local
 * deadline, and the screen reads active and price each tick.
 */
package com.normeren.fortunaserver.network;

/** Espelho do cooldown na GUI, sincronizado pelo servidor.*/
public final class ClientCooldownState {
    private static long untilMs = 0L;
    private static double price = 500.0;

    public static void update(long remainingMs, double newPrice) {
        untilMs = System.currentTimeMillis() + Math.max(0L, remainingMs);
        price = Math.max(0.0, newPrice);
    }

    public static boolean active() {
        return System.currentTimeMillis() < untilMs;
    }

    public static long secondsLeft() {
        // Rounds up to whole seconds and never shows 0 while active. For example, 2500 ms left
        // gives (2500 + 999) / 1000 = 3.
        return active() ? Math.max(1L, (untilMs - System.currentTimeMillis() + 999L) / 1000L) : 0L;
    }

    public static double price() {
        return price;
    }

    private ClientCooldownState() {
    }
}
