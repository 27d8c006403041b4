/*
 * Registers, under the "bettercarpets" namespace, one block entity type that creates
 * CarpetedBlockEntity instances and is tied to the carpeted block from ModBlocks. Nothing is built
 * until register(eventBus) attaches the deferred register to the mod event bus.
 */
package com.quarovio.bettercarpets.registry;

import com.quarovio.bettercarpets.blockentity.CarpetedBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "bettercarpets");
    /**
     * The supplier calls ModBlocks.CARPETED_BLOCK.get(), which works only because blocks are
     * registered before block entity types.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CarpetedBlockEntity>> CARPETED_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("carpeted_block_entity", () -> BlockEntityType.Builder.of(
                    CarpetedBlockEntity::new, ModBlocks.CARPETED_BLOCK.get()
            ).build(null));

    /**
     * Call once with the mod event bus during mod setup; before the registry event fires,
     * CARPETED_BLOCK_ENTITY has no value.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITY_TYPES.register(eventBus);
    }
}
