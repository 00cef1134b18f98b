/*
 * Registers the two blocks under the ultimate_shop namespace. Their holders resolve to block
 * instances only after the register has been processed, so calling get before registration fails.
 */
package net.mcreator.ultimateshop.init;

import net.mcreator.ultimateshop.block.ConstanSellerBlock;
import net.mcreator.ultimateshop.block.ConstantBuyerBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class UltimateShopModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("ultimate_shop");
	public static final DeferredBlock<Block> CONSTANT_BUYER = REGISTRY.register("constant_buyer", ConstantBuyerBlock::new);
	public static final DeferredBlock<Block> CONSTANT_SELLER = REGISTRY.register("constant_seller", ConstanSellerBlock::new);
}
