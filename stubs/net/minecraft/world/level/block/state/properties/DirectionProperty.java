// Stand-in for Minecraft 1.20.1's DirectionProperty: a property over the horizontal directions.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    public DirectionProperty(String name) { super(name, Direction.class); }
}
