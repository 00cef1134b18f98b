package net.mcreator.ultimateshop.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.ultimateshop.procedures.AddToShopProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class USAddToShopCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The registered name is USAddBuyable, not the class name. Only level 4 may run it, every
		// argument is required, and Cost, Tier and Position refuse negatives while parsing, Position also
		// anything past 95 (GUISize - 1). FileName becomes both the file name and the JSON key.
		event.getDispatcher().register(Commands.literal("USAddBuyable").requires(s -> s.hasPermission(4)).then(
				Commands.argument("Item", ItemArgument.item(event.getBuildContext())).then(
						Commands.argument("FileName", StringArgumentType.string()).then(
								Commands.argument("Cost", DoubleArgumentType.doubleArg(0)).then(Commands.argument("Tier", DoubleArgumentType.doubleArg(0)).then(Commands.argument("Position", DoubleArgumentType.doubleArg(0, 95)).executes(
										arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().getPosition().x();
											double y = arguments.getSource().getPosition().y();
											double z = arguments.getSource().getPosition().z();
											Entity entity = arguments.getSource().getEntity();
											// Console and command-block sources have no entity, so
											// a fake player stands in and the procedure's
											// null-entity return does not skip the work.
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.getDirection();
											AddToShopProcedure.execute(world, arguments, entity);
											// Reports 0 whatever the procedure did.
											return 0;
										})))))));
	}
}
