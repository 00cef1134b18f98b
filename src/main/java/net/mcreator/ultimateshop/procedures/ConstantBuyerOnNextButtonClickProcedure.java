/*
 * Advances the selected_position property of the player's last clicked block by one, wrapping 95
 * back to 0. Before that it empties slot 0 of the open menu so the previous entry is no longer
 * shown.
 */
package net.mcreator.ultimateshop.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class ConstantBuyerOnNextButtonClickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double X = 0;
		double Y = 0;
		double Z = 0;
		X = (entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedX;
		Y = (entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedY;
		Z = (entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedZ;
		// Slot 0 is cleared and synced before the position changes. The buyer menu's refresh fills
		// it again only if some Buyables entry has the new position.
		if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
			((Slot) _slots.get(0)).set(ItemStack.EMPTY);
			_player.containerMenu.broadcastChanges();
		}
		// Wrap case: 95 becomes 0. A block without the property reads -1 here and falls to the
		// else branch.
		if ((world.getBlockState(BlockPos.containing(X, Y, Z)).getBlock().getStateDefinition().getProperty("selected_position") instanceof IntegerProperty _getip2 ? world.getBlockState(BlockPos.containing(X, Y, Z)).getValue(_getip2) : -1) == 95) {
			{
				int _value = 0;
				BlockPos _pos = BlockPos.containing(X, Y, Z);
				BlockState _bs = world.getBlockState(_pos);
				if (_bs.getBlock().getStateDefinition().getProperty("selected_position") instanceof IntegerProperty _integerProp && _integerProp.getPossibleValues().contains(_value))
					world.setBlock(_pos, _bs.setValue(_integerProp, _value), 3);
			}
		} else {
			{
				// Example: 41 becomes 42. The write happens only when the property accepts the
				// value. A block without the property (-1 + 1 = 0), or a property whose range ends
				// below the new value, stays unchanged.
				int _value = (world.getBlockState(BlockPos.containing(X, Y, Z)).getBlock().getStateDefinition().getProperty("selected_position") instanceof IntegerProperty _getip4
						? world.getBlockState(BlockPos.containing(X, Y, Z)).getValue(_getip4)
						: -1) + 1;
				BlockPos _pos = BlockPos.containing(X, Y, Z);
				BlockState _bs = world.getBlockState(_pos);
				// Flag 3 notifies neighbours and sends the new state to clients.
				if (_bs.getBlock().getStateDefinition().getProperty("selected_position") instanceof IntegerProperty _integerProp && _integerProp.getPossibleValues().contains(_value))
					world.setBlock(_pos, _bs.setValue(_integerProp, _value), 3);
			}
		}
	}
}
