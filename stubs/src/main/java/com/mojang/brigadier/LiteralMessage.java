// Stand-in for Mojang Brigadier: a fixed-text message.
package com.mojang.brigadier;
public class LiteralMessage implements Message {
	final String s;
	public LiteralMessage(String s) { this.s = s; }
	public String getString() { return s; }
	public String toString() { return s; }
}
