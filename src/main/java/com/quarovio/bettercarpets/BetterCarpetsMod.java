/*
 * Entry point that registers the mod's blocks, items and block entities on the mod event bus when
 * the loader constructs it, and adds the carpet duster to the Tools and Utilities creative tab
 * when that tab's contents are built.
 */
package com.quarovio.bettercarpets;

import com.quarovio.bettercarpets.registry.ModBlockEntities;
import com.quarovio.bettercarpets.registry.ModBlocks;
import com.quarovio.bettercarpets.registry.ModItems;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@Mod(BetterCarpetsMod.MOD_ID)
public class BetterCarpetsMod {

    public static final String MOD_ID = "bettercarpets";

    /**
     * The loader injects the mod bus; each register call hooks its registry onto it.
     */
    public BetterCarpetsMod(IEventBus modEventBus) {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
    }

    @EventBusSubscriber(modid = MOD_ID, bus = EventBusSubscriber.Bus.MOD)
    public static class ModEvents {

        @SubscribeEvent
        public static void buildCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
            // Every tab's build event reaches this handler, so the key check keeps the duster out
            // of all other tabs.
            if (CreativeModeTabs.TOOLS_AND_UTILITIES.equals(event.getTabKey())) {
                event.accept(ModItems.CARPET_DUSTER.get().getDefaultInstance());
            }
        }
    }
}
