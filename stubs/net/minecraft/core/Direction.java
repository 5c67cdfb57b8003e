// Stand-in for Minecraft 1.20.1's Direction, its horizontal values only, each beside its opposite.
package net.minecraft.core;

public enum Direction {
    NORTH, SOUTH, WEST, EAST;

    public Direction m_122424_() { return values()[ordinal() ^ 1]; }
}
