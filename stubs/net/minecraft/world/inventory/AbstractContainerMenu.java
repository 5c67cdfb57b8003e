// Stand-in for Minecraft 1.20.1's AbstractContainerMenu: an open container, by its id.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
    public final int f_38840_;

    public AbstractContainerMenu(int containerId) { f_38840_ = containerId; }
}
