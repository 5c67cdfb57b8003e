package com.normeren.fortunaserver.client;

import net.execheinz.upgrader.client.StyledButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/**
 * Botao LIBERAR: pula o cooldown.
 * Mostra o preco da liberacao embaixo {@link #setPrice}.
 * A acao de clique, definida pelo mixin, pede o skip ao servidor.
 */
public class FortunaSkipButton extends StyledButton {
    private long price;

    public FortunaSkipButton(int x, int y, int w, int h, Button.OnPress press) {
        // The label is empty because both text lines are drawn by the render override below.
        super(x, y, w, h, Component.m_237119_(), 0xFF2E364A, 0xFF20283A, 0xFF171D2B, 0xFFFFD629, 0xFFFFD629, press);
    }

    public void setPrice(double price) {
        // The price is rounded to a whole number for display, so 499.6 shows as 500.
        this.price = Math.round(price);
    }

    @Override
    protected void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        super.m_87963_(g, mouseX, mouseY, partialTick);
        Font font = Minecraft.m_91087_().f_91062_;
        int cx = m_252754_() + m_5711_() / 2;
        // Grey while inactive, and the same gold as the button's text colours while active.
        int color = f_93623_ ? 0xFFFFD629 : 0xFF777777;
        // Two lines centred on the button: the label 1 px below the top edge and the price 10 px
        // below it.
        g.m_280137_(font, "LIBERAR", cx, m_252907_() + 1, color);
        g.m_280137_(font, Long.toString(price), cx, m_252907_() + 10, color);
    }
}
