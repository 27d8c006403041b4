// Stand-in for Minecraft and NeoForge's block extension: defaults come from the properties; no loot tables (a block drops itself), no tools.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    protected abstract MapCodec<? extends Block> codec();

    /**
     * Ignores the factory and encodes nothing, while Minecraft's simpleCodec builds a working
     * codec around it.
     */
    protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
        return new MapCodec<>() {};
    }

    protected RenderShape getRenderShape(BlockState state) { return properties.isAir ? RenderShape.INVISIBLE : RenderShape.MODEL; }

    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) { return List.of(new ItemStack(state.getBlock())); }

    protected float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        // Assumes a dig speed of 1, as for an empty hand, while Minecraft divides the player's
        // tool speed. For stone (1.5) without harvest, 1 / 1.5 / 100 gives about 0.0067 per tick.
        return 1 / properties.destroyTime / (state.canHarvestBlock(level, pos, player) ? 30 : 100);
    }

    protected SoundType getSoundType(BlockState state, LevelReader level, BlockPos pos, Entity entity) { return properties.soundType; }

    /**
     * Any occluding block stops all light here, a carpet included, while Minecraft gives 15 only
     * to solid full cubes and 0 or 1 otherwise.
     */
    protected int getLightBlock(BlockState state, BlockGetter level, BlockPos pos) { return properties.canOcclude ? 15 : 0; }

    protected float getExplosionResistance(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) {
        return properties.explosionResistance;
    }

    protected float getFriction(BlockState state, LevelReader level, BlockPos pos, Entity entity) { return properties.friction; }

    protected boolean canHarvestBlock(BlockState state, BlockGetter level, BlockPos pos, Player player) {
        return !properties.requiresCorrectToolForDrops;
    }

    protected boolean useShapeForLightOcclusion(BlockState state) { return false; }
    protected PushReaction getPistonPushReaction(BlockState state) { return PushReaction.NORMAL; }
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}

    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos,
            boolean movedByPiston) {}
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    public static class Properties {
        float destroyTime;
        float explosionResistance;
        float friction = 0.6f;
        SoundType soundType = SoundType.STONE;
        boolean requiresCorrectToolForDrops;
        boolean isAir;
        boolean replaceable;
        boolean canOcclude = true;
        VoxelShape shape = Block.box(0, 0, 0, 16, 16, 16);
        public static Properties of() { return new Properties(); }

        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties strength(float strength) { return strength(strength, strength); }

        public Properties sound(SoundType soundType) { this.soundType = soundType; return this; }

        public Properties friction(float friction) { this.friction = friction; return this; }

        public Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }

        public Properties air() {
            isAir = replaceable = true;
            canOcclude = false;
            shape = new VoxelShape(null);
            return this;
        }

        /**
         * Minecraft's properties carry no shape; blocks there override getShape instead.
         */
        public Properties shape(VoxelShape shape) { this.shape = shape; return this; }
    }
}
