// Stand-in for Forge 47's NetworkEvent: a received message's context, and the work it queues for the main thread.
package net.minecraftforge.network;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    /** Work queued by handlers, run by the host on its next tick. */
    public static final Queue<Runnable> WORK = new ArrayDeque<>();

    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) { this.sender = sender; }

        /** The sending player on the server side; null on the client side. */
        public ServerPlayer getSender() { return sender; }

        public void enqueueWork(Runnable work) { WORK.add(work); }

        /** Forge only logs a message left unhandled. */
        public void setPacketHandled(boolean handled) {}
    }
}
