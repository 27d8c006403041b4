// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class TerrainParticle extends Particle {
    public final BlockState blockState;

    /**
     * Speeds and pos are ignored, unlike the game.
     */
    public TerrainParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed,
            BlockState state, BlockPos pos) { super(level, x, y, z); this.blockState = state; }

    public TerrainParticle updateSprite(BlockState state, BlockPos pos) { return this; }
}
