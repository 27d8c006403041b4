/*
 * Stores, for one carpeted position, the block state under the carpet and the carpet's colour, and
 * moves them between memory, NBT and the client. setData marks the entity changed and asks the
 * level to resend it. The update tag and the update packet both carry the full saved data, so the
 * client reads it through the same loadAdditional as a world load. After such a load on the
 * client, a model data refresh lets getModelData give the renderer the new base and colour.
 */
package com.quarovio.bettercarpets.blockentity;

import com.quarovio.bettercarpets.client.model.CarpetedModelData;
import com.quarovio.bettercarpets.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the block state under the carpet and the carpet's colour; both are null until set or
 * loaded.
 */
public class CarpetedBlockEntity extends BlockEntity {
    @Nullable
    private BlockState baseState;
    @Nullable
    private DyeColor carpetColor;

    public CarpetedBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CARPETED_BLOCK_ENTITY.get(), pos, state);
    }

    @Nullable
    public BlockState getBaseState() {
        return baseState;
    }

    @Nullable
    public DyeColor getCarpetColor() {
        return carpetColor;
    }

    public void setData(BlockState baseState, DyeColor color) {
        this.baseState = baseState;
        this.carpetColor = color;
        // setChanged marks the chunk as needing a save; without it the new base and colour could
        // be lost when the chunk unloads.
        setChanged();
        // level is null before the entity is placed in a world, and only then is the client resync
        // skipped. The same state is passed as old and new because only the entity's data changed,
        // not the block.
        if (level != null) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_CLIENTS);
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // Null fields are left out of the tag. A later load of that tag then keeps the current
        // values rather than clearing them, because loadAdditional reads only the keys that are
        // present.
        if (baseState != null) tag.put("BaseState", NbtUtils.writeBlockState(baseState));
        if (carpetColor != null) tag.putString("CarpetColor", carpetColor.getSerializedName());
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        if (tag.contains("BaseState")) {
            baseState = NbtUtils.readBlockState(BuiltInRegistries.BLOCK.asLookup(), tag.getCompound("BaseState"));
        }
        if (tag.contains("CarpetColor")) {
            // An unknown colour name falls back to white, so a loaded colour is never null once
            // the key exists.
            carpetColor = DyeColor.byName(tag.getString("CarpetColor"), DyeColor.WHITE);
        }
        // The client redraws with the new base and colour.
        if (level != null && level.isClientSide) {
            requestModelDataUpdate();
        }
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // saveWithoutMetadata writes the same keys as a save, so a client receiving a chunk gets
        // both the base and the colour.
        return saveWithoutMetadata(registries);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // This packet is built from getUpdateTag, so block updates sent by setData carry the same
        // data as chunk loads.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public ModelData getModelData() {
        // Either value may be null here if nothing was set or loaded; the model receives them as
        // they are.
        return ModelData.builder()
                .with(CarpetedModelData.BASE_STATE, baseState)
                .with(CarpetedModelData.CARPET_COLOR, carpetColor)
                .build();
    }
}
