/*
 * Maps between the sixteen vanilla carpet blocks and their dye colors, in both directions. Blocks
 * are matched by reference with ==, since each vanilla block is one shared instance, so
 * carpet-like blocks from other mods are not recognised.
 */
package com.quarovio.bettercarpets.util;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class CarpetHelper {
    /**
     * True only if the block is one of the sixteen carpets checked below, because it reuses the
     * color lookup and tests for a null result.
     */
    public static boolean isVanillaCarpet(Block block) {
        return getColorFromCarpetBlock(block) != null;
    }

    /**
     * Tests each carpet constant in turn. For example, Blocks.CYAN_CARPET fails the first nine
     * checks and returns CYAN on the tenth. Callers must handle the null result.
     */
    public static DyeColor getColorFromCarpetBlock(Block block) {
        if (block == Blocks.WHITE_CARPET) return DyeColor.WHITE;
        if (block == Blocks.ORANGE_CARPET) return DyeColor.ORANGE;
        if (block == Blocks.MAGENTA_CARPET) return DyeColor.MAGENTA;
        if (block == Blocks.LIGHT_BLUE_CARPET) return DyeColor.LIGHT_BLUE;
        if (block == Blocks.YELLOW_CARPET) return DyeColor.YELLOW;
        if (block == Blocks.LIME_CARPET) return DyeColor.LIME;
        if (block == Blocks.PINK_CARPET) return DyeColor.PINK;
        if (block == Blocks.GRAY_CARPET) return DyeColor.GRAY;
        if (block == Blocks.LIGHT_GRAY_CARPET) return DyeColor.LIGHT_GRAY;
        if (block == Blocks.CYAN_CARPET) return DyeColor.CYAN;
        if (block == Blocks.PURPLE_CARPET) return DyeColor.PURPLE;
        if (block == Blocks.BLUE_CARPET) return DyeColor.BLUE;
        if (block == Blocks.BROWN_CARPET) return DyeColor.BROWN;
        if (block == Blocks.GREEN_CARPET) return DyeColor.GREEN;
        if (block == Blocks.RED_CARPET) return DyeColor.RED;
        if (block == Blocks.BLACK_CARPET) return DyeColor.BLACK;
        // Reached for any other block, and also for a null argument, because every comparison is
        // false.
        return null;
    }

    /**
     * Inverse of getColorFromCarpetBlock: RED gives Blocks.RED_CARPET, and passing that back
     * returns RED. A null color makes the switch throw NullPointerException.
     */
    public static Block getCarpetBlockFromColor(DyeColor color) {
        return switch (color) {
            case WHITE -> Blocks.WHITE_CARPET;
            case ORANGE -> Blocks.ORANGE_CARPET;
            case MAGENTA -> Blocks.MAGENTA_CARPET;
            case LIGHT_BLUE -> Blocks.LIGHT_BLUE_CARPET;
            case YELLOW -> Blocks.YELLOW_CARPET;
            case LIME -> Blocks.LIME_CARPET;
            case PINK -> Blocks.PINK_CARPET;
            case GRAY -> Blocks.GRAY_CARPET;
            case LIGHT_GRAY -> Blocks.LIGHT_GRAY_CARPET;
            case CYAN -> Blocks.CYAN_CARPET;
            case PURPLE -> Blocks.PURPLE_CARPET;
            case BLUE -> Blocks.BLUE_CARPET;
            case BROWN -> Blocks.BROWN_CARPET;
            case GREEN -> Blocks.GREEN_CARPET;
            case RED -> Blocks.RED_CARPET;
            case BLACK -> Blocks.BLACK_CARPET;
        };
    }
}
