// Stand-in for Minecraft 1.21.1: air and a few vanilla items, registered on first use.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	public static final Item AIR = register("air");
	public static final Item STONE = register("stone");
	public static final Item DIRT = register("dirt");
	public static final Item DIAMOND = register("diamond");
	public static final Item APPLE = register("apple");
	public static final Item BREAD = register("bread");

	private static Item register(String name) {
		return BuiltInRegistries.ITEM.register(ResourceLocation.parse(name), new Item(new Item.Properties()));
	}
}
