/*
 * Hooks two game events: once the server has started it hands the server to FortunaSettings for
 * the vanilla recipe audit, and on each right-click with an item it blocks the Upgrader mod's own
 * upgrader item.
 */
package com.normeren.fortunaserver;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Auditoria dos custos vanilla no boot e fallback protetivo para itens do mod Upgrader.
 */
public final class ServerEvents {
    @SubscribeEvent
    public void onServerStarted(ServerStartedEvent event) {
        FortunaSettings.auditVanillaRecipes(event.getServer());
    }

    @SubscribeEvent
    public void onPortableUpgraderUse(PlayerInteractEvent.RightClickItem event) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(event.getItemStack().m_41720_());
        if (id != null && id.equals(new ResourceLocation("upgrader", "upgrader"))) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.FAIL);
            // The cancel takes effect on both sides, but only the server sends the action-bar
            // message, so the player sees it once.
            if (!event.getLevel().f_46443_) {
                event.getEntity().m_5661_(Component.m_237113_("Use uma Maquina da Fortuna no local oficial."), true);
            }
        }
    }
}
