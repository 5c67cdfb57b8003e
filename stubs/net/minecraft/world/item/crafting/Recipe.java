// Stand-in for Minecraft 1.20.1's Recipe: an output and its ingredients.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;

public interface Recipe<C> {
    ItemStack m_8043_(RegistryAccess registries);

    List<Ingredient> m_7527_();
}
