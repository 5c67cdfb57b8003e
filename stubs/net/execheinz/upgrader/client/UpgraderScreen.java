// Stand-in for the Upgrader mod's betting screen: its panel and its economy buttons along the bottom, the shop first.
package net.execheinz.upgrader.client;

import net.execheinz.upgrader.menu.UpgraderMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class UpgraderScreen extends AbstractContainerScreen<UpgraderMenu> {
    public UpgraderScreen(UpgraderMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        f_97727_ = 196;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        addEconomyButton(8, "SHOP", button -> {});
        addEconomyButton(64, "BANK", button -> {});
    }

    @Override
    public void m_181908_() {}

    protected void addEconomyButton(int x, String label, Button.OnPress onPress) {
        m_142416_(new StyledButton(f_97735_ + x, f_97736_ + 168, 52, 20, Component.m_237113_(label),
                0xFF3A3A3A, 0xFF4A4A4A, 0xFF202020, 0xFFFFFFFF, 0xFFFFFFFF, onPress));
    }
}
