// Stand-in for Forge 47's ForgeConfigSpec: sections and ranged int values, kept as the TOML text of their comments and defaults.
package net.minecraftforge.common;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class ForgeConfigSpec {
    private final String toml;

    private ForgeConfigSpec(String toml) { this.toml = toml; }

    /** The file written when none exists. */
    public String toml() { return toml; }

    public static class Builder {
        private final StringBuilder toml = new StringBuilder();
        private final List<String> comments = new ArrayList<>();
        private final Deque<String> path = new ArrayDeque<>();

        public Builder comment(String comment) { comments.add(comment); return this; }

        public Builder push(String section) {
            path.addLast(section);
            line("[" + String.join(".", path) + "]");
            return this;
        }

        public Builder pop() { path.removeLast(); return this; }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            comments.add("Range: " + min + " ~ " + max);
            line(name + " = " + defaultValue);
            return new IntValue();
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(toml.toString()); }

        private void line(String text) {
            comments.forEach(c -> toml.append('#').append(c).append('\n'));
            comments.clear();
            toml.append(text).append('\n');
        }
    }

    /** A value's handle; the mod reads none of its values here. */
    public static class IntValue {}
}
