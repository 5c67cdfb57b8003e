// Stand-in for Minecraft 1.20.1's Player: a profile, an inventory, the open menu, and messages shown as "[name] text".
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final GameProfile profile;
    private final Inventory inventory = new Inventory(this);
    public final AbstractContainerMenu f_36095_ = new AbstractContainerMenu();
    public AbstractContainerMenu f_36096_ = f_36095_;

    public Player(Level level, GameProfile profile) {
        super(profile.id(), level);
        this.profile = profile;
    }

    public GameProfile m_36316_() { return profile; }

    public Inventory m_150109_() { return inventory; }

    /**
     * Prints to standard output and ignores actionBar, where Minecraft shows the message in chat
     * or above the hotbar.
     */
    public void m_5661_(Component message, boolean actionBar) {
        System.out.println("[" + profile.getName() + "] " + message.getString());
    }
}
