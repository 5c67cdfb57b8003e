package com.normeren.fortunaserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.execheinz.upgrader.Config;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J2: the settings file's rules, and the value table that load pushes into Upgrader's Config. */
class FortunaSettingsTest {
    private static Path file;

    @BeforeAll
    static void items() throws Exception {
        System.setProperty("fortuna.gamedir", Files.createTempDirectory(Files.createDirectories(Path.of("target")), "run").toString());
        file = FMLPaths.CONFIGDIR.get().resolve("fortuna-server-settings.properties");
        for (String id : new String[] {"diamond", "diamond_pickaxe", "netherite_chestplate", "oak_chest_boat", "bedrock", "upgrader:upgrader"}) {
            ForgeRegistries.ITEMS.register(ResourceLocation.m_135820_(id), new Item(new Item.Properties()));
        }
    }

    @Test
    void loadClampsFallsBackAndWritesTheFileBackNormalized() throws Exception {
        Files.createDirectories(file.getParent());
        Files.writeString(file, "cooldownSeconds=9000\nskipPrice=abc\nstartingBalance=-5\nblacklist= minecraft:dirt, ,minecraft:sand \n"
                + "value.minecraft\\:stone=7\nvalue.minecraft\\:gravel=abc\nvalue.minecraft\\:sand=-3\n");
        FortunaSettings.load();

        assertEquals(3600, Cooldowns.seconds);
        assertEquals(500.0, Cooldowns.skipPrice);
        assertEquals(0.0, Config.startingBalance);
        assertTrue(Config.blacklist.containsAll(java.util.List.of("minecraft:bedrock", "minecraft:dirt", "minecraft:sand")));
        assertEquals(7.0, Config.valueOverrides.get("minecraft:stone"));
        assertEquals(0.0, Config.valueOverrides.get("minecraft:sand"));
        assertEquals(2.0, Config.valueOverrides.get("minecraft:gravel"));

        Properties saved = new Properties();
        saved.load(Files.newInputStream(file));
        assertEquals("3600", saved.getProperty("cooldownSeconds"));
        assertEquals("minecraft:dirt,minecraft:sand", saved.getProperty("blacklist"));
        assertFalse(saved.containsKey("value.minecraft:gravel"));
    }

    @Test
    void valueTableLayersDefaultsNameFallbacksAndCustomValues() throws Exception {
        Files.createDirectories(file.getParent());
        Files.writeString(file, "value.minecraft\\:diamond=10\n");
        FortunaSettings.load();

        assertEquals(10.0, Config.valueOverrides.get("minecraft:diamond"));
        assertEquals(902.0, Config.valueOverrides.get("minecraft:diamond_pickaxe"));
        assertEquals(28300.0, Config.valueOverrides.get("minecraft:netherite_chestplate"));
        assertEquals(15.0, Config.valueOverrides.get("minecraft:oak_chest_boat"));
        assertEquals(2700.0, Config.valueOverrides.get("minecraft:diamond_block"));
        assertFalse(Config.valueOverrides.containsKey("minecraft:bedrock"));
        assertFalse(Config.valueOverrides.containsKey("upgrader:upgrader"));
    }
}
