/*
 * Client particle hooks for the carpeted block that read the base state from its block entity and
 * spawn particles textured from that base. Hit effects place one small terrain particle just
 * outside the struck face of the base shape's bounds. Destroy effects hand the base state to the
 * particle engine's own breaking burst. Returning true tells the engine the effect was handled, so
 * it spawns none of its own; returning false leaves the default.
 */
package com.quarovio.bettercarpets.client;

import com.quarovio.bettercarpets.blockentity.CarpetedBlockEntity;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TerrainParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.client.extensions.common.IClientBlockExtensions;

/**
 * Routes hit and destroy particles to the <b>base</b> block state instead of the
 * carpeted block itself.
 */
public class CarpetedBlockClientExtensions implements IClientBlockExtensions {

    @Override
    public boolean addHitEffects(BlockState state, Level level, HitResult target, ParticleEngine manager) {
        if (target instanceof BlockHitResult blockHitResult) {
            BlockPos pos = blockHitResult.getBlockPos();

            // Without a carpeted block entity, false lets the default hit particles run.
            if (!(level.getBlockEntity(pos) instanceof CarpetedBlockEntity carpeted)) return false;

            BlockState baseState = carpeted.getBaseState();

            // Invisible or particle-less bases: suppress the effect entirely.
            if (baseState.getRenderShape() == RenderShape.INVISIBLE || !baseState.shouldSpawnTerrainParticles()) {
                // True here also suppresses the default particles, so no particle spawns at all.
                return true;
            }

            Direction side = blockHitResult.getDirection();
            int x = pos.getX();
            int y = pos.getY();
            int z = pos.getZ();

            AABB bounds = baseState.getShape(level, pos).bounds();

            // Each coordinate is random within the bounds, inset by 0.1 on both sides; for a full
            // block with bounds 0 to 1, x ranges from x + 0.1 to x + 0.9.
            double posX = x + level.random.nextDouble() * (bounds.maxX - bounds.minX - 0.2F) + 0.1F + bounds.minX;
            double posY = y + level.random.nextDouble() * (bounds.maxY - bounds.minY - 0.2F) + 0.1F + bounds.minY;
            double posZ = z + level.random.nextDouble() * (bounds.maxZ - bounds.minZ - 0.2F) + 0.1F + bounds.minZ;

            // The axis of the hit face is then pushed 0.1 outside the shape; UP on a full block
            // gives y + 1.1, so the particle appears on the struck face.
            if (side == Direction.DOWN) posY = y + bounds.minY - 0.1F;
            if (side == Direction.UP) posY = y + bounds.maxY + 0.1F;
            if (side == Direction.NORTH) posZ = z + bounds.minZ - 0.1F;
            if (side == Direction.SOUTH) posZ = z + bounds.maxZ + 0.1F;
            if (side == Direction.WEST) posX = x + bounds.minX - 0.1F;
            if (side == Direction.EAST) posX = x + bounds.maxX + 0.1F;

            // The cast relies on this hook running only on the client; setPower(0.2) slows the
            // particle and scale(0.6) shrinks it.
            manager.add(new TerrainParticle((ClientLevel) level, posX, posY, posZ, 0.0, 0.0, 0.0,
                    baseState, pos)
                    .updateSprite(baseState, pos).setPower(0.2f).scale(0.6f));

            return true;
        }

        return false;
    }

    @Override
    public boolean addDestroyEffects(BlockState state, Level level, BlockPos pos, ParticleEngine manager) {
        if (level.getBlockEntity(pos) instanceof CarpetedBlockEntity carpeted) {
            manager.destroy(pos, carpeted.getBaseState());
            return true;
        }
        return false;
    }
}
