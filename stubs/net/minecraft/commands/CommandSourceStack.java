// Stand-in for Minecraft 1.20.1's CommandSourceStack: who runs a command, at which permission level, and who reads its feedback.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** A null player is the console, which prints its feedback; a player is told it. */
public record CommandSourceStack(int permission, MinecraftServer server, ServerPlayer player) {
    public boolean m_6761_(int level) { return permission >= level; }

    public MinecraftServer m_81377_() { return server; }

    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { tell(message.get().getString()); }

    public void m_81352_(Component message) { tell("FAILED: " + message.getString()); }

    private void tell(String text) {
        if (player == null) System.out.println(text);
        else player.m_5661_(Component.m_237113_(text), false);
    }
}
