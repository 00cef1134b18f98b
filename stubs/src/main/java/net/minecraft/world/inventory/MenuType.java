// Stand-in for Minecraft 1.21.1: the registered type of a menu.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
}
