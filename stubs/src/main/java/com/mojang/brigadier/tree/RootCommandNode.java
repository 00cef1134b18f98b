// Stand-in for Mojang Brigadier: the unnamed root holding top-level commands.
package com.mojang.brigadier.tree;
import com.mojang.brigadier.StringReader;
import java.util.Map;
public class RootCommandNode<S> extends CommandNode<S> {
	public RootCommandNode() { super("", null, s -> true); }
	public boolean parse(StringReader r, Map<String, Object> args) { return false; }
}
