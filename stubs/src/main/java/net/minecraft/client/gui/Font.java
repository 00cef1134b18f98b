// Stand-in for Minecraft 1.21.1: the font texts are drawn with (no glyphs here).
package net.minecraft.client.gui;

public class Font {
}
