// Stand-in for Minecraft 1.20.1's Component: literal text, or a key looked up in the loaded language.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record Component(String text, boolean translatable) {
    /** The language: each loaded mod's en_us.json, filled by the host. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component m_237113_(String text) { return new Component(text, false); }

    public static Component m_237115_(String key) { return new Component(key, true); }

    public static Component m_237119_() { return m_237113_(""); }

    public String getString() { return translatable ? LANGUAGE.getOrDefault(text, text) : text; }
}
