package com.quarovio.bettercarpets.client.model;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelProperty;

/**
 * Defines the model data properties used for carpeted block rendering.
 */
public final class CarpetedModelData {
    /**
     * Keys looked up by identity: the block state drawn beneath the carpet and the carpet dye
     * colour.
     */
    public static final ModelProperty<BlockState> BASE_STATE = new ModelProperty<>();

    public static final ModelProperty<DyeColor> CARPET_COLOR = new ModelProperty<>();

    private CarpetedModelData() {}
}
