// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;

public abstract class BaseEntityBlock extends Block implements EntityBlock {
    protected BaseEntityBlock(Properties properties) { super(properties); }

    @Override
    protected abstract MapCodec<? extends BaseEntityBlock> codec();
}
