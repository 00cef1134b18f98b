/*
 * Client screen for the constant buyer menu. It draws the background texture and a row of four
 * buttons: previous, next, start and stop. Each button sends a ConstantBuyerGUIButtonMessage to
 * the server with its index, 0 to 3, and the menu's block coordinates, and the server picks the
 * action by that index. The order of BUTTONS must therefore match the branches in the message
 * handler.
 */
package net.mcreator.ultimateshop.client.gui;

import net.mcreator.ultimateshop.network.ConstantBuyerGUIButtonMessage;
import net.mcreator.ultimateshop.world.inventory.ConstantBuyerGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

public class ConstantBuyerGUIScreen extends AbstractContainerScreen<ConstantBuyerGUIMenu> {
	private static final ResourceLocation texture = ResourceLocation.parse("ultimate_shop:textures/screens/constant_buyer_gui.png");
	private static final String[] BUTTONS = {"button_prev", "button_next", "button_start", "button_stop"};
	/**
	 * Copied from the menu once so every button message carries the block the GUI was opened for.
	 */
	private final int x, y, z;

	public ConstantBuyerGUIScreen(ConstantBuyerGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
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
	public void init() {
		super.init();
		// Buttons are 40 wide with a 2-pixel gap. For example, id 2 starts at leftPos + 7 + 2 * 42
		// = leftPos + 91, and all four sit at topPos + 57.
		for (int buttonID = 0; buttonID < BUTTONS.length; buttonID++) {
			// The click lambda needs an effectively final copy of the loop index, so each button
			// keeps its own id.
			final int id = buttonID;
			this.addRenderableWidget(Button.builder(Component.translatable("gui.ultimate_shop.constant_buyer_gui." + BUTTONS[id]), e -> {
				PacketDistributor.sendToServer(new ConstantBuyerGUIButtonMessage(id, x, y, z));
			}).bounds(this.leftPos + 7 + id * 42, this.topPos + 57, 40, 20).build());
		}
	}
}
