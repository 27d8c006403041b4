// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> implements HolderGetter<T> {
    private final Map<ResourceLocation, T> byId = new HashMap<>();
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

    /**
     * A repeated id or value silently overwrites here, while Minecraft's registry throws on
     * duplicates.
     */
    public void register(ResourceLocation id, T value) { byId.put(id, value); keys.put(value, id); }

    @Override
    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return keys.get(value); }
    public HolderGetter<T> asLookup() { return this; }
}
