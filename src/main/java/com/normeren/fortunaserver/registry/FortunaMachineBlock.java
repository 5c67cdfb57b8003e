/*
 * Defines a two-block-tall machine that faces its placer and opens the Upgrader betting menu when
 * used. Placement checks that there is room above and sets the lower half, and the placed-by hook
 * then adds the upper half. A click on either half is routed to the lower position. On use, the
 * server first claims a session through MachineSessions, then opens the menu tied to that
 * position, then sends the player's cooldown so the screen can show the skip button.
 */
package com.normeren.fortunaserver.registry;

import com.normeren.fortunaserver.Cooldowns;
import com.normeren.fortunaserver.MachineSessions;
import com.normeren.fortunaserver.network.FortunaNetwork;

import net.execheinz.upgrader.menu.UpgraderMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

/**
 * Block Maquina da Fortuna. Bloco de 2 meios (HALF).
 *
 * Right-click -> abre a GUI da aposta real (UpgraderMenu/UpgraderScreen do
 * Upgrader) via NetworkHooks. O cooldown e tratado pelo
 * {@link com.normeren.fortunaserver.mixin.UpgraderMenuMixin}.
 */
public class FortunaMachineBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.f_61401_;

    /**
     * Lower half in 1/16-block units: a 14x16x14 core joined with a slab that spans the full x
     * width from height 0 to 12.
     */
    private static final VoxelShape LOWER = Shapes.m_83110_(
            m_49796_(1, 0, 1, 15, 16, 15),
            m_49796_(0, 0, 2, 16, 12, 14));
    /**
     * Upper half: the same core, with the full-width slab running from height 2 to 15.
     */
    private static final VoxelShape UPPER = Shapes.m_83110_(
            m_49796_(1, 0, 1, 15, 16, 15),
            m_49796_(0, 2, 2, 16, 15, 14));

    public FortunaMachineBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(HALF, DoubleBlockHalf.LOWER));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {
        b.m_61104_(FACING, HALF);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext c) {
        BlockPos p = c.m_8083_();
        // Placement succeeds only below the build limit minus one, and only when the block above
        // can be replaced. For example, with a limit of 320, y=318 is accepted and y=319 is
        // refused, because the upper half would not fit.
        if (p.m_123342_() < c.m_43725_().m_151558_() - 1 && c.m_43725_().m_8055_(p.m_7494_()).m_60629_(c)) {
            // Facing is set opposite the player's horizontal look, so the front turns toward
            // whoever places the block.
            return this.m_49966_().m_61124_(FACING, c.m_8125_().m_122424_())
                    .m_61124_(HALF, DoubleBlockHalf.LOWER);
        }
        // Returning null cancels the placement.
        return null;
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        if (!level.f_46443_) {
            // Only the server writes the upper half, copying the facing from the placed state.
            // Flag 3 updates neighbours and sends the change to clients.
            level.m_7731_(pos.m_7494_(), state.m_61124_(HALF, DoubleBlockHalf.UPPER), 3);
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The outline shape is picked by HALF, and the collision method below reuses it, so both
        // halves are outlined and collide alike.
        return state.m_61143_(HALF) == DoubleBlockHalf.LOWER ? LOWER : UPPER;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return m_5940_(state, level, pos, context);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                      Player player, InteractionHand hand, BlockHitResult hit) {
        // The client just reports success, and all logic runs on the server.
        if (level.f_46443_) return InteractionResult.SUCCESS;
        // Either half resolves to the lower position, so sessions and the menu use one key per
        // machine.
        BlockPos base = state.m_61143_(HALF) == DoubleBlockHalf.UPPER ? pos.m_7495_() : pos;

        if (player instanceof ServerPlayer sp) {
            // When the claim is refused, the click is consumed and no menu opens.
            if (!MachineSessions.tryClaim(sp, base)) {
                return InteractionResult.CONSUME;
            }
            MenuProvider provider = new SimpleMenuProvider(
                    (id, inv, p) -> new UpgraderMenu(id, inv),
                    Component.m_237113_("Maquina da Fortuna"));
            // The base position is written into the open-screen data sent to the client.
            NetworkHooks.openScreen(sp, provider, base);
            // Sincroniza o estado do cooldown para a GUI mostrar o botao
            FortunaNetwork.syncCooldown(sp, Cooldowns.remainingSeconds(sp) * 1000L, Cooldowns.skipPrice);
        }
        // The click is consumed whether or not the player is a ServerPlayer.
        return InteractionResult.CONSUME;
    }
}
