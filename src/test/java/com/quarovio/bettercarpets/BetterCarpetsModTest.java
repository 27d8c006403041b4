/*
 * Drives the mod's registrations, its duster and its carpeted block through stub server and client
 * levels, after GameHost has loaded the mod once for the class. The helpers build one column:
 * stone at y 0, the base at y 1 and a red carpet at y 2, then use the duster on the carpet. Tests
 * then read the outcome at BASE and TOP and in the level's entity list. They cover registry
 * entries and creative tabs, the tooltip key, turning a carpet into a carpeted block and back, how
 * the carpeted block copies its base, a falling base, and save, load and sync of the block entity.
 */
package com.quarovio.bettercarpets;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.quarovio.bettercarpets.block.CarpetedBlock;
import com.quarovio.bettercarpets.blockentity.CarpetedBlockEntity;
import com.quarovio.bettercarpets.client.model.CarpetedModelData;
import com.quarovio.bettercarpets.item.CarpetDuster;
import com.quarovio.bettercarpets.registry.ModBlockEntities;
import com.quarovio.bettercarpets.registry.ModBlocks;
import com.quarovio.bettercarpets.registry.ModItems;
import com.quarovio.bettercarpets.util.CarpetHelper;

import example.GameHost;

import java.io.*;
import java.util.*;

import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

import org.junit.jupiter.api.*;

class BetterCarpetsModTest {
    private static final BlockPos BASE = new BlockPos(0, 1, 0);
    private static final BlockPos TOP = BASE.above();
    /**
     * JUnit builds a new test instance for each method, so each test starts with an empty server
     * level.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() {
        // Loads the mod once per JVM; every deferred holder the tests call get() on is filled by
        // this call.
        GameHost.load();
    }

    private static InteractionResult dust(Level level, BlockPos pos) {
        return ModItems.CARPET_DUSTER.get().useOn(new UseOnContext(level, pos));
    }

    /** Stone at y 0, the base at y 1 and a red carpet above it, then the duster on the carpet. */
    private static InteractionResult carpet(Level level, Block base) {
        // The stone gives the base something to rest on, which the gravity test later removes.
        level.setBlock(BASE.below(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(BASE, base.defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(TOP, Blocks.RED_CARPET.defaultBlockState(), Block.UPDATE_ALL);
        return dust(level, TOP);
    }

    private List<ItemStack> drops() {
        // Only item entities count; falling block entities in the same list are skipped.
        return level.entities.stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).getItem()).toList();
    }

    @Test
    void carpetHelperMapsEachColourToItsCarpetAndBack() {
        for (DyeColor color : DyeColor.values()) {
            Block carpet = CarpetHelper.getCarpetBlockFromColor(color);
            // Each carpet's id path is the colour's serialized name plus _carpet, e.g. red gives
            // red_carpet.
            assertEquals(color.getSerializedName() + "_carpet", BuiltInRegistries.BLOCK.getKey(carpet).path());
            assertEquals(color, CarpetHelper.getColorFromCarpetBlock(carpet));
        }
        // A block that is not a carpet maps to no colour and is not a vanilla carpet.
        assertNull(CarpetHelper.getColorFromCarpetBlock(Blocks.STONE));
        assertFalse(CarpetHelper.isVanillaCarpet(Blocks.STONE));
    }

    @Test
    void loadingRegistersTheEntriesAndFillsOnlyTheToolsTab() {
        assertInstanceOf(CarpetedBlock.class, BuiltInRegistries.BLOCK.get(ResourceLocation.parse("bettercarpets:carpeted_block")));
        assertInstanceOf(CarpetDuster.class, BuiltInRegistries.ITEM.get(ResourceLocation.parse("bettercarpets:carpet_duster")));
        assertSame(ModBlockEntities.CARPETED_BLOCK_ENTITY.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.get(ResourceLocation.parse("bettercarpets:carpeted_block_entity")));
        // The duster is the only stack added to the tools tab, and the building blocks tab gets
        // nothing.
        assertEquals(List.of(new ItemStack(ModItems.CARPET_DUSTER.get())), GameHost.TABS.get(CreativeModeTabs.TOOLS_AND_UTILITIES));
        assertEquals(List.of(), GameHost.TABS.get(CreativeModeTabs.BUILDING_BLOCKS));
    }

    @Test
    void dusterTooltipIsTranslated() {
        List<Component> tooltip = new ArrayList<>();
        // Null context and flag are passed; the tooltip line must not depend on them.
        ModItems.CARPET_DUSTER.get().appendHoverText(null, null, tooltip, null);
        assertEquals(List.of(Component.translatable("item.bettercarpets.carpet_duster.desc")), tooltip);
        var lang = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/bettercarpets/lang/en_us.json")));
        // The key must exist in the English lang file, or the tooltip would show the raw key.
        assertTrue(lang.getAsJsonObject().has(tooltip.get(0).key()));
    }

    @Test
    void dusterOnACarpetCarpetsTheBlockBelowUnlessItIsRefused() {
        // On a server the duster returns CONSUME: the base becomes a carpeted block holding stone
        // and red, and the carpet above is removed.
        assertEquals(InteractionResult.CONSUME, carpet(level, Blocks.STONE));
        CarpetedBlockEntity carpeted = (CarpetedBlockEntity) level.getBlockEntity(BASE);
        assertSame(Blocks.STONE.defaultBlockState(), carpeted.getBaseState());
        assertEquals(DyeColor.RED, carpeted.getCarpetColor());
        assertTrue(level.getBlockState(TOP).isAir());
        // A new carpet on top of an already carpeted block is refused with PASS, and the existing
        // entity stays in place.
        level.setBlock(TOP, Blocks.RED_CARPET.defaultBlockState(), Block.UPDATE_ALL);
        assertEquals(InteractionResult.PASS, dust(level, TOP));
        assertSame(carpeted, level.getBlockEntity(BASE));

        // Air and TNT as bases are refused with PASS, and both blocks stay as they were.
        for (Block refused : List.of(Blocks.AIR, Blocks.TNT)) {
            // A fresh level for each case, so the blocks of one case can't affect the next.
            ServerLevel other = new ServerLevel();
            assertEquals(InteractionResult.PASS, carpet(other, refused));
            assertTrue(other.getBlockState(BASE).is(refused) && other.getBlockState(TOP).is(Blocks.RED_CARPET));
        }
        // On a client the duster returns SUCCESS but leaves the stone base unchanged.
        ClientLevel client = new ClientLevel();
        assertEquals(InteractionResult.SUCCESS, carpet(client, Blocks.STONE));
        assertTrue(client.getBlockState(BASE).is(Blocks.STONE));
    }

    @Test
    void dusterOnACarpetedBlockLiftsTheCarpetOffWhenThereIsRoom() {
        carpet(level, Blocks.STONE);
        // Dusting the carpeted block itself puts stone back at BASE and the red carpet back on
        // TOP.
        assertEquals(InteractionResult.CONSUME, dust(level, BASE));
        assertTrue(level.getBlockState(BASE).is(Blocks.STONE) && level.getBlockState(TOP).is(Blocks.RED_CARPET));

        carpet(level, Blocks.STONE);
        // With stone on TOP there is no room for the carpet, so the duster returns PASS and the
        // block stays carpeted.
        level.setBlock(TOP, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        assertEquals(InteractionResult.PASS, dust(level, BASE));
        assertTrue(level.getBlockState(BASE).is(ModBlocks.CARPETED_BLOCK.get()));
    }

    @Test
    void carpetedBlockActsAsItsBase() {
        carpet(level, Blocks.STONE);
        // Pistons can't push the carpeted block.
        assertEquals(PushReaction.BLOCK, level.getBlockState(BASE).getPistonPushReaction());
        // Breaking it with drops gives the base's item first and then the carpet, and the list
        // comparison checks that order.
        level.destroyBlock(BASE, true);
        assertEquals(List.of(new ItemStack(Blocks.STONE), new ItemStack(Blocks.RED_CARPET)), drops());

        Player player = new Player();
        // Three bases with different properties; each value on the carpeted block must match the
        // plain base's, which shows it forwards them.
        for (Block block : List.of(Blocks.SAND, Blocks.STONE, Blocks.PACKED_ICE)) {
            ServerLevel world = new ServerLevel();
            carpet(world, block);
            BlockState base = block.defaultBlockState();
            BlockState carpeted = world.getBlockState(BASE);
            assertEquals(base.getDestroyProgress(player, world, BASE), carpeted.getDestroyProgress(player, world, BASE));
            assertEquals(base.canHarvestBlock(world, BASE, player), carpeted.canHarvestBlock(world, BASE, player));
            assertEquals(base.getExplosionResistance(world, BASE, null), carpeted.getExplosionResistance(world, BASE, null));
            assertEquals(base.getFriction(world, BASE, null), carpeted.getFriction(world, BASE, null));
            SoundType sound = carpeted.getSoundType(world, BASE, null);
            // The break sound is the base's, while the step sound is always wool's, whatever the
            // base.
            assertEquals(base.getSoundType(world, BASE, null).getBreakSound(), sound.getBreakSound());
            assertEquals(SoundType.WOOL.getStepSound(), sound.getStepSound());
        }
    }

    @Test
    void gravityBaseFallsWhenItsSupportIsGone() {
        carpet(level, Blocks.SAND);
        // With the stone gone, the scheduled tick makes the sand fall: the carpet drops as an
        // item, and the sand becomes a falling block entity.
        level.removeBlock(BASE.below(), false);
        level.runScheduledTicks();
        assertEquals(List.of(new ItemStack(Blocks.RED_CARPET)), drops());
        // The item entity comes first in the list, so the falling sand is at index 1.
        assertSame(Blocks.SAND.defaultBlockState(), ((FallingBlockEntity) level.entities.get(1)).getBlockState());
        assertEquals(2, level.entities.size());
        assertTrue(level.getBlockState(BASE).isAir());

        ServerLevel stone = new ServerLevel();
        carpet(stone, Blocks.STONE);
        stone.removeBlock(BASE.below(), false);
        // A stone base with its support removed stays carpeted and spawns nothing.
        assertTrue(stone.getBlockState(BASE).is(ModBlocks.CARPETED_BLOCK.get()) && stone.entities.isEmpty());
    }

    @Test
    void blockEntityKeepsBaseAndColourThroughSaveLoadAndSync() {
        carpet(level, Blocks.STONE);
        CarpetedBlockEntity saved = (CarpetedBlockEntity) level.getBlockEntity(BASE);
        // A new entity filled from the saved tag, with null registries, gets the same base and
        // colour back.
        CarpetedBlockEntity loaded = new CarpetedBlockEntity(BASE, saved.getBlockState());
        loaded.loadWithComponents(saved.saveWithoutMetadata(null), null);
        assertSame(Blocks.STONE.defaultBlockState(), loaded.getBaseState());
        assertEquals(DyeColor.RED, loaded.getCarpetColor());

        ClientLevel client = new ClientLevel();
        // Setting the carpeted block on a client level makes a blank entity, which the update
        // packet's tag then fills, as a client receiving a block update would.
        client.setBlock(BASE, saved.getBlockState(), Block.UPDATE_ALL);
        CarpetedBlockEntity synced = (CarpetedBlockEntity) client.getBlockEntity(BASE);
        synced.loadWithComponents(saved.getUpdatePacket().getTag(), null);
        assertSame(Blocks.STONE.defaultBlockState(), synced.getModelData().get(CarpetedModelData.BASE_STATE));
        assertEquals(DyeColor.RED, synced.getModelData().get(CarpetedModelData.CARPET_COLOR));
    }
}
