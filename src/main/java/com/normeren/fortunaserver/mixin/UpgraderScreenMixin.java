package com.normeren.fortunaserver.mixin;

import com.normeren.fortunaserver.client.FortunaSkipButton;
import com.normeren.fortunaserver.network.ClientCooldownState;
import com.normeren.fortunaserver.network.FortunaNetwork;
import com.normeren.fortunaserver.network.SkipCooldownPacket;

import net.execheinz.upgrader.client.UpgraderScreen;
import net.execheinz.upgrader.menu.UpgraderMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Patches the Upgrader gambling GUI client-side:
 *
 * - Removes the first economy (shop) button.
 * - Adds the Skip Cooldown button.
 * - Updates the skip button's visibility and price every tick.
 */
@Mixin(value = UpgraderScreen.class, remap = false)
public abstract class UpgraderScreenMixin extends AbstractContainerScreen<UpgraderMenu> {

    /**
     * Null until init has run, which is why the tick hook checks it.
     */
    @Unique private FortunaSkipButton fortuna$skipButton;

    protected UpgraderScreenMixin(UpgraderMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
    }

    // Intercepta a primeira chamada que adiciona o botao economico e nao faz nada,
    // escondendo o botao da loja.
    @Redirect(
            method = "m_7856_",
            at = @At(value = "INVOKE", target = "Lnet/execheinz/upgrader/client/UpgraderScreen;addEconomyButton(ILjava/lang/String;Lnet/minecraft/client/gui/components/Button$OnPress;)V", ordinal = 0),
            remap = false
    )
    private void fortuna$hideShopButton(UpgraderScreen instance, int x, String label, Button.OnPress onPress) {
    }

    /**
     * Added at TAIL, after init has set the screen's left and top offsets and added its own
     * widgets.
     */
    @Inject(method = "m_7856_", at = @At("TAIL"), remap = false)
    private void fortuna$addSkipButton(CallbackInfo ci) {
        // Placed 8 px in from the container's left edge and 168 px below its top.
        this.fortuna$skipButton = new FortunaSkipButton(this.f_97735_ + 8, this.f_97736_ + 168,
                52, 20,
                btn -> {
                    // The request carries no data. The server handles it in Cooldowns.skip and
                    // decides the outcome there.
                    FortunaNetwork.CHANNEL.sendToServer(new SkipCooldownPacket());
                });
        // Stays hidden until a tick sees an active cooldown.
        this.fortuna$skipButton.f_93624_ = false;
        this.m_142416_(this.fortuna$skipButton);
    }

    /**
     * Atualiza visibilidade e contexto do botao ao final de cada tick do loop
     */
    @Inject(method = "m_181908_", at = @At("TAIL"), remap = false)
    private void fortuna$updateSkipButton(CallbackInfo ci) {
        if (this.fortuna$skipButton == null) return;
        // Visibility and clickability both follow the client mirror, so the button disappears by
        // itself when the cooldown runs out, with no server message.
        boolean active = ClientCooldownState.active();
        this.fortuna$skipButton.f_93624_ = active;
        this.fortuna$skipButton.f_93623_ = active;
        if (active) {
            // The price is refreshed only while the button is shown. It is never drawn while
            // hidden.
            this.fortuna$skipButton.setPrice(ClientCooldownState.price());
        }
    }
}
