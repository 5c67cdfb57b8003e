// Stand-in for Minecraft 1.20.1's LivingEntity, with the members of Entity that are called: an id and a level.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class LivingEntity {
    private final UUID uuid;
    private final Level level;

    public LivingEntity(UUID uuid, Level level) {
        this.uuid = uuid;
        this.level = level;
    }

    public UUID m_20148_() { return uuid; }

    public Level m_9236_() { return level; }

    public MinecraftServer m_20194_() { return level.m_7654_(); }
}
