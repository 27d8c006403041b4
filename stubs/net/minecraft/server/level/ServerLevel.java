// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    public void runScheduledTicks() {
        Map<BlockPos, Block> due = new LinkedHashMap<>(scheduledTicks);
        scheduledTicks.clear();
        due.forEach((pos, block) -> {
            BlockState state = getBlockState(pos);
            if (state.is(block)) state.tick(this, pos, random);
        });
    }
}
