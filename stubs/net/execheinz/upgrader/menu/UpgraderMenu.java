// Stand-in for the Upgrader mod's betting menu: a spin bets one item, settles win or loss and tells the player.
package net.execheinz.upgrader.menu;

import net.execheinz.upgrader.Config;
import net.execheinz.upgrader.economy.Cases;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class UpgraderMenu extends AbstractContainerMenu {
    private Player player;
    private boolean pendingWin;
    /** The bet's item id and the outcome of the next spin, set by the host in place of the slot and the dice. */
    public String bet;
    public boolean win;

    public UpgraderMenu(int containerId, Inventory inventory) {
        player = inventory.f_35978_;
    }

    public void startUpgrade(ServerPlayer serverPlayer, int speedMode) {
        if (Config.blacklist.contains(bet)) {
            serverPlayer.m_5661_(Component.m_237113_("Blocked item: " + bet), true);
            return;
        }
        serverPlayer.m_5661_(Component.m_237113_("Bet " + bet + " worth " + Cases.value(bet)), false);
        pendingWin = win;
        applyResult();
    }

    private void applyResult() {
        player.m_5661_(Component.m_237113_(pendingWin ? "Upgrade won" : "Upgrade lost"), true);
    }
}
