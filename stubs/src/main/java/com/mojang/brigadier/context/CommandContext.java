// Stand-in for Mojang Brigadier: the source and parsed arguments of one run.
package com.mojang.brigadier.context;
import com.mojang.brigadier.Command;
import java.util.Map;
public class CommandContext<S> {
	final S src;
	final Map<String, Object> args;
	final Command<S> cmd;
	public CommandContext(S src, Map<String, Object> args, Command<S> cmd) { this.src = src; this.args = args; this.cmd = cmd; }
	public S getSource() { return src; }
	public Command<S> getCommand() { return cmd; }
	public <V> V getArgument(String name, Class<V> clazz) {
		Object v = args.get(name);
		if (v == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		// A wrong type throws ClassCastException here, IllegalArgumentException in Brigadier.
		return clazz.cast(v);
	}
}
