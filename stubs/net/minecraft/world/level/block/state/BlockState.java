// Stand-in for Minecraft 1.20.1's BlockState: a block with a value for each of its properties; setValue returns a new state.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public final class BlockState {
    private final Block block;
    private final Map<EnumProperty<?>, Object> values;

    public BlockState(Block block, Map<EnumProperty<?>, Object> values) {
        this.block = block;
        this.values = Map.copyOf(values);
    }

    public Block m_60734_() { return block; }

    public <T extends Enum<T>> T m_61143_(EnumProperty<T> property) {
        return property.type().cast(values.get(checked(property)));
    }

    public <T extends Enum<T>> BlockState m_61124_(EnumProperty<T> property, T value) {
        Map<EnumProperty<?>, Object> changed = new HashMap<>(values);
        changed.put(checked(property), value);
        return new BlockState(block, changed);
    }

    /** Only air gives way to a placed block. */
    public boolean m_60629_(BlockPlaceContext context) { return block == Level.AIR; }

    private EnumProperty<?> checked(EnumProperty<?> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot use property " + property.name() + " on " + block);
        return property;
    }
}
