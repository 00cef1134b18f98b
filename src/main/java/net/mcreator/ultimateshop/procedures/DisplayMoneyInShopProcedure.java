/*
 * Builds the label "Money: <Money>$" from the player's Money variable; a null entity yields an
 * empty string.
 */
package net.mcreator.ultimateshop.procedures;

import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayMoneyInShopProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Money: " + (entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).Money + "$";
	}
}
