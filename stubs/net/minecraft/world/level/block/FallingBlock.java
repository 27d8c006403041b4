// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

/**
 * Never falls by itself here, while Minecraft's schedules a tick on placement and falls when free
 * below.
 */
public class FallingBlock extends Block {
    public FallingBlock(Properties properties) { super(properties); }
    public static boolean isFree(BlockState state) { return state.isAir() || state.canBeReplaced(); }
}
