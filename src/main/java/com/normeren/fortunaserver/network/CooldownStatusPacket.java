/*
 * Carries the cooldown status from the server to the client. encode writes the remaining
 * milliseconds and then the price, and decode reads them back in that same order. handle applies
 * them to ClientCooldownState on the main thread.
 */
package com.normeren.fortunaserver.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/** Servidor -> cliente: tempo restante do cooldown e preco do pulo. */
public record CooldownStatusPacket(long remainingMs, double price) {
    public static void encode(CooldownStatusPacket message, FriendlyByteBuf buf) {
        buf.writeLong(message.remainingMs);
        buf.writeDouble(message.price);
    }

    public static CooldownStatusPacket decode(FriendlyByteBuf buf) {
        return new CooldownStatusPacket(buf.readLong(), buf.readDouble());
    }

    public static void handle(CooldownStatusPacket message, Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // The inner update runs only on a physical client, so a dedicated server never touches the
        // client-state class.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                () -> ClientCooldownState.update(message.remainingMs, message.price)));
        context.setPacketHandled(true);
    }
}
