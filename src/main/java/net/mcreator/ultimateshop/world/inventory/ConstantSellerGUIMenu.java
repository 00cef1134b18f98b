/*
 * Opens a menu with no slots for the constant seller screen and ignores the extra data, so the
 * screen has nothing to move and shift-click always returns an empty stack.
 */
package net.mcreator.ultimateshop.world.inventory;

import net.mcreator.ultimateshop.init.UltimateShopModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class ConstantSellerGUIMenu extends AbstractContainerMenu {
	public ConstantSellerGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(UltimateShopModMenus.CONSTANT_SELLER_GUI.get(), id);
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}
}
