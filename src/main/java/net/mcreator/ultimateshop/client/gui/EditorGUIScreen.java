/*
 * Client screen for the shop editor. It shows four text boxes (file name, cost value, tier,
 * position), two checkboxes (buying, selling) and an add button. The widgets go into the static
 * guistate map, the same one as EditorGUIMenu.guistate, under "text:" and "checkbox:" keys. The
 * add button sends only button id 0 and the coordinates to the server. While a text box has focus
 * it gets the key presses, and Escape still closes the screen.
 */
package net.mcreator.ultimateshop.client.gui;

import java.util.HashMap;

import net.mcreator.ultimateshop.network.EditorGUIButtonMessage;
import net.mcreator.ultimateshop.world.inventory.EditorGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

public class EditorGUIScreen extends AbstractContainerScreen<EditorGUIMenu> {
	/**
	 * Points at the same static map object as the menu, so entries put here can be read through
	 * EditorGUIMenu.guistate and stay there between openings.
	 */
	private final static HashMap<String, Object> guistate = EditorGUIMenu.guistate;
	private static final ResourceLocation texture = ResourceLocation.parse("ultimate_shop:textures/screens/editor_gui.png");
	private static final String[] FIELDS = {"FileName", "Cost_Value", "Tier", "Position"};
	private static final String[] CHECKBOXES = {"AddForBuying", "AddForSelling"};
	private final int x, y, z;

	public EditorGUIScreen(EditorGUIMenu container, Inventory inventory, Component text) {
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
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW code for Escape; it closes the container even while a text box has
		// focus.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		for (String field : FIELDS) {
			// Relies on init having stored an EditBox under every field key; the cast and lookup
			// assume those entries exist.
			EditBox box = (EditBox) guistate.get("text:" + field);
			// Returning the box's answer stops a key such as the inventory key from reaching the
			// base screen, where it would close the container mid-typing.
			if (box.isFocused())
				return box.keyPressed(key, b, c);
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	public void init() {
		super.init();
		for (int i = 0; i < FIELDS.length; i++) {
			// Rows are 18 pixels apart starting at topPos + 5, so the fourth box, i = 3, starts at
			// topPos + 5 + 54 = topPos + 59.
			EditBox field = new EditBox(this.font, this.leftPos + 43, this.topPos + 5 + i * 18, 126, 16, Component.translatable("gui.ultimate_shop.editor_gui." + FIELDS[i]));
			// The EditBox default limit is 32 characters, so it is raised to let long file names
			// and values be typed.
			field.setMaxLength(32767);
			// Every init, including one after a window resize, replaces the entry with the new
			// widget, so the map points at the boxes now on screen.
			guistate.put("text:" + FIELDS[i], field);
			this.addRenderableWidget(field);
		}
		for (int i = 0; i < CHECKBOXES.length; i++) {
			Checkbox checkbox = Checkbox.builder(Component.translatable("gui.ultimate_shop.editor_gui." + CHECKBOXES[i]), this.font).pos(this.leftPos + 88 + i * 44, this.topPos + 59).build();
			guistate.put("checkbox:" + CHECKBOXES[i], checkbox);
			this.addRenderableWidget(checkbox);
		}
		this.addRenderableWidget(Button.builder(Component.translatable("gui.ultimate_shop.editor_gui.button_add"), e -> {
			// The message carries only the id and coordinates; the typed text and checkbox states
			// are not part of it.
			PacketDistributor.sendToServer(new EditorGUIButtonMessage(0, x, y, z));
		}).bounds(this.leftPos + 43, this.topPos + 59, 40, 20).build());
	}
}
