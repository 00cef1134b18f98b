// Stand-in for Minecraft 1.21.1: a checkbox that a press toggles.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
	private boolean selected;

	private Checkbox(Component message, boolean selected) {
		super(message);
		this.selected = selected;
	}

	public static Builder builder(Component message, Font font) {
		return new Builder(message);
	}

	public void onPress() {
		selected = !selected;
	}

	public boolean selected() {
		return selected;
	}

	@Override
	protected String describe() {
		return selected ? " [x]" : " [ ]";
	}

	public static class Builder {
		private final Component message;
		private boolean selected;

		Builder(Component message) {
			this.message = message;
		}

		/**
		 * The position is ignored here, unlike the game, which places the checkbox there.
		 */
		public Builder pos(int x, int y) {
			return this;
		}

		public Builder selected(boolean selected) {
			this.selected = selected;
			return this;
		}

		public Checkbox build() {
			return new Checkbox(message, selected);
		}
	}
}
