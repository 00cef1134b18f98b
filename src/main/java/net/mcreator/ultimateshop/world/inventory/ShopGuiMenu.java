/*
 * Shows the shop as 96 display slots in a 12 by 8 grid. The slots are backed by the item handler
 * of the stack in the opening hand, or by a blank handler if that stack has none. When the
 * container opens, ShopGuiThisGUIIsOpenedProcedure runs. Later, BuyingItemsProcedure reads the
 * clicked display stack and its Cost and Tier custom data through get(). Clicks skip normal slot
 * handling: a plain click on a display slot, handled on the server, buys one item. Closing the
 * menu runs ShopGuiThisGUIIsClosedProcedure.
 */
package net.mcreator.ultimateshop.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.ultimateshop.init.UltimateShopModMenus;
import net.mcreator.ultimateshop.procedures.BuyingItemsProcedure;
import net.mcreator.ultimateshop.procedures.ShopGuiThisGUIIsClosedProcedure;
import net.mcreator.ultimateshop.procedures.ShopGuiThisGUIIsOpenedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

@EventBusSubscriber
public class ShopGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final Level world;
	public final Player entity;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ShopGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(UltimateShopModMenus.SHOP_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		IItemHandler internal = new ItemStackHandler(96);
		if (extraData != null) {
			// The position comes first in the buffer, so it has to be read to reach the hand byte.
			extraData.readBlockPos();
			// bound to the item in the hand that opened it
			IItemHandler cap = (extraData.readByte() == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem()).getCapability(Capabilities.ItemHandler.ITEM);
			if (cap != null)
				internal = cap;
		}
		for (int si = 0; si < 96; ++si)
			this.customSlots.put(si, this.addSlot(new SlotItemHandler(internal, si, 7 + (si % 12) * 18, 17 + (si / 12) * 18) {
				@Override
				public boolean mayPlace(ItemStack stack) {
					return false;
				}
			}));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	/**
	 * A plain left or right click on a display slot buys its item once and takes nothing out of the menu.
	 */
	@Override
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		// No stack ever moves because super.clicked is not called. Ids outside 0 to 95 and other
		// click types are ignored, and the int id widens to the procedure's double parameter.
		if (slotId >= 0 && slotId < 96 && clickType == ClickType.PICKUP && !player.level().isClientSide())
			BuyingItemsProcedure.execute(player, slotId);
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// Runs after the base class has finished closing, with the stored level and player.
		ShopGuiThisGUIIsClosedProcedure.execute(world, entity);
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@SubscribeEvent
	public static void onContainerOpened(PlayerContainerEvent.Open event) {
		// Runs once per opening, after the menu has been constructed, with that menu's level and
		// player.
		if (event.getContainer() instanceof ShopGuiMenu menu)
			ShopGuiThisGUIIsOpenedProcedure.execute(menu.world, menu.entity);
	}
}
