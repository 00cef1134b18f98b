// Stand-in for Minecraft 1.21.1: records what a screen draws, as lines of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> lines = new ArrayList<>();

	/**
	 * Records the text instead of drawing it, and returns x plus six per character rather than the
	 * font's measured width.
	 */
	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		lines.add("text " + text);
		return x + text.length() * 6;
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		boolean found = getClass().getResource("/assets/" + atlasLocation.getNamespace() + "/" + atlasLocation.getPath()) != null;
		lines.add("texture " + atlasLocation + (found ? "" : " (missing)"));
	}
}
