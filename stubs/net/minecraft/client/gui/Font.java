// Stand-in for Minecraft 1.20.1's Font: handed to text drawing, which records the text as it is.
package net.minecraft.client.gui;

public class Font {}
