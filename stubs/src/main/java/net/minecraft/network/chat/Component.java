// Stand-in for Minecraft 1.21.1: a chat text, plain or translated.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

import net.minecraft.locale.Language;

/**
 * Only a plain text or a key, with no style, arguments or siblings, unlike Minecraft's components.
 */
public record Component(String text, String key) implements Message {
	public static Component literal(String text) {
		return new Component(text, null);
	}

	public static Component translatable(String key) {
		return new Component(null, key);
	}

	@Override
	public String getString() {
		return key == null ? text : Language.getInstance().getOrDefault(key);
	}
}
