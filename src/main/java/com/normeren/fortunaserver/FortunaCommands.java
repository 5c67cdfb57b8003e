/*
 * Builds the /fortuna command tree and registers it with the dispatcher when Forge fires the
 * command registration event. The config, balance, value and blacklist branches parse Brigadier
 * arguments, hand storage to FortunaSettings or Balances, and then reply to the sender. Every
 * balance change is followed by Balances.sync so the player's client sees the new amount. Handlers
 * return 1 on success. They return 0 when an item id is rejected or when someone tries to unblock
 * a default-protected item.
 */
package com.normeren.fortunaserver;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.Locale;

import net.execheinz.upgrader.economy.Balances;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class FortunaCommands {
    /**
     * Subscribed on the Forge event bus; the whole tree is built again each time the event fires.
     */
    @SubscribeEvent
    public void register(RegisterCommandsEvent e) {
        // The source check with level 2 sits on the root node, so every subcommand below inherits
        // it.
        LiteralArgumentBuilder<CommandSourceStack> root = Commands.m_82127_("fortuna")
            .requires(s -> s.m_6761_(2));

        // Bare config prints the settings summary. Cooldown is bounded to 0..3600 seconds, and
        // both prices reject negatives through doubleArg(0).
        root.then(Commands.m_82127_("config")
            .executes(c -> showConfig(c.getSource()))
            .then(Commands.m_82127_("cooldown")
                .then(Commands.m_82129_("segundos", IntegerArgumentType.integer(0, 3600))
                    .executes(c -> { int v = IntegerArgumentType.getInteger(c,"segundos"); FortunaSettings.setCooldown(v); c.getSource().m_288197_(() -> Component.m_237113_("Cooldown apos derrota: "+v+"s"), true); return 1; })))
            .then(Commands.m_82127_("skipprice")
                .then(Commands.m_82129_("valor", DoubleArgumentType.doubleArg(0))
                    .executes(c -> { double v = DoubleArgumentType.getDouble(c,"valor"); FortunaSettings.setSkipPrice(v); c.getSource().m_288197_(() -> Component.m_237113_("Preco do LIBERAR: "+format(v)+" moedas"), true); return 1; })))
            .then(Commands.m_82127_("startingbalance")
                .then(Commands.m_82129_("valor", DoubleArgumentType.doubleArg(0))
                    .executes(c -> { double v = DoubleArgumentType.getDouble(c,"valor"); FortunaSettings.setStartingBalance(v); c.getSource().m_288197_(() -> Component.m_237113_("Saldo inicial: "+format(v)+" moedas"), true); return 1; }))));

        // Remove clamps at zero instead of going negative: a balance of 300 minus 500 is set to 0,
        // not -200. Set and add write the given value directly and then sync the player.
        root.then(Commands.m_82127_("balance")
            .then(Commands.m_82127_("get")
                .then(Commands.m_82129_("jogador", EntityArgument.m_91466_())
                    .executes(c -> { ServerPlayer p = EntityArgument.m_91474_(c,"jogador"); double v = Balances.get(p); c.getSource().m_288197_(() -> Component.m_237113_("Saldo de "+p.m_36316_().getName()+": "+format(v)), false); return 1; })))
            .then(Commands.m_82127_("set")
                .then(Commands.m_82129_("jogador", EntityArgument.m_91466_())
                    .then(Commands.m_82129_("valor", DoubleArgumentType.doubleArg(0))
                        .executes(c -> { ServerPlayer p = EntityArgument.m_91474_(c,"jogador"); double v = DoubleArgumentType.getDouble(c,"valor"); Balances.set(p,v); Balances.sync(p); c.getSource().m_288197_(() -> Component.m_237113_("Saldo de "+p.m_36316_().getName()+" definido para "+format(v)), true); return 1; }))))
            .then(Commands.m_82127_("add")
                .then(Commands.m_82129_("jogador", EntityArgument.m_91466_())
                    .then(Commands.m_82129_("valor", DoubleArgumentType.doubleArg(0))
                        .executes(c -> { ServerPlayer p = EntityArgument.m_91474_(c,"jogador"); double v = DoubleArgumentType.getDouble(c,"valor"); Balances.add(p,v); Balances.sync(p); c.getSource().m_288197_(() -> Component.m_237113_("Adicionado "+format(v)+" ao saldo de "+p.m_36316_().getName()), true); return 1; }))))
            .then(Commands.m_82127_("remove")
                .then(Commands.m_82129_("jogador", EntityArgument.m_91466_())
                    .then(Commands.m_82129_("valor", DoubleArgumentType.doubleArg(0))
                        .executes(c -> { ServerPlayer p = EntityArgument.m_91474_(c,"jogador"); double v = DoubleArgumentType.getDouble(c,"valor"); double nv = Math.max(0, Balances.get(p)-v); Balances.set(p,nv); Balances.sync(p); c.getSource().m_288197_(() -> Component.m_237113_("Saldo de "+p.m_36316_().getName()+": "+format(nv)), true); return 1; })))));

        // Get treats NaN from FortunaSettings.value as "no override" and says the Upgrader's
        // automatic value applies. Suggestions list only minecraft-namespace items, but set
        // accepts any registered item because it checks the registry itself. Reset does not
        // validate the id.
        root.then(Commands.m_82127_("value")
            .then(Commands.m_82127_("get")
                .then(Commands.m_82129_("item", ResourceLocationArgument.m_106984_())
                    .suggests((ctx, b) -> { ForgeRegistries.ITEMS.getKeys().stream().filter(x -> "minecraft".equals(x.m_135827_())).map(ResourceLocation::toString).forEach(b::suggest); return b.buildFuture(); })
                    .executes(c -> { String id = ResourceLocationArgument.m_107011_(c,"item").toString(); double v = FortunaSettings.value(id); if (Double.isNaN(v)) c.getSource().m_288197_(() -> Component.m_237113_(id+" usa o valor automatico do Upgrader."), false); else c.getSource().m_288197_(() -> Component.m_237113_(id+" = "+format(v)+" moedas"), false); return 1; })))
            .then(Commands.m_82127_("set")
                .then(Commands.m_82129_("item", ResourceLocationArgument.m_106984_())
                    .suggests((ctx, b) -> { ForgeRegistries.ITEMS.getKeys().stream().filter(x -> "minecraft".equals(x.m_135827_())).map(ResourceLocation::toString).forEach(b::suggest); return b.buildFuture(); })
                    .then(Commands.m_82129_("valor", DoubleArgumentType.doubleArg(0))
                        .executes(c -> { ResourceLocation rl = ResourceLocationArgument.m_107011_(c,"item"); String id = rl.toString(); if (!ForgeRegistries.ITEMS.containsKey(rl)) { c.getSource().m_81352_(Component.m_237113_("Item invalido: "+id)); return 0; } double v = DoubleArgumentType.getDouble(c,"valor"); FortunaSettings.setValue(id,v); c.getSource().m_288197_(() -> Component.m_237113_(id+" agora vale "+format(v)+" moedas"), true); return 1; }))))
            .then(Commands.m_82127_("reset")
                .then(Commands.m_82129_("item", ResourceLocationArgument.m_106984_())
                    .executes(c -> { String id = ResourceLocationArgument.m_107011_(c,"item").toString(); boolean ok = FortunaSettings.resetValue(id); c.getSource().m_288197_(() -> Component.m_237113_(ok ? "Override removido de "+id : "Nao havia override personalizado para "+id), true); return 1; }))));

        // Add suggests every registered item, while remove suggests only the current blacklist
        // entries. Both paths go through changeBlacklist for validation.
        root.then(Commands.m_82127_("blacklist")
            .then(Commands.m_82127_("list")
                .executes(c -> { c.getSource().m_288197_(() -> Component.m_237113_("Itens bloqueados ("+FortunaSettings.blacklist().size()+"): "+String.join(", ", FortunaSettings.blacklist())), false); return 1; }))
            .then(Commands.m_82127_("add")
                .then(Commands.m_82129_("item", ResourceLocationArgument.m_106984_())
                    .suggests((ctx, b) -> { ForgeRegistries.ITEMS.getKeys().stream().map(ResourceLocation::toString).forEach(b::suggest); return b.buildFuture(); })
                    .executes(c -> changeBlacklist(c.getSource(), ResourceLocationArgument.m_107011_(c,"item").toString(), true))))
            .then(Commands.m_82127_("remove")
                .then(Commands.m_82129_("item", ResourceLocationArgument.m_106984_())
                    .suggests((ctx, b) -> { FortunaSettings.blacklist().forEach(b::suggest); return b.buildFuture(); })
                    .executes(c -> changeBlacklist(c.getSource(), ResourceLocationArgument.m_107011_(c,"item").toString(), false)))));

        e.getDispatcher().register(root);
    }

    /**
     * Reads the live static fields, so it always shows values as changed by the commands above.
     */
    private static int showConfig(CommandSourceStack s) {
        s.m_288197_(() -> Component.m_237113_("Fortuna: cooldown="+Cooldowns.seconds+"s | liberar="+format(Cooldowns.skipPrice)+" | saldo inicial="+format(FortunaSettings.startingBalance)+" | valores vanilla="+FortunaSettings.vanillaValueCount()), false);
        return 1;
    }

    private static int changeBlacklist(CommandSourceStack s, String raw, boolean add) {
        // The raw string is parsed again here. It is rejected if the result is null or is not a
        // registered item.
        ResourceLocation id = ResourceLocation.m_135820_(raw);
        if (id == null || !ForgeRegistries.ITEMS.containsKey(id)) {
            s.m_81352_(Component.m_237113_("Item invalido: "+raw));
            return 0;
        }
        // The normalized string form is the key used for every FortunaSettings lookup below.
        String key = id.toString();
        if (add) {
            // A false result means the item was already listed; that is still reported with return
            // 1, not as an error.
            boolean ok = FortunaSettings.addBlacklist(key);
            s.m_288197_(() -> Component.m_237113_(ok ? "Bloqueado na Fortuna: "+key : "Esse item ja esta bloqueado: "+key), true);
            return 1;
        }
        // Default-protected entries are checked before removal, so they can never be taken off the
        // list by command.
        if (FortunaSettings.isDefaultBlocked(key)) {
            s.m_81352_(Component.m_237113_("Esse item faz parte da protecao padrao e nao pode ser liberado."));
            return 0;
        }
        boolean ok = FortunaSettings.removeBlacklist(key);
        s.m_288197_(() -> Component.m_237113_(ok ? "Removido da blacklist: "+key : "Esse item nao estava na blacklist: "+key), true);
        return 1;
    }

    /**
     * Whole numbers print without decimals (500.0 gives "500"), and others print with two places
     * (12.5 gives "12.50"). Locale.ROOT keeps the dot as the decimal separator.
     */
    private static String format(double v) { return v == Math.rint(v) ? Long.toString(Math.round(v)) : String.format(Locale.ROOT, "%.2f", v); }
}
