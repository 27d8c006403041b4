// Stand-in for Minecraft: a map of positions to states and block entities; no client is connected.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

import org.jetbrains.annotations.*;

public class Level implements LevelReader, BlockAndTintGetter {
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create(0);
    public final List<Entity> entities = new ArrayList<>();
    protected final Map<BlockPos, Block> scheduledTicks = new LinkedHashMap<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    @Override
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    @Override
    @Nullable
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Accepts any height here, while Minecraft's setBlock returns false outside the build limits.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState oldState = getBlockState(pos);
        if (oldState == state) return false;
        states.put(pos, state);
        if (!oldState.is(state.getBlock())) blockEntities.remove(pos);
        if (!isClientSide) state.onPlace(this, pos, oldState, false);
        if (state.getBlock() instanceof EntityBlock block && !blockEntities.containsKey(pos)) {
            BlockEntity blockEntity = block.newBlockEntity(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
        if ((flags & Block.UPDATE_NEIGHBORS) != 0) {
            // Neighbours are told in declaration order, starting with down, while Minecraft goes
            // west, east, down, up, north, south.
            for (Direction direction : Direction.values()) {
                BlockPos neighbor = pos.relative(direction);
                getBlockState(neighbor).handleNeighborChanged(this, neighbor, state.getBlock(), pos, false);
            }
        }
        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL); }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (dropBlock) Block.dropResources(state, this, pos, getBlockEntity(pos));
        return removeBlock(pos, false);
    }

    /**
     * The delay is ignored: the tick runs on the next runScheduledTicks call, however long
     * Minecraft would wait.
     */
    public void scheduleTick(BlockPos pos, Block block, int delay) { scheduledTicks.put(pos, block); }
    public int getMinBuildHeight() { return -64; }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
}
