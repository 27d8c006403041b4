package com.quarovio.bettercarpets.client.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.model.geometry.IGeometryLoader;

/**
 * Loads the carpeted geometry model.
 * Referenced in JSON as: { "loader": "bettercarpets:carpeted_block" }
 */
public class CarpetedGeometryLoader implements IGeometryLoader<CarpetedGeometry> {

    /**
     * Single shared instance; the constructor is private and the loader keeps no state.
     */
    public static final CarpetedGeometryLoader INSTANCE = new CarpetedGeometryLoader();
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("bettercarpets", "carpeted_block");

    private CarpetedGeometryLoader() {}

    /**
     * JSON contents are ignored; any body under this loader yields the same geometry.
     */
    @Override
    public CarpetedGeometry read(JsonObject jsonObject, JsonDeserializationContext context) throws JsonParseException {
        // No configuration needed - the geometry is fully procedural
        return new CarpetedGeometry();
    }
}
