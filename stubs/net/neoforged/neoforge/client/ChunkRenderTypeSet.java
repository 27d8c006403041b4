// Stand-in for NeoForge.
package net.neoforged.neoforge.client;

import java.util.*;

import net.minecraft.client.renderer.*;

public final class ChunkRenderTypeSet {
    private final Set<RenderType> types = new LinkedHashSet<>();

    public static ChunkRenderTypeSet of(RenderType... types) {
        ChunkRenderTypeSet set = new ChunkRenderTypeSet();
        set.types.addAll(List.of(types));
        return set;
    }

    public static ChunkRenderTypeSet union(ChunkRenderTypeSet... sets) {
        ChunkRenderTypeSet union = new ChunkRenderTypeSet();
        for (ChunkRenderTypeSet set : sets) union.types.addAll(set.types);
        return union;
    }

    public boolean contains(RenderType type) { return types.contains(type); }
}
