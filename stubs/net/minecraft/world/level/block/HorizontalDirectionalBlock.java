// Stand-in for Minecraft 1.20.1's HorizontalDirectionalBlock: a block that faces a horizontal way.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class HorizontalDirectionalBlock extends Block {
    protected HorizontalDirectionalBlock(BlockBehaviour.Properties properties) { super(properties); }
}
