// Stand-in for Minecraft and NeoForge's extension of it.
package net.minecraft.client.resources.model;

import java.util.*;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.client.*;
import net.neoforged.neoforge.client.model.data.*;

import org.jetbrains.annotations.*;

public interface BakedModel {
    List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, RandomSource rand, ModelData data,
            @Nullable RenderType renderType);

    /**
     * Minecraft's BakedModel declares this, isGui3d, usesBlockLight, isCustomRenderer and
     * getOverrides with no body; here they default to true, true, true, false and no overrides.
     */
    default boolean useAmbientOcclusion() { return true; }

    default boolean isGui3d() { return true; }

    default boolean usesBlockLight() { return true; }

    default boolean isCustomRenderer() { return false; }
    TextureAtlasSprite getParticleIcon();

    default TextureAtlasSprite getParticleIcon(ModelData data) { return getParticleIcon(); }

    default ItemOverrides getOverrides() { return ItemOverrides.EMPTY; }

    default ModelData getModelData(BlockAndTintGetter level, BlockPos pos, BlockState state, ModelData modelData) { return modelData; }

    default ChunkRenderTypeSet getRenderTypes(BlockState state, RandomSource rand, ModelData data) {
        return ItemBlockRenderTypes.getRenderLayers(state);
    }
}
