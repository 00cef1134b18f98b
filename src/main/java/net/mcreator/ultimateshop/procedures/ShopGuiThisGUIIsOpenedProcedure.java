/*
 * Populates the player's open menu with buy entries read from the JSON files under GAMEDIR +
 * ShopDir + "Buyables/". It counts the directory's entries first; above GUISize, it closes the
 * container and sends a "Too Many Items" message from the server side only. Otherwise each file's
 * array, keyed by the file's base name, becomes an item stack tagged with Cost and Tier doubles.
 * One unit of that stack is set in the slot given by the array's fourth element. Files that cannot
 * be read or parsed are logged and skipped, and their slot is left as it was.
 */
package net.mcreator.ultimateshop.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.loading.FMLPaths;

public class ShopGuiThisGUIIsOpenedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		File Temp = new File("");
		JsonObject TempObject = new JsonObject();
		String TempName = "";
		JsonArray TempArray = new JsonArray();
		double Increase = 0;
		ItemStack TempItem = ItemStack.EMPTY;
		// The count includes every directory entry, JSON or not; if the path is not a directory,
		// the count stays 0 and the fill pass below does nothing.
		Increase = 0;
		{
			File _dirFile = new File((FMLPaths.GAMEDIR.get().toString() + UltimateShopModVariables.MapVariables.get(world).ShopDir + "Buyables/"));
			if (_dirFile.isDirectory()) {
				for (File _file : _dirFile.listFiles()) {
					Increase = Increase + 1;
				}
			}
		}
		// A count equal to GUISize is allowed: GUISize 54 fits 54 files, but 55 do not.
		if (Increase > UltimateShopModVariables.MapVariables.get(world).GUISize) {
			if (entity instanceof Player _player)
				_player.closeContainer();
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Too Many Items"), false);
		} else {
			{
				File _dirFile = new File((FMLPaths.GAMEDIR.get().toString() + UltimateShopModVariables.MapVariables.get(world).ShopDir + "Buyables/"));
				if (_dirFile.isDirectory()) {
					for (File _file : _dirFile.listFiles()) {
						String stringiterator = _file.getPath();
						Temp = new File(stringiterator);
						// replace removes every ".json" occurrence, so sword.json is looked up
						// under "sword".
						TempName = Temp.getName().replace(".json", "");
						try {
							BufferedReader bufferedReader = new BufferedReader(new FileReader(Temp));
							StringBuilder jsonstringbuilder = new StringBuilder();
							String line;
							while ((line = bufferedReader.readLine()) != null) {
								jsonstringbuilder.append(line);
							}
							bufferedReader.close();
							TempObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
							// entry layout: [item id, cost, tier, slot]
							TempArray = TempObject.get(TempName).getAsJsonArray();
							// Lowercasing lets ids like "Minecraft:Diamond" parse as
							// "minecraft:diamond".
							TempItem = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse((TempArray.get(0).getAsString()).toLowerCase(java.util.Locale.ENGLISH)))).copy();
							{
								final String _tagName = "Cost";
								final double _tagValue = TempArray.get(1).getAsDouble();
								CustomData.update(DataComponents.CUSTOM_DATA, TempItem, tag -> tag.putDouble(_tagName, _tagValue));
							}
							{
								final String _tagName = "Tier";
								final double _tagValue = TempArray.get(2).getAsDouble();
								CustomData.update(DataComponents.CUSTOM_DATA, TempItem, tag -> tag.putDouble(_tagName, _tagValue));
							}
							if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack _setstack = TempItem.copy();
								// The int cast truncates the slot index, so 2.9 means slot 2; an
								// index missing from the slot map makes the set throw, and the
								// catch below handles it.
								_setstack.setCount(1);
								((Slot) _slots.get((int) TempArray.get(3).getAsDouble())).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
						} catch (IOException | RuntimeException e) {
							// A file that cannot be read or parsed (empty, malformed, or without
							// its key) is logged and skipped.
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
}
