// Stand-in for Mojang Brigadier: a node of the command tree.
package com.mojang.brigadier.tree;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;
public abstract class CommandNode<S> {
	final Map<String, CommandNode<S>> kids = new LinkedHashMap<>();
	final String name;
	final Command<S> cmd;
	final Predicate<S> req;
	CommandNode(String name, Command<S> cmd, Predicate<S> req) { this.name = name; this.cmd = cmd; this.req = req; }
	public String getName() { return name; }
	public Command<S> getCommand() { return cmd; }
	public boolean canUse(S s) { return req.test(s); }
	public Collection<CommandNode<S>> getChildren() { return kids.values(); }
	public void addChild(CommandNode<S> n) { kids.put(n.name, n); }
	/** Reads this node's text into args; false if a literal does not match. */
	public abstract boolean parse(StringReader r, Map<String, Object> args) throws CommandSyntaxException;
}
