/*
 * Reads the boolean "enabled" from the persistent data of the block entity at the player's
 * LastBlockClicked coordinates. If it is false, the server side sets it to true and sends a block
 * update. A null entity, an already enabled block or the client side changes nothing.
 */
package net.mcreator.ultimateshop.procedures;

import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Start button: sets the block entity's "enabled" flag, so the tick procedure switches the status
 * to RUNNING.
 */
public class OnStartButtonClickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing block entity reads as false here, so that position still enters the branch.
		if (new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().getBoolean(tag);
				return false;
			}
		}.getValue(world, BlockPos.containing(((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedX), ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedY), ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedZ)), "enabled") == false) {
			if (!world.isClientSide()) {
				// The position is rebuilt from the same player variables, and BlockPos.containing
				// floors each coordinate, so 4.7 gives block 4 and -0.5 gives block -1.
				BlockPos _bp = BlockPos.containing(((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedX), ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedY), ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedZ));
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				// With no block entity present there is nothing to set, but the block update is
				// still sent.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putBoolean("enabled", true);
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
		}
	}
}
