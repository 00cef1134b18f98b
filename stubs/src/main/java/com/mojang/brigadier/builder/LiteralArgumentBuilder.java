// Stand-in for Mojang Brigadier: builds a fixed-word node.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.tree.LiteralCommandNode;
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	final String name;
	protected LiteralArgumentBuilder(String name) { this.name = name; }
	public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
	protected LiteralArgumentBuilder<S> getThis() { return this; }
	/**
	 * Unlike Brigadier, the node here gets no redirect or fork.
	 */
	public LiteralCommandNode<S> build() { return withKids(new LiteralCommandNode<>(name, cmd, req)); }
}
