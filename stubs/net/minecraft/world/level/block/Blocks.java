// Stand-in for Minecraft: the few vanilla blocks the mod meets, one state each.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;

public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().air()));
    public static final Block STONE = register("stone", new Block(Properties.of().strength(1.5f, 6.0f).requiresCorrectToolForDrops()));
    public static final Block SAND = register("sand", new FallingBlock(Properties.of().strength(0.5f).sound(SoundType.SAND)));
    /**
     * A plain block here, while Minecraft's grass block is its own class that spreads and decays
     * on random ticks.
     */
    public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.of().strength(0.6f).sound(SoundType.GRASS)));
    public static final Block PACKED_ICE = register("packed_ice", new Block(Properties.of().strength(0.5f).friction(0.98f).sound(SoundType.GLASS)));
    /**
     * A plain block here, so it never primes, while Minecraft's TNT ignites from fire, redstone
     * and explosions.
     */
    public static final Block TNT = register("tnt", new Block(Properties.of().sound(SoundType.GRASS)));
    public static final Block WHITE_CARPET = carpet(DyeColor.WHITE);
    public static final Block ORANGE_CARPET = carpet(DyeColor.ORANGE);
    public static final Block MAGENTA_CARPET = carpet(DyeColor.MAGENTA);
    public static final Block LIGHT_BLUE_CARPET = carpet(DyeColor.LIGHT_BLUE);
    public static final Block YELLOW_CARPET = carpet(DyeColor.YELLOW);
    public static final Block LIME_CARPET = carpet(DyeColor.LIME);
    public static final Block PINK_CARPET = carpet(DyeColor.PINK);
    public static final Block GRAY_CARPET = carpet(DyeColor.GRAY);
    public static final Block LIGHT_GRAY_CARPET = carpet(DyeColor.LIGHT_GRAY);
    public static final Block CYAN_CARPET = carpet(DyeColor.CYAN);
    public static final Block PURPLE_CARPET = carpet(DyeColor.PURPLE);
    public static final Block BLUE_CARPET = carpet(DyeColor.BLUE);
    public static final Block BROWN_CARPET = carpet(DyeColor.BROWN);
    public static final Block GREEN_CARPET = carpet(DyeColor.GREEN);
    public static final Block RED_CARPET = carpet(DyeColor.RED);
    public static final Block BLACK_CARPET = carpet(DyeColor.BLACK);

    private static Block carpet(DyeColor color) {
        return register(color.getSerializedName() + "_carpet",
                new Block(Properties.of().strength(0.1f).sound(SoundType.WOOL).shape(Block.box(0, 0, 0, 16, 1, 16))));
    }

    private static Block register(String name, Block block) {
        BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block);
        return block;
    }
}
