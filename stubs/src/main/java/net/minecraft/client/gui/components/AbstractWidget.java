// Stand-in for Minecraft 1.21.1: a widget with its message; drawn as its name and value.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	private final Component message;

	protected AbstractWidget(Component message) {
		this.message = message;
	}

	public Component getMessage() {
		return message;
	}

	/** Nothing takes the focus here: the host has no mouse and fills an edit box by its name. */
	public boolean isFocused() {
		return false;
	}

	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.lines.add(getClass().getSimpleName() + " " + message.getString() + describe());
	}

	protected abstract String describe();
}
