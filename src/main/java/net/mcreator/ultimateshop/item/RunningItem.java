package net.mcreator.ultimateshop.item;

import net.minecraft.world.item.Item;

/**
 * A plain item with default properties and no behaviour of its own.
 */
public class RunningItem extends Item {
	public RunningItem() {
		super(new Item.Properties());
	}
}
