// Stand-in for Minecraft 1.21.1: the item named in a command.
package net.minecraft.commands.arguments.item;

import net.minecraft.world.item.Item;

public record ItemInput(Item getItem) {
}
