package com.quarovio.bettercarpets.client.model;

import java.util.function.Function;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.model.geometry.IGeometryBakingContext;
import net.neoforged.neoforge.client.model.geometry.IUnbakedGeometry;

/**
 * Unbaked geometry for carpeted blocks.
 * The actual baked model is dynamically generated in {@link CarpetedBlockModel}.
 */
public class CarpetedGeometry implements IUnbakedGeometry<CarpetedGeometry> {

    /**
     * Ignores the context, sprites and model state; every bake yields a fresh dynamic model whose
     * look comes wholly from model data.
     */
    @Override
    public BakedModel bake(
            IGeometryBakingContext context,
            ModelBaker baker,
            Function<Material, TextureAtlasSprite> spriteGetter,
            ModelState modelState,
            ItemOverrides overrides) {

        // Return our dynamic model that handles rendering based on BlockEntity data
        return new CarpetedBlockModel();
    }

    /**
     * Nothing to resolve, since the geometry refers to no other models at load time.
     */
    @Override
    public void resolveParents(Function<ResourceLocation, UnbakedModel> modelGetter, IGeometryBakingContext context) {
        // No parent models to resolve
    }
}
