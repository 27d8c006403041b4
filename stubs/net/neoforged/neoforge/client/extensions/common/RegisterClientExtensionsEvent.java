// Stand-in for NeoForge.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;

public class RegisterClientExtensionsEvent extends Event {
    public void registerBlock(IClientBlockExtensions extensions, Block... blocks) {
        // Later registration overwrites; NeoForge throws on duplicates.
        for (Block block : blocks) IClientBlockExtensions.BY_BLOCK.put(block, extensions);
    }
}
