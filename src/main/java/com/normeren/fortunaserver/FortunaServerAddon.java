/*
 * Mod entry point. The constructor registers the block, item and tab registries on the mod event
 * bus, sets up networking, and registers the common config file. It then subscribes itself, a
 * ServerEvents instance and a FortunaCommands instance to the Forge event bus, and finally loads
 * FortunaSettings.
 */
package com.normeren.fortunaserver;

import com.normeren.fortunaserver.network.FortunaNetwork;
import com.normeren.fortunaserver.registry.ModBlocks;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Mod da Fortuna: registra blocos, itens, abas, rede, config, eventos e comandos. */
@Mod(FortunaServerAddon.MODID)
public class FortunaServerAddon {
    public static final String MODID = "fortunaserver";

    public FortunaServerAddon() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(bus);
        ModBlocks.ITEMS.register(bus);
        ModBlocks.TABS.register(bus);
        FortunaNetwork.register();
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ServerConfig.SPEC, "fortuna-server-common.toml");
        // The mod event bus above carries registry events, while MinecraftForge.EVENT_BUS carries
        // game events such as command registration.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(new ServerEvents());
        MinecraftForge.EVENT_BUS.register(new FortunaCommands());
        FortunaSettings.load();
    }
}
