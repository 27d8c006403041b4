// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.color.block.*;
import net.minecraft.client.renderer.block.*;

public class Minecraft {
    /**
     * Eager here; the game sets it when the client starts.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    private final BlockColors blockColors = BlockColors.createDefault();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    public static Minecraft getInstance() { return INSTANCE; }
    public BlockColors getBlockColors() { return blockColors; }
    public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
}
