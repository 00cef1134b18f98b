// Stand-in for Mojang Brigadier: an error kind with a fixed message.
package com.mojang.brigadier.exceptions;
import com.mojang.brigadier.Message;
public class SimpleCommandExceptionType implements CommandExceptionType {
	final Message m;
	public SimpleCommandExceptionType(Message m) { this.m = m; }
	public CommandSyntaxException create() { return new CommandSyntaxException(this, m); }
}
