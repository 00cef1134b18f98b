// Stand-in for Mojang Brigadier: a command parse or run error.
package com.mojang.brigadier.exceptions;
import com.mojang.brigadier.Message;
public class CommandSyntaxException extends Exception {
	final Message m;
	public CommandSyntaxException(CommandExceptionType type, Message m) { super(m.getString()); this.m = m; }
	public Message getRawMessage() { return m; }
}
