// Stand-in for Minecraft 1.20.1's Level: the overworld's block states by position, on the server or the client side.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("minecraft", "overworld"));
    /** What an empty position holds; the only block that gives way to a placed one. */
    public static final Block AIR = new Block(BlockBehaviour.Properties.m_284310_());

    public final boolean f_46443_;
    private final MinecraftServer server;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    /** A null server makes the client side's level. */
    public Level(MinecraftServer server) {
        this.server = server;
        f_46443_ = server == null;
    }

    public ResourceKey<Level> m_46472_() { return f_46428_; }

    public MinecraftServer m_7654_() { return server; }

    public int m_151558_() { return 320; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, AIR.m_49966_()); }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }
}
