/*
 * Declares the mod's deferred block register with one block, a CarpetedBlock with hardness and
 * blast resistance 1.0 and wool sounds, created once register(eventBus) has run.
 */
package com.quarovio.bettercarpets.registry;

import com.quarovio.bettercarpets.block.CarpetedBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("bettercarpets");
    /**
     * ModBlockEntities reads this holder when building its block entity type.
     */
    public static final DeferredBlock<Block> CARPETED_BLOCK =
            BLOCKS.register("carpeted_block", () -> new CarpetedBlock(BlockBehaviour.Properties.of().strength(1.0f, 1.0f).sound(SoundType.WOOL)));

    /**
     * Must run with the mod event bus before anything calls CARPETED_BLOCK.get().
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
