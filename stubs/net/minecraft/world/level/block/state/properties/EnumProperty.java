// Stand-in for Minecraft 1.20.1's EnumProperty: a named block state property over an enum's values.
package net.minecraft.world.level.block.state.properties;

public class EnumProperty<T extends Enum<T>> {
    private final String name;
    private final Class<T> type;

    public EnumProperty(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    public String name() { return name; }

    public Class<T> type() { return type; }
}
