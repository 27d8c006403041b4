/*
 * Tests the client side of the carpeted block on stub rendering: the model is baked through the
 * mod's geometry loader, its quads and render types come from the base and the carpet, grass under
 * it is tinted, and hit and break particles show the base. Each test places the carpeted block at
 * the origin of its own client level. It then fills the entity with a red carpet over a chosen
 * base through setData and asks the baked model for model data as the renderer would. GameHost
 * loads the mod once, before any test, so the loaders, colour handlers and client extensions are
 * registered.
 */
package com.quarovio.bettercarpets.client;

import static org.junit.jupiter.api.Assertions.*;

import com.quarovio.bettercarpets.blockentity.CarpetedBlockEntity;
import com.quarovio.bettercarpets.client.model.CarpetedBlockModel;
import com.quarovio.bettercarpets.registry.ModBlocks;

import example.GameHost;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.color.block.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.client.model.data.*;

import org.junit.jupiter.api.*;

class ClientJobsTest {
    private static final BlockPos POS = new BlockPos(0, 0, 0);
    private final ClientLevel level = new ClientLevel();
    private final BlockState state = ModBlocks.CARPETED_BLOCK.get().defaultBlockState();
    /**
     * A fixed seed gives model calls that take a random source the same sequence on every run.
     */
    private final RandomSource rand = RandomSource.create(0);

    @BeforeAll
    static void load() {
        GameHost.load();
    }

    /** The carpeted block at POS with a red carpet over the given base; returns its model data. */
    private ModelData carpet(Block base) {
        level.setBlock(POS, state, Block.UPDATE_ALL);
        ((CarpetedBlockEntity) level.getBlockEntity(POS)).setData(base.defaultBlockState(), DyeColor.RED);
        // ModelData.EMPTY is the fallback; the returned data is what the later getQuads and
        // getRenderTypes calls receive.
        return model(state).getModelData(level, POS, state, ModelData.EMPTY);
    }

    private static BakedModel model(BlockState state) {
        return Minecraft.getInstance().getBlockRenderer().getBlockModel(state);
    }

    @Test
    void carpetedBlockModelIsBakedThroughItsGeometryLoader() {
        assertInstanceOf(CarpetedBlockModel.class, model(state));
    }

    @Test
    void modelDrawsTheBaseAndTheCarpetOneBlockHigher() {
        ModelData data = carpet(Blocks.STONE);
        List<BakedQuad> raised = model(state).getQuads(state, null, rand, data, null);
        // The quads not culled to a side are the six faces of the carpet box lifted by one block,
        // so every vertex y is 1 or 1 + 1/16.
        assertEquals(6, raised.size());
        for (BakedQuad quad : raised) {
            for (int v = 0; v < 4; v++) {
                // Each vertex takes eight ints, and y is the second, stored as float bits.
                float y = Float.intBitsToFloat(quad.getVertices()[v * 8 + 1]);
                assertTrue(y == 1 || y == 1 + 1 / 16f, "y " + y);
            }
        }
        // The carpeted model's UP quad matches stone's own UP quad vertex for vertex, so the base
        // is drawn unchanged.
        assertArrayEquals(model(Blocks.STONE.defaultBlockState()).getQuads(null, Direction.UP, rand, data, null).get(0).getVertices(),
                model(state).getQuads(state, Direction.UP, rand, data, null).get(0).getVertices());

        data = carpet(Blocks.GRASS_BLOCK);
        ChunkRenderTypeSet types = model(state).getRenderTypes(state, rand, data);
        // With grass as the base, the set holds both solid and cutout-mipped, so every part is
        // drawn in a layer it needs.
        assertTrue(types.contains(RenderType.solid()) && types.contains(RenderType.cutoutMipped()));
        // The particle icon is the base's, here grass.
        assertEquals(model(Blocks.GRASS_BLOCK.defaultBlockState()).getParticleIcon(), model(state).getParticleIcon(data));
    }

    @Test
    void carpetedGrassIsTintedAsGrass() {
        carpet(Blocks.GRASS_BLOCK);
        BlockColors colors = Minecraft.getInstance().getBlockColors();
        // With a grass base, tint index 0 at POS gives the same colour as plain grass.
        assertEquals(colors.getColor(Blocks.GRASS_BLOCK.defaultBlockState(), level, POS, 0), colors.getColor(state, level, POS, 0));
        // Without a level and position, or one block above where there is no carpeted entity, the
        // colour is -1.
        assertEquals(-1, colors.getColor(state, null, null, 0));
        assertEquals(-1, colors.getColor(state, level, POS.above(), 0));
    }

    @Test
    void hitAndDestroyParticlesAreTheBases() {
        carpet(Blocks.STONE);
        IClientBlockExtensions extensions = IClientBlockExtensions.of(state);
        ParticleEngine engine = new ParticleEngine();
        // A hit on the top face adds one terrain particle of the base state, at y 1.1 and between
        // 0.1 and 0.9 across x and z.
        assertTrue(extensions.addHitEffects(state, level, new BlockHitResult(Direction.UP, POS), engine));
        TerrainParticle particle = (TerrainParticle) engine.particles.get(0);
        assertSame(Blocks.STONE.defaultBlockState(), particle.blockState);
        assertEquals(1.1, particle.y, 1e-6);
        assertTrue(particle.x > 0.1 && particle.x < 0.9 && particle.z > 0.1 && particle.z < 0.9);
        // Breaking hands the base state, not the carpeted block, to the engine's destroy effect.
        assertTrue(extensions.addDestroyEffects(state, level, POS, engine));
        assertEquals(List.of(Blocks.STONE.defaultBlockState()), engine.destroyed);

        // Where there is no carpeted entity, both methods return false and add nothing, so the
        // particle count stays 1.
        assertFalse(extensions.addHitEffects(state, level, new BlockHitResult(Direction.UP, POS.above()), engine));
        assertFalse(extensions.addDestroyEffects(state, level, POS.above(), engine));
        assertEquals(1, engine.particles.size());
    }
}
