/*
 * An item that, when used, overwrites the user's shop tier with a number read from its own custom
 * data and then syncs the player variables. The stack is kept, not used up.
 */
package net.mcreator.ultimateshop.item;

import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public class TierIncreaserItem extends Item {
	public TierIncreaserItem() {
		super(new Item.Properties());
	}

	/**
	 * Sets the player's shop tier to the "TierToSetTo" that /USCreateTierIncreaser stored on the
	 * stack.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		UltimateShopModVariables.PlayerVariables _vars = entity.getData(UltimateShopModVariables.PLAYER_VARIABLES);
		// Without custom data or the key, getDouble gives 0, so an unmarked stack sets the tier to
		// 0. This runs on both client and server.
		_vars.PlayerShopTier = ar.getObject().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("TierToSetTo");
		// Sends the changed variables on, so the other side sees the new tier.
		_vars.syncPlayerVariables(entity);
		return ar;
	}
}
