package com.quarovio.bettercarpets.block;

import com.quarovio.bettercarpets.blockentity.CarpetedBlockEntity;
import com.quarovio.bettercarpets.util.CarpetHelper;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.jetbrains.annotations.Nullable;

/**
 * A carpet placed onto a base block. The base state and carpet color live in the
 * {@link CarpetedBlockEntity}; hardness, light, friction, explosion resistance and
 * harvesting are delegated to the base state, footsteps sound like wool, and breaking
 * drops the base's loot plus the carpet item. Gravity bases fall when unsupported,
 * dropping the carpet.
 */
public class CarpetedBlock extends BaseEntityBlock {

    public static final MapCodec<CarpetedBlock> CODEC = simpleCodec(CarpetedBlock::new);

    public CarpetedBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL; // custom loader model.
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CarpetedBlockEntity(pos, state);
    }

    // --- base-block helpers -------------------------------------------------

    /**
     * Base state to delegate to. Falls back to stone when the base is missing,
     * air, or this block itself.
     */
    private BlockState getSafeBaseState(BlockGetter level, BlockPos pos) {
        if (level.getBlockEntity(pos) instanceof CarpetedBlockEntity carpeted) {
            BlockState baseState = carpeted.getBaseState();
            // Guards against a missing, air or self-referencing base, which would otherwise
            // recurse into this block's own overrides.
            if (baseState != null && !baseState.isAir() && !baseState.is(this)) {
                return baseState;
            }
        }
        // Stone is the fallback so hardness, light and friction queries always get a real value.
        return Blocks.STONE.defaultBlockState();
    }

    @Nullable
    private CarpetedBlockEntity getCarpetedBE(BlockGetter level, BlockPos pos) {
        BlockEntity be = level.getBlockEntity(pos);
        return be instanceof CarpetedBlockEntity carpeted ? carpeted : null;
    }

    /** Pops the carpet item matching the stored carpet color. */
    private void dropCarpetItem(Level level, BlockPos pos, CarpetedBlockEntity carpeted) {
        Block carpetBlock = CarpetHelper.getCarpetBlockFromColor(carpeted.getCarpetColor());
        popResource(level, pos, new ItemStack(carpetBlock));
    }

    // --- special base behavior: falling blocks -----------------------------

    private boolean isFallingBase(BlockState baseState) {
        return baseState.getBlock() instanceof FallingBlock;
    }

    private boolean shouldBaseFall(Level level, BlockPos pos, BlockState baseState) {
        if (!isFallingBase(baseState)) return false;
        BlockPos belowPos = pos.below();
        BlockState belowState = level.getBlockState(belowPos);
        // Falls only when the space below is free and the position is not under the minimum build
        // height.
        return FallingBlock.isFree(belowState) && pos.getY() >= level.getMinBuildHeight();
    }

    /**
     * If the base is a gravity block with free space below, drops the carpet item,
     * clears the position and lets the base fall as a falling block entity.
     */
    private boolean tryReleaseFallingBase(Level level, BlockPos pos) {
        if (level.isClientSide) return false;
        CarpetedBlockEntity carpeted = getCarpetedBE(level, pos);
        if (carpeted == null) return false;

        BlockState baseState = carpeted.getBaseState();
        if (!shouldBaseFall(level, pos, baseState)) return false;

        // The carpet item drops before the block is cleared, since clearing the position removes
        // the block entity that holds the color.
        dropCarpetItem(level, pos, carpeted);
        // The position must be air before the falling entity spawns, or the base would be
        // duplicated.
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        FallingBlockEntity.fall(level, pos, baseState);
        return true;
    }

    private void handleSpecialBaseBehavior(Level level, BlockPos pos) {
        if (level.isClientSide) return;
        tryReleaseFallingBase(level, pos);
    }

    // --- sound: base's sounds, carpet's footsteps ---------------------------

    private SoundType getHybridSoundType(LevelReader level, BlockPos pos, @Nullable Entity entity) {
        // The base sound is read through the fallback, so a missing base sounds like stone.
        SoundType baseSound = getSafeBaseState(level, pos).getSoundType(level, pos, entity);
        SoundType carpetSound = SoundType.WOOL;
        // Keeps the base's volume, pitch and other sounds; only the step sound is swapped for
        // wool.
        return new SoundType(
                baseSound.getVolume(),
                baseSound.getPitch(),
                baseSound.getBreakSound(),
                carpetSound.getStepSound(),   // soft footsteps
                baseSound.getPlaceSound(),
                baseSound.getHitSound(),
                baseSound.getFallSound()
        );
    }

    // --- BlockBehaviour overrides -------------------------------------------

    /**
     * Drops the base block's own loot (unless the base is missing, air or this block)
     * followed by the carpet item. Without a carpeted block entity nothing drops.
     */
    @Override
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        BlockEntity be = params.getOptionalParameter(LootContextParams.BLOCK_ENTITY);
        if (be instanceof CarpetedBlockEntity carpeted) {
            BlockState baseState = carpeted.getBaseState();
            // Same exclusions as the fallback helper, but here an invalid base drops nothing
            // instead of stone loot.
            if (baseState != null && !baseState.isAir() && !baseState.is(this)) {
                drops.addAll(baseState.getDrops(params));
            }
            // The carpet item is added after the base loot, whatever the base state.
            drops.add(new ItemStack(CarpetHelper.getCarpetBlockFromColor(carpeted.getCarpetColor())));
            return drops;
        }
        return drops;
    }

    @Override
    public float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        return getSafeBaseState(level, pos).getDestroyProgress(player, level, pos);
    }

    @Override
    public SoundType getSoundType(BlockState state, LevelReader level, BlockPos pos, Entity entity) {
        return getHybridSoundType(level, pos, entity);
    }

    @Override
    public int getLightBlock(BlockState state, BlockGetter level, BlockPos pos) {
        return getSafeBaseState(level, pos).getLightBlock(level, pos);
    }

    @Override
    public float getExplosionResistance(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) {
        return getSafeBaseState(level, pos).getExplosionResistance(level, pos, explosion);
    }

    @Override
    public float getFriction(BlockState state, LevelReader level, BlockPos pos, @Nullable Entity entity) {
        return getSafeBaseState(level, pos).getFriction(level, pos, entity);
    }

    @Override
    public boolean canHarvestBlock(BlockState state, BlockGetter level, BlockPos pos, Player player) {
        return getSafeBaseState(level, pos).canHarvestBlock(level, pos, player);
    }

    @Override
    protected boolean useShapeForLightOcclusion(BlockState state) {
        return true;
    }

    @Override
    public PushReaction getPistonPushReaction(BlockState state) {
        // Pistons cannot move this block, so the block entity holding the base and color never
        // needs to travel.
        return PushReaction.BLOCK;
    }

    // --- events -------------------------------------------------------------

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.onPlace(state, level, pos, oldState, movedByPiston);
        // Runs after the parent placement so a gravity base placed over empty space falls at once.
        handleSpecialBaseBehavior(level, pos);
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos,
            Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        super.neighborChanged(state, level, pos, neighborBlock, neighborPos, movedByPiston);
        // Checked right away and again one tick later.
        handleSpecialBaseBehavior(level, pos);
        // Re-check on the next tick.
        level.scheduleTick(pos, this, 1);
    }

    /**
     * Scheduled re-check queued by {@link #neighborChanged}.
     */
    @Override
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Only reached through the one-tick schedule from neighborChanged.
        super.tick(state, level, pos, random);
        handleSpecialBaseBehavior(level, pos);
    }
}
