/*
 * Builds the container menu for the constant buyer block: three slots bound to the block's item
 * handler, then the player's 27 main-inventory slots and 9 hotbar slots. The block position comes
 * from the open packet's extra data, and the item handler is looked up at that position. If no
 * handler is found, the three slots use a separate three-slot handler. While a player has this
 * menu open, a post-tick handler runs ConstantBuyerGUIWhileThisGUIIsOpenTickProcedure with the
 * menu's level and player.
 */
package net.mcreator.ultimateshop.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.ultimateshop.init.UltimateShopModMenus;
import net.mcreator.ultimateshop.procedures.ConstantBuyerGUIWhileThisGUIIsOpenTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slots 0 to 2 are the constant buyer block entity's: 0 shows the selected buyable and 2 the
 * status, so neither takes nor gives items.
 */
@EventBusSubscriber
public class ConstantBuyerGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ConstantBuyerGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(UltimateShopModMenus.CONSTANT_BUYER_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// Used when the packet carries no position or no handler exists there; this storage is not
		// tied to the block.
		IItemHandler internal = new ItemStackHandler(3);
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			IItemHandler cap = this.world.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (cap != null)
				internal = cap;
		}
		for (int si = 0; si < 3; ++si) {
			// Only slot 1 gets display = false; for slots 0 and 2 both mayPlace and mayPickup
			// return false.
			final boolean display = si != 1;
			// x = 43 + si * 36, so the three slots sit at x 43, 79 and 115, all at y 35.
			this.customSlots.put(si, this.addSlot(new SlotItemHandler(internal, si, 43 + si * 36, 35) {
				@Override
				public boolean mayPlace(ItemStack stack) {
					return !display;
				}

				@Override
				public boolean mayPickup(Player entity) {
					return !display;
				}
			}));
		}
		// Inventory index sj + (si + 1) * 9 covers 9 to 35 and skips the hotbar, which the next
		// loop adds. With the three block slots first, these become menu indices 3 to 29 and the
		// hotbar 30 to 38.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// Shift-click moves nothing and returns an empty stack.
		return ItemStack.EMPTY;
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The tick event fires for each player on both logical sides, so the procedure runs for
		// the client's menu as well as the server's.
		if (event.getEntity().containerMenu instanceof ConstantBuyerGUIMenu menu)
			ConstantBuyerGUIWhileThisGUIIsOpenTickProcedure.execute(menu.world, menu.entity);
	}
}
