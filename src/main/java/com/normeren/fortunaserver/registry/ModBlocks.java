/*
 * Registers the machine block, its block item and a creative tab through three deferred registers.
 * Each supplier runs only when its register fires, so the item and the tab reach the block and
 * item lazily through get().
 */
package com.normeren.fortunaserver.registry;

import com.normeren.fortunaserver.FortunaServerAddon;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registro do bloco unico Maquina da Fortuna + item + aba criativa.
 * O bloco abre a GUI real da aposta do Upgrader (via NetworkHooks.openScreen).
 */
public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, FortunaServerAddon.MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, FortunaServerAddon.MODID);
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, FortunaServerAddon.MODID);

    /**
     * A destroy time of -1 makes the block unbreakable by mining, and a blast resistance of
     * 3600000 keeps explosions from removing it.
     */
    public static final RegistryObject<Block> FORTUNA_MACHINE = BLOCKS.register("fortuna_machine",
            () -> new FortunaMachineBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283906_)
                    .m_60913_(-1.0F, 3600000.0F)));

    /**
     * FORTUNA_MACHINE.get() is called inside the supplier, so the block must already be registered
     * when the item is built.
     */
    public static final RegistryObject<Item> FORTUNA_MACHINE_ITEM = ITEMS.register("fortuna_machine",
            () -> new BlockItem(FORTUNA_MACHINE.get(), new Item.Properties()));

    /**
     * The tab title comes from a translation key. The icon and the tab's only entry are both the
     * machine item.
     */
    public static final RegistryObject<CreativeModeTab> FORTUNA_TAB = TABS.register("fortuna",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.fortunaserver.fortuna"))
                    .m_257737_(() -> new ItemStack(FORTUNA_MACHINE_ITEM.get()))
                    .m_257501_((parameters, output) -> output.m_246326_(FORTUNA_MACHINE_ITEM.get()))
                    .m_257652_());

    private ModBlocks() {
    }
}
