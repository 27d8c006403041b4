// Stand-in for Minecraft.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos blockPos;

    /**
     * Minecraft also takes hit location, inside flag.
     */
    public BlockHitResult(Direction direction, BlockPos blockPos) { this.direction = direction; this.blockPos = blockPos; }

    public Direction getDirection() { return direction; }
    public BlockPos getBlockPos() { return blockPos; }
}
