// Stand-in for Minecraft and NeoForge's state extension: forwards to the block.
package net.minecraft.world.level.block.state;

import java.util.*;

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

public class BlockState {
    private final Block block;
    public BlockState(Block block) { this.block = block; }
    public Block getBlock() { return block; }
    public boolean is(Block block) { return this.block == block; }
    public boolean isAir() { return block.properties.isAir; }
    public boolean hasBlockEntity() { return block instanceof EntityBlock; }
    /**
     * Always empty here, while Minecraft's asks the block, so water would give a water state.
     */
    public FluidState getFluidState() { return FluidState.EMPTY; }
    public RenderShape getRenderShape() { return block.getRenderShape(this); }
    public boolean canOcclude() { return block.properties.canOcclude; }
    public boolean canBeReplaced() { return block.properties.replaceable; }
    public boolean shouldSpawnTerrainParticles() { return true; }
    public VoxelShape getShape(BlockGetter level, BlockPos pos) { return block.properties.shape; }
    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return getShape(level, pos); }

    /**
     * Face and support type are ignored, so only a full cube is sturdy here; Minecraft checks the
     * given face, which makes a carpet's bottom face sturdy.
     */
    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face, SupportType supportType) {
        return Block.isShapeFullBlock(getShape(level, pos));
    }

    public List<ItemStack> getDrops(LootParams.Builder params) { return block.getDrops(this, params); }

    public float getDestroyProgress(Player player, BlockGetter level, BlockPos pos) { return block.getDestroyProgress(this, player, level, pos); }

    public SoundType getSoundType(LevelReader level, BlockPos pos, Entity entity) { return block.getSoundType(this, level, pos, entity); }

    public int getLightBlock(BlockGetter level, BlockPos pos) { return block.getLightBlock(this, level, pos); }

    public float getExplosionResistance(BlockGetter level, BlockPos pos, Explosion explosion) {
        return block.getExplosionResistance(this, level, pos, explosion);
    }

    public float getFriction(LevelReader level, BlockPos pos, Entity entity) { return block.getFriction(this, level, pos, entity); }

    public boolean canHarvestBlock(BlockGetter level, BlockPos pos, Player player) { return block.canHarvestBlock(this, level, pos, player); }

    public PushReaction getPistonPushReaction() { return block.getPistonPushReaction(this); }

    public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        block.onPlace(this, level, pos, oldState, movedByPiston);
    }

    public void handleNeighborChanged(Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        block.neighborChanged(this, level, pos, neighborBlock, neighborPos, movedByPiston);
    }

    public void tick(ServerLevel level, BlockPos pos, RandomSource random) { block.tick(this, level, pos, random); }

    @Override
    public String toString() { return block.toString(); }
}
