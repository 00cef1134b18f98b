/*
 * Registers an operator-only command that parses one target player and a non-negative tier number,
 * then passes the entire command context to CreateTierIncreaserProcedure. The procedure receives
 * no world, position or entity from here, only the context holding the parsed arguments.
 */
package net.mcreator.ultimateshop.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.mcreator.ultimateshop.procedures.CreateTierIncreaserProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class USCreateTierIncreaserCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register((LiteralArgumentBuilder) Commands.literal("USCreateTierIncreaser")
				.requires(s -> s.hasPermission(4))

				.then(Commands.argument("GiveToWho", EntityArgument.player())

						.then(Commands.argument("TierToSetTo", DoubleArgumentType.doubleArg(0)).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							double x = arguments.getSource().getPosition().x();
							double y = arguments.getSource().getPosition().y();
							double z = arguments.getSource().getPosition().z();
							Entity entity = arguments.getSource().getEntity();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = Direction.DOWN;
							if (entity != null)
								direction = entity.getDirection();

							CreateTierIncreaserProcedure.execute(arguments);
							return 0;
						}))));
	}
}
