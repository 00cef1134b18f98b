// Stand-in for NeoForge 21.1: the game directory and its config folder.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR(""), CONFIGDIR("config");

	private static Path gameDir = Path.of("").toAbsolutePath();
	private final String relative;

	FMLPaths(String relative) {
		this.relative = relative;
	}

	public static void loadAbsolutePaths(Path rootPath) {
		gameDir = rootPath.toAbsolutePath();
	}

	public Path get() {
		return gameDir.resolve(relative);
	}
}
