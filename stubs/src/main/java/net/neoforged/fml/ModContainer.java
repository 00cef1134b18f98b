// Stand-in for NeoForge 21.1: a loaded mod, which registers its config files.
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
	private final String modId;

	public ModContainer(String modId) {
		this.modId = modId;
	}

	/** Loads the file (written with defaults when missing) at once, as the loader does before common setup. */
	public void registerConfig(ModConfig.Type type, ModConfigSpec configSpec) {
		configSpec.load(FMLPaths.CONFIGDIR.get().resolve(modId + "-" + type.extension() + ".toml"));
	}
}
