// Stand-in for Minecraft 1.20.1's MenuScreens: which screen opens on the client for a kind of menu.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class MenuScreens {
    @FunctionalInterface
    public interface ScreenConstructor<M extends AbstractContainerMenu> { Screen create(M menu, Inventory inventory, Component title); }

    private static final Map<Class<?>, ScreenConstructor<?>> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu> void register(Class<M> menuType, ScreenConstructor<M> screen) {
        SCREENS.put(menuType, screen);
    }

    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> Screen create(M menu, Inventory inventory, Component title) {
        // An unregistered menu class throws NullPointerException here; Minecraft logs a warning
        // and opens nothing.
        return ((ScreenConstructor<M>) SCREENS.get(menu.getClass())).create(menu, inventory, title);
    }
}
