// Stand-in for Minecraft.
package net.minecraft.world.level.block;

/**
 * Holds sound ids as plain strings here, while Minecraft's holds sound events.
 */
public record SoundType(float getVolume, float getPitch, String getBreakSound, String getStepSound, String getPlaceSound,
        String getHitSound, String getFallSound) {
    public static final SoundType STONE = of("stone");
    public static final SoundType WOOL = of("wool");
    public static final SoundType SAND = of("sand");
    public static final SoundType GRASS = of("grass");
    public static final SoundType GLASS = of("glass");

    private static SoundType of(String name) {
        String prefix = "block." + name + ".";
        return new SoundType(1, 1, prefix + "break", prefix + "step", prefix + "place", prefix + "hit", prefix + "fall");
    }
}
