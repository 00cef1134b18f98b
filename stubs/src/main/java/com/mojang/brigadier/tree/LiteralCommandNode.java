// Stand-in for Mojang Brigadier: a node matching one exact word.
package com.mojang.brigadier.tree;
import com.mojang.brigadier.*;
import java.util.Map;
import java.util.function.Predicate;
public class LiteralCommandNode<S> extends CommandNode<S> {
	public LiteralCommandNode(String name, Command<S> cmd, Predicate<S> req) { super(name, cmd, req); }
	public boolean parse(StringReader r, Map<String, Object> args) {
		String s = r.getString();
		int e = r.getCursor() + name.length();
		// A mismatch gives false here; Brigadier throws an incorrect-literal syntax error.
		if (!s.startsWith(name, r.getCursor()) || e < s.length() && s.charAt(e) != ' ') return false;
		r.setCursor(e);
		return true;
	}
}
