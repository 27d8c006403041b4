// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;

public abstract class Particle {
    public final double x;
    public final double y;
    public final double z;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Ignores power; the game scales the speed.
     */
    public Particle setPower(float power) { return this; }
    public Particle scale(float scale) { return this; }
}
