/*
 * Starts the shared host once, when a test first touches this class: its static block makes a
 * fresh game folder, calls Host.start and joins Ana. Every test class in the JVM therefore sees
 * the same server, players and settings. run feeds lines to Host.run with System.out redirected
 * and returns what they printed, and expect checks that text.
 */
package com.normeren.fortunaserver;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import host.Host;
import net.minecraftforge.fml.loading.FMLPaths;

/** The host start, once per JVM in a new game folder under target/, with Ana as the local client; lines in, printed text out. */
final class Console {
    static {
        try {
            System.setProperty("fortuna.gamedir", Files.createTempDirectory(Files.createDirectories(Path.of("target")), "run").toString());
            Host.start();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        run("join Ana");
    }

    private Console() {
    }

    static Path config(String name) {
        return FMLPaths.CONFIGDIR.get().resolve(name);
    }

    static String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) Host.run(line);
        } finally {
            // Restored in finally, so output after a throwing line is not swallowed.
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    static void expect(String output, String... parts) {
        for (String part : parts) assertTrue(output.contains(part), "missing \"" + part + "\" in:\n" + output);
    }
}
