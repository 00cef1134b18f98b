/*
 * Backs the editor screen with its own three-slot handler, followed by the player's inventory and
 * hotbar slots in that order. The block position from the open packet is kept in x, y and z, but
 * no handler is looked up there, so the three slots belong to this menu alone. On close, the stack
 * in slot 0 goes back to the player. EditorGUIButtonMessage passes the static guistate map to
 * OnAddButtonClickProcedure.
 */
package net.mcreator.ultimateshop.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.ultimateshop.init.UltimateShopModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemHandlerHelper;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slot 0 takes the item to add; slots 1 and 2 show the buying and the selling result. The
 * screen's edit boxes and checkboxes are kept in guistate under "text:" and "checkbox:" keys.
 */
public class EditorGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map is shared by every editor menu on the same side of the game, and values
	 * left by one screen are seen by the next.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public int x, y, z;
	/**
	 * Owned by this menu instance, so its contents are lost with the menu unless they are moved
	 * out; removed does this for slot 0.
	 */
	private final IItemHandler internal = new ItemStackHandler(3);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public EditorGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(UltimateShopModMenus.EDITOR_GUI.get(), id);
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 16, 25)));
		// Result slots 1 and 2 sit at x 52 and 88, y 61. mayPickup is not overridden, so their
		// contents can still be taken out.
		for (int si = 1; si < 3; ++si)
			this.customSlots.put(si, this.addSlot(new SlotItemHandler(internal, si, 16 + si * 36, 61) {
				@Override
				public boolean mayPlace(ItemStack stack) {
					return false;
				}
			}));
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
		return ItemStack.EMPTY;
	}

	/**
	 * The item in slot 0 goes back to the player; the result slots are only indicators.
	 */
	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// Extracts the whole slot 0 stack for real (simulate false) and gives it to the player;
		// giveItemToPlayer drops any part that does not fit.
		ItemHandlerHelper.giveItemToPlayer(playerIn, internal.extractItem(0, internal.getStackInSlot(0).getCount(), false));
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
