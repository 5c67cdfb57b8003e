// Stand-in for Forge 47's ModLoadingContext: registers a config, written from its spec when the file is absent.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() { return INSTANCE; }

    /**
     * Unlike Forge, which only records the config here and creates or loads its file later during
     * mod loading, this stub writes the file at once, ignores the type and never reads the file
     * back.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        Path file = FMLPaths.CONFIGDIR.get().resolve(fileName);
        try {
            Files.createDirectories(file.getParent());
            if (!Files.exists(file)) Files.writeString(file, spec.toml());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
