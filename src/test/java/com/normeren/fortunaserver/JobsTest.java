/*
 * Drives the mod through Console lines as a player or an operator would, then checks the printed
 * output, the Config maps and the registries. All tests share one host, so a test that changes the
 * cooldown or prices sets them back at its end. Each test places its machines at its own z, so no
 * two tests' machines overlap.
 */
package com.normeren.fortunaserver;

import static com.normeren.fortunaserver.Console.expect;
import static com.normeren.fortunaserver.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import com.normeren.fortunaserver.network.CooldownStatusPacket;
import com.normeren.fortunaserver.network.FortunaNetwork;
import com.normeren.fortunaserver.network.SkipCooldownPacket;
import com.normeren.fortunaserver.registry.FortunaMachineBlock;

import host.Host;
import net.execheinz.upgrader.Config;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** The jobs of JOBS.md through the host start, a test each, with the rules they rest on. Each test uses players of its own. */
class JobsTest {
    private static final ResourceLocation MACHINE = new ResourceLocation("fortunaserver", "fortuna_machine");

    @Test
    void j1LoadRegistersTheMachineTabConfigAndValues() throws Exception {
        // With no lines, run only forces Console's static block, so the host is started before the
        // registries are read.
        run();
        assertInstanceOf(FortunaMachineBlock.class, ForgeRegistries.BLOCKS.getValue(MACHINE));
        assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(MACHINE));
        assertTrue(ForgeRegistries.CREATIVE_MODE_TABS.containsKey(new ResourceLocation("fortunaserver", "fortuna")));
        // The common config must show the 0 to 3600 range and the default of 15 that the other
        // tests restore.
        expect(Files.readString(Console.config("fortuna-server-common.toml")), "[upgrader]", "#Range: 0 ~ 3600\ncooldownSeconds = 15");
        expect(Files.readString(Console.config("fortuna-server-settings.properties")), "cooldownSeconds=", "skipPrice=", "startingBalance=");
        assertTrue(Config.blacklist.contains("minecraft:command_block"));
        assertEquals(1.0, Config.valueOverrides.get("minecraft:dirt"));
        assertEquals(600.0, Config.valueOverrides.get("minecraft:music_disc_cat"));
    }

    @Test
    void j3ConfigShowsChangesAndSavesSettings() throws Exception {
        // 9999 is refused by the command's integer bounds before any handler runs. Dan joins only
        // after startingbalance 1234, so his opening balance shows that value.
        String out = run("fortuna config cooldown 9999", "fortuna config cooldown 30", "fortuna config skipprice 250",
                "fortuna config startingbalance 1234", "fortuna config", "join Dan", "fortuna balance get Dan");
        expect(out, "FAILED: Integer must not be more than 3600, found 9999", "Cooldown apos derrota: 30s", "Preco do LIBERAR: 250 moedas",
                "Fortuna: cooldown=30s | liberar=250 | saldo inicial=1234 | valores vanilla=36", "Saldo de Dan: 1234");
        expect(Files.readString(Console.config("fortuna-server-settings.properties")), "cooldownSeconds=30", "skipPrice=250.0");
        // Puts back the cooldown, skip price and starting balance that the other tests assume.
        run("fortuna config cooldown 15", "fortuna config skipprice 500", "fortuna config startingbalance 5000");
    }

    @Test
    void j4BalancesAreSetAddedRemovedToZeroAndSynced() {
        // Removing 500 from 150 gives 0, not a negative balance. Each change also reaches Bea as a
        // [Bea] Balance line, and Nobody never joined.
        String out = run("join Bea", "fortuna balance set Bea 100", "fortuna balance add Bea 50", "fortuna balance remove Bea 500",
                "fortuna balance get Bea", "fortuna balance get Nobody");
        expect(out, "[Bea] Balance: 100.0", "Saldo de Bea definido para 100", "[Bea] Balance: 150.0", "Adicionado 50 ao saldo de Bea",
                "[Bea] Balance: 0.0", "Saldo de Bea: 0\nSaldo de Bea: 0", "FAILED: No player was found");
    }

    @Test
    void j5ValuesAreSetUsedByTheUpgraderAndReset() {
        // place and use open the Upgrader menu that spin needs. The diamond goes to 10, then back
        // to the built-in 300 after reset, and a second reset has nothing to remove. stick has no
        // entry, an unknown id is refused, and the music disc's custom 77, once reset, leaves its
        // built-in 600 for the spin.
        String out = run("join Eva", "Eva place 0 64 5", "Eva use 0 64 5", "fortuna value set minecraft:diamond 10", "Eva spin minecraft:diamond win",
                "fortuna value get minecraft:diamond", "fortuna value reset minecraft:diamond", "fortuna value get minecraft:diamond",
                "fortuna value reset minecraft:diamond", "fortuna value get minecraft:stick", "fortuna value set minecraft:nothing 1",
                "fortuna value set minecraft:music_disc_cat 77", "fortuna value reset minecraft:music_disc_cat", "Eva spin minecraft:music_disc_cat win");
        expect(out, "minecraft:diamond agora vale 10 moedas", "[Eva] Bet minecraft:diamond worth 10.0", "minecraft:diamond = 10 moedas",
                "Override removido de minecraft:diamond", "minecraft:diamond = 300 moedas", "Nao havia override personalizado para minecraft:diamond",
                "minecraft:stick usa o valor automatico do Upgrader.", "FAILED: Item invalido: minecraft:nothing",
                "[Eva] Bet minecraft:music_disc_cat worth 600.0");
    }

    @Test
    void bareItemIdKeysTheSamePriceAsTheFullId() {
        // diamond without a namespace is stored under minecraft:diamond, so the spin, both gets
        // and the reset all hit the same entry.
        String out = run("join Max", "Max place 0 64 18", "Max use 0 64 18", "fortuna value set diamond 10", "Max spin minecraft:diamond win",
                "fortuna value get minecraft:diamond", "fortuna value get diamond", "fortuna value reset diamond");
        expect(out, "[Max] Bet minecraft:diamond worth 10.0", "minecraft:diamond = 10 moedas\nminecraft:diamond = 10 moedas",
                "Override removido de minecraft:diamond");
    }

    @Test
    void j6BlacklistBlocksInTheUpgraderAndKeepsTheDefaults() {
        // dirt and minecraft:dirt name one item, so the second add is a duplicate. After removal
        // the spin goes through at dirt's price of 1. The list's count of 13 is the default
        // entries plus dirt, and bedrock, a default, cannot be removed.
        String out = run("join Fay", "Fay place 0 64 6", "Fay use 0 64 6", "fortuna blacklist add dirt", "fortuna blacklist add minecraft:dirt",
                "Fay spin dirt win", "fortuna blacklist list", "fortuna blacklist remove dirt", "Fay spin dirt win",
                "fortuna blacklist remove minecraft:bedrock", "fortuna blacklist add nothing");
        expect(out, "Bloqueado na Fortuna: minecraft:dirt", "Esse item ja esta bloqueado: minecraft:dirt", "[Fay] Blocked item: minecraft:dirt",
                "Itens bloqueados (13): ", "Removido da blacklist: minecraft:dirt", "[Fay] Bet minecraft:dirt worth 1.0",
                "FAILED: Esse item faz parte da protecao padrao e nao pode ser liberado.", "FAILED: Item invalido: minecraft:nothing");
        assertTrue(Config.blacklist.contains("minecraft:bedrock"));
    }

    @Test
    void j7ItemArgumentsComplete() {
        // value arguments complete vanilla ids by prefix but leave out upgrader:upgrader, which
        // blacklist add does offer. blacklist remove offers bedrock and barrier but not spawner.
        expect(run("complete fortuna value get minecraft:diamond_"), "[minecraft:diamond_block, minecraft:diamond_pickaxe, minecraft:diamond_chestplate]");
        expect(run("complete fortuna value set upgrader"), "[]");
        expect(run("complete fortuna blacklist add upgrader"), "[upgrader:upgrader]");
        String remove = run("complete fortuna blacklist remove minecraft:b");
        expect(remove, "minecraft:bedrock", "minecraft:barrier");
        assertFalse(remove.contains("minecraft:spawner"), remove);
    }

    @Test
    void j8OnlyOperatorsKnowTheCommand() {
        // A player's own command runs at permission level 0, so the operator-only root is skipped
        // and the line fails as unknown.
        expect(run("join Gil", "Gil /fortuna config"), "[Gil] FAILED: Unknown or incomplete command");
    }

    @Test
    void j9AuditLowersPricesToTheCheapestRecipes() {
        run();
        // Each rebuild of the value table resets the built-in prices, so the audit runs again as at a server start.
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(Host.server));
        assertEquals(0.5, Config.valueOverrides.get("minecraft:stick"));
        assertEquals(1.125, Config.valueOverrides.get("minecraft:torch"));
        assertEquals(4.0, Config.valueOverrides.get("minecraft:wooden_pickaxe"), "a second pass lowers it after the stick");
        assertEquals(901.0, Config.valueOverrides.get("minecraft:diamond_pickaxe"));
        for (String copper : new String[] {"copper_block", "weathered_copper", "waxed_exposed_copper", "cut_copper", "waxed_cut_copper"}) {
            assertEquals(5.0, Config.valueOverrides.get("minecraft:" + copper), copper);
        }

        // A custom price on the powder carries over to white_concrete at the next audit. A custom
        // stick price of 3 is kept over the recipe price of 0.5.
        run("fortuna value set minecraft:white_concrete_powder 9", "fortuna value set minecraft:stick 3");
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(Host.server));
        assertEquals(9.0, Config.valueOverrides.get("minecraft:white_concrete"));
        assertEquals(3.0, Config.valueOverrides.get("minecraft:stick"));
        expect(run("join Hal", "Hal place 0 64 9", "Hal use 0 64 9", "Hal spin stick win"), "[Hal] Bet minecraft:stick worth 3.0");
        // Resets both and audits again, so the other tests see the built-in prices.
        run("fortuna value reset minecraft:white_concrete_powder", "fortuna value reset minecraft:stick");
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(Host.server));
    }

    @Test
    void j10PortableUpgraderIsRefusedOnce() {
        // Ana is the local client, so the host posts the right-click for both her client player
        // and her server player. The refusal text must still appear only once, and a diamond is
        // not refused.
        String out = run("Ana item upgrader:upgrader", "Ana item minecraft:diamond");
        expect(out, "Ana item: FAIL", "Ana item: PASS");
        assertEquals(1, out.split("Use uma Maquina da Fortuna no local oficial.", -1).length - 1, out);
    }

    @Test
    void j11MachinePlacesTwoHalvesFacingThePlayerBelowTheBuildLimit() {
        // A machine at 64 fills 64 and 65, so one at 63 would need 64 and fails. One at 319 would
        // need 320, above the top, and fails, while one at 318 fits its upper half at 319.
        String out = run("join Ivo", "Ivo place 0 64 11 east", "Ivo place 0 63 11", "Ivo place 0 319 11", "Ivo place 0 318 11");
        expect(out, "Ivo place: SUCCESS\nIvo place: FAIL\nIvo place: FAIL\nIvo place: SUCCESS");
        BlockState lower = Host.level.m_8055_(new BlockPos(0, 64, 11));
        BlockState upper = Host.level.m_8055_(new BlockPos(0, 65, 11));
        assertEquals(DoubleBlockHalf.LOWER, lower.m_61143_(FortunaMachineBlock.HALF));
        assertEquals(DoubleBlockHalf.UPPER, upper.m_61143_(FortunaMachineBlock.HALF));
        // Placed with east, the machine faces west, back toward the player.
        assertEquals(Direction.WEST, upper.m_61143_(FortunaMachineBlock.FACING));
        assertEquals(DoubleBlockHalf.UPPER, Host.level.m_8055_(new BlockPos(0, 319, 11)).m_61143_(FortunaMachineBlock.HALF));
    }

    @Test
    void j12MachineIsClaimedByOnePlayerAtATime() {
        String busy = "Esta Maquina da Fortuna ja esta sendo usada por outro jogador.";
        // Ana opens machine 12 through its upper half, and Jon clicking its lower half is told it
        // is busy, so both halves share one claim.
        String out = run("join Jon", "Ana place 0 64 12", "Ana place 0 64 13", "Ana use 0 65 12", "screen", "Jon use 0 64 12");
        expect(out, "Ana use: CONSUME", "text \"Maquina da Fortuna\"", "[Jon] " + busy);
        // After Ana closes, Jon takes 12 and she is refused. When Jon moves to 13, his claim on 12
        // is released and Ana gets it.
        out = run("Ana close", "Jon use 0 64 12", "Ana use 0 64 12", "Jon use 0 64 13", "Ana use 0 64 12", "Jon close");
        expect(out, "Jon use: CONSUME\n[Ana] " + busy + "\nAna use: CONSUME\nJon use: CONSUME\nAna use: CONSUME");
        run("Ana close");
    }

    @Test
    void j13LostSpinStartsTheCooldownAndBlocksTheNextSpin() {
        // A win starts no cooldown and the loss starts a 2 s one. The third spin is refused before
        // its bet, hence only two Bet lines.
        String out = run("fortuna config cooldown 2", "join Kai", "Kai place 0 64 14", "Kai use 0 64 14", "Kai spin diamond win", "Kai spin diamond lose",
                "Kai spin diamond win", "fortuna config cooldown 15");
        expect(out, "[Kai] Upgrade won\n[Kai] Bet minecraft:diamond worth 300.0\n[Kai] Upgrade lost\n[Kai] Aguarde 2s ou use o botao REMOVER COOLDOWN.");
        assertEquals(2, out.split("Bet minecraft:diamond", -1).length - 1, out);
    }

    @Test
    void noCooldownAtZero() {
        // At 0 a loss starts no cooldown, so both losing spins run.
        String out = run("fortuna config cooldown 0", "join Leo", "Leo place 0 64 15", "Leo use 0 64 15", "Leo spin diamond lose", "Leo spin diamond lose",
                "fortuna config cooldown 15");
        assertEquals(2, out.split("Upgrade lost", -1).length - 1, out);
    }

    @Test
    void j14LiberarChargesTheSkipPriceAndLiftsTheCooldown() {
        // With 100 coins the 500 skip fails. With 1000 it succeeds and leaves 500, and the screen
        // drawn afterwards must no longer offer LIBERAR.
        String out = run("fortuna config cooldown 60", "Ana place 0 64 16", "Ana use 0 64 16", "Ana spin diamond lose", "fortuna balance set Ana 100",
                "click LIBERAR", "fortuna balance set Ana 1000", "click LIBERAR", "screen", "fortuna config cooldown 15");
        expect(out, "[Ana] Saldo insuficiente. Custo: 500 moedas.", "[Ana] Balance: 500.0\n[Ana] Cooldown removido! Voce ja pode tentar novamente.");
        assertFalse(out.substring(out.indexOf("Cooldown removido")).contains("LIBERAR"), out);
        // Sent outside a cooldown, the skip packet is refused. The empty line lets the host run
        // the queued packet work before Ana closes.
        FortunaNetwork.CHANNEL.sendToServer(new SkipCooldownPacket());
        expect(run("", "Ana close"), "[Ana] Voce nao esta em cooldown.");
    }

    @Test
    void statusPacketIsRefusedOnTheWayToTheServer() {
        run();
        // The status packet only goes from server to client, so sending it the other way throws.
        assertThrows(IllegalStateException.class, () -> FortunaNetwork.CHANNEL.sendToServer(new CooldownStatusPacket(1000, 1)));
    }

    @Test
    void j15ScreenSwapsTheShopForASkipButtonThatFollowsTheCooldown() {
        String out = run("fortuna config cooldown 1", "Ana place 0 64 17", "Ana use 0 64 17", "screen", "Ana spin diamond lose", "screen",
                "fortuna config cooldown 15");
        // Output before the loss is the idle screen: the bank panel, with no shop and no skip
        // button.
        String idle = out.substring(0, out.indexOf("Upgrade lost"));
        expect(idle, "fill 125,22 176x196", "text \"BANK\"");
        assertFalse(idle.contains("SHOP") || idle.contains("LIBERAR"), idle);
        expect(out.substring(out.indexOf("Upgrade lost")), "fill 133,190 52x20 #ff2e364a", "text \"LIBERAR\" centred 159,191 #ffffd629",
                "text \"500\" centred 159,200");
        // wait sleeps 1.1 s of real time, past the 1 s cooldown, so the button is gone from the
        // next drawing.
        out = run("wait 1.1", "screen", "Ana close");
        assertFalse(out.contains("LIBERAR"), out);
    }

    @Test
    void j16CreativeTabListsTheMachine() {
        expect(run("tabs"), "tab fortunaserver:fortuna \"Fortuna\" icon fortunaserver:fortuna_machine items [fortunaserver:fortuna_machine]");
    }
}
