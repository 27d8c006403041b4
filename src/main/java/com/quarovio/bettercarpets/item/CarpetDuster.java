package com.quarovio.bettercarpets.item;

import com.quarovio.bettercarpets.blockentity.CarpetedBlockEntity;
import com.quarovio.bettercarpets.registry.ModBlocks;
import com.quarovio.bettercarpets.util.CarpetHelper;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SupportType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Item for converting blocks to/from their carpeted form.
 */
public class CarpetDuster extends Item {
    public CarpetDuster(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos clickedPos = context.getClickedPos();
        BlockState clickedState = level.getBlockState(clickedPos);

        // Case 1: Clicking on a vanilla carpet -> convert block below to carpeted form
        if (CarpetHelper.isVanillaCarpet(clickedState.getBlock())) {
            DyeColor color = CarpetHelper.getColorFromCarpetBlock(clickedState.getBlock());
            if (color == null) return InteractionResult.PASS;

            BlockPos basePos = clickedPos.below();
            BlockState baseState = level.getBlockState(basePos);

            // Check if the base block can be carpeted
            if (!canConvertBaseBlock(baseState, level, basePos)) {
                return InteractionResult.PASS;
            }

            // World changes happen only on the server; the client just reports success to play the
            // swing.
            if (!level.isClientSide) {
                // Remove the carpet
                level.removeBlock(clickedPos, false);

                // Place the carpeted block
                level.setBlock(basePos, ModBlocks.CARPETED_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);

                // Set the block entity data
                BlockEntity be = level.getBlockEntity(basePos);
                // Data is set after placement because the block entity exists only once the new
                // block is in the world.
                if (be instanceof CarpetedBlockEntity carpeted) {
                    carpeted.setData(baseState, color);
                }
            }
            return InteractionResult.sidedSuccess(level.isClientSide);
        }

        // Case 2: Clicking on a carpeted block -> convert back to normal
        if (clickedState.is(ModBlocks.CARPETED_BLOCK.get())) {
            BlockEntity be = level.getBlockEntity(clickedPos);
            if (be instanceof CarpetedBlockEntity carpeted) {
                BlockState baseState = carpeted.getBaseState();
                DyeColor color = carpeted.getCarpetColor();
                Block carpetBlock = CarpetHelper.getCarpetBlockFromColor(color);

                // Check if there's space to place the carpet above
                BlockPos carpetPos = clickedPos.above();

                // The space check runs only on the server; the client may report success even when
                // the server passes.
                if (!level.isClientSide) {
                    BlockState aboveState = level.getBlockState(carpetPos);
                    // Aborting here leaves the carpeted block unchanged, so the carpet is never
                    // lost.
                    if (!aboveState.canBeReplaced()) {
                        return InteractionResult.PASS;
                    }

                    // Restore the base block
                    level.setBlock(clickedPos, baseState, Block.UPDATE_ALL);

                    // Place the carpet above
                    level.setBlock(carpetPos, carpetBlock.defaultBlockState(), Block.UPDATE_ALL);
                }
                return InteractionResult.sidedSuccess(level.isClientSide);
            }
        }

        return InteractionResult.PASS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag tooltipFlag) {
        tooltip.add(Component.translatable("item.bettercarpets.carpet_duster.desc"));
    }

    /**
     * Check if a block can be converted to carpeted form.
     * Excludes: air, block entities, fluids, already carpeted, TNT, non-solid blocks
     */
    private boolean canConvertBaseBlock(BlockState state, Level level, BlockPos pos) {
        // No air
        if (state.isAir()) return false;

        // No block entities
        if (state.hasBlockEntity()) return false;

        // No fluids
        if (!state.getFluidState().isEmpty()) return false;

        // Not already carpeted
        if (state.is(ModBlocks.CARPETED_BLOCK.get())) return false;

        // No TNT
        if (state.is(Blocks.TNT)) return false;

        // Must have model-based rendering (not TESR, etc.)
        if (state.getRenderShape() != RenderShape.MODEL) return false;

        // Must be opaque
        if (!state.canOcclude()) return false;

        // Must have a stable top surface for the carpet to sit on
        if (!state.isFaceSturdy(level, pos, Direction.UP, SupportType.FULL)) {
            return false;
        }

        // Additional safety check - must be a full block
        VoxelShape shape = state.getCollisionShape(level, pos);
        if (shape.isEmpty()) return false;
        if (!Block.isShapeFullBlock(shape)) return false;

        return true;
    }
}
