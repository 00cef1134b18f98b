// Stand-in for NeoForge 21.1: the kinds of mod config files.
package net.neoforged.fml.config;

public class ModConfig {
	public enum Type {
		COMMON, CLIENT, SERVER, STARTUP;

		public String extension() {
			return name().toLowerCase(java.util.Locale.ROOT);
		}
	}
}
