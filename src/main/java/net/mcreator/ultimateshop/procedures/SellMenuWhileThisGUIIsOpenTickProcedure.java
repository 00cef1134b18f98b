/*
 * Fills the player's open menu with sell entries built from the JSON files in GAMEDIR + ShopDir +
 * "Sellables/". It first counts the directory's entries; if there are more than GUISize, it closes
 * the container and sends "Too Many Items", on the server side only. Otherwise it parses each file
 * and turns its array into an item stack with Value and Tier doubles in its custom data. A
 * single-count copy of that stack goes into the slot the array names. A file that fails is logged
 * and skipped without stopping the others.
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

public class SellMenuWhileThisGUIIsOpenTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack TempItem = ItemStack.EMPTY;
		File Temp = new File("");
		String TempName = "";
		double Increase = 0;
		JsonArray TempArray = new JsonArray();
		JsonObject TempObject = new JsonObject();
		// Every entry counts, including non-JSON files and subdirectories; the same listing is
		// walked again below to fill the slots.
		Increase = 0;
		{
			File _dirFile = new File((FMLPaths.GAMEDIR.get().toString() + UltimateShopModVariables.MapVariables.get(world).ShopDir + "Sellables/"));
			if (_dirFile.isDirectory()) {
				for (File _file : _dirFile.listFiles()) {
					Increase = Increase + 1;
				}
			}
		}
		// The test is strictly greater: with GUISize 27, 27 files are shown and 28 close the menu.
		if (Increase > UltimateShopModVariables.MapVariables.get(world).GUISize) {
			if (entity instanceof Player _player)
				_player.closeContainer();
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Too Many Items"), false);
		} else {
			{
				File _dirFile = new File((FMLPaths.GAMEDIR.get().toString() + UltimateShopModVariables.MapVariables.get(world).ShopDir + "Sellables/"));
				if (_dirFile.isDirectory()) {
					for (File _file : _dirFile.listFiles()) {
						String stringiterator = _file.getPath();
						Temp = new File(stringiterator);
						// The JSON key is the file name with ".json" removed, so apple.json must
						// hold an "apple" array.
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
							// entry layout: [item id, value, tier, slot]
							TempArray = TempObject.get(TempName).getAsJsonArray();
							// The id is lowercased before parsing, so "Minecraft:Apple" resolves
							// as "minecraft:apple".
							TempItem = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse((TempArray.get(0).getAsString()).toLowerCase(java.util.Locale.ENGLISH)))).copy();
							{
								final String _tagName = "Value";
								final double _tagValue = TempArray.get(1).getAsDouble();
								// SellingItemsProcedure reads these Value and Tier doubles back
								// from the slot's item when selling.
								CustomData.update(DataComponents.CUSTOM_DATA, TempItem, tag -> tag.putDouble(_tagName, _tagValue));
							}
							{
								final String _tagName = "Tier";
								final double _tagValue = TempArray.get(2).getAsDouble();
								CustomData.update(DataComponents.CUSTOM_DATA, TempItem, tag -> tag.putDouble(_tagName, _tagValue));
							}
							if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack _setstack = TempItem.copy();
								// Element 3 is cast to int, which truncates, so 4.0 and 4.9 both
								// pick slot 4; only this count-1 copy is placed.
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
