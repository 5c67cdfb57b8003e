// Stand-in for Minecraft 1.20.1's RegistryAccess: handed to recipes, which read nothing from it here.
package net.minecraft.core;

public class RegistryAccess {}
