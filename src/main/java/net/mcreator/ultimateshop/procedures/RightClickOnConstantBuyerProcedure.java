/*
 * Stores the given x, y and z unchanged in LastBlockClickedX, LastBlockClickedY and
 * LastBlockClickedZ of the entity's PLAYER_VARIABLES attachment, with no rounding to block
 * coordinates. It calls syncPlayerVariables after each assignment, so there are three syncs per
 * call. A null entity returns before anything is written.
 */
package net.mcreator.ultimateshop.procedures;

import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import net.minecraft.world.entity.Entity;

public class RightClickOnConstantBuyerProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		(entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedX = x;
		(entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		(entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedY = y;
		(entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		(entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedZ = z;
		(entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
	}
}
