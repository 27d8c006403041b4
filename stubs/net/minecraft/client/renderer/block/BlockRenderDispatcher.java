// Stand-in for Minecraft: reads blockstate and model JSON from the classpath; other blocks get a box model.
package net.minecraft.client.renderer.block;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

import com.google.gson.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.model.data.*;
import net.neoforged.neoforge.client.model.geometry.*;

public class BlockRenderDispatcher {
    public final Map<ResourceLocation, IGeometryLoader<?>> loaders = new HashMap<>();
    private final Map<BlockState, BakedModel> models = new HashMap<>();

    public BakedModel getBlockModel(BlockState state) {
        BakedModel model = models.get(state);
        // Bakes on first request and caches per state; the game bakes all models when resources
        // load.
        if (model == null) models.put(state, model = bake(state));
        return model;
    }

    private BakedModel bake(BlockState state) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        JsonObject blockState = read(id.namespace(), "blockstates/" + id.path());
        if (blockState != null) {
            ResourceLocation modelId = ResourceLocation.parse(
                    blockState.getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
            JsonObject model = read(modelId.namespace(), "models/" + modelId.path());
            if (model.has("loader")) {
                IGeometryLoader<?> loader = loaders.get(ResourceLocation.parse(model.get("loader").getAsString()));
                return loader.read(model, null).bake(null, null, null, null, ItemOverrides.EMPTY);
            }
        }
        // A block without a blockstate file, or whose model has no loader, gets a box from its
        // shape with one sprite, not its model JSON.
        return new BoxModel(state, new TextureAtlasSprite(ResourceLocation.fromNamespaceAndPath(id.namespace(), "block/" + id.path())));
    }

    private static JsonObject read(String namespace, String path) {
        InputStream in = BlockRenderDispatcher.class.getResourceAsStream("/assets/" + namespace + "/" + path + ".json");
        return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private record BoxModel(BlockState state, TextureAtlasSprite getParticleIcon) implements BakedModel {
        @Override
        public List<BakedQuad> getQuads(BlockState blockState, Direction side, RandomSource rand, ModelData data, RenderType renderType) {
            AABB box = state.getShape(null, null).bounds();
            double[] min = {box.minX, box.minY, box.minZ};
            double[] max = {box.maxX, box.maxY, box.maxZ};
            List<BakedQuad> quads = new ArrayList<>();
            for (Direction face : Direction.values()) {
                int axis = face.getStepX() != 0 ? 0 : face.getStepY() != 0 ? 1 : 2;
                boolean positive = face.getStepX() + face.getStepY() + face.getStepZ() > 0;
                double at = positive ? max[axis] : min[axis];
                if ((at == (positive ? 1 : 0) ? face : null) != side) continue;
                int u = (axis + 1) % 3;
                int v = (axis + 2) % 3;
                int[] vertices = new int[32];
                for (int i = 0; i < 4; i++) {
                    double[] corner = new double[3];
                    corner[axis] = at;
                    corner[u] = i == 1 || i == 2 ? max[u] : min[u];
                    corner[v] = i >= 2 ? max[v] : min[v];
                    for (int k = 0; k < 3; k++) vertices[i * 8 + k] = Float.floatToRawIntBits((float) corner[k]);
                }
                quads.add(new BakedQuad(vertices, -1, face, getParticleIcon, true, true));
            }
            return quads;
        }
    }
}
