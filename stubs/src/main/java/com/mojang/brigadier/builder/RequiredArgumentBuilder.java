// Stand-in for Mojang Brigadier: builds a typed argument node.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.tree.ArgumentCommandNode;
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	final String name;
	final ArgumentType<T> type;
	RequiredArgumentBuilder(String name, ArgumentType<T> type) { this.name = name; this.type = type; }
	public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) { return new RequiredArgumentBuilder<>(name, type); }
	protected RequiredArgumentBuilder<S, T> getThis() { return this; }
	/**
	 * Unlike Brigadier, the node here gets no suggestions provider, redirect or fork.
	 */
	public ArgumentCommandNode<S, T> build() { return withKids(new ArgumentCommandNode<>(name, type, cmd, req)); }
}
