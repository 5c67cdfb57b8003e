// Stand-in for Minecraft 1.20.1's AbstractContainerScreen: a menu's screen, its panel centred, its title on top.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    private final Component title;
    protected int f_97726_ = 176, f_97727_ = 166;
    protected int f_97735_, f_97736_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.title = title;
    }

    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    public void m_181908_() {}

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, 0xFFC6C6C6);
        // Minecraft draws the title left-aligned at 8,6 in the panel, not centred, and draws slots
        // and items too.
        graphics.m_280137_(Minecraft.m_91087_().f_91062_, title.getString(), f_97735_ + f_97726_ / 2, f_97736_ + 6, 0xFF404040);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
