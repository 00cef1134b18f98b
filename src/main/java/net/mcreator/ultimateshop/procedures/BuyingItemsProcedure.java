package net.mcreator.ultimateshop.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class BuyingItemsProcedure {
	/**
	 * The slot argument is the menu slot of the clicked display stack. If PlayerShopTier is at
	 * least the stack's Tier and Money at least its Cost, this takes Cost from Money and gives the
	 * player one plain stack of the item. Otherwise nothing changes.
	 */
	public static void execute(Entity entity, double slot) {
		if (entity == null)
			return;
		ItemStack TheItem = ItemStack.EMPTY;
		double Cost = 0;
		TheItem = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) slot)).getItem() : ItemStack.EMPTY).copy();
		// The price and tier come from the display stack's custom data, where
		// ShopGuiThisGUIIsOpenedProcedure wrote them.
		Cost = (TheItem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("Cost");
		if ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).PlayerShopTier >= (TheItem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("Tier")
				&& (entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).Money >= Cost) {
			{
				UltimateShopModVariables.PlayerVariables _vars = entity.getData(UltimateShopModVariables.PLAYER_VARIABLES);
				_vars.Money = (entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).Money - Cost;
				_vars.syncPlayerVariables(entity);
			}
			// The bought stack is a new one of the same item, without the display Cost and Tier.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(TheItem.getItem()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
