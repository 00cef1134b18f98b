/*
 * Drives the shop commands through ConsoleHost against a temporary game directory. The tests check
 * the JSON files written under config/ultimate_shop and the messages the commands return. Each
 * entry file maps the entry name to a four-element array: the item id, then three numbers. The
 * tests show that the edit commands replace the second and third elements and keep the item and
 * the fourth. The second test covers refusals: blocked items, duplicate and missing names, an
 * out-of-range last argument, and commands run at permission level 0. The temp directory is a
 * static field, so both tests share it and see each other's files.
 */
package net.mcreator.ultimateshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import consolehost.ConsoleHost;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.commands.CommandSourceStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The add, edit and list commands, as Dev types them into the console host. */
class CommandsTest {
	@TempDir
	static Path gameDir;

	private static String entry(String folder, String name) throws Exception {
		// The file is named after the entry, so a name such as "red apple" gives a file name with
		// a space in it.
		Path file = gameDir.resolve("config/ultimate_shop/" + folder + "/" + name + ".json");
		// Returns the compact JSON of the value stored under the name, for example
		// ["minecraft:diamond",50.0,2.0,0.0]; whole numbers typed into the command come back as
		// doubles.
		return JsonParser.parseString(Files.readString(file)).getAsJsonObject().get(name).toString();
	}

	@Test
	void addEditAndListWriteFourElementEntries() throws Exception {
		ConsoleHost host = new ConsoleHost(gameDir);
		// A successful add prints nothing, so run returns an empty string.
		assertEquals("", host.run("/USAddBuyable minecraft:diamond gem 50 2 0"));
		host.run("/USAddBuyable minecraft:apple \"red apple\" 5 1 1");
		host.run("/USAddSellable minecraft:stone stone 3 1 4");
		assertEquals("[\"minecraft:diamond\",50.0,2.0,0.0]", entry("Buyables", "gem"));
		assertEquals("[\"minecraft:apple\",5.0,1.0,1.0]", entry("Buyables", "red apple"));
		// An edit takes only the name and two numbers. Afterwards gem is
		// ["minecraft:diamond",60.0,3.0,0.0], and stone keeps its item and its fourth value, 4.0.
		host.run("/USEditBuyable gem 60 3");
		host.run("/USEditSellable stone 8 2");
		assertEquals("[\"minecraft:diamond\",60.0,3.0,0.0]", entry("Buyables", "gem"));
		assertEquals("[\"minecraft:stone\",8.0,2.0,4.0]", entry("Sellables", "stone"));
		String list = host.run("/USList");
		// The listing must show the headers and names in order, and "red apple" must appear before
		// the Sellables header, that is, among the buyables.
		assertTrue(list.matches("(?s)\\[chat] Buyables:\n.*\\[chat] gem\n.*Sellables:\n.*\\[chat] stone\n.*") && list.indexOf("red apple") < list.indexOf("Sellables"), list);
		// Running the host also writes the common config file with its default starting money of
		// 1000.0.
		assertTrue(Files.readString(gameDir.resolve("config/ultimate_shop-common.toml")).contains("\"Starting Money\" = 1000.0"));
	}

	@Test
	void refusals() throws Exception {
		ConsoleHost host = new ConsoleHost(gameDir);
		assertEquals("[chat] This Item Can't Be Added To The Shop\n", host.run("/USAddBuyable ultimate_shop:us_opener x 1 1 0"));
		assertEquals("[chat] This Item Can't Be Added To The Shop\n", host.run("/USAddSellable ultimate_shop:us_seller x 1 1 0"));
		host.run("/USAddSellable minecraft:stone rock 3 1 0");
		// A second add under an existing name is refused even for a different item, and the file
		// keeps the first entry, as the next assertion checks.
		assertEquals("[chat] File Already Exists try using /USEditSellable instead\n", host.run("/USAddSellable minecraft:dirt rock 1 1 1"));
		assertEquals("[\"minecraft:stone\",3.0,1.0,0.0]", entry("Sellables", "rock"));
		assertEquals("[chat] File Does Not Exist\n", host.run("/USEditBuyable nothing 1 1"));
		assertEquals("[chat] File Does Not Exist\n", host.run("/USEditSellable nothing 1 1"));
		// Brigadier rejects the last argument outside 0 to 95 before the command runs, so no file
		// is created, as the following assertFalse confirms.
		assertEquals("Error: Double must not be less than 0.0, found -1.0\n", host.run("/USAddBuyable minecraft:apple a 5 1 -1"));
		assertFalse(Files.exists(gameDir.resolve("config/ultimate_shop/Buyables/a.json")));
		assertEquals("Error: Double must not be more than 95.0, found 96.0\n", host.run("/USAddSellable minecraft:apple a 5 1 96"));
		assertFalse(Files.exists(gameDir.resolve("config/ultimate_shop/Sellables/a.json")));
		// A source with the same player, position and level at permission level 0; the dispatcher
		// rejects each listed command for it with a CommandSyntaxException.
		CommandSourceStack guest = new CommandSourceStack(host.player, host.player.position(), host.level, 0);
		for (String command : new String[] {"USAddBuyable minecraft:apple a 5 1 1", "USAddSellable minecraft:apple a 5 1 1", "USEditBuyable a 1 1", "USEditSellable a 1 1",
				"USCreateTierIncreaser Dev 2", "USEditor"})
			assertThrows(CommandSyntaxException.class, () -> ConsoleHost.DISPATCHER.execute(command, guest), command);
	}
}
