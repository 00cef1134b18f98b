// Stand-in for Mojang Brigadier: a word or quoted string argument.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
public class StringArgumentType implements ArgumentType<String> {
	public static StringArgumentType string() { return new StringArgumentType(); }
	public static String getString(CommandContext<?> c, String name) { return c.getArgument(name, String.class); }
	/**
	 * Always reads a quotable string here; Brigadier also has word and greedy kinds.
	 */
	public String parse(StringReader r) throws CommandSyntaxException { return r.readString(); }
}
