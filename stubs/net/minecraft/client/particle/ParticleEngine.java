// Stand-in for Minecraft: keeps what it is given instead of drawing it.
package net.minecraft.client.particle;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class ParticleEngine {
    public final List<Particle> particles = new ArrayList<>();
    public final List<BlockState> destroyed = new ArrayList<>();
    public void add(Particle particle) { particles.add(particle); }
    public void destroy(BlockPos pos, BlockState state) { destroyed.add(state); }
}
