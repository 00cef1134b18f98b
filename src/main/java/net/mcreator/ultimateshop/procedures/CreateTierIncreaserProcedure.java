/*
 * Command handler that builds one tier increaser item tagged with the TierToSetTo argument. It
 * gives that item to the player named by the GiveToWho argument.
 */
package net.mcreator.ultimateshop.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.ultimateshop.init.UltimateShopModItems;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class CreateTierIncreaserProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		ItemStack TierIncreaser = ItemStack.EMPTY;
		TierIncreaser = new ItemStack(UltimateShopModItems.TIER_INCREASER.get()).copy();
		{
			double _setval = DoubleArgumentType.getDouble(arguments, "TierToSetTo");
			final String _tagName = "TierToSetTo";
			final double _tagValue = _setval;
			// The tier is stored as a double in the item's custom data under the key TierToSetTo,
			// the same name as the command argument.
			CustomData.update(DataComponents.CUSTOM_DATA, TierIncreaser, tag -> tag.putDouble(_tagName, _tagValue));
		}
		// If GiveToWho cannot be resolved, the exception is printed and null is returned. If it
		// names a non-player entity, the check fails as well. In both cases nothing is given.
		if (new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.getEntity(arguments, "GiveToWho");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.getEntity() instanceof Player _player) {
			ItemStack _setstack = TierIncreaser.copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
