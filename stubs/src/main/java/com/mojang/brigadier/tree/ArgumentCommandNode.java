// Stand-in for Mojang Brigadier: a node parsing a typed argument.
package com.mojang.brigadier.tree;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Map;
import java.util.function.Predicate;
public class ArgumentCommandNode<S, T> extends CommandNode<S> {
	final ArgumentType<T> type;
	public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> cmd, Predicate<S> req) { super(name, cmd, req); this.type = type; }
	/**
	 * Returns true unless parsing throws; Brigadier instead records a ranged ParsedArgument.
	 */
	public boolean parse(StringReader r, Map<String, Object> args) throws CommandSyntaxException { args.put(name, type.parse(r)); return true; }
}
