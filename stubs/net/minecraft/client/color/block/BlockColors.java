// Stand-in for Minecraft: no biomes here, so grass is the plains green everywhere.
package net.minecraft.client.color.block;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

import org.jetbrains.annotations.*;

public class BlockColors {
    private final Map<Block, BlockColor> colors = new HashMap<>();

    public static BlockColors createDefault() {
        BlockColors blockColors = new BlockColors();
        // Only grass, with one fixed colour; the game registers many blocks and tints grass by
        // biome.
        blockColors.register((state, level, pos, tintIndex) -> 0x91BD59, Blocks.GRASS_BLOCK);
        return blockColors;
    }

    public void register(BlockColor blockColor, Block... blocks) { for (Block block : blocks) colors.put(block, blockColor); }

    public int getColor(BlockState state, @Nullable BlockAndTintGetter level, @Nullable BlockPos pos, int tintIndex) {
        BlockColor blockColor = colors.get(state.getBlock());
        return blockColor == null ? -1 : blockColor.getColor(state, level, pos, tintIndex);
    }
}
