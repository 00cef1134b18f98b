/*
 * Sets each of the first GUISize slots of the player's open container menu to ItemStack.EMPTY and
 * broadcasts after every slot. Non-player entities, and menus that do not supply a slot map, are
 * skipped.
 */
package net.mcreator.ultimateshop.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SellMenuThisGUIIsClosedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Increase = 0;
		{
			// GUISize is read again on every pass; for example, GUISize 27 clears slots 0 to 26.
			for (Increase = 0; Increase < UltimateShopModVariables.MapVariables.get(world).GUISize; Increase = Increase + 1) {
				if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get((int) Increase)).set(ItemStack.EMPTY);
					_player.containerMenu.broadcastChanges();
				}
			}
		}
	}
}
