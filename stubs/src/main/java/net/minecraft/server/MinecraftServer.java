// Stand-in for Minecraft 1.21.1: the server, with its one level (the overworld).
package net.minecraft.server;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return dimension.equals(Level.OVERWORLD) ? overworld : null;
	}

	public ServerLevel overworld() {
		return overworld;
	}
}
