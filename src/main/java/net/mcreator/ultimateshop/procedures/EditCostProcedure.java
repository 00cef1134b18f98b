/*
 * Rewrites the cost and tier of an existing buyable entry for /USEditBuyable. It reads the whole
 * file into one string, parses it as a JSON object and looks up the array stored under FileName.
 * It then replaces elements 1 and 2 and writes the object back, pretty-printed, over the same
 * file. The item id and position are carried over untouched, and a missing file only produces a
 * chat message.
 */
package net.mcreator.ultimateshop.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.loading.FMLPaths;

public class EditCostProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		File ShopConfig = new File("");
		JsonObject TempObject = new JsonObject();
		JsonArray TempArray = new JsonArray();
		{
			// This must be exactly the path AddToShopProcedure writes, "Buyables/" segment
			// included, or every edit reports "File Does Not Exist".
			ShopConfig = new File((FMLPaths.GAMEDIR.get().toString() + UltimateShopModVariables.MapVariables.get(world).ShopDir + "Buyables/"),
					File.separator + StringArgumentType.getString(arguments, "FileName") + ".json");
			// Nothing is created when the file is absent, so an edit only works after an earlier
			// /USAddBuyable with the same name.
			if (ShopConfig.exists()) {
				try {
					BufferedReader bufferedReader = new BufferedReader(new FileReader(ShopConfig));
					StringBuilder jsonstringbuilder = new StringBuilder();
					String line;
					// Lines are joined without separators. This does no harm to the JSON, because
					// the pretty-printed output breaks lines only between tokens.
					while ((line = bufferedReader.readLine()) != null)
						jsonstringbuilder.append(line);
					bufferedReader.close();
					TempObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
					// The file's top-level key must equal FileName, which is how the add procedure
					// writes it. The array also needs at least three elements for set(2) to
					// succeed.
					TempArray = TempObject.get(StringArgumentType.getString(arguments, "FileName")).getAsJsonArray();
					// keep the item id, replace the stored cost and tier
					// Elements 1 and 2 are replaced in place, so the position at index 3 stays.
					// For example, ["minecraft:stone", 5.0, 1.0, 3.0] becomes
					// ["minecraft:stone", 8.0, 2.0, 3.0].
					TempArray.set(1, new JsonPrimitive(DoubleArgumentType.getDouble(arguments, "NewCost")));
					TempArray.set(2, new JsonPrimitive(DoubleArgumentType.getDouble(arguments, "NewTier")));
				} catch (IOException e) {
					e.printStackTrace();
				}
				// TempArray is the same array object that is already inside TempObject, so adding
				// it again under the same key changes nothing about the set of keys.
				TempObject.add(StringArgumentType.getString(arguments, "FileName"), TempArray);
				Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
				try {
					// FileWriter truncates the file before writing, so the old contents are
					// replaced rather than appended to.
					FileWriter fileWriter = new FileWriter(ShopConfig);
					fileWriter.write(mainGSONBuilderVariable.toJson(TempObject));
					fileWriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("File Does Not Exist"), false);
			}
		}
	}
}
