// Stand-in for the Upgrader mod's Config: the blacklist, the starting balance and the value table its spins read.
package net.execheinz.upgrader;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class Config {
    public static Set<String> blacklist = new LinkedHashSet<>();
    public static double startingBalance;
    public static Map<String, Double> valueOverrides;
}
