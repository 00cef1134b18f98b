// Stand-in for Mojang Brigadier: an error kind whose message depends on one value.
package com.mojang.brigadier.exceptions;
import com.mojang.brigadier.Message;
import java.util.function.Function;
public class DynamicCommandExceptionType implements CommandExceptionType {
	final Function<Object, Message> f;
	public DynamicCommandExceptionType(Function<Object, Message> f) { this.f = f; }
	public CommandSyntaxException create(Object arg) { return new CommandSyntaxException(this, f.apply(arg)); }
}
