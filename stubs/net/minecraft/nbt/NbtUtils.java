// Stand-in for Minecraft: a state is its block's name (one state a block here).
package net.minecraft.nbt;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class NbtUtils {
    public static CompoundTag writeBlockState(BlockState state) {
        CompoundTag tag = new CompoundTag();
        tag.putString("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
        return tag;
    }

    public static BlockState readBlockState(HolderGetter<Block> blocks, CompoundTag tag) {
        Block block = tag.contains("Name") ? blocks.get(ResourceLocation.parse(tag.getString("Name"))) : null;
        return (block == null ? Blocks.AIR : block).defaultBlockState();
    }
}
