// Stand-in for Minecraft 1.21.1: the registries command arguments look things up in.
package net.minecraft.commands;

public interface CommandBuildContext {
}
