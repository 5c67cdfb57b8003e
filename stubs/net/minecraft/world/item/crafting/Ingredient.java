// Stand-in for Minecraft 1.20.1's Ingredient: one slot, filled by any of its item stacks.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public final class Ingredient {
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) { this.items = items; }

    public static Ingredient m_43927_(ItemStack... items) { return new Ingredient(items); }

    public boolean m_43947_() { return items.length == 0; }

    public ItemStack[] m_43908_() { return items; }
}
