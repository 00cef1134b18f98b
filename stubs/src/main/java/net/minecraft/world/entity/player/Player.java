// Stand-in for Minecraft 1.21.1: a player with an inventory and an open menu.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.items.wrapper.InvWrapper;

public abstract class Player extends Entity {
	private final Inventory inventory = new Inventory(this);
	private final String name;
	public AbstractContainerMenu containerMenu;

	protected Player(Level level, String name) {
		super(level);
		this.name = name;
	}

	public String getScoreboardName() {
		return name;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : getOffhandItem();
	}

	public ItemStack getMainHandItem() {
		return inventory.getSelected();
	}

	public ItemStack getOffhandItem() {
		return inventory.offhand;
	}

	public void displayClientMessage(Component message, boolean actionBar) {
	}

	public void closeContainer() {
		if (containerMenu != null)
			containerMenu.removed(this);
		// Null here, while Minecraft falls back to the player's inventory menu, so there
		// containerMenu is never null.
		containerMenu = null;
	}

	/** NeoForge exposes a player's inventory as its entity item handler. */
	@Override
	@SuppressWarnings("unchecked")
	public <T, C> T getCapability(EntityCapability<T, C> capability, C context) {
		return capability == Capabilities.ItemHandler.ENTITY ? (T) new InvWrapper(inventory) : super.getCapability(capability, context);
	}
}
