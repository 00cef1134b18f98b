package net.mcreator.ultimateshop.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ComponentItemHandler;

/**
 * The 96 display slots of the sell menu GUI, kept in the stack's container component.
 */
public class USSellerInventoryCapability extends ComponentItemHandler {
	public USSellerInventoryCapability(ItemStack parent) {
		super(parent, DataComponents.CONTAINER, 96);
	}
}
