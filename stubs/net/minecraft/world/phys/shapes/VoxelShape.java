// Stand-in for Minecraft: one box, or none for an empty shape.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

public record VoxelShape(AABB bounds) {
    public boolean isEmpty() { return bounds == null; }
}
