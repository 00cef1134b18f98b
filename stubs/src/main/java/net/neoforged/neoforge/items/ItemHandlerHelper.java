// Stand-in for NeoForge 21.1: gives items to a player.
package net.neoforged.neoforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/** Puts the stack into the inventory; the real game drops what does not fit, this host has no item entities and loses it. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (!stack.isEmpty() && !player.level().isClientSide())
			player.getInventory().add(stack.copy());
	}
}
