/*
 * Registers the client-side pieces on the mod bus: the geometry loader under its id, the particle
 * extension, and the color handler for the carpeted block. The color handler forwards tinting to
 * the base state stored in the block entity, so a carpet laid on a tinted base keeps that base's
 * tint.
 */
package com.quarovio.bettercarpets.client;

import com.quarovio.bettercarpets.BetterCarpetsMod;
import com.quarovio.bettercarpets.blockentity.CarpetedBlockEntity;
import com.quarovio.bettercarpets.client.model.CarpetedGeometryLoader;
import com.quarovio.bettercarpets.registry.ModBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColor;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

import org.jetbrains.annotations.Nullable;

/**
 * Client-side registrations: the carpeted-block geometry loader, the block
 * extension (particles), and the color handler that forwards tinting to the
 * base block state.
 */
@EventBusSubscriber(modid = BetterCarpetsMod.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    private static final BlockColor CARPETED_BLOCK_COLOR = new BlockColor() {
        @Override
        public int getColor(BlockState state, @Nullable BlockAndTintGetter level,
                            @Nullable BlockPos pos, int tintIndex) {
            // A result of -1 means no tint; calls without a world position, such as item
            // rendering, end here.
            if (level == null || pos == null) return -1;

            if (level.getBlockEntity(pos) instanceof CarpetedBlockEntity carpeted) {
                BlockState baseState = carpeted.getBaseState();
                // Asks the global color table for the base state's color at the same position and
                // tint index, so a biome-dependent base gets its local biome tint.
                return Minecraft.getInstance().getBlockColors().getColor(baseState, level, pos, tintIndex);
            }

            // Also reached when the block entity is missing or is not a carpeted one.
            return -1;
        }
    };

    @SubscribeEvent
    public static void registerGeometryLoaders(ModelEvent.RegisterGeometryLoaders event) {
        // The model JSON must name this loader id for the custom carpeted model to be built.
        event.register(CarpetedGeometryLoader.ID, CarpetedGeometryLoader.INSTANCE);
    }

    @SubscribeEvent
    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        event.registerBlock(
                new CarpetedBlockClientExtensions(),
                ModBlocks.CARPETED_BLOCK.get()
        );
    }

    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        event.register(CARPETED_BLOCK_COLOR, ModBlocks.CARPETED_BLOCK.get());
    }
}
