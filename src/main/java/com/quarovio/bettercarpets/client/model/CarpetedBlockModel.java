/*
 * Draws one block from two other models using per-position model data: the model of a stored base
 * state is drawn in place, and the default carpet for a stored dye colour is drawn one block
 * higher. getModelData takes this data from the block entity at the position, and getQuads,
 * getRenderTypes and getParticleIcon each read the same two properties from it. getRenderTypes
 * joins the layers of the block, the base and the carpet into one set.
 */
package com.quarovio.bettercarpets.client.model;

import com.quarovio.bettercarpets.util.CarpetHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.ChunkRenderTypeSet;
import net.neoforged.neoforge.client.model.IDynamicBakedModel;
import net.neoforged.neoforge.client.model.data.ModelData;

import org.jetbrains.annotations.Nullable;

/**
 * Dynamic model for carpeted blocks.
 * Renders the base block model and carpet on top.
 */
public class CarpetedBlockModel implements IDynamicBakedModel {

    @Override
    public List<BakedQuad> getQuads(
            @Nullable BlockState state,
            @Nullable Direction side,
            RandomSource rand,
            ModelData extraData,
            @Nullable RenderType renderType) {

        // A new list is built on every call, so the quads returned for one side and layer never
        // carry over into another call.
        List<BakedQuad> quads = new ArrayList<>();

        BlockState baseState = extraData.get(CarpetedModelData.BASE_STATE);
        DyeColor carpetColor = extraData.get(CarpetedModelData.CARPET_COLOR);

        // Add base block quads
        if (baseState != null) {
            BakedModel baseModel = Minecraft.getInstance().getBlockRenderer().getBlockModel(baseState);
            // The base model gets ModelData.EMPTY rather than extraData, so it never sees this
            // block's own properties.
            quads.addAll(baseModel.getQuads(baseState, side, rand, ModelData.EMPTY, renderType));
        }

        // Add carpet quads (shifted up by one block)
        if (carpetColor != null && side == null) {
            // Carpet quads are added only in the side == null call, and they include every face of
            // the carpet, so none of the carpet's faces are ever culled against neighbouring
            // blocks.
            Block carpetBlock = CarpetHelper.getCarpetBlockFromColor(carpetColor);
            BlockState carpetState = carpetBlock.defaultBlockState();
            BakedModel carpetModel = Minecraft.getInstance().getBlockRenderer().getBlockModel(carpetState);

            // Get carpet quads and translate them up
            RandomSource carpetRand = RandomSource.create(42);
            // A fixed seed makes the carpet's quads the same on every call and at every position,
            // whatever rand the caller passes.
            for (BakedQuad quad : carpetModel.getQuads(carpetState, null, carpetRand, ModelData.EMPTY, renderType)) {
                // A 1.0 offset moves a carpet vertex from, say, y 0.0625 to 1.0625, which puts the
                // carpet on the base block's top face.
                quads.add(moveQuadY(quad, 1.0f));
            }
            for (Direction carpetSide : Direction.values()) {
                // The seed is reset before each side so that every side list is drawn with the
                // same random sequence.
                carpetRand = RandomSource.create(42);
                for (BakedQuad quad : carpetModel.getQuads(carpetState, carpetSide, carpetRand, ModelData.EMPTY, renderType)) {
                    quads.add(moveQuadY(quad, 1.0f));
                }
            }
        }

        return quads;
    }

    @Override
    public boolean useAmbientOcclusion() {
        return true;
    }

    @Override
    public boolean isGui3d() {
        return true;
    }

    @Override
    public boolean usesBlockLight() {
        return true;
    }

    @Override
    public boolean isCustomRenderer() {
        return false;
    }

    @Override
    public TextureAtlasSprite getParticleIcon(ModelData data) {
        BlockState baseState = data.get(CarpetedModelData.BASE_STATE);
        if (baseState == null) {
            // Stone gives a particle texture when no base state has been set yet.
            baseState = Blocks.STONE.defaultBlockState();
        }
        BakedModel model = Minecraft.getInstance().getBlockRenderer().getBlockModel(baseState);
        // Particles take only the base model's texture; the carpet is never used for them.
        return model.getParticleIcon(ModelData.EMPTY);
    }

    @Override
    public TextureAtlasSprite getParticleIcon() {
        return getParticleIcon(ModelData.EMPTY);
    }

    @Override
    public ItemOverrides getOverrides() {
        return ItemOverrides.EMPTY;
    }

    @Override
    public ModelData getModelData(
            BlockAndTintGetter level,
            BlockPos pos,
            BlockState state,
            ModelData modelData) {

        // When a block entity is present, its model data fully replaces the modelData passed in;
        // otherwise the passed data is returned as it is.
        BlockEntity be = level.getBlockEntity(pos);
        if (be != null) {
            return be.getModelData();
        }
        return modelData;
    }

    /**
     * Move a quad upward by the specified amount.
     * Creates a new quad with translated vertex positions.
     */
    private BakedQuad moveQuadY(BakedQuad quad, float yOffset) {
        // The vertex array is copied so that the carpet model's own quads stay unchanged across
        // calls.
        int[] vertices = quad.getVertices().clone();
        // The quad has four vertices, so the stride is the number of ints per vertex; for example,
        // 32 ints give a stride of 8.
        int stride = vertices.length / 4;

        for (int i = 0; i < 4; i++) {
            int offset = i * stride;
            // In standard BakedQuad format: x, y, z are 32-bit floats
            // We need to modify the y component
            float y = Float.intBitsToFloat(vertices[offset + 1]);
            y += yOffset;
            // Each vertex's y float sits at index 1 of its run and is written back as raw bits, so
            // the other packed fields stay untouched.
            vertices[offset + 1] = Float.floatToRawIntBits(y);
        }

        // Tint index, face, sprite, shading and ambient occlusion are copied, so the moved carpet
        // keeps its colour and lighting.
        return new BakedQuad(
                vertices,
                quad.getTintIndex(),
                quad.getDirection(),
                quad.getSprite(),
                quad.isShade(),
                quad.hasAmbientOcclusion()
        );
    }

    @Override
    public ChunkRenderTypeSet getRenderTypes(BlockState state, RandomSource rand, ModelData data) {
        // Start with this block's own render types
        ChunkRenderTypeSet baseTypes = ItemBlockRenderTypes.getRenderLayers(state);

        // Each union only widens the set; for example, a cutout base adds its cutout layer to the
        // block's own layers.
        BlockState baseState = data.get(CarpetedModelData.BASE_STATE);
        if (baseState != null) {
            BakedModel baseModel = Minecraft.getInstance().getBlockRenderer().getBlockModel(baseState);
            baseTypes = ChunkRenderTypeSet.union(
                    baseTypes,
                    baseModel.getRenderTypes(baseState, rand, ModelData.EMPTY)
            );
        }

        // Add carpet render types
        DyeColor carpetColor = data.get(CarpetedModelData.CARPET_COLOR);
        // The carpet's layers are added so that the carpet quads appear in a layer that getQuads
        // is asked to fill.
        if (carpetColor != null) {
            Block carpetBlock = CarpetHelper.getCarpetBlockFromColor(carpetColor);
            BlockState carpetState = carpetBlock.defaultBlockState();
            BakedModel carpetModel = Minecraft.getInstance().getBlockRenderer().getBlockModel(carpetState);
            baseTypes = ChunkRenderTypeSet.union(
                    baseTypes,
                    carpetModel.getRenderTypes(carpetState, rand, ModelData.EMPTY)
            );
        }

        return baseTypes;
    }
}
