package net.mcreator.ultimateshop.item;

import net.minecraft.world.item.Item;

/**
 * A plain item with default properties and no behaviour of its own.
 */
public class NotRunningItem extends Item {
	public NotRunningItem() {
		super(new Item.Properties());
	}
}
