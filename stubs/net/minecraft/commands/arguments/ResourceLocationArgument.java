// Stand-in for Minecraft 1.20.1's ResourceLocationArgument: one namespaced id, a bare one under "minecraft".
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;

public final class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
    public static ResourceLocationArgument m_106984_() { return new ResourceLocationArgument(); }

    public static ResourceLocation m_107011_(CommandContext<CommandSourceStack> context, String name) { return context.getArgument(name, ResourceLocation.class); }

    @Override
    public ResourceLocation parse(String token) throws CommandSyntaxException {
        // Checks the whole token, whereas Minecraft reads the id only up to the first character an
        // id can't hold.
        ResourceLocation id = ResourceLocation.m_135820_(token);
        if (id == null) throw new CommandSyntaxException("Invalid ID");
        return id;
    }
}
