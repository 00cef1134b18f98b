/*
 * Creates one sellable entry file for /USAddSellable. It builds the path from the game directory,
 * the world's ShopDir and the Sellables folder, and it refuses the shop's own opener and seller
 * items. A pretty-printed JSON object is written only when no file of that name exists yet. An
 * existing file is left untouched and the player is pointed to /USEditSellable, so this procedure
 * never overwrites an entry.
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
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.loading.FMLPaths;

public class AddSellableProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// The command wrapper substitutes a fake player on a server level, so this return is taken
		// only when no entity could be found or made.
		if (entity == null)
			return;
		JsonArray MainArray = new JsonArray();
		File ShopConfig = new File("");
		JsonObject MainObject = new JsonObject();
		{
			// ShopDir comes from the world's map variables and is joined by plain concatenation,
			// so its value must supply the separators around it. The file is named FileName plus
			// .json.
			ShopConfig = new File((FMLPaths.GAMEDIR.get().toString() + UltimateShopModVariables.MapVariables.get(world).ShopDir + "Sellables/"),
					File.separator + StringArgumentType.getString(arguments, "FileName") + ".json");
			// The opener and seller items are compared by identity with the registered instances.
			// Either one is refused with a chat message only, and no file is written.
			if ((ItemArgument.getItem(arguments, "Item").getItem().getDefaultInstance().getItem() == UltimateShopModItems.US_OPENER.get())
					|| (ItemArgument.getItem(arguments, "Item").getItem().getDefaultInstance().getItem() == UltimateShopModItems.US_SELLER.get())) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("This Item Can't Be Added To The Shop"), false);
			} else {
				// Existence is checked before anything is created, so a second add under the same
				// FileName never replaces the first entry's item, value or position.
				if (!ShopConfig.exists()) {
					try {
						// mkdirs creates the Sellables folder and any missing parents on first
						// use. Its result is ignored, and a failure of createNewFile is only
						// printed, after which the write below still runs.
						ShopConfig.getParentFile().mkdirs();
						ShopConfig.createNewFile();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
					// The stored layout is {FileName: [item id, value, tier, position]}, and the
					// edit procedures rely on this order. For example, stone1 with
					// minecraft:stone, Value 5, Tier 1 and Position 3 gives {"stone1":
					// ["minecraft:stone", 5.0, 1.0, 3.0]}.
					MainArray.add(
							BuiltInRegistries.ITEM.getKey(ItemArgument.getItem(arguments, "Item").getItem().getDefaultInstance().getItem()).toString());
					MainArray.add(DoubleArgumentType.getDouble(arguments, "Value"));
					MainArray.add(DoubleArgumentType.getDouble(arguments, "Tier"));
					MainArray.add(DoubleArgumentType.getDouble(arguments, "Position"));
					MainObject.add(StringArgumentType.getString(arguments, "FileName"), MainArray);
					Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
					try {
						// FileWriter replaces the empty file just created with the whole JSON text
						// in a single write.
						FileWriter fileWriter = new FileWriter(ShopConfig);
						fileWriter.write(mainGSONBuilderVariable.toJson(MainObject));
						fileWriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("File Already Exists try using /USEditSellable instead"), false);
				}
			}
		}
	}
}
