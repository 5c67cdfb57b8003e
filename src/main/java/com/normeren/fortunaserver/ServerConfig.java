/*
 * Builds a Forge config spec holding one setting, upgrader.cooldownSeconds, an integer from 0 to
 * 3600 that defaults to 15; SPEC and COOLDOWN_SECONDS are set once in the static block.
 */
package com.normeren.fortunaserver;

import net.minecraftforge.common.ForgeConfigSpec;

public final class ServerConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.IntValue COOLDOWN_SECONDS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.comment("Road to Fortuna - server settings").push("upgrader");
        COOLDOWN_SECONDS = builder
                .comment("Cooldown per player after a valid spin. 0 disables it.")
                .defineInRange("cooldownSeconds", 15, 0, 3600);
        builder.pop();
        SPEC = builder.build();
    }

    private ServerConfig() {
    }
}
