// Stand-in for Minecraft 1.20.1's CollisionContext: only named in shape hooks.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {}
