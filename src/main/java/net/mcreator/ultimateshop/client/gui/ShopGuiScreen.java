/*
 * Client screen for the shop menu, sized 230 by 166 pixels, with a background texture and a header
 * line. The left of the header shows the money text from DisplayMoneyInShopProcedure, but only
 * while the IS_MONEY_DISPLAYED config option is on. The tier text from DisplayTierProcedure always
 * appears at x 160. Both texts come from the player the menu holds.
 */
package net.mcreator.ultimateshop.client.gui;

import net.mcreator.ultimateshop.configuration.MainConfigConfiguration;
import net.mcreator.ultimateshop.procedures.DisplayMoneyInShopProcedure;
import net.mcreator.ultimateshop.procedures.DisplayTierProcedure;
import net.mcreator.ultimateshop.world.inventory.ShopGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class ShopGuiScreen extends AbstractContainerScreen<ShopGuiMenu> {
	private static final ResourceLocation texture = ResourceLocation.parse("ultimate_shop:textures/screens/shop_gui.png");
	private final Player entity;

	public ShopGuiScreen(ShopGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.entity = container.entity;
		// Set before init runs, so the base screen centres the wider panel using these sizes.
		this.imageWidth = 230;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		if (MainConfigConfiguration.IS_MONEY_DISPLAYED.get())
			guiGraphics.drawString(this.font, DisplayMoneyInShopProcedure.execute(entity), 7, 5, -12829636, false);
		// The tier line does not depend on the config option and is drawn each frame.
		guiGraphics.drawString(this.font, DisplayTierProcedure.execute(entity), 160, 5, -12829636, false);
	}
}
