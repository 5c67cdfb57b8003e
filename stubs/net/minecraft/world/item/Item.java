// Stand-in for Minecraft 1.20.1's Item: an entry of the item registry.
package net.minecraft.world.item;

public class Item {
    public Item(Properties properties) {}

    public static class Properties {}
}
