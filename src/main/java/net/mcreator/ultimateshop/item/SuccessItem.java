package net.mcreator.ultimateshop.item;

import net.minecraft.world.item.Item;

/**
 * A plain item with default properties and no behaviour of its own.
 */
public class SuccessItem extends Item {
	public SuccessItem() {
		super(new Item.Properties());
	}
}
