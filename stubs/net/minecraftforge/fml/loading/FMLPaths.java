// Stand-in for Forge 47's FMLPaths: the config folder of the game folder, run/ unless -Dfortuna.gamedir names another.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() { return Path.of(System.getProperty("fortuna.gamedir", "run"), "config"); }
}
