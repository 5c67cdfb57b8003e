// Stand-in for Minecraft 1.20.1's BlockGetter: only named in shape hooks.
package net.minecraft.world.level;

public interface BlockGetter {}
