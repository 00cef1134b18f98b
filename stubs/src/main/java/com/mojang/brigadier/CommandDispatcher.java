// Stand-in for Mojang Brigadier: registers command trees and runs input against them.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
public class CommandDispatcher<S> {
	static final SimpleCommandExceptionType UNKNOWN = err("Unknown or incomplete command, see below for error"), INCORRECT = err("Incorrect argument for command");
	final RootCommandNode<S> root = new RootCommandNode<>();
	CommandSyntaxException err;
	int at;
	static SimpleCommandExceptionType err(String m) { return new SimpleCommandExceptionType(new LiteralMessage(m)); }
	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> b) {
		LiteralCommandNode<S> n = b.build();
		root.addChild(n);
		return n;
	}
	public int execute(String in, S src) throws CommandSyntaxException {
		CommandContext<S> c;
		synchronized (this) {
			at = -1;
			if ((c = find(root, in, 0, new HashMap<>(), src)) == null) throw err;
		}
		return c.getCommand().run(c);
	}
	void fail(CommandSyntaxException e, int p) { if (p > at) { err = e; at = p; } }
	/** Depth-first match with backtracking; keeps the error that got furthest. */
	CommandContext<S> find(CommandNode<S> n, String in, int cur, Map<String, Object> args, S src) {
		if (n != root && cur >= in.length()) {
			if (n.getCommand() != null) return new CommandContext<>(src, args, n.getCommand());
			fail(UNKNOWN.create(), cur);
			return null;
		}
		boolean tried = false;
		for (CommandNode<S> c : n.getChildren()) {
			if (!c.canUse(src)) continue;
			StringReader r = new StringReader(in);
			r.c = cur;
			Map<String, Object> a = new HashMap<>(args);
			try {
				if (!c.parse(r, a)) continue;
			} catch (CommandSyntaxException e) {
				fail(e, cur);
				tried = true;
				continue;
			}
			tried = true;
			// Here, trailing text right after an argument fails as an incorrect argument, whereas
			// Brigadier gives it its own error, expected whitespace to end one argument.
			if (r.canRead() && r.peek() != ' ') { fail(INCORRECT.create(), r.c); continue; }
			CommandContext<S> m = find(c, in, r.c + (r.canRead() ? 1 : 0), a, src);
			if (m != null) return m;
		}
		if (!tried) fail((n == root ? UNKNOWN : INCORRECT).create(), cur);
		return null;
	}
}
