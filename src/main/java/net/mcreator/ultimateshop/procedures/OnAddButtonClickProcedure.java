/*
 * Handles a press of the shop editor's add button. It reads the item in menu slot 0 and the form
 * fields held in guistate, validates them, and writes a new shop entry as a JSON file under the
 * Buyables or Sellables folder of the shop directory. The two checkboxes are handled one after the
 * other by near-identical blocks, so one call can run both. Buying reports into slot 1 and selling
 * into slot 2. Each block scans existing files for a clashing position, then applies a chain of
 * checks: the first failure puts a FAILED item carrying an Info message into its result slot, and
 * full success writes the file and puts a SUCCESS item there. The JSON holders, the FailedInfo
 * stack and the ToggleSwitch flag are shared by both blocks, so the selling block resets what the
 * buying block may have left behind.
 */
package net.mcreator.ultimateshop.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.ultimateshop.init.UltimateShopModItems;
import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.loading.FMLPaths;

public class OnAddButtonClickProcedure {
	/**
	 * Both paths are made canonical first, so ".." segments and symbolic links are resolved before
	 * comparing. Path.startsWith matches whole name elements, so ".../Buyables2/x.json" does not
	 * count as inside ".../Buyables". For example, a FileName of "../x" resolves to a file beside
	 * the folder and returns false.
	 */
	private static boolean isInsideFolder(File folder, File file) {
		try {
			return file.getCanonicalFile().toPath().startsWith(folder.getCanonicalFile().toPath());
		} catch (IOException e) {
			// A path that cannot be resolved is treated as outside the folder, so the caller
			// refuses to create the file.
			return false;
		}
	}

	/**
	 * Runs the whole add flow for the buying and/or selling checkbox. guistate maps widget keys
	 * such as "text:Position" or "checkbox:AddForBuying" to the live EditBox and Checkbox widgets.
	 * A missing text key reads as "", which the numeric parsers turn into 0.
	 */
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		File CheckPositionTempFile = new File("");
		File ShopConfig = new File("");
		// Starts true and is set to false only when the position scan finds an existing entry at
		// the requested position; later it gates whether the entry may be written.
		boolean ToggleSwitch = false;

		// The buying block appends to this array without clearing it first, so it relies on
		// starting empty here. The selling block re-creates it before use.
		JsonArray MainArray = new JsonArray();
		JsonArray TempArray = new JsonArray();

		// Shared by both blocks. Both add under the same FileName key, and JsonObject.add replaces
		// an existing key, so the selling file still ends up with a single entry.
		JsonObject MainObject = new JsonObject();
		JsonObject TempObject = new JsonObject();

		ItemStack TheItem = ItemStack.EMPTY;
		ItemStack FailedInfo = ItemStack.EMPTY;
		// Copied so that reading the item never changes the stack in the slot. Slot 0 is the input
		// slot; if the entity is not a player with a slot-map menu, this is the empty stack, whose
		// item is air.
		TheItem = (entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof Supplier _slotCheck1 && _slotCheck1.get() instanceof Map _itemSlots1
				? ((Slot) _itemSlots1.get(0)).getItem()
				: ItemStack.EMPTY).copy();
		// One FAILED stack is reused for every error message: each failure overwrites its "Info"
		// tag, and only copies of it are placed in slots.
		FailedInfo = new ItemStack(UltimateShopModItems.FAILED.get()).copy();
		// Clear the two result slots (1 = buying, 2 = selling)
		if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck && _slotCheck.get() instanceof Map _itemSlots) {
			ItemStack _setstack = ItemStack.EMPTY.copy();
			_setstack.setCount(1);
			((Slot) _itemSlots.get(1)).set(_setstack);
			// Pushes the slot change to the client right away, so a result left by an earlier
			// press disappears before the new outcome is shown.
			_player.containerMenu.broadcastChanges();
		}
		if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck && _slotCheck.get() instanceof Map _itemSlots) {
			ItemStack _setstack = ItemStack.EMPTY.copy();
			_setstack.setCount(1);
			((Slot) _itemSlots.get(2)).set(_setstack);
			_player.containerMenu.broadcastChanges();
		}
		// Only presence of the checkbox key and its selected state matter; the buying and selling
		// blocks are independent, so ticking both adds the entry to both folders.
		if (guistate.containsKey("checkbox:AddForBuying")) {
			if (((Checkbox) guistate.get("checkbox:AddForBuying")).selected()) {
				// Reset at the start of each block so that a clash found by one block does not
				// affect the other.
				ToggleSwitch = true;
				// The shop directory is built by plain string concatenation, so ShopDir must carry
				// any separators it needs. The child begins with File.separator, but File(parent,
				// child) still resolves it under the parent. For example, FileName "gem" gives
				// ".../Buyables/gem.json", and an empty FileName gives ".../Buyables/.json".
				ShopConfig = new File((FMLPaths.GAMEDIR.get().toString() + UltimateShopModVariables.MapVariables.get(world).ShopDir + "Buyables/"),
						File.separator + ((guistate.containsKey("text:FileName") ? ((EditBox) guistate.get("text:FileName")).getValue() : "")) + ".json");
				// Kept as the folder that isInsideFolder checks ShopConfig against. If it does not
				// exist yet, the scan below is skipped and no position can clash.
				File dir_files_ = new File(FMLPaths.GAMEDIR.get().toString() + UltimateShopModVariables.MapVariables.get(world).ShopDir + "Buyables/");
				// Reject the entry if another file already uses the requested position
				if (dir_files_.isDirectory()) {
					for (File stringiterator : dir_files_.listFiles()) {
						CheckPositionTempFile = new File(stringiterator.getPath());
						if (CheckPositionTempFile.exists()) {
							if (CheckPositionTempFile.isFile()) {
								try {
									BufferedReader bufferedReader = new BufferedReader(new FileReader(CheckPositionTempFile));
									String line;
									StringBuilder jsonstringbuilder = new StringBuilder();
									while ((line = bufferedReader.readLine()) != null) {
										jsonstringbuilder.append(line);
									}
									bufferedReader.close();
									// Each file is expected to hold one object whose only key is
									// its own file name without ".json", mapped to [itemId, cost,
									// tier, position]. That is the same shape this method writes.
									TempObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
									// An empty file makes fromJson return null, and a file without
									// its own key makes get return null. Either way the next call
									// throws, and the catch below skips that file.
									if (TempObject.size() != 0) {
										TempArray = TempObject.get(CheckPositionTempFile.getName().replace(".json", "")).getAsJsonArray();
										// Index 3 is the stored position. It is compared as a
										// double with the parsed Position field. For example, a
										// field of " 7 " parses to 7.0 and matches a stored 7.0,
										// while text that does not parse becomes 0 and clashes
										// with any entry at position 0.
										if (TempArray.get(3).getAsDouble() == new Object() {
											double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}
												.convert(
														((guistate.containsKey("text:Position") ? ((EditBox) guistate.get("text:Position")).getValue() : "")))) {
											// The first clash is enough, so the scan stops here
											// and the checks below report the position error.
											ToggleSwitch = false;
											break;
										}
									}
								} catch (IOException | RuntimeException e) {
									// A file that cannot be read or parsed (empty, malformed, or
									// without its key) is logged and skipped, and the scan goes
									// on with the next file.
									e.printStackTrace();
								}
							}
						}
					}
				}
				// The mod's own opener and seller items are refused before any file check, so no
				// file is created for them.
				if (TheItem.getItem() == UltimateShopModItems.US_OPENER.get() || TheItem.getItem() == UltimateShopModItems.US_SELLER.get()) {
					if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck && _slotCheck.get() instanceof Map _itemSlots) {
						((Slot) _itemSlots.get(1)).remove(1);
						_player.containerMenu.broadcastChanges();
					}
					{
						// The message travels to the player as an "Info" string in the FAILED
						// item's custom data; an existing "Info" value is overwritten.
						String tagName = "Info";
						String tagValue = "This Item Can't Be Added To The Shop";
						CustomData.update(DataComponents.CUSTOM_DATA, FailedInfo, tag -> tag.putString(tagName, tagValue));
					}
					if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck && _slotCheck.get() instanceof Map _itemSlots) {
						ItemStack _setstack = FailedInfo.copy();
						_setstack.setCount(1);
						((Slot) _itemSlots.get(1)).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				} else {
					// One condition covers both a taken file name and a path escaping the Buyables
					// folder. Both fall through to the same "file already exists" message at the
					// end of this block.
					if (!ShopConfig.exists() && isInsideFolder(dir_files_, ShopConfig)) {
						// The checks run in this order: position not taken, cost at least 0, tier
						// at least 1, position below GUISize, position at least 0. Only the first
						// failing check is reported.
						if (ToggleSwitch) {
							// Unparseable cost text becomes 0 and so passes this check. For
							// example, "abc" is stored as a cost of 0.0, while "-1" fails with the
							// cost message.
							if (new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((guistate.containsKey("text:Cost_Value") ? ((EditBox) guistate.get("text:Cost_Value")).getValue() : "")) >= 0) {
								// An empty or unparseable tier becomes 0 and fails here. A tier
								// such as "1.5" passes and is stored as 1.5.
								if (new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(((guistate.containsKey("text:Tier") ? ((EditBox) guistate.get("text:Tier")).getValue() : ""))) >= 1) {
									// The upper bound is exclusive. With a GUISize of 27, position
									// 26 passes and 27 fails with the range message.
									if (new Object() {
										double convert(String s) {
											try {
												return Double.parseDouble(s.trim());
											} catch (Exception e) {
											}
											return 0;
										}
									}.convert((guistate.containsKey("text:Position") ? ((EditBox) guistate.get("text:Position")).getValue() : ""))
											< UltimateShopModVariables.MapVariables.get(world).GUISize) {
										// Negative positions pass the upper-bound check, so they
										// are caught here with the same message. For example, -1
										// is below 27 but fails this check.
										if (new Object() {
										double convert(String s) {
											try {
												return Double.parseDouble(s.trim());
											} catch (Exception e) {
											}
											return 0;
										}
									}.convert((guistate.containsKey("text:Position") ? ((EditBox) guistate.get("text:Position")).getValue() : "")) >= 0) {
											{
												try {
													// Creates the Buyables folder when it is missing,
													// then the empty file. A failure is only printed,
													// and the write below still runs.
													ShopConfig.getParentFile().mkdirs();
													ShopConfig.createNewFile();
												} catch (IOException exception) {
													exception.printStackTrace();
												}
											}
											// The registry key gives the item id as
											// "namespace:path", so only the item type is stored,
											// with no count or data. An empty input slot stores
											// "minecraft:air".
											MainArray.add(BuiltInRegistries.ITEM.getKey(TheItem.getItem()).toString());
											// Cost, tier and position are parsed again from the
											// fields and stored as JSON numbers. For example, cost
											// "5", tier "2" and position "3" give
											// ["minecraft:diamond", 5.0, 2.0, 3.0].
											MainArray.add(new Object() {
												double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert(
													(guistate.containsKey("text:Cost_Value") ? ((EditBox) guistate.get("text:Cost_Value")).getValue() : "")));
											MainArray.add(new Object() {
												double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert((guistate.containsKey("text:Tier") ? ((EditBox) guistate.get("text:Tier")).getValue() : "")));
											MainArray.add(new Object() {
												double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert(
													(guistate.containsKey("text:Position") ? ((EditBox) guistate.get("text:Position")).getValue() : "")));
											// The key is the raw FileName text. It equals the file
											// name without ".json", which is what the position
											// scan above looks up when it reads this file later.
											MainObject.add((guistate.containsKey("text:FileName") ? ((EditBox) guistate.get("text:FileName")).getValue() : ""),
													MainArray);
											Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
											{
												try {
													// FileWriter truncates the freshly created file and
													// writes the whole pretty-printed object in one go.
													// If writing fails, the error is only printed and
													// the SUCCESS item is still shown.
													FileWriter fileWriter = new FileWriter(ShopConfig);
													fileWriter.write(mainGSONBuilderVariable.toJson(MainObject));
													fileWriter.close();
												} catch (IOException exception) {
													exception.printStackTrace();
												}
											}
											// Empties the buying result slot before placing the
											// outcome, so exactly one result item is shown there.
											if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
													&& _slotCheck.get() instanceof Map _itemSlots) {
												((Slot) _itemSlots.get(1)).remove(1);
												_player.containerMenu.broadcastChanges();
											}
											if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
													&& _slotCheck.get() instanceof Map _itemSlots) {
												// A SUCCESS item in slot 1 is the only sign to the
												// player that the buying entry was written.
												ItemStack _setstack = new ItemStack(UltimateShopModItems.SUCCESS.get()).copy();
												_setstack.setCount(1);
												((Slot) _itemSlots.get(1)).set(_setstack);
												_player.containerMenu.broadcastChanges();
											}
										} else {
											// Reached when the position is negative. Here and in
											// each failure branch below, the slot is cleared and
											// then a copy of FailedInfo carrying that branch's
											// message is put in.
											if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
													&& _slotCheck.get() instanceof Map _itemSlots) {
												((Slot) _itemSlots.get(1)).remove(1);
												_player.containerMenu.broadcastChanges();
											}
											{
												String tagName = "Info";
												String tagValue = "Position Must be between 0 and the size of the GUI - 1";
												CustomData.update(DataComponents.CUSTOM_DATA, FailedInfo, tag -> tag.putString(tagName, tagValue));
											}
											if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
													&& _slotCheck.get() instanceof Map _itemSlots) {
												ItemStack _setstack = FailedInfo.copy();
												_setstack.setCount(1);
												((Slot) _itemSlots.get(1)).set(_setstack);
												_player.containerMenu.broadcastChanges();
											}
										}
									} else {
										// Reached when the position is not below GUISize; the
										// message is the same as for a negative position.
										if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
												&& _slotCheck.get() instanceof Map _itemSlots) {
											((Slot) _itemSlots.get(1)).remove(1);
											_player.containerMenu.broadcastChanges();
										}
										{
											String tagName = "Info";
											String tagValue = "Position Must be between 0 and the size of the GUI - 1";
											CustomData.update(DataComponents.CUSTOM_DATA, FailedInfo, tag -> tag.putString(tagName, tagValue));
										}
										if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
												&& _slotCheck.get() instanceof Map _itemSlots) {
											ItemStack _setstack = FailedInfo.copy();
											_setstack.setCount(1);
											((Slot) _itemSlots.get(1)).set(_setstack);
											_player.containerMenu.broadcastChanges();
										}
									}
								} else {
									// Reached when the tier is below 1, which includes an empty
									// tier field.
									if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
											&& _slotCheck.get() instanceof Map _itemSlots) {
										((Slot) _itemSlots.get(1)).remove(1);
										_player.containerMenu.broadcastChanges();
									}
									{
										String tagName = "Info";
										String tagValue = "Tier Must be 1 or more";
										CustomData.update(DataComponents.CUSTOM_DATA, FailedInfo, tag -> tag.putString(tagName, tagValue));
									}
									if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
											&& _slotCheck.get() instanceof Map _itemSlots) {
										ItemStack _setstack = FailedInfo.copy();
										_setstack.setCount(1);
										((Slot) _itemSlots.get(1)).set(_setstack);
										_player.containerMenu.broadcastChanges();
									}
								}
							} else {
								// Reached when the parsed cost is negative.
								if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
										&& _slotCheck.get() instanceof Map _itemSlots) {
									((Slot) _itemSlots.get(1)).remove(1);
									_player.containerMenu.broadcastChanges();
								}
								{
									String tagName = "Info";
									String tagValue = "Cost Must be 0 or more";
									CustomData.update(DataComponents.CUSTOM_DATA, FailedInfo, tag -> tag.putString(tagName, tagValue));
								}
								if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
										&& _slotCheck.get() instanceof Map _itemSlots) {
									ItemStack _setstack = FailedInfo.copy();
									_setstack.setCount(1);
									((Slot) _itemSlots.get(1)).set(_setstack);
									_player.containerMenu.broadcastChanges();
								}
							}
						} else {
							// Reached when the scan found an existing Buyables entry at the same
							// position; nothing is written.
							if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
									&& _slotCheck.get() instanceof Map _itemSlots) {
								((Slot) _itemSlots.get(1)).remove(1);
								_player.containerMenu.broadcastChanges();
							}
							{
								String tagName = "Info";
								String tagValue = "An Item With This Posistion Already Exists";
								CustomData.update(DataComponents.CUSTOM_DATA, FailedInfo, tag -> tag.putString(tagName, tagValue));
							}
							if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
									&& _slotCheck.get() instanceof Map _itemSlots) {
								ItemStack _setstack = FailedInfo.copy();
								_setstack.setCount(1);
								((Slot) _itemSlots.get(1)).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
						}
					} else {
						// Reached when the file already exists or resolves outside the Buyables
						// folder.
						if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
								&& _slotCheck.get() instanceof Map _itemSlots) {
							((Slot) _itemSlots.get(1)).remove(1);
							_player.containerMenu.broadcastChanges();
						}
						{
							String tagName = "Info";
							String tagValue = "A File With This Name Already Exist Try Using A Diffrent Name or Editing It Instead";
							CustomData.update(DataComponents.CUSTOM_DATA, FailedInfo, tag -> tag.putString(tagName, tagValue));
						}
						if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
								&& _slotCheck.get() instanceof Map _itemSlots) {
							ItemStack _setstack = FailedInfo.copy();
							_setstack.setCount(1);
							((Slot) _itemSlots.get(1)).set(_setstack);
							_player.containerMenu.broadcastChanges();
						}
					}
				}
			}
		}
		// Mirrors the buying block but targets the Sellables folder and reports into slot 2. It
		// runs even after the buying block has written a file or reported a failure.
		if (guistate.containsKey("checkbox:AddForSelling")) {
			if (((Checkbox) guistate.get("checkbox:AddForSelling")).selected()) {
				// Must be reset here: a clash found in Buyables would otherwise block an entry for
				// Sellables.
				ToggleSwitch = true;
				// Uses the same FileName as the buying block, so one name can exist once in each
				// folder.
				ShopConfig = new File((FMLPaths.GAMEDIR.get().toString() + UltimateShopModVariables.MapVariables.get(world).ShopDir + "Sellables/"),
						File.separator + ((guistate.containsKey("text:FileName") ? ((EditBox) guistate.get("text:FileName")).getValue() : "")) + ".json");
				File dir_files_ = new File(FMLPaths.GAMEDIR.get().toString() + UltimateShopModVariables.MapVariables.get(world).ShopDir + "Sellables/");
				// Reject the entry if another file already uses the requested position
				if (dir_files_.isDirectory()) {
					for (File stringiterator : dir_files_.listFiles()) {
						CheckPositionTempFile = new File(stringiterator.getPath());
						if (CheckPositionTempFile.exists()) {
							if (CheckPositionTempFile.isFile()) {
								try {
									BufferedReader bufferedReader = new BufferedReader(new FileReader(CheckPositionTempFile));
									String line;
									StringBuilder jsonstringbuilder = new StringBuilder();
									while ((line = bufferedReader.readLine()) != null) {
										jsonstringbuilder.append(line);
									}
									bufferedReader.close();
									// Sellables files are read with the same expected shape, key
									// equal to the file name and position at index 3.
									TempObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
									if (TempObject.size() != 0) {
										TempArray = TempObject.get(CheckPositionTempFile.getName().replace(".json", "")).getAsJsonArray();
										if (TempArray.get(3).getAsDouble() == new Object() {
											double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}
												.convert(
														((guistate.containsKey("text:Position") ? ((EditBox) guistate.get("text:Position")).getValue() : "")))) {
											ToggleSwitch = false;
											break;
										}
									}
								} catch (IOException | RuntimeException e) {
									// As in the buying scan, unreadable or malformed files are
									// printed and skipped without stopping the scan.
									e.printStackTrace();
								}
							}
						}
					}
				}
				// The same item refusal applies to selling, reported in slot 2.
				if (TheItem.getItem() == UltimateShopModItems.US_OPENER.get() || TheItem.getItem() == UltimateShopModItems.US_SELLER.get()) {
					if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck && _slotCheck.get() instanceof Map _itemSlots) {
						((Slot) _itemSlots.get(2)).remove(1);
						_player.containerMenu.broadcastChanges();
					}
					{
						String tagName = "Info";
						String tagValue = "This Item Can't Be Added To The Shop";
						CustomData.update(DataComponents.CUSTOM_DATA, FailedInfo, tag -> tag.putString(tagName, tagValue));
					}
					if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck && _slotCheck.get() instanceof Map _itemSlots) {
						ItemStack _setstack = FailedInfo.copy();
						_setstack.setCount(1);
						((Slot) _itemSlots.get(2)).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				} else {
					// Checked against the Sellables folder, so a file of this name in Buyables
					// does not block it.
					if (!ShopConfig.exists() && isInsideFolder(dir_files_, ShopConfig)) {
						if (ToggleSwitch) {
							if (new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert((guistate.containsKey("text:Cost_Value") ? ((EditBox) guistate.get("text:Cost_Value")).getValue() : "")) >= 0) {
								if (new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(((guistate.containsKey("text:Tier") ? ((EditBox) guistate.get("text:Tier")).getValue() : ""))) >= 1) {
									if (new Object() {
										double convert(String s) {
											try {
												return Double.parseDouble(s.trim());
											} catch (Exception e) {
											}
											return 0;
										}
									}.convert((guistate.containsKey("text:Position") ? ((EditBox) guistate.get("text:Position")).getValue() : ""))
											< UltimateShopModVariables.MapVariables.get(world).GUISize) {
										if (new Object() {
										double convert(String s) {
											try {
												return Double.parseDouble(s.trim());
											} catch (Exception e) {
											}
											return 0;
										}
									}.convert((guistate.containsKey("text:Position") ? ((EditBox) guistate.get("text:Position")).getValue() : "")) >= 0) {
											{
												// Creates the Sellables folder and the file when
												// missing. As in the buying block, a failure is only
												// printed.
												try {
													ShopConfig.getParentFile().mkdirs();
													ShopConfig.createNewFile();
												} catch (IOException exception) {
													exception.printStackTrace();
												}
											}
											// Re-created because the buying block may already have
											// filled the shared array. Without this, a second set
											// of four values would be appended after the first.
											MainArray = new JsonArray();
											MainArray.add(BuiltInRegistries.ITEM.getKey(TheItem.getItem()).toString());
											MainArray.add(new Object() {
												double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert(
													(guistate.containsKey("text:Cost_Value") ? ((EditBox) guistate.get("text:Cost_Value")).getValue() : "")));
											MainArray.add(new Object() {
												double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert((guistate.containsKey("text:Tier") ? ((EditBox) guistate.get("text:Tier")).getValue() : "")));
											MainArray.add(new Object() {
												double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert(
													(guistate.containsKey("text:Position") ? ((EditBox) guistate.get("text:Position")).getValue() : "")));
											// Replaces any array stored under the same key by the
											// buying block, so the selling file holds only the
											// selling values.
											MainObject.add((guistate.containsKey("text:FileName") ? ((EditBox) guistate.get("text:FileName")).getValue() : ""),
													MainArray);
											Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
											{
												try {
													FileWriter fileWriter = new FileWriter(ShopConfig);
													fileWriter.write(mainGSONBuilderVariable.toJson(MainObject));
													fileWriter.close();
												} catch (IOException exception) {
													exception.printStackTrace();
												}
											}
											if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
													&& _slotCheck.get() instanceof Map _itemSlots) {
												((Slot) _itemSlots.get(2)).remove(1);
												_player.containerMenu.broadcastChanges();
											}
											if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
													&& _slotCheck.get() instanceof Map _itemSlots) {
												// A SUCCESS item in slot 2 confirms the selling
												// entry.
												ItemStack _setstack = new ItemStack(UltimateShopModItems.SUCCESS.get()).copy();
												_setstack.setCount(1);
												((Slot) _itemSlots.get(2)).set(_setstack);
												_player.containerMenu.broadcastChanges();
											}
										} else {
											if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
													&& _slotCheck.get() instanceof Map _itemSlots) {
												((Slot) _itemSlots.get(2)).remove(1);
												_player.containerMenu.broadcastChanges();
											}
											{
												String tagName = "Info";
												String tagValue = "Position Must be between 0 and the size of the GUI - 1";
												CustomData.update(DataComponents.CUSTOM_DATA, FailedInfo, tag -> tag.putString(tagName, tagValue));
											}
											if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
													&& _slotCheck.get() instanceof Map _itemSlots) {
												ItemStack _setstack = FailedInfo.copy();
												_setstack.setCount(1);
												((Slot) _itemSlots.get(2)).set(_setstack);
												_player.containerMenu.broadcastChanges();
											}
										}
									} else {
										if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
												&& _slotCheck.get() instanceof Map _itemSlots) {
											((Slot) _itemSlots.get(2)).remove(1);
											_player.containerMenu.broadcastChanges();
										}
										{
											String tagName = "Info";
											String tagValue = "Position Must be between 0 and the size of the GUI - 1";
											CustomData.update(DataComponents.CUSTOM_DATA, FailedInfo, tag -> tag.putString(tagName, tagValue));
										}
										if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
												&& _slotCheck.get() instanceof Map _itemSlots) {
											ItemStack _setstack = FailedInfo.copy();
											_setstack.setCount(1);
											((Slot) _itemSlots.get(2)).set(_setstack);
											_player.containerMenu.broadcastChanges();
										}
									}
								} else {
									if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
											&& _slotCheck.get() instanceof Map _itemSlots) {
										((Slot) _itemSlots.get(2)).remove(1);
										_player.containerMenu.broadcastChanges();
									}
									{
										String tagName = "Info";
										String tagValue = "Tier Must be 1 or more";
										CustomData.update(DataComponents.CUSTOM_DATA, FailedInfo, tag -> tag.putString(tagName, tagValue));
									}
									if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
											&& _slotCheck.get() instanceof Map _itemSlots) {
										ItemStack _setstack = FailedInfo.copy();
										_setstack.setCount(1);
										((Slot) _itemSlots.get(2)).set(_setstack);
										_player.containerMenu.broadcastChanges();
									}
								}
							} else {
								if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
										&& _slotCheck.get() instanceof Map _itemSlots) {
									((Slot) _itemSlots.get(2)).remove(1);
									_player.containerMenu.broadcastChanges();
								}
								{
									String tagName = "Info";
									// The selling block calls the same first field a value rather
									// than a cost; the check, at least 0, is the same.
									String tagValue = "Value Must be 0 or more";
									CustomData.update(DataComponents.CUSTOM_DATA, FailedInfo, tag -> tag.putString(tagName, tagValue));
								}
								if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
										&& _slotCheck.get() instanceof Map _itemSlots) {
									ItemStack _setstack = FailedInfo.copy();
									_setstack.setCount(1);
									((Slot) _itemSlots.get(2)).set(_setstack);
									_player.containerMenu.broadcastChanges();
								}
							}
						} else {
							if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
									&& _slotCheck.get() instanceof Map _itemSlots) {
								((Slot) _itemSlots.get(2)).remove(1);
								_player.containerMenu.broadcastChanges();
							}
							{
								String tagName = "Info";
								// Reached when another Sellables entry uses the requested
								// position.
								String tagValue = "An Item With This Posistion Already Exists";
								CustomData.update(DataComponents.CUSTOM_DATA, FailedInfo, tag -> tag.putString(tagName, tagValue));
							}
							if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
									&& _slotCheck.get() instanceof Map _itemSlots) {
								ItemStack _setstack = FailedInfo.copy();
								_setstack.setCount(1);
								((Slot) _itemSlots.get(2)).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
						}
					} else {
						if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
								&& _slotCheck.get() instanceof Map _itemSlots) {
							((Slot) _itemSlots.get(2)).remove(1);
							_player.containerMenu.broadcastChanges();
						}
						{
							String tagName = "Info";
							// Reached when the file already exists or resolves outside the
							// Sellables folder.
							String tagValue = "A File With This Name Already Exist Try Using A Diffrent Name or Editing It Instead";
							CustomData.update(DataComponents.CUSTOM_DATA, FailedInfo, tag -> tag.putString(tagName, tagValue));
						}
						if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _slotCheck
								&& _slotCheck.get() instanceof Map _itemSlots) {
							ItemStack _setstack = FailedInfo.copy();
							_setstack.setCount(1);
							((Slot) _itemSlots.get(2)).set(_setstack);
							_player.containerMenu.broadcastChanges();
						}
					}
				}
			}
		}
	}
}
