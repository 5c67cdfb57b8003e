// Stand-in for Minecraft 1.20.1's BlockHitResult: only named in the use hook.
package net.minecraft.world.phys;

public class BlockHitResult {}
