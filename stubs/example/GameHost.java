// Stand-in for the mod loader and the game: loads the mod on a real event bus, then plays a short scene.
package example;

import com.quarovio.bettercarpets.BetterCarpetsMod;
import com.quarovio.bettercarpets.blockentity.CarpetedBlockEntity;
import com.quarovio.bettercarpets.client.ClientEvents;
import com.quarovio.bettercarpets.registry.*;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.model.data.ModelData;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class GameHost {
    public static final Map<ResourceLocation, List<ItemStack>> TABS = new LinkedHashMap<>();
    private static IEventBus modBus;

    public static synchronized IEventBus load() {
        if (modBus != null) return modBus;
        IEventBus bus = BusBuilder.builder().build();
        new BetterCarpetsMod(bus);
        bus.register(BetterCarpetsMod.ModEvents.class);
        bus.register(ClientEvents.class);
        // One RegisterEvent is posted here; NeoForge posts one for each registry.
        bus.post(new RegisterEvent());
        bus.post(new ModelEvent.RegisterGeometryLoaders(Minecraft.getInstance().getBlockRenderer().loaders));
        bus.post(new RegisterClientExtensionsEvent());
        bus.post(new RegisterColorHandlersEvent.Block(Minecraft.getInstance().getBlockColors()));
        // Only two tabs are built here; the game builds the contents of every creative tab.
        for (ResourceLocation tab : List.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.TOOLS_AND_UTILITIES)) {
            TABS.put(tab, new ArrayList<>());
            bus.post(new BuildCreativeModeTabContentsEvent(tab, TABS.get(tab)));
        }
        return modBus = bus;
    }

    public static void main(String[] args) {
        load();
        System.out.println("Registered: " + BuiltInRegistries.BLOCK.getKey(ModBlocks.CARPETED_BLOCK.get()) + ", "
                + BuiltInRegistries.ITEM.getKey(ModItems.CARPET_DUSTER.get()) + ", "
                + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(ModBlockEntities.CARPETED_BLOCK_ENTITY.get()));
        System.out.println("Tools & Utilities tab: " + TABS.get(CreativeModeTabs.TOOLS_AND_UTILITIES));
        ServerLevel level = new ServerLevel();
        BlockPos stone = new BlockPos(0, 0, 0);
        step(level, "Duster on a red carpet over stone", place(level, stone, Blocks.STONE), stone);
        BlockPos air = new BlockPos(2, 0, 0);
        step(level, "Duster on a red carpet over air", place(level, air, Blocks.AIR), air);
        level.destroyBlock(stone, true);
        step(level, "Break the carpeted stone", "", stone);
        BlockPos sand = new BlockPos(4, 1, 0);
        level.setBlock(sand.below(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        place(level, sand, Blocks.SAND);
        level.removeBlock(sand.below(), false);
        level.runScheduledTicks();
        step(level, "Carpeted sand loses the stone below it", "", sand);
        place(level, stone, Blocks.STONE);
        step(level, "Duster on a carpeted stone", ModItems.CARPET_DUSTER.get().useOn(new UseOnContext(level, stone)), stone);
        ClientLevel client = new ClientLevel();
        BlockState carpeted = ModBlocks.CARPETED_BLOCK.get().defaultBlockState();
        client.setBlock(stone, carpeted, Block.UPDATE_ALL);
        ((CarpetedBlockEntity) client.getBlockEntity(stone)).setData(Blocks.STONE.defaultBlockState(), DyeColor.RED);
        BakedModel model = Minecraft.getInstance().getBlockRenderer().getBlockModel(carpeted);
        ModelData data = model.getModelData(client, stone, carpeted, ModelData.EMPTY);
        System.out.println("Client model of the carpeted block: " + model.getClass().getSimpleName() + ", "
                + model.getQuads(carpeted, null, client.random, data, null).size() + " quads for side null");
    }

    private static Object place(ServerLevel level, BlockPos pos, Block block) {
        level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(pos.above(), Blocks.RED_CARPET.defaultBlockState(), Block.UPDATE_ALL);
        return ModItems.CARPET_DUSTER.get().useOn(new UseOnContext(level, pos.above()));
    }

    private static void step(ServerLevel level, String title, Object result, BlockPos pos) {
        System.out.println(title + ": " + result);
        for (BlockPos at : List.of(pos, pos.above())) {
            String data = level.getBlockEntity(at) instanceof CarpetedBlockEntity carpeted
                    ? " holding " + carpeted.getBaseState() + " and " + carpeted.getCarpetColor() : "";
            System.out.println("  y " + at.getY() + ": " + level.getBlockState(at) + data);
        }
        level.entities.forEach(entity -> System.out.println(entity instanceof ItemEntity item ? "  dropped " + item.getItem()
                : "  falling " + ((FallingBlockEntity) entity).getBlockState()));
        level.entities.clear();
    }
}
