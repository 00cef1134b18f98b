// Stand-in for Minecraft 1.21.1: the registry access of a level or buffer.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess EMPTY = new RegistryAccess() {
	};
}
