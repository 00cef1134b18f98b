// Stand-in for Mojang Brigadier: a double argument with an optional minimum.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
public class DoubleArgumentType implements ArgumentType<Double> {
	final double min;
	DoubleArgumentType(double min) { this.min = min; }
	public static DoubleArgumentType doubleArg() { return doubleArg(-Double.MAX_VALUE); }
	public static DoubleArgumentType doubleArg(double min) { return new DoubleArgumentType(min); }
	public static double getDouble(CommandContext<?> c, String name) { return c.getArgument(name, Double.class); }
	public Double parse(StringReader r) throws CommandSyntaxException {
		double v = r.readDouble();
		if (v < min) throw new DynamicCommandExceptionType(o -> new LiteralMessage("Double must not be less than " + min + ", found " + o)).create(v);
		return v;
	}
}
