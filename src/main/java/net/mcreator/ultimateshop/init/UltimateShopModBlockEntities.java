/*
 * Declares the deferred register for block entity types, with the constant_buyer type bound to the
 * CONSTANT_BUYER block. On the mod bus it exposes each constant buyer's item handler as the block
 * item-handler capability. Nothing is registered until REGISTRY is attached to the mod event bus.
 */
package net.mcreator.ultimateshop.init;

import net.mcreator.ultimateshop.block.entity.ConstantBuyerBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class UltimateShopModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "ultimate_shop");
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ConstantBuyerBlockEntity>> CONSTANT_BUYER = REGISTRY.register("constant_buyer",
			() -> BlockEntityType.Builder.of(ConstantBuyerBlockEntity::new, UltimateShopModBlocks.CONSTANT_BUYER.get()).build(null));

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The side argument is ignored, so access from any face, or with no face, reaches the same
		// three-slot handler.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, CONSTANT_BUYER.get(), (blockEntity, side) -> blockEntity.getItemHandler());
	}
}
