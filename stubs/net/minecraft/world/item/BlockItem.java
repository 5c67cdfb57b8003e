// Stand-in for Minecraft 1.20.1's BlockItem: places its block where the position is free.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    /** Asks the block for its placement state, sets it, then calls the block's placed hook. */
    public InteractionResult m_40576_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        if (!level.m_8055_(context.m_8083_()).m_60629_(context)) return InteractionResult.FAIL;
        BlockState state = block.m_5573_(context);
        if (state == null) return InteractionResult.FAIL;
        level.m_7731_(context.m_8083_(), state, 11);
        block.m_6402_(level, context.m_8083_(), state, context.player(), context.stack());
        return InteractionResult.SUCCESS;
    }
}
