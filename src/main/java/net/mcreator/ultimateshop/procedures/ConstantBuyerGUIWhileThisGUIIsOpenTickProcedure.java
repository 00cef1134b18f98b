/*
 * Refreshes a buyer menu from the block the player last clicked, found through the player's
 * LastBlockClicked variables. Every JSON file in the shop's Buyables folder is scanned. The entry
 * whose stored position equals the block's selected_position becomes an item with Cost and Tier
 * custom data, shown in slot 0 of the player's open menu. The block entity's persistent enabled
 * flag then decides whether slot 2 of the block's item handler holds a RUNNING or a NOT_RUNNING
 * marker. The next and previous button procedures move selected_position, and the stop procedure
 * clears the flag.
 */
package net.mcreator.ultimateshop.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.ultimateshop.init.UltimateShopModItems;
import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class ConstantBuyerGUIWhileThisGUIIsOpenTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack TempItem = ItemStack.EMPTY;
		File Temp = new File("");
		String TempName = "";
		JsonArray TempArray = new JsonArray();
		JsonObject MainObject = new JsonObject();
		BlockState TheBlock = Blocks.AIR.defaultBlockState();
		TheBlock = world.getBlockState(BlockPos.containing(((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedX), ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedY), ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedZ)));
		{
			// The path is joined by plain concatenation with no separator added, so ShopDir's own
			// characters decide where the Buyables folder sits. If it is not a directory, slot 0
			// keeps what it held.
			File _dir = new File(FMLPaths.GAMEDIR.get().toString() + UltimateShopModVariables.MapVariables.get(world).ShopDir + "Buyables/");
			if (_dir.isDirectory()) {
				for (File _file : _dir.listFiles()) {
					String _filepath = _file.getPath();
					Temp = new File(_filepath);
					// The file name minus ".json" is the key looked up in the file's object, e.g.
					// diamond.json must hold {"diamond": [...]}. replace removes every occurrence
					// of ".json", not only the suffix.
					TempName = (Temp.getName()).replace(".json", "");
					try {
						BufferedReader bufferedReader = new BufferedReader(new FileReader(Temp));
						StringBuilder jsonstringbuilder = new StringBuilder();
						String line;
						while ((line = bufferedReader.readLine()) != null) {
							jsonstringbuilder.append(line);
						}
						bufferedReader.close();
						MainObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
						// Array layout used below: index 0 is the item id, 1 the cost, 2 the tier
						// and 3 the position in the block's cycle. An array with fewer than four
						// elements throws inside the try, and that file is skipped.
						TempArray = MainObject.get(TempName).getAsJsonArray();
						{
							// A block without an integer selected_position property yields -1, so
							// only an entry whose stored position is -1 could match it.
							double _position = (TheBlock.getBlock().getStateDefinition().getProperty("selected_position") instanceof IntegerProperty _getip6
									? TheBlock.getValue(_getip6)
									: -1);
							// Positions compare as doubles, so a stored 5 or 5.0 both match
							// position 5. If several files share a position, each match overwrites
							// slot 0, and the one listed last wins.
							if (_position == ((TempArray.get(3).getAsDouble()))) {
								// The id is lowercased with the English locale before parsing, so
								// "Minecraft:Diamond" resolves like "minecraft:diamond". An id
								// that fails to parse throws and is caught below.
								TempItem = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse((TempArray.get(0).getAsString().toLowerCase(Locale.ENGLISH))))).copy();
								{
									double _setval = TempArray.get(1).getAsDouble();
									final String _tagName = "Cost";
									final double _tagValue = _setval;
									CustomData.update(DataComponents.CUSTOM_DATA, TempItem, tag -> tag.putDouble(_tagName, _tagValue));
								}
								{
									double _setval = TempArray.get(2).getAsDouble();
									final String _tagName = "Tier";
									final double _tagValue = _setval;
									CustomData.update(DataComponents.CUSTOM_DATA, TempItem, tag -> tag.putDouble(_tagName, _tagValue));
								}
								// The menu is reached through its Supplier of a slot map, and key
								// 0 is the display slot. broadcastChanges pushes the new stack to
								// the client at once.
								if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack _setstack = TempItem.copy();
									_setstack.setCount(1);
									((Slot) _slots.get(0)).set(_setstack);
									_player.containerMenu.broadcastChanges();
								}
							}
						}
					} catch (IOException | RuntimeException e) {
						// A file that cannot be read or parsed (empty, malformed, or without its
						// key) is logged, and the loop goes on to the next one.
						e.printStackTrace();
					}
				}
			}
		}
		// The enabled flag lives in the block entity's persistent data. A missing block entity or
		// an unset key reads as false and takes the NOT_RUNNING branch.
		if (new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.getBlockEntity(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().getBoolean(tag);
				return false;
			}
		}.getValue(world, BlockPos.containing(((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedX), ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedY), ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedZ)), "enabled")) {
			if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK,
					BlockPos.containing(((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedX), ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedY), ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedZ)), null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
				int _slotid = 2;
				ItemStack _stk = _itemHandlerModifiable.getStackInSlot(_slotid).copy();
				_stk.shrink(1);
				_itemHandlerModifiable.setStackInSlot(_slotid, _stk);
			}
			if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK,
					BlockPos.containing(((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedX), ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedY), ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedZ)), null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
				// Slot 2 then ends holding exactly one RUNNING marker, whatever the shrink above
				// left there.
				ItemStack _setstack = new ItemStack(UltimateShopModItems.RUNNING.get()).copy();
				_setstack.setCount(1);
				_itemHandlerModifiable.setStackInSlot(2, _setstack);
			}
		} else {
			if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK,
					BlockPos.containing(((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedX), ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedY), ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedZ)), null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
				int _slotid = 2;
				ItemStack _stk = _itemHandlerModifiable.getStackInSlot(_slotid).copy();
				_stk.shrink(1);
				_itemHandlerModifiable.setStackInSlot(_slotid, _stk);
			}
			if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK,
					BlockPos.containing(((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedX), ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedY), ((entity.getData(UltimateShopModVariables.PLAYER_VARIABLES)).LastBlockClickedZ)), null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
				// Same as above with the NOT_RUNNING marker. Without an item handler capability at
				// the position, slot 2 is left untouched.
				ItemStack _setstack = new ItemStack(UltimateShopModItems.NOT_RUNNING.get()).copy();
				_setstack.setCount(1);
				_itemHandlerModifiable.setStackInSlot(2, _setstack);
			}
		}
	}
}
