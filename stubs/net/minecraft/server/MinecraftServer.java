// Stand-in for Minecraft 1.20.1's MinecraftServer: its players, its recipes and its registries.
package net.minecraft.server;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;

public class MinecraftServer {
    private final PlayerList players = new PlayerList();
    /**
     * A fresh, empty registry access, whereas Minecraft's server hands out its loaded registries.
     */
    private final RegistryAccess registries = new RegistryAccess();
    private final RecipeManager recipes;

    public MinecraftServer(RecipeManager recipes) { this.recipes = recipes; }

    public PlayerList m_6846_() { return players; }

    public RecipeManager m_129894_() { return recipes; }

    public RegistryAccess m_206579_() { return registries; }
}
