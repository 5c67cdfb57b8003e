package com.normeren.fortunaserver.mixin;

import com.normeren.fortunaserver.Cooldowns;

import net.execheinz.upgrader.menu.UpgraderMenu;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Dois ajustes no menu de apostas do Upgrader:
 *
 * 1. Cooldown: bloqueia o inicio da aposta se o cooldown do jogador estiver ativo
 * (startUpgrade, @Inject cancellable).
 *
 * 2. Resultado: ao aplicar o resultado (applyResult), inicia o cooldown apenas
 * quando nao houve vitoria.
 */
@Mixin(value = UpgraderMenu.class, remap = false)
public abstract class UpgraderMenuMixin {

    @Shadow private boolean pendingWin;
    @Shadow private Player player;

    /**
     * Runs before any of startUpgrade's own logic, so a cancelled call starts no bet at all.
     */
    @Inject(method = "startUpgrade", at = @At("HEAD"), cancellable = true, remap = false)
    private void fortuna$checkCooldown(ServerPlayer serverPlayer, int speedMode, CallbackInfo ci) {
        // blockIfActive decides: when it returns true, the bet start is skipped.
        if (Cooldowns.blockIfActive(serverPlayer)) {
            ci.cancel();
        }
    }

    /**
     * Vitorias chegam com pendingWin=true e sao ignoradas; derrotas chegam com
     * pendingWin=false e iniciam o cooldown.
     */
    @Inject(method = "applyResult", at = @At("HEAD"), remap = false)
    private void fortuna$cooldownOnlyOnLoss(CallbackInfo ci) {
        // Read at HEAD, before the method body can change pendingWin. Only a ServerPlayer gets a
        // cooldown, so a menu held by a client-side player does nothing here.
        if (!pendingWin && player instanceof ServerPlayer serverPlayer) {
            Cooldowns.start(serverPlayer);
        }
    }
}
