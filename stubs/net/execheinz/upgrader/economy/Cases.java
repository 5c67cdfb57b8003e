// Stand-in for the Upgrader mod's Cases: the value table that spins read, cached until invalidated.
package net.execheinz.upgrader.economy;

import java.util.Map;

import net.execheinz.upgrader.Config;

public final class Cases {
    private static Map<String, Double> values;

    public static void invalidate() { values = null; }

    /** An item's value; one the table lacks is worth nothing. */
    public static double value(String id) {
        if (values == null) values = Config.valueOverrides == null ? Map.of() : Map.copyOf(Config.valueOverrides);
        return values.getOrDefault(id, 0.0);
    }
}
