// Stand-in for Minecraft 1.21.1: a player's 36 main slots (0 to 8 the hotbar) and off hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player player;
	public final ItemStack[] items = new ItemStack[36];
	public ItemStack offhand = ItemStack.EMPTY;
	public int selected;

	public Inventory(Player player) {
		this.player = player;
		java.util.Arrays.fill(items, ItemStack.EMPTY);
	}

	public ItemStack getSelected() {
		return items[selected];
	}

	@Override
	public int getContainerSize() {
		return items.length;
	}

	@Override
	public ItemStack getItem(int slot) {
		return items[slot];
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	/** Merges into matching stacks, then fills empty slots; what does not fit stays in the given stack. */
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
				if (pass == 0 && !items[i].isEmpty() && ItemStack.isSameItemSameComponents(items[i], stack)) {
					int moved = Math.min(stack.getCount(), items[i].getMaxStackSize() - items[i].getCount());
					items[i].grow(moved);
					stack.shrink(moved);
				} else if (pass == 1 && items[i].isEmpty()) {
					items[i] = stack.copyWithCount(Math.min(stack.getCount(), stack.getMaxStackSize()));
					stack.shrink(items[i].getCount());
				}
			}
		}
		return stack.isEmpty();
	}
}
