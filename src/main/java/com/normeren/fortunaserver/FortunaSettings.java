/*
 * Keeps the server's economy settings in a properties file in the Forge config directory and
 * pushes them into the upgrader's Config and Cooldowns statics. load reads the file, clamps each
 * number, rebuilds the blacklist and custom prices, then calls applyToUpgrader and save. The
 * setters write the file back; those that touch prices or the blacklist first rebuild the price
 * map, and only when something changed. applyToUpgrader builds the price map from defaults,
 * name-based guesses and custom prices, and auditVanillaRecipes afterwards lowers crafted items
 * toward the cost of their recipe ingredients. Every public method is synchronized on the class,
 * so the shared sets and maps change under one lock.
 */
package com.normeren.fortunaserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import net.execheinz.upgrader.Config;
import net.execheinz.upgrader.economy.Cases;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

public final class FortunaSettings {
    /**
     * Resolved once when the class loads; load reads this file and save replaces it whole.
     */
    private static final Path FILE = FMLPaths.CONFIGDIR.get().resolve("fortuna-server-settings.properties");
    /**
     * Ids blocked no matter what the file says: load seeds blacklist with them, removeBlacklist
     * refuses them, and save leaves them out so the file stores only additions.
     */
    private static final Set<String> DEFAULT_BLACKLIST = Set.of(
            "minecraft:command_block",
            "minecraft:chain_command_block",
            "minecraft:repeating_command_block",
            "minecraft:command_block_minecart",
            "minecraft:barrier",
            "minecraft:structure_block",
            "minecraft:structure_void",
            "minecraft:jigsaw",
            "minecraft:light",
            "minecraft:end_portal_frame",
            "minecraft:spawner",
            "minecraft:bedrock"
    );

    /**
     * Effective blacklist in insertion order, defaults first and then ids from the file or
     * addBlacklist; applyToUpgrader copies it into Config.blacklist.
     */
    private static final Set<String> blacklist = new LinkedHashSet<>();
    /**
     * Operator prices by full item id; they are merged last in both applyToUpgrader and
     * auditVanillaRecipes, so they beat every other source, and save writes each one as a
     * value.<id> key.
     */
    private static final Map<String, Double> customValues = new LinkedHashMap<>();
    // The custom ids of the last rebuild, whose prices the next rebuild drops before it merges.
    private static final Set<String> appliedCustomIds = new LinkedHashSet<>();
    /**
     * Mirrored into Config.startingBalance by applyToUpgrader and setStartingBalance; load clamps
     * it to 0..1e9 and falls back to 5000.
     */
    public static double startingBalance = 5000.0;

    private FortunaSettings() {
    }

    /**
     * A missing or unreadable file leaves props empty, so every setting takes its default; the
     * closing save rewrites the file in normalized form, with clamped numbers and defaults filled
     * in.
     */
    public static synchronized void load() {
        Properties props = new Properties();
        if (Files.exists(FILE)) {
            try (InputStream in = Files.newInputStream(FILE)) {
                props.load(in);
            } catch (IOException ignored) {
            }
        }

        // Out-of-range numbers are clamped, not rejected: cooldownSeconds=9000 becomes 3600, while
        // a missing or non-numeric value falls back to 15.
        Cooldowns.seconds = parseInt(props.getProperty("cooldownSeconds"), 15, 0, 3600);
        Cooldowns.skipPrice = parseDouble(props.getProperty("skipPrice"), 500.0, 0.0, 1_000_000_000.0);
        startingBalance = parseDouble(props.getProperty("startingBalance"), 5000.0, 0.0, 1_000_000_000.0);

        // Rebuilt from scratch on each load so ids removed from the file do not stay blocked.
        blacklist.clear();
        blacklist.addAll(DEFAULT_BLACKLIST);
        String custom = props.getProperty("blacklist", "").trim();
        if (!custom.isEmpty()) {
            // Entries are comma-separated; a blank one such as the middle of "a,,b" is skipped and
            // each id is trimmed.
            for (String id : custom.split(",")) {
                if (!id.isBlank()) blacklist.add(id.trim());
            }
        }

        // Cleared first so prices deleted from the file disappear; applyToUpgrader then drops them
        // from Config too.
        customValues.clear();
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith("value.")) {
                String id = key.substring("value.".length());
                // The fallback of -1 marks an unparseable price, which the value >= 0 test drops,
                // and a NaN text also fails that test; negatives clamp to 0 and are kept. Example:
                // value.minecraft:stick=abc is ignored, value.minecraft:stick=-3 stores 0.0.
                double value = parseDouble(props.getProperty(key), -1.0, 0.0, 1_000_000_000.0);
                if (value >= 0) customValues.put(id, value);
            }
        }
        // Applied before saving so Config matches what was just read.
        applyToUpgrader();
        save();
    }

    /**
     * Rebuilds the value map. Precedence runs from lowest to highest: the current Config map less
     * earlier custom prices, DEFAULT_VALUES, name-based fallbacks for items still without a price,
     * then customValues.
     */
    public static synchronized void applyToUpgrader() {
        // A copy, so later edits to blacklist reach Config only on the next apply.
        Config.blacklist = new LinkedHashSet<>(blacklist);
        Config.startingBalance = startingBalance;

        // Starting from the current map keeps prices lowered by an earlier auditVanillaRecipes
        // run. The exceptions are earlier custom prices, dropped so a reset or removed one does not
        // linger, and ids in DEFAULT_VALUES, which are reset on the next line.
        Map<String, Double> merged = new LinkedHashMap<>(Config.valueOverrides == null ? Map.of() : Config.valueOverrides);
        // Example: after resetValue("minecraft:stick") the old custom price is gone here, so the
        // loop below gives stick vanillaFallback's 5, unless stick is blacklisted.
        merged.keySet().removeAll(appliedCustomIds);
        merged.putAll(DEFAULT_VALUES);

        // Cria valor inicial para todo item vanilla registrado.
        // Depois, o scan de receitas vanilla corrige os valores compostos para
        // nunca ficarem acima do custo real de fabricacao pelos proprios craftings.
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            // Only ids still without a price get a guess, so defaults and prices kept from the
            // current map survive; blacklisted ids get no guess.
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
            if (id == null || !"minecraft".equals(id.m_135827_())) continue;
            String key = id.toString();
            if (blacklist.contains(key) || merged.containsKey(key)) continue;
            // For iron_pickaxe the guess is gearFallback's 3 * 40 + 2 = 122.
            merged.put(key, vanillaFallback(id.m_135815_()));
        }

        // Custom prices go in last so they override defaults and guesses; their ids are kept for
        // the next rebuild to strip.
        merged.putAll(customValues);
        appliedCustomIds.clear();
        appliedCustomIds.addAll(customValues.keySet());
        // Config receives a new map instead of an edited one, and Cases.invalidate follows each
        // replacement.
        Config.valueOverrides = merged;
        Cases.invalidate();
    }

    /**
     * Sets a crafted item's price to the cost of its cheapest priced ingredients divided by the
     * output count when that is lower, and repeats whole passes until none changes or 32 passes
     * have run, since a cheaper ingredient can make its products cheaper on the next pass. Only
     * outputs already priced, not blacklisted and not custom-priced are touched. Returns without
     * change until applyToUpgrader has filled Config.valueOverrides.
     */
    public static synchronized void auditVanillaRecipes(MinecraftServer server) {
        if (server == null || Config.valueOverrides == null) return;
        // Works on a copy and publishes it only at the end, so Config never holds a half-finished
        // pass.
        Map<String, Double> values = new LinkedHashMap<>(Config.valueOverrides);
        boolean changed;
        int pass = 0;
        do {
            changed = false;
            pass++;
            for (Recipe<?> recipe : server.m_129894_().m_44051_()) {
                ItemStack out = recipe.m_8043_(server.m_206579_());
                // The m_41613_ count becomes the divisor for the per-item price, so results with a
                // count of zero or less are skipped.
                if (out.m_41619_() || out.m_41613_() <= 0) continue;
                ResourceLocation outId = ForgeRegistries.ITEMS.getKey(out.m_41720_());
                if (outId == null || !"minecraft".equals(outId.m_135827_())) continue;
                String outKey = outId.toString();
                // Custom-priced outputs are skipped so the recipe step never changes an operator's
                // price.
                if (blacklist.contains(outKey) || customValues.containsKey(outKey)) continue;

                double ingredientTotal = 0.0;
                boolean usable = true;
                // Each ingredient adds its cheapest priced option times that option's count (at
                // least 1); if no option of one ingredient has a price, the whole recipe is
                // ignored rather than undervalued.
                for (Ingredient ingredient : recipe.m_7527_()) {
                    if (ingredient.m_43947_()) continue;
                    double cheapest = Double.POSITIVE_INFINITY;
                    for (ItemStack option : ingredient.m_43908_()) {
                        ResourceLocation inId = ForgeRegistries.ITEMS.getKey(option.m_41720_());
                        if (inId == null || !"minecraft".equals(inId.m_135827_())) continue;
                        Double v = values.get(inId.toString());
                        // !(v >= 0) rejects negative and NaN prices alike.
                        if (v == null || !(v >= 0)) continue;
                        cheapest = Math.min(cheapest, v * Math.max(1, option.m_41613_()));
                    }
                    if (!Double.isFinite(cheapest)) { usable = false; break; }
                    ingredientTotal += cheapest;
                }
                // A zero total would mean a free item, so such recipes leave the price alone.
                if (!usable || ingredientTotal <= 0) continue;

                // Example: ingredients costing 4 and 2 with an output count of 4 give 6 / 4 = 1.5
                // each; a stored price of 2 becomes 1.5.
                double safeEach = ingredientTotal / out.m_41613_();
                Double old = values.get(outKey);
                // The 1e-7 margin keeps rounding noise from counting as a drop and prolonging the
                // passes; the result never goes below 0.01.
                if (old != null && safeEach + 0.0000001 < old) {
                    values.put(outKey, Math.max(0.01, safeEach));
                    changed = true;
                }
            }
        } while (changed && pass < 32);

        // Cada concreto recebe o valor do respectivo po de concreto.
        String[] colors = {"white","orange","magenta","light_blue","yellow","lime","pink","gray","light_gray","cyan","purple","blue","brown","green","red","black"};
        // Only colors whose powder has a price are touched; the concrete entry is set even if it
        // had none, and may go up or down.
        for (String c : colors) {
            String powder = "minecraft:" + c + "_concrete_powder";
            String concrete = "minecraft:" + c + "_concrete";
            Double powderValue = values.get(powder);
            if (powderValue != null) values.put(concrete, powderValue);
        }
        normalizeCopper(values);

        // Reapplied because the concrete and copper steps do not check customValues and could
        // overwrite an operator's price.
        values.putAll(customValues);
        Config.valueOverrides = values;
        Cases.invalidate();
    }

    // Iguala todos os estagios de oxidacao (e as versoes enceradas) ao menor valor encontrado.
    private static void normalizeCopper(Map<String, Double> values) {
        String[] forms = {"copper_block", "cut_copper", "cut_copper_stairs", "cut_copper_slab"};
        String[] stages = {"", "exposed_", "weathered_", "oxidized_"};
        // Example: copper_block at 108 and exposed_copper at 90 with no other variant priced gives
        // both 90; variants absent from the map are not added.
        for (String form : forms) {
            double min = Double.POSITIVE_INFINITY;
            for (String stage : stages) {
                Double v = values.get("minecraft:" + copperName(stage, form));
                if (v != null) min = Math.min(min, v);
                v = values.get("minecraft:waxed_" + copperName(stage, form));
                if (v != null) min = Math.min(min, v);
            }
            // A form with no priced variant keeps min at infinity and is skipped.
            if (!Double.isFinite(min)) continue;
            for (String stage : stages) {
                String plain = "minecraft:" + copperName(stage, form);
                String waxed = "minecraft:waxed_" + copperName(stage, form);
                if (values.containsKey(plain)) values.put(plain, min);
                if (values.containsKey(waxed)) values.put(waxed, min);
            }
        }
    }

    // The weathered stages of copper_block drop "_block": exposed_copper, waxed_exposed_copper.
    private static String copperName(String stage, String form) {
        // The unweathered stage and the cut forms keep stage + form, e.g.
        // weathered_cut_copper_slab.
        return stage.isEmpty() || !form.equals("copper_block") ? stage + form : stage + "copper";
    }

    /**
     * Custom price first, then DEFAULT_VALUES, else NaN; name-based guesses and recipe-lowered
     * prices in Config are not consulted.
     */
    public static synchronized double value(String id) {
        return customValues.getOrDefault(id, DEFAULT_VALUES.getOrDefault(id, Double.NaN));
    }

    public static synchronized void setValue(String id, double value) {
        // Negative input is stored as 0; the rebuild then places this id above every other source.
        customValues.put(id, Math.max(0.0, value));
        applyToUpgrader();
        save();
    }

    public static synchronized boolean resetValue(String id) {
        // Only a price that was actually removed triggers the rebuild and write; for an unknown id
        // nothing changes and false is returned.
        boolean removed = customValues.remove(id) != null;
        if (removed) {
            applyToUpgrader();
            save();
        }
        return removed;
    }

    /**
     * Counts registry items whose key matches "minecraft", whether priced, blacklisted or neither.
     */
    public static synchronized int vanillaValueCount() {
        int n = 0;
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
            if (id != null && "minecraft".equals(id.m_135827_())) n++;
        }
        return n;
    }

    /**
     * Guesses a price from the name, testing rules top to bottom so the first match wins and
     * anything unmatched gets 5.
     */
    private static double vanillaFallback(String path) {
        // A netherite_ name with none of these suffixes falls through to the rules below.
        if (path.startsWith("netherite_")) {
            if (path.endsWith("_chestplate")) return 28300;
            if (path.endsWith("_leggings")) return 24800;
            if (path.endsWith("_helmet")) return 17800;
            if (path.endsWith("_boots")) return 14300;
            if (path.endsWith("_sword") || path.endsWith("_hoe")) return 7300;
            if (path.endsWith("_pickaxe") || path.endsWith("_axe")) return 10800;
            if (path.endsWith("_shovel")) return 3800;
        }
        // Prefix rules run before suffix rules, so iron_door gets gearFallback's catch-all of
        // max(1, 40) = 40, not the door price of 4.
        if (path.startsWith("diamond_")) return gearFallback(path, 300);
        if (path.startsWith("iron_")) return gearFallback(path, 40);
        if (path.startsWith("golden_")) return gearFallback(path, 75);
        if (path.startsWith("stone_")) return gearFallback(path, 3);
        if (path.startsWith("wooden_")) return gearFallback(path, 1);
        if (path.startsWith("leather_")) return gearFallback(path, 8);
        if (path.startsWith("chainmail_")) return gearFallback(path, 45);

        if (path.endsWith("_planks")) return 1;
        if (path.endsWith("_log") || path.endsWith("_wood") || path.endsWith("_stem") || path.endsWith("_hyphae")) return 4;
        if (path.contains("stripped_") && (path.endsWith("_log") || path.endsWith("_wood") || path.endsWith("_stem") || path.endsWith("_hyphae"))) return 4;
        if (path.endsWith("_leaves") || path.endsWith("_sapling") || path.endsWith("_seeds")) return 1;
        if (path.endsWith("_slab")) return 1;
        if (path.endsWith("_stairs")) return 2;
        if (path.endsWith("_wall") || path.endsWith("_fence")) return 2;
        if (path.endsWith("_door") || path.endsWith("_trapdoor")) return 4;
        if (path.endsWith("_button") || path.endsWith("_pressure_plate")) return 1;
        if (path.endsWith("_sign") || path.endsWith("_hanging_sign")) return 3;
        if (path.endsWith("_wool") || path.endsWith("_carpet")) return 3;
        if (path.endsWith("_terracotta") || path.contains("glazed_terracotta")) return 4;
        if (path.endsWith("_concrete") || path.endsWith("_concrete_powder")) return 2;
        if (path.endsWith("_glass") || path.endsWith("_glass_pane")) return 2;
        if (path.endsWith("_bed")) return 12;
        if (path.endsWith("_banner")) return 10;
        if (path.endsWith("_candle")) return 5;
        if (path.endsWith("_dye")) return 3;
        // Tested before the _boat rule because chest boat names also end in _boat.
        if (path.contains("chest_boat") || path.contains("chest_raft")) return 15;
        if (path.endsWith("_boat") || path.endsWith("_raft")) return 5;
        if (path.endsWith("_shulker_box")) return 1100;
        if (path.endsWith("_coral") || path.endsWith("_coral_fan") || path.endsWith("_coral_block")) return 8;
        if (path.contains("pottery_sherd") || path.endsWith("_pottery_sherd")) return 120;
        if (path.endsWith("_smithing_template")) return 900;
        if (path.startsWith("music_disc_")) return 600;
        if (path.endsWith("_spawn_egg")) return 0;
        return 5;
    }

    /**
     * Armor scales 8, 7, 5 or 4 times the multiplier, tools 3, 2 or 1 times plus 2, anything else
     * the multiplier with a floor of 1. Example: with 300 a chestplate gets 2400 and a sword 602.
     */
    private static double gearFallback(String path, double multiplier) {
        if (path.endsWith("_chestplate")) return 8 * multiplier;
        if (path.endsWith("_leggings")) return 7 * multiplier;
        if (path.endsWith("_helmet")) return 5 * multiplier;
        if (path.endsWith("_boots")) return 4 * multiplier;
        if (path.endsWith("_pickaxe") || path.endsWith("_axe")) return 3 * multiplier + 2;
        if (path.endsWith("_sword") || path.endsWith("_hoe")) return 2 * multiplier + 2;
        if (path.endsWith("_shovel")) return multiplier + 2;
        return Math.max(1, multiplier);
    }

    /**
     * Returns false with no rebuild when the id is already listed, defaults included; a newly
     * blocked id keeps any price already in the map, since blocking stops only new guesses and
     * recipe lowering.
     */
    public static synchronized boolean addBlacklist(String id) {
        boolean changed = blacklist.add(id);
        if (changed) {
            applyToUpgrader();
            save();
        }
        return changed;
    }

    public static synchronized boolean removeBlacklist(String id) {
        // Default ids are refused, matching load, which re-adds them every time.
        if (DEFAULT_BLACKLIST.contains(id)) return false;
        boolean changed = blacklist.remove(id);
        if (changed) {
            applyToUpgrader();
            save();
        }
        return changed;
    }

    public static synchronized boolean isDefaultBlocked(String id) {
        return DEFAULT_BLACKLIST.contains(id);
    }

    public static synchronized List<String> blacklist() {
        // An unmodifiable snapshot in insertion order, so callers cannot alter the set.
        return List.copyOf(blacklist);
    }

    public static synchronized void setCooldown(int seconds) {
        // Clamped like load: 5000 becomes 3600 and -1 becomes 0; only the file is rewritten, with
        // no rebuild.
        Cooldowns.seconds = Math.max(0, Math.min(3600, seconds));
        save();
    }

    public static synchronized void setSkipPrice(double value) {
        // Only the lower bound applies here; a value above 1e9 stays until the next load clamps
        // it.
        Cooldowns.skipPrice = Math.max(0, value);
        save();
    }

    public static synchronized void setStartingBalance(double value) {
        startingBalance = Math.max(0, value);
        // Config is set directly, avoiding a full rebuild of the price map.
        Config.startingBalance = startingBalance;
        save();
    }

    /**
     * Writes the whole file from memory, so edits made to it since the last load are overwritten;
     * write errors are ignored.
     */
    public static synchronized void save() {
        Properties props = new Properties();
        props.setProperty("cooldownSeconds", Integer.toString(Cooldowns.seconds));
        props.setProperty("skipPrice", Double.toString(Cooldowns.skipPrice));
        props.setProperty("startingBalance", Double.toString(startingBalance));
        // Only non-default ids are written, comma-joined, because load re-adds the defaults.
        props.setProperty("blacklist", String.join(",", blacklist.stream().filter(x -> !DEFAULT_BLACKLIST.contains(x)).toList()));
        // The value. prefix is what load uses to recognize these keys.
        customValues.forEach((id, value) -> props.setProperty("value." + id, Double.toString(value)));
        try {
            // Creates the config directory if it is missing before replacing the file.
            Files.createDirectories(FILE.getParent());
            try (OutputStream out = Files.newOutputStream(FILE)) {
                props.store(out, "Road to Fortuna Server Addon");
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Any parse failure, including null for a missing key, returns fallback; parsed values are
     * clamped into [min, max].
     */
    private static int parseInt(String text, int fallback, int min, int max) {
        try {
            return Math.max(min, Math.min(max, Integer.parseInt(text)));
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * Same as parseInt, except that a NaN text parses and passes through both clamps as NaN
     * instead of falling back.
     */
    private static double parseDouble(String text, double fallback, double min, double max) {
        try {
            return Math.max(min, Math.min(max, Double.parseDouble(text)));
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * Base prices by full id; each rebuild writes them over the current map, undoing recipe
     * lowering until the next audit, and value reads them when no custom price exists.
     * Map.ofEntries rejects duplicate keys, so each id appears once.
     */
    private static final Map<String, Double> DEFAULT_VALUES = Map.ofEntries(
            Map.entry("minecraft:dirt", 1.0), Map.entry("minecraft:cobblestone", 2.0), Map.entry("minecraft:stone", 2.0), Map.entry("minecraft:deepslate", 3.0),
            Map.entry("minecraft:netherrack", 2.0), Map.entry("minecraft:sand", 2.0), Map.entry("minecraft:gravel", 2.0), Map.entry("minecraft:clay_ball", 3.0),
            Map.entry("minecraft:oak_log", 4.0), Map.entry("minecraft:spruce_log", 4.0), Map.entry("minecraft:birch_log", 4.0), Map.entry("minecraft:jungle_log", 4.0),
            Map.entry("minecraft:acacia_log", 4.0), Map.entry("minecraft:dark_oak_log", 4.0), Map.entry("minecraft:mangrove_log", 4.0), Map.entry("minecraft:cherry_log", 4.0),
            Map.entry("minecraft:bamboo", 1.0), Map.entry("minecraft:sugar_cane", 2.0), Map.entry("minecraft:wheat", 3.0), Map.entry("minecraft:carrot", 3.0),
            Map.entry("minecraft:potato", 3.0), Map.entry("minecraft:beetroot", 3.0), Map.entry("minecraft:cocoa_beans", 4.0), Map.entry("minecraft:cactus", 2.0),
            Map.entry("minecraft:coal", 8.0), Map.entry("minecraft:charcoal", 4.0), Map.entry("minecraft:coal_ore", 8.0), Map.entry("minecraft:deepslate_coal_ore", 8.0), Map.entry("minecraft:coal_block", 72.0),
            Map.entry("minecraft:raw_copper", 12.0), Map.entry("minecraft:copper_ingot", 12.0), Map.entry("minecraft:copper_ore", 12.0), Map.entry("minecraft:deepslate_copper_ore", 12.0), Map.entry("minecraft:raw_copper_block", 108.0), Map.entry("minecraft:copper_block", 108.0),
            Map.entry("minecraft:raw_iron", 40.0), Map.entry("minecraft:iron_ingot", 40.0), Map.entry("minecraft:iron_ore", 40.0), Map.entry("minecraft:deepslate_iron_ore", 40.0), Map.entry("minecraft:raw_iron_block", 360.0), Map.entry("minecraft:iron_block", 360.0), Map.entry("minecraft:iron_nugget", 4.444444),
            Map.entry("minecraft:raw_gold", 75.0), Map.entry("minecraft:gold_ingot", 75.0), Map.entry("minecraft:gold_ore", 75.0), Map.entry("minecraft:deepslate_gold_ore", 75.0), Map.entry("minecraft:nether_gold_ore", 75.0), Map.entry("minecraft:raw_gold_block", 675.0), Map.entry("minecraft:gold_block", 675.0), Map.entry("minecraft:gold_nugget", 8.333333),
            Map.entry("minecraft:redstone", 8.0), Map.entry("minecraft:redstone_ore", 36.0), Map.entry("minecraft:deepslate_redstone_ore", 36.0), Map.entry("minecraft:redstone_block", 72.0),
            Map.entry("minecraft:lapis_lazuli", 12.0), Map.entry("minecraft:lapis_ore", 72.0), Map.entry("minecraft:deepslate_lapis_ore", 72.0), Map.entry("minecraft:lapis_block", 108.0),
            Map.entry("minecraft:emerald", 180.0), Map.entry("minecraft:emerald_ore", 180.0), Map.entry("minecraft:deepslate_emerald_ore", 180.0), Map.entry("minecraft:emerald_block", 1620.0),
            Map.entry("minecraft:diamond", 300.0), Map.entry("minecraft:diamond_ore", 300.0), Map.entry("minecraft:deepslate_diamond_ore", 300.0), Map.entry("minecraft:diamond_block", 2700.0),
            Map.entry("minecraft:quartz", 15.0), Map.entry("minecraft:nether_quartz_ore", 45.0), Map.entry("minecraft:quartz_block", 60.0),
            Map.entry("minecraft:amethyst_shard", 25.0), Map.entry("minecraft:amethyst_block", 100.0),
            Map.entry("minecraft:ancient_debris", 750.0), Map.entry("minecraft:netherite_scrap", 800.0), Map.entry("minecraft:netherite_ingot", 3500.0), Map.entry("minecraft:netherite_block", 31500.0),
            Map.entry("minecraft:slime_ball", 20.0), Map.entry("minecraft:prismarine_shard", 18.0), Map.entry("minecraft:prismarine_crystals", 35.0),
            Map.entry("minecraft:ender_pearl", 80.0), Map.entry("minecraft:blaze_rod", 90.0), Map.entry("minecraft:ghast_tear", 180.0), Map.entry("minecraft:nautilus_shell", 150.0),
            Map.entry("minecraft:dragon_breath", 250.0), Map.entry("minecraft:echo_shard", 350.0), Map.entry("minecraft:shulker_shell", 500.0), Map.entry("minecraft:heart_of_the_sea", 1800.0),
            Map.entry("minecraft:totem_of_undying", 3500.0), Map.entry("minecraft:trident", 4500.0), Map.entry("minecraft:enchanted_golden_apple", 5000.0), Map.entry("minecraft:elytra", 10000.0),
            Map.entry("minecraft:nether_star", 12000.0), Map.entry("minecraft:dragon_egg", 25000.0), Map.entry("minecraft:obsidian", 35.0), Map.entry("minecraft:crying_obsidian", 60.0),
            Map.entry("minecraft:ender_eye", 185.0), Map.entry("minecraft:experience_bottle", 40.0), Map.entry("minecraft:saddle", 180.0), Map.entry("minecraft:name_tag", 220.0),
            Map.entry("minecraft:blaze_powder", 45.0), Map.entry("minecraft:magma_cream", 55.0), Map.entry("minecraft:phantom_membrane", 90.0), Map.entry("minecraft:rabbit_foot", 80.0),
            Map.entry("minecraft:glowstone_dust", 12.0)
    );
}
