/*
 * Client screen for the constant seller menu that only draws its background; the slots, labels and
 * tooltips come from the base container screen.
 */
package net.mcreator.ultimateshop.client.gui;

import net.mcreator.ultimateshop.world.inventory.ConstantSellerGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ConstantSellerGUIScreen extends AbstractContainerScreen<ConstantSellerGUIMenu> {
	private static final ResourceLocation texture = ResourceLocation.parse("ultimate_shop:textures/screens/constant_seller_gui.png");

	public ConstantSellerGUIScreen(ConstantSellerGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Passing the image size as the texture size makes the whole texture file fill the panel,
		// whatever the file's pixel size.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}
}
