// Stand-in for NeoForge 21.1: item slots that can be set directly.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
	void setStackInSlot(int slot, ItemStack stack);

	/**
	 * NeoForge leaves this abstract, so each handler implements it.
	 */
	@Override
	default ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack stack = getStackInSlot(slot);
		ItemStack taken = stack.copyWithCount(Math.min(amount, stack.getCount()));
		if (!simulate)
			setStackInSlot(slot, stack.copyWithCount(stack.getCount() - taken.getCount()));
		return taken;
	}
}
