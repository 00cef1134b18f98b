// Stand-in for Mojang Brigadier: fluent base for building command nodes.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import java.util.*;
import java.util.function.Predicate;
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	final List<ArgumentBuilder<S, ?>> kids = new ArrayList<>();
	Predicate<S> req = s -> true;
	Command<S> cmd;
	/**
	 * Brigadier builds the child right away; this stub builds it later, in build.
	 */
	public T then(ArgumentBuilder<S, ?> argument) { kids.add(argument); return getThis(); }
	public T requires(Predicate<S> requirement) { req = requirement; return getThis(); }
	public T executes(Command<S> command) { cmd = command; return getThis(); }
	<N extends CommandNode<S>> N withKids(N n) { kids.forEach(b -> n.addChild(b.build())); return n; }
	protected abstract T getThis();
	public abstract CommandNode<S> build();
}
