/*
 * Registers the carpet duster item under the bettercarpets namespace through a deferred register,
 * which register must attach to the mod event bus before registration runs; CARPET_DUSTER resolves
 * only after that.
 */
package com.quarovio.bettercarpets.registry;

import com.quarovio.bettercarpets.item.CarpetDuster;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("bettercarpets");
    public static final DeferredItem<Item> CARPET_DUSTER =
            ITEMS.register("carpet_duster", () -> new CarpetDuster(new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
