// Stand-in for Minecraft 1.20.1's CreativeModeTab: a title, an icon and the items it lists.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public record CreativeModeTab(Component title, Supplier<ItemStack> icon, DisplayItemsGenerator items) {
    public interface Output { void m_246326_(Item item); }

    public interface DisplayItemsGenerator { void m_257865_(ItemDisplayParameters parameters, Output output); }

    public record ItemDisplayParameters() {}

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator items;

        public Builder m_257941_(Component title) { this.title = title; return this; }

        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }

        public Builder m_257501_(DisplayItemsGenerator items) { this.items = items; return this; }

        /**
         * Any part left unset stays null here, whereas Minecraft's builder defaults to an empty
         * title, an empty icon and no items.
         */
        public CreativeModeTab m_257652_() { return new CreativeModeTab(title, icon, items); }
    }
}
