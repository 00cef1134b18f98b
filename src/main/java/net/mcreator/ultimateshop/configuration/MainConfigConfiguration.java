/*
 * Declares the mod's main config spec, with three values (whether money is displayed, starting
 * money and starting shop tier) grouped under a Main section.
 */
package net.mcreator.ultimateshop.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class MainConfigConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Boolean> IS_MONEY_DISPLAYED;
	public static final ModConfigSpec.ConfigValue<Double> STARTING_MONEY;
	public static final ModConfigSpec.ConfigValue<Double> STARTING_SHOP_TIER;
	static {
		BUILDER.push("Main");
		IS_MONEY_DISPLAYED = BUILDER.comment("Changes if money is displayed or not").define("Is Money Displayed?", true);
		STARTING_MONEY = BUILDER.comment("Amount of money a player wil start with").define("Starting Money", 1000.0);
		STARTING_SHOP_TIER = BUILDER.comment("A shop tier a player will start with").define("Starting Shop Tier", 1.0);
		BUILDER.pop();
		// build must come after every define and after the pop, because values defined later would
		// not be part of SPEC.
		SPEC = BUILDER.build();
	}
}
