/*
 * Registers /USEditBuyable for permission level 4 and passes FileName, NewCost and NewTier to
 * EditCostProcedure, which rewrites the cost and tier of an existing buyable entry.
 */
package net.mcreator.ultimateshop.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.ultimateshop.procedures.EditCostProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class USEditCostCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// This command has no Item or Position argument, so it cannot change an entry's item or
		// slot. NewCost and NewTier refuse negatives while parsing, and FileName must match the
		// name used when the entry was added.
		event.getDispatcher().register(Commands.literal("USEditBuyable").requires(s -> s.hasPermission(4)).then(
				Commands.argument("FileName", StringArgumentType.string()).then(
						Commands.argument("NewCost", DoubleArgumentType.doubleArg(0)).then(Commands.argument("NewTier", DoubleArgumentType.doubleArg(0)).executes(
								arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									double x = arguments.getSource().getPosition().x();
									double y = arguments.getSource().getPosition().y();
									double z = arguments.getSource().getPosition().z();
									// When the source has no entity, a fake player is substituted
									// on a server level so that EditCostProcedure does not stop at
									// its null check.
									Entity entity = arguments.getSource().getEntity();
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									Direction direction = Direction.DOWN;
									if (entity != null)
										direction = entity.getDirection();
									EditCostProcedure.execute(world, arguments, entity);
									// Returns 0 whether or not the file existed.
									return 0;
								})))));
	}
}
