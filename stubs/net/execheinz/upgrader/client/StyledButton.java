// Stand-in for the Upgrader mod's StyledButton: a flat button drawn with its background and its label's colour.
package net.execheinz.upgrader.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class StyledButton extends Button {
    private final int background, textColor;

    public StyledButton(int x, int y, int width, int height, Component label, int background, int hoverBackground, int border,
                        int textColor, int hoverTextColor, OnPress onPress) {
        super(x, y, width, height, label, onPress);
        this.background = background;
        this.textColor = textColor;
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + m_5711_(), m_252907_() + m_93694_(), background);
        String label = m_6035_().getString();
        if (!label.isEmpty()) graphics.m_280137_(Minecraft.m_91087_().f_91062_, label, m_252754_() + m_5711_() / 2, m_252907_() + 6, textColor);
    }
}
