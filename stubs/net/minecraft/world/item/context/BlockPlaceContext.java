// Stand-in for Minecraft 1.20.1's BlockPlaceContext: who places what, where, facing which way.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record BlockPlaceContext(Level level, Player player, ItemStack stack, BlockPos pos, Direction facing) {
    public Level m_43725_() { return level; }

    public BlockPos m_8083_() { return pos; }

    public Direction m_8125_() { return facing; }
}
