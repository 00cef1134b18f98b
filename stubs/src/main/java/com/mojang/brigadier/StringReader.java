// Stand-in for Mojang Brigadier: a cursor over the command text.
package com.mojang.brigadier;
import com.mojang.brigadier.exceptions.*;
public class StringReader {
	static final DynamicCommandExceptionType E = new DynamicCommandExceptionType(o -> new LiteralMessage((String) o));
	final String s;
	int c;
	public StringReader(String s) { this.s = s; }
	public String getString() { return s; }
	public int getCursor() { return c; }
	public void setCursor(int c) { this.c = c; }
	public boolean canRead(int n) { return c + n <= s.length(); }
	public boolean canRead() { return canRead(1); }
	public char peek() { return s.charAt(c); }
	public char read() { return s.charAt(c++); }
	public void skip() { c++; }
	public String getRemaining() { return s.substring(c); }
	public void skipWhitespace() { while (canRead() && Character.isWhitespace(peek())) c++; }
	public static boolean isAllowedInUnquotedString(char h) { return h >= '0' && h <= '9' || h >= 'A' && h <= 'Z' || h >= 'a' && h <= 'z' || "_-.+".indexOf(h) >= 0; }
	String take(int st, String ok) {
		while (canRead() && (ok == null ? isAllowedInUnquotedString(peek()) : ok.indexOf(peek()) >= 0)) c++;
		return s.substring(st, c);
	}
	public String readUnquotedString() { return take(c, null); }
	/** A backslash takes the next character literally. */
	public String readQuotedString() throws CommandSyntaxException {
		if (!canRead()) return "";
		char q = read(), h;
		if (q != '"' && q != '\'') { c--; throw E.create("Expected quote to start a string"); }
		StringBuilder b = new StringBuilder();
		// Brigadier allows a backslash only before the opening quote or another backslash and
		// throws an invalid escape error otherwise; this stub accepts any escaped character.
		while (canRead())
			if ((h = read()) == q) return b.toString();
			else b.append(h == '\\' && canRead() ? read() : h);
		throw E.create("Unclosed quoted string");
	}
	public String readString() throws CommandSyntaxException { return canRead() && (peek() == '"' || peek() == '\'') ? readQuotedString() : readUnquotedString(); }
	public double readDouble() throws CommandSyntaxException {
		int st = c;
		String n = take(c, "0123456789.-");
		if (n.isEmpty()) throw E.create("Expected double");
		try { return Double.parseDouble(n); } catch (NumberFormatException e) { c = st; throw E.create("Invalid double '" + n + "'"); }
	}
}
