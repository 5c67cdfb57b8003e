/*
 * Writes a settings file by hand and calls FortunaSettings.load, then checks the result in three
 * places: console commands, Upgrader's static Config maps, and the file that load writes back.
 */
package com.normeren.fortunaserver;

import static com.normeren.fortunaserver.Console.expect;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.execheinz.upgrader.Config;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** J2: the settings file's rules, and the value table that load pushes into Upgrader's Config. */
class FortunaSettingsTest {
    private static Path file() {
        return Console.config("fortuna-server-settings.properties");
    }

    /**
     * Deletes the file and loads again, so later tests in this class or in others on the same host
     * start from defaults. Files.delete throws if a test leaves no file, so each test relies on
     * load writing the file again.
     */
    @AfterEach
    void defaults() throws Exception {
        Files.delete(file());
        FortunaSettings.load();
    }

    @Test
    void loadClampsFallsBackAndWritesTheFileBackNormalized() throws Exception {
        // Each line is one case: 9000 clamps to the 3600 maximum, abc for skipPrice falls back to
        // 500, and -5 clamps to 0. The blacklist is trimmed and its empty entry dropped.
        Files.writeString(file(), "cooldownSeconds=9000\nskipPrice=abc\nstartingBalance=-5\nblacklist= minecraft:dirt, ,minecraft:sand \n"
                + "value.minecraft\\:stone=7\nvalue.minecraft\\:gravel=abc\nvalue.minecraft\\:sand=-3\n");
        FortunaSettings.load();

        expect(Console.run("fortuna config"), "cooldown=3600s | liberar=500 | saldo inicial=0 |");
        expect(Console.run("fortuna blacklist list"), "minecraft:bedrock", "minecraft:dirt, minecraft:sand");
        // Value lines follow the same rules: stone keeps 7, sand's -3 becomes 0, and gravel's
        // unparsable value leaves the built-in 2.
        assertEquals(7.0, Config.valueOverrides.get("minecraft:stone"));
        assertEquals(0.0, Config.valueOverrides.get("minecraft:sand"));
        assertEquals(2.0, Config.valueOverrides.get("minecraft:gravel"));

        Properties saved = new Properties();
        saved.load(Files.newInputStream(file()));
        assertEquals("3600", saved.getProperty("cooldownSeconds"));
        assertEquals("minecraft:dirt,minecraft:sand", saved.getProperty("blacklist"));
        // Only valid custom values are written back, so gravel has no line.
        assertFalse(saved.containsKey("value.minecraft:gravel"));
    }

    @Test
    void valueTableLayersDefaultsNameFallbacksAndCustomValues() throws Exception {
        Files.writeString(file(), "value.minecraft\\:diamond=10\n");
        FortunaSettings.load();

        assertEquals(10.0, Config.valueOverrides.get("minecraft:diamond"));
        assertEquals(2700.0, Config.valueOverrides.get("minecraft:diamond_block"));
        assertEquals(2400.0, Config.valueOverrides.get("minecraft:diamond_chestplate"));
        assertEquals(7300.0, Config.valueOverrides.get("minecraft:netherite_sword"));
        assertEquals(15.0, Config.valueOverrides.get("minecraft:oak_chest_boat"));
        assertEquals(0.0, Config.valueOverrides.get("minecraft:pig_spawn_egg"));
        assertFalse(Config.valueOverrides.containsKey("minecraft:bedrock"));
        assertFalse(Config.valueOverrides.containsKey("upgrader:upgrader"));
    }
}
