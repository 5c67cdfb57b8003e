// Stand-in for Minecraft 1.20.1's StateDefinition: a block's properties, each starting at its first value.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.EnumProperty;

public final class StateDefinition<O, S> {
    private final S any;

    private StateDefinition(S any) { this.any = any; }

    public S m_61090_() { return any; }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<EnumProperty<?>, Object> values = new LinkedHashMap<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> m_61104_(EnumProperty<?>... properties) {
            for (EnumProperty<?> property : properties) values.put(property, property.type().getEnumConstants()[0]);
            return this;
        }

        /**
         * Builds just one state, each property at its first value; Minecraft builds every
         * combination of values.
         */
        public StateDefinition<O, S> m_61101_(BiFunction<O, Map<EnumProperty<?>, Object>, S> factory) {
            return new StateDefinition<>(factory.apply(owner, values));
        }
    }
}
