/*
 * Sells one unit of the item shown in a menu slot. That slot's stack serves as a template whose
 * custom data supplies Value and Tier. The entity's first 36 item-handler slots are scanned for
 * the first stack with the same registry id. If PlayerShopTier is at least Tier, that stack drops
 * by one, Money grows by Value, and LastItemSold and LastMoneyGained are recorded, each followed
 * by a sync. Returns false only for a null entity.
 */
package net.mcreator.ultimateshop.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class SellingItemsProcedure {
	public static boolean execute(Entity entity, double slot) {
		if (entity == null)
			return false;
		double increase = 0;
		ItemStack TheItem = ItemStack.EMPTY;
		ItemStack ItemInInv = ItemStack.EMPTY;
		TheItem = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) slot)).getItem() : ItemStack.EMPTY).copy();
		increase = 0;
		// find the first inventory slot holding the same item and sell one of it
		for (int index0 = 0; index0 < 36; index0++) {
			// Reads a copy of one handler slot; if the handler is not IItemHandlerModifiable,
			// every slot reads as EMPTY.
			ItemInInv = new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler) {
						return _modHandler.getStackInSlot(sltid).copy();
					}
					return ItemStack.EMPTY;
				}
			}.getItemStack((int) (increase), entity).copy();
			if (BuiltInRegistries.ITEM.getKey(ItemInInv.getItem()).toString().equals(BuiltInRegistries.ITEM.getKey(TheItem.getItem()).toString())) {
				// A missing Tier tag reads as 0.0. For example, Tier 2 with PlayerShopTier 1 sells
				// nothing.
				if ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).PlayerShopTier >= (TheItem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("Tier")) {
					if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler) {
						ItemStack _setstack = ItemInInv.copy();
						// A stack of 1 becomes count 0, which empties the slot.
						_setstack.setCount(ItemInInv.getCount() - 1);
						_modHandler.setStackInSlot((int) (increase), _setstack);
					}
					{
						UltimateShopModVariables.PlayerVariables _vars = entity.getData(UltimateShopModVariables.PLAYER_VARIABLES);
						_vars.Money = (entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).Money + (TheItem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("Value");
						_vars.syncPlayerVariables(entity);
					}
					{
						UltimateShopModVariables.PlayerVariables _vars = entity.getData(UltimateShopModVariables.PLAYER_VARIABLES);
						// ItemInInv holds the stack as it was before the decrement, so
						// LastItemSold keeps the original count, e.g. 5 when 4 remain.
						_vars.LastItemSold = ItemInInv.copy();
						_vars.syncPlayerVariables(entity);
					}
					{
						UltimateShopModVariables.PlayerVariables _vars = entity.getData(UltimateShopModVariables.PLAYER_VARIABLES);
						_vars.LastMoneyGained = (TheItem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("Value");
						_vars.syncPlayerVariables(entity);
					}
				}
				// The loop stops at the first matching stack whether or not the tier check passed,
				// so later stacks of the same item are never tried.
				break;
			}
			increase = increase + 1;
		}
		return true;
	}
}
