/*
 * Registers the mod's items in the ultimate_shop namespace, including item forms of both blocks,
 * and attaches an item-handler capability to the opener and seller items. The block helper reuses
 * each block's registry path as the item id, so the block items are named constant_buyer and
 * constant_seller.
 */
package net.mcreator.ultimateshop.init;

import net.mcreator.ultimateshop.item.FailedItem;
import net.mcreator.ultimateshop.item.NotRunningItem;
import net.mcreator.ultimateshop.item.RunningItem;
import net.mcreator.ultimateshop.item.SuccessItem;
import net.mcreator.ultimateshop.item.TierIncreaserItem;
import net.mcreator.ultimateshop.item.USOpenerItem;
import net.mcreator.ultimateshop.item.USSellerItem;
import net.mcreator.ultimateshop.item.inventory.USOpenerInventoryCapability;
import net.mcreator.ultimateshop.item.inventory.USSellerInventoryCapability;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class UltimateShopModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("ultimate_shop");
	public static final DeferredItem<Item> US_OPENER = REGISTRY.register("us_opener", USOpenerItem::new);
	public static final DeferredItem<Item> US_SELLER = REGISTRY.register("us_seller", USSellerItem::new);
	public static final DeferredItem<Item> TIER_INCREASER = REGISTRY.register("tier_increaser", TierIncreaserItem::new);
	/**
	 * REGISTRY is declared above these calls, so it is already initialized when static
	 * initialization reaches block().
	 */
	public static final DeferredItem<Item> CONSTANT_BUYER = block(UltimateShopModBlocks.CONSTANT_BUYER);
	public static final DeferredItem<Item> SUCCESS = REGISTRY.register("success", SuccessItem::new);
	public static final DeferredItem<Item> FAILED = REGISTRY.register("failed", FailedItem::new);
	public static final DeferredItem<Item> RUNNING = REGISTRY.register("running", RunningItem::new);
	public static final DeferredItem<Item> NOT_RUNNING = REGISTRY.register("not_running", NotRunningItem::new);
	public static final DeferredItem<Item> CONSTANT_SELLER = block(UltimateShopModBlocks.CONSTANT_SELLER);

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Each capability lookup runs this lambda and builds a new handler around the queried
		// stack; the context argument is not used.
		event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> new USOpenerInventoryCapability(stack), US_OPENER.get());
		event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> new USSellerInventoryCapability(stack), US_SELLER.get());
	}

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		// The block is fetched inside the supplier rather than when the field is initialized,
		// because the holder resolves only during registration, and blocks are registered ahead of
		// items.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
