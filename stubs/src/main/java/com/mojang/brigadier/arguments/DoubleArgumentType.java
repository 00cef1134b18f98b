// Stand-in for Mojang Brigadier: a double argument with an optional minimum and maximum.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
public class DoubleArgumentType implements ArgumentType<Double> {
	final double min, max;
	DoubleArgumentType(double min, double max) { this.min = min; this.max = max; }
	public static DoubleArgumentType doubleArg() { return doubleArg(-Double.MAX_VALUE); }
	public static DoubleArgumentType doubleArg(double min) { return doubleArg(min, Double.MAX_VALUE); }
	public static DoubleArgumentType doubleArg(double min, double max) { return new DoubleArgumentType(min, max); }
	public static double getDouble(CommandContext<?> c, String name) { return c.getArgument(name, Double.class); }
	public Double parse(StringReader r) throws CommandSyntaxException {
		double v = r.readDouble();
		// Brigadier resets the cursor to its start before a range error; this stub leaves it past
		// the number.
		if (v < min) throw new DynamicCommandExceptionType(o -> new LiteralMessage("Double must not be less than " + min + ", found " + o)).create(v);
		if (v > max) throw new DynamicCommandExceptionType(o -> new LiteralMessage("Double must not be more than " + max + ", found " + o)).create(v);
		return v;
	}
}
