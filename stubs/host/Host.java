// The host start: loads the mod the way Forge and the game do, then runs a console of game actions, one tick after each line.
package host;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.execheinz.upgrader.client.UpgraderScreen;
import net.execheinz.upgrader.menu.UpgraderMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public final class Host {
    private static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
    public static MinecraftServer server;
    public static Level level;
    private static final Minecraft CLIENT = Minecraft.m_91087_();
    private static final Level CLIENT_LEVEL = new Level(null);

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) run(line);
    }

    /** Runs once per JVM. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        ClassLoader loader = Host.class.getClassLoader();
        URI toml = loader.getResource("META-INF/mods.toml").toURI();
        if ("jar".equals(toml.getScheme())) FileSystems.newFileSystem(toml, Map.of());
        Path mod = Path.of(toml).getParent().getParent();

        // 1. Mixin, with the configs that the mod's manifest names.
        try (InputStream in = Files.newInputStream(mod.resolve("META-INF/MANIFEST.MF"))) {
            MixinHost.start(new Manifest(in).getMainAttributes().getValue("MixinConfigs").split(","));
        }

        // 2. Vanilla bootstrap, and the Upgrader mod's own item and screen.
        String dataFile = System.getProperty("fortuna.vanilla");
        List<String[]> data = (dataFile == null ? new String(loader.getResourceAsStream("vanilla.txt").readAllBytes(), StandardCharsets.UTF_8)
                : Files.readString(Path.of(dataFile))).lines().filter(l -> !l.isBlank() && !l.startsWith("#")).map(l -> l.trim().split("\\s+")).toList();
        for (String[] words : data) {
            // Each listed id becomes a plain Item with default properties, whereas in the game
            // many vanilla items have their own Item classes.
            if (words[0].equals("item")) Arrays.stream(words, 1, words.length).forEach(id -> ForgeRegistries.ITEMS.register(ResourceLocation.m_135820_(id), new Item(new Item.Properties())));
        }
        ForgeRegistries.ITEMS.register(new ResourceLocation("upgrader", "upgrader"), new Item(new Item.Properties()));
        MenuScreens.register(UpgraderMenu.class, UpgraderScreen::new);

        // 3. Mod loading: the @Mod class of the modId in mods.toml, then registration on the mod bus.
        Matcher modIds = Pattern.compile("modId=\"(.+?)\"").matcher(Files.readString(mod.resolve("META-INF/mods.toml")));
        String modId = modIds.find() ? modIds.group(1) : null;
        Matcher entry = Pattern.compile("\"(.+?)\"\\s*:\\s*\"(.*?)\"").matcher(Files.readString(mod.resolve("assets/" + modId + "/lang/en_us.json")));
        while (entry.find()) Component.LANGUAGE.put(entry.group(1), entry.group(2));
        Class.forName(modClass(mod, modId), true, loader).getConstructor().newInstance();
        for (ForgeRegistry<?> registry : List.<ForgeRegistry<?>>of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.CREATIVE_MODE_TABS)) {
            FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(registry));
        }

        // 4. Server start: recipes, commands, then the started event.
        List<Recipe<?>> recipes = new ArrayList<>();
        for (String[] words : data) if (words[0].equals("recipe")) recipes.add(recipe(words));
        // The recipe manager holds only the recipes from the data file's recipe lines, not the
        // game's data-pack recipes.
        server = new MinecraftServer(new RecipeManager(recipes));
        level = new Level(server);
        CLIENT.singleplayerServer = server;
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
    }

    private static String modClass(Path root, String modId) throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode a : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    if (a.desc.equals("Lnet/minecraftforge/fml/common/Mod;") && a.values.contains(modId)) return node.name.replace('/', '.');
                }
            }
        }
        throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
    }

    private static Recipe<?> recipe(String[] words) {
        ItemStack output = new ItemStack(item(words[1]), Integer.parseInt(words[2]));
        List<Ingredient> ingredients = new ArrayList<>();
        for (String slot : Arrays.copyOfRange(words, 3, words.length)) {
            String[] repeat = slot.split("\\*");
            Ingredient ingredient = Ingredient.m_43927_(Arrays.stream(repeat[repeat.length - 1].split("\\|")).map(id -> new ItemStack(item(id))).toArray(ItemStack[]::new));
            for (int i = repeat.length > 1 ? Integer.parseInt(repeat[0]) : 1; i > 0; i--) ingredients.add(ingredient);
        }
        return new Recipe<Object>() {
            @Override
            public ItemStack m_8043_(RegistryAccess registries) { return output; }

            @Override
            public List<Ingredient> m_7527_() { return ingredients; }
        };
    }

    /** One console line, then one tick. Lines starting with # are comments. */
    public static void run(String line) {
        try {
            if (!line.isBlank() && !line.startsWith("#")) handle(line, line.trim().split(" +"));
        } catch (Exception e) {
            System.out.println("error: " + e);
        }
        for (Runnable work; (work = NetworkEvent.WORK.poll()) != null; ) work.run();
        if (CLIENT.f_91080_ instanceof AbstractContainerScreen<?> screen) screen.m_181908_();
    }

    private static void handle(String line, String[] words) throws Exception {
        switch (words[0]) {
            case "join" -> join(words[1]);
            case "click" -> click(line.substring("click ".length()).trim());
            case "screen" -> {
                GuiGraphics graphics = new GuiGraphics();
                if (CLIENT.f_91080_ != null) CLIENT.f_91080_.m_88315_(graphics, 0, 0, 0);
                System.out.println(CLIENT.f_91080_ == null ? "no screen open" : String.join("\n", graphics.drawn));
            }
            case "tabs" -> {
                for (CreativeModeTab tab : ForgeRegistries.CREATIVE_MODE_TABS.getValues()) {
                    List<ResourceLocation> items = new ArrayList<>();
                    tab.items().m_257865_(new CreativeModeTab.ItemDisplayParameters(), item -> items.add(ForgeRegistries.ITEMS.getKey(item)));
                    System.out.println("tab " + ForgeRegistries.CREATIVE_MODE_TABS.getKey(tab) + " \"" + tab.title().getString() + "\" icon "
                            + ForgeRegistries.ITEMS.getKey(tab.icon().get().m_41720_()) + " items " + items);
                }
            }
            case "complete" -> System.out.println(COMMANDS.complete(line.substring(line.indexOf("complete ") + 9).replaceFirst("^/", ""), new CommandSourceStack(4, server, null)));
            // Only wall-clock time passes: the host ticks once per line, not 20 times a second as
            // the game does.
            case "wait" -> Thread.sleep((long) (Double.parseDouble(words[1]) * 1000));
            default -> {
                ServerPlayer player = words.length > 1 ? server.m_6846_().m_11255_(words[0]) : null;
                if (player == null) command(line.trim(), new CommandSourceStack(4, server, null));
                else act(player, words, line.trim().substring(words[0].length()).trim());
            }
        }
    }

    private static void join(String name) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        server.m_6846_().add(new ServerPlayer(level, profile));
        if (CLIENT.f_91074_ == null) CLIENT.f_91074_ = new Player(CLIENT_LEVEL, profile);
        System.out.println(name + " joined" + (CLIENT.f_91074_.m_36316_() == profile ? " (the local client)" : ""));
    }

    private static void act(ServerPlayer player, String[] words, String rest) throws Exception {
        String name = words[0];
        boolean local = CLIENT.f_91074_.m_20148_().equals(player.m_20148_());
        switch (rest.startsWith("/") ? "/" : words[1]) {
            case "/" -> command(rest, new CommandSourceStack(0, server, player));
            case "place" -> {
                Item machine = ForgeRegistries.ITEMS.getValue(new ResourceLocation("fortunaserver", "fortuna_machine"));
                Direction facing = words.length > 5 ? Direction.valueOf(words[5].toUpperCase()) : Direction.NORTH;
                System.out.println(name + " place: " + ((BlockItem) machine).m_40576_(new BlockPlaceContext(level, player, new ItemStack(machine), pos(words), facing)));
            }
            case "use" -> {
                BlockState state = level.m_8055_(pos(words));
                System.out.println(name + " use: " + state.m_60734_().m_6227_(state, level, pos(words), player, InteractionHand.MAIN_HAND, null));
            }
            case "item" -> {
                ItemStack stack = new ItemStack(item(words[2]));
                if (local) MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(CLIENT.f_91074_, stack));
                PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, stack);
                System.out.println(name + " item: " + (MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : InteractionResult.PASS));
            }
            case "spin" -> {
                if (!(player.f_36096_ instanceof UpgraderMenu menu)) throw new IllegalStateException(name + " has no Upgrader menu open");
                menu.bet = ResourceLocation.m_135820_(words[2]).toString();
                menu.win = words[3].equals("win");
                menu.startUpgrade(player, 0);
            }
            case "close" -> {
                player.f_36096_ = player.f_36095_;
                if (local) {
                    CLIENT.f_91074_.f_36096_ = CLIENT.f_91074_.f_36095_;
                    CLIENT.m_91152_(null);
                }
            }
            default -> throw new IllegalArgumentException("Unknown action " + words[1]);
        }
    }

    /** The local client clicks the visible, active button that draws this label. */
    private static void click(String label) {
        for (AbstractWidget widget : CLIENT.f_91080_ == null ? List.<AbstractWidget>of() : CLIENT.f_91080_.widgets()) {
            GuiGraphics graphics = new GuiGraphics();
            widget.m_88315_(graphics, 0, 0, 0);
            if (widget.f_93623_ && widget instanceof Button button && graphics.drawn.stream().anyMatch(d -> d.startsWith("text \"" + label + "\""))) {
                button.m_5691_();
                return;
            }
        }
        System.out.println("no visible, active button " + label);
    }

    private static void command(String line, CommandSourceStack source) {
        try {
            COMMANDS.execute(line.startsWith("/") ? line.substring(1) : line, source);
        } catch (CommandSyntaxException e) {
            source.m_81352_(Component.m_237113_(e.getMessage()));
        }
    }

    private static BlockPos pos(String[] words) {
        return new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
    }

    private static Item item(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(id));
        if (item == null) throw new IllegalArgumentException("Unknown item " + id);
        return item;
    }
}
