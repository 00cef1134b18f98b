/*
 * Creates one buyable entry file for /USAddBuyable. It follows the same steps as the sellable
 * procedure, but it writes into the Buyables folder and stores a cost instead of a value. The
 * opener and seller items are refused, the file is created only when it is absent, and the entry
 * is written as pretty-printed JSON. An existing file is never touched, and the player is told to
 * edit it instead. EditCostProcedure later reads the same file through the same path and key.
 */
package net.mcreator.ultimateshop.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.mcreator.ultimateshop.init.UltimateShopModItems;
import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.loading.FMLPaths;

public class AddToShopProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null entity stops the procedure before any path is built or any file is created.
		if (entity == null)
			return;
		JsonArray MainArray = new JsonArray();
		JsonObject MainObject = new JsonObject();
		File ShopConfig = new File("");
		{
			// The segment is "Buyables/", the folder the shop GUI reads. EditCostProcedure uses the
			// identical string, so both must change together. ShopDir is joined by plain
			// concatenation, so any separator must come from its value.
			ShopConfig = new File((FMLPaths.GAMEDIR.get().toString() + UltimateShopModVariables.MapVariables.get(world).ShopDir + "Buyables/"),
					File.separator + StringArgumentType.getString(arguments, "FileName") + ".json");
			// Both shop items are rejected by identity comparison with their registered instances.
			// Any other item is accepted without further checks.
			if ((ItemArgument.getItem(arguments, "Item").getItem().getDefaultInstance().getItem() == UltimateShopModItems.US_OPENER.get())
					|| (ItemArgument.getItem(arguments, "Item").getItem().getDefaultInstance().getItem() == UltimateShopModItems.US_SELLER.get())) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("This Item Can't Be Added To The Shop"), false);
			} else {
				// Because this check comes first, the add and edit commands never compete: only
				// the edit procedure changes a file once it exists.
				if (!ShopConfig.exists()) {
					try {
						// Failures while creating the folder or the file are only printed, and the
						// write that follows still runs and reports its own failure the same way.
						ShopConfig.getParentFile().mkdirs();
						ShopConfig.createNewFile();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
					// The stored layout is {FileName: [item id, cost, tier, position]}, and
					// EditCostProcedure relies on this order. For example, gem with
					// minecraft:diamond, Cost 50, Tier 2 and Position 0 gives {"gem":
					// ["minecraft:diamond", 50.0, 2.0, 0.0]}.
					MainArray.add(
							BuiltInRegistries.ITEM.getKey(ItemArgument.getItem(arguments, "Item").getItem().getDefaultInstance().getItem()).toString());
					MainArray.add(DoubleArgumentType.getDouble(arguments, "Cost"));
					MainArray.add(DoubleArgumentType.getDouble(arguments, "Tier"));
					MainArray.add(DoubleArgumentType.getDouble(arguments, "Position"));
					MainObject.add(StringArgumentType.getString(arguments, "FileName"), MainArray);
					Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
					try {
						// The whole JSON object goes to the freshly created file in one write,
						// using the pretty-printing Gson built just above.
						FileWriter fileWriter = new FileWriter(ShopConfig);
						fileWriter.write(mainGSONBuilderVariable.toJson(MainObject));
						fileWriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("File Already Exists try using /USEditBuyable instead"), false);
				}
			}
		}
	}
}
