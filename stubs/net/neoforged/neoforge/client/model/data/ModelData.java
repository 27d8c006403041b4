// Stand-in for NeoForge.
package net.neoforged.neoforge.client.model.data;

import java.util.*;

public final class ModelData {
    public static final ModelData EMPTY = builder().build();
    private final Map<ModelProperty<?>, Object> properties;
    private ModelData(Map<ModelProperty<?>, Object> properties) { this.properties = properties; }

    @SuppressWarnings("unchecked")
    public <T> T get(ModelProperty<T> property) { return (T) properties.get(property); }
    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private final Map<ModelProperty<?>, Object> properties = new HashMap<>();

        /**
         * Accepts any value; NeoForge first checks it with the property's test.
         */
        public <T> Builder with(ModelProperty<T> property, T value) { properties.put(property, value); return this; }

        public ModelData build() { return new ModelData(properties); }
    }
}
