/*
 * Declares the mod's own network channel and its two messages. The client sends an empty skip
 * request, and the server pushes the cooldown status through syncCooldown.
 */
package com.normeren.fortunaserver.network;

import com.normeren.fortunaserver.FortunaServerAddon;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/** Canal proprio do fortunaserver (independente dos canais do Upgrader). */
public final class FortunaNetwork {
    /**
     * Both sides must report this same string. A peer with any other value fails the version check
     * in either direction.
     */
    public static final String PROTOCOL = "2";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(FortunaServerAddon.MODID, "main"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals);

    public static void register() {
        // Id 0 has no payload: the encoder writes nothing and the decoder builds a fresh instance.
        // Unlike id 1, which is limited to server-to-client, no direction is set.
        CHANNEL.registerMessage(0, SkipCooldownPacket.class,
                (message, buf) -> {},
                buf -> new SkipCooldownPacket(),
                SkipCooldownPacket::handle);
        CHANNEL.registerMessage(1, CooldownStatusPacket.class,
                CooldownStatusPacket::encode, CooldownStatusPacket::decode,
                CooldownStatusPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }

    /** Envia ao jogador o estado atual do cooldown. */
    public static void syncCooldown(ServerPlayer player, long remainingMs, double price) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new CooldownStatusPacket(remainingMs, price));
    }

    private FortunaNetwork() {
    }
}
