// Stand-in for Minecraft 1.21.1: a player named in a command, by name or as @s / @p.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public record EntitySelector(String name) {
	private static final SimpleCommandExceptionType NO_PLAYERS_FOUND = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));

	public Entity findSingleEntity(CommandSourceStack source) throws CommandSyntaxException {
		// Here @p is the source player itself, not the nearest player, and @s accepts only a
		// player source.
		if ((name.equals("@s") || name.equals("@p")) && source.getEntity() instanceof Player player)
			return player;
		for (Player player : source.getLevel().players())
			if (player.getScoreboardName().equals(name))
				return player;
		throw NO_PLAYERS_FOUND.create();
	}
}
