/*
 * Runs the client's skip request on the server. The sender comes from the network context and
 * Cooldowns.skip runs on the main thread. A packet with no sender player is marked handled and
 * ignored.
 */
package com.normeren.fortunaserver.network;

import com.normeren.fortunaserver.Cooldowns;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Cliente -> servidor: pede para pular o cooldown. */
public final class SkipCooldownPacket {
    public static void handle(SkipCooldownPacket msg, Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        ServerPlayer player = context.getSender();
        if (player != null) {
            context.enqueueWork(() -> Cooldowns.skip(player));
        }
        context.setPacketHandled(true);
    }
}
