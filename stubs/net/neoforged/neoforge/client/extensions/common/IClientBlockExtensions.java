// Stand-in for NeoForge.
package net.neoforged.neoforge.client.extensions.common;

import java.util.*;

import net.minecraft.client.particle.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public interface IClientBlockExtensions {
    IClientBlockExtensions DEFAULT = new IClientBlockExtensions() {};
    Map<Block, IClientBlockExtensions> BY_BLOCK = new HashMap<>();
    static IClientBlockExtensions of(BlockState state) { return BY_BLOCK.getOrDefault(state.getBlock(), DEFAULT); }

    default boolean addHitEffects(BlockState state, Level level, HitResult target, ParticleEngine manager) { return false; }

    default boolean addDestroyEffects(BlockState state, Level level, BlockPos pos, ParticleEngine manager) { return false; }
}
