// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.client.*;

public class ItemBlockRenderTypes {
    public static ChunkRenderTypeSet getRenderLayers(BlockState state) {
        // Grass is cutout-mipped; all else is solid here.
        return ChunkRenderTypeSet.of(state.is(Blocks.GRASS_BLOCK) ? RenderType.cutoutMipped() : RenderType.solid());
    }
}
