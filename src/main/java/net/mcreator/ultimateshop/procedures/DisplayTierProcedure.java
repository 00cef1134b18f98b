/*
 * Builds the label "Tier: <PlayerShopTier>" from the player's variables; a null entity yields an
 * empty string.
 */
package net.mcreator.ultimateshop.procedures;

import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayTierProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Tier: " + (entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).PlayerShopTier;
	}
}
