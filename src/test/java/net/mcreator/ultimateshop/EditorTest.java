/*
 * Tests the editor screen, which writes shop entries as JSON files under config/ultimate_shop.
 * Setup gives Dev five bread, opens the editor with /USEditor and uses two pickup clicks to move
 * the bread from menu slot 30 into editor slot 0 as the entry's item. add() fills the four edit
 * boxes and presses add. The editor answers in slot 1 for buying and in slot 2 for selling, with
 * either a success item or a failed item that carries its reason in Info, and add() returns only
 * those slot lines.
 */
package net.mcreator.ultimateshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import consolehost.ConsoleHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.mcreator.ultimateshop.init.UltimateShopModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The editor writes an entry for buying and/or selling, or says in FAILED why not. */
class EditorTest {
	@TempDir
	Path gameDir;
	ConsoleHost host;

	@BeforeEach
	void openEditorWithBread() throws Exception {
		host = new ConsoleHost(gameDir);
		host.run("give minecraft:bread 5");
		host.run("/USEditor");
		host.run("click 30");
		host.run("click 0");
	}

	private String add(String name, String cost, String tier, String position) {
		host.run("type FileName " + name);
		host.run("type Cost_Value " + cost);
		host.run("type Tier " + tier);
		host.run("type Position " + position);
		host.run("press button_add");
		return host.run("show").replaceAll("(?m)^(?!  slot [12]:).*\n", "");
	}

	@Test
	void addForBothThenTheShopShowsIt() throws Exception {
		// Only AddForBuying is checked, so loaf answers in slot 1 alone. Checking AddForSelling
		// next leaves buying on, so roll goes to both lists.
		host.run("check AddForBuying");
		assertEquals("  slot 1: ultimate_shop:success x1\n", add("loaf", "7", "1", "2"));
		host.run("check AddForSelling");
		assertEquals("  slot 1: ultimate_shop:success x1\n  slot 2: ultimate_shop:success x1\n", add("roll", "3", "2", "5"));
		// Each file holds one object keyed by the entry name, whose array is item, cost, tier and
		// position. Roll was added with cost 3, tier 2 and position 5.
		String roll = "[\"minecraft:bread\",3.0,2.0,5.0]";
		for (String folder : List.of("Buyables", "Sellables"))
			assertEquals(roll, JsonParser.parseString(Files.readString(gameDir.resolve("config/ultimate_shop/" + folder + "/roll.json"))).getAsJsonObject().get("roll").toString());
		host.run("close");
		assertEquals("  inv 0: minecraft:bread x5\n", host.run("inv"));
		host.run("/USEditBuyable loaf 9 1");
		host.run("give ultimate_shop:us_opener");
		host.player.getInventory().selected = 1;
		host.run("use");
		assertTrue(host.run("show").contains("  slot 2: minecraft:bread x1 {Cost=9.0, Tier=1.0}\n  slot 5: minecraft:bread x1 {Cost=3.0, Tier=2.0}\n"));
	}

	@Test
	void emptyOrMalformedShopFilesAreSkipped() throws Exception {
		// Each folder gets a file that cannot be parsed, one empty and one cut off mid-object. Add
		// must still succeed, and the opener's listing must still end with loaf in slot 2.
		Files.createDirectories(gameDir.resolve("config/ultimate_shop/Sellables"));
		Files.createDirectories(gameDir.resolve("config/ultimate_shop/Buyables"));
		Files.writeString(gameDir.resolve("config/ultimate_shop/Buyables/empty.json"), "");
		Files.writeString(gameDir.resolve("config/ultimate_shop/Sellables/broken.json"), "{\"broken\": ");
		host.run("check AddForBuying");
		host.run("check AddForSelling");
		assertEquals("  slot 1: ultimate_shop:success x1\n  slot 2: ultimate_shop:success x1\n", add("loaf", "7", "1", "2"));
		host.run("close");
		host.run("give ultimate_shop:us_opener");
		host.player.getInventory().selected = 1;
		host.run("use");
		assertTrue(host.run("show").endsWith("  slot 2: minecraft:bread x1 {Cost=7.0, Tier=1.0}\n"));
	}

	@Test
	void eachFailedRuleGivesItsReason() {
		host.run("check AddForBuying");
		host.run("check AddForSelling");
		// First now occupies position 0, so the next two adds fail first on the name and then on
		// the position.
		add("first", "1", "1", "0");
		String failed = "ultimate_shop:failed x1 {Info=%s}";
		assertTrue(add("first", "1", "1", "1").contains(failed.formatted("A File With This Name Already Exist Try Using A Diffrent Name or Editing It Instead")));
		assertTrue(add("second", "1", "1", "0").contains(failed.formatted("An Item With This Posistion Already Exists")));
		// A negative cost breaks both rules at once: the buying slot reports it as cost and the
		// selling slot as value.
		assertEquals("  slot 1: " + failed.formatted("Cost Must be 0 or more") + "\n  slot 2: " + failed.formatted("Value Must be 0 or more") + "\n", add("second", "-1", "1", "1"));
		assertTrue(add("second", "1", "0", "1").contains(failed.formatted("Tier Must be 1 or more")));
		assertTrue(add("second", "1", "1", "96").contains(failed.formatted("Position Must be between 0 and the size of the GUI - 1")));
		assertTrue(add("second", "1", "1", "-1").contains(failed.formatted("Position Must be between 0 and the size of the GUI - 1")));
		// These clicks take the bread out of editor slot 0 and put the opener there instead, an
		// item the editor refuses for both lists.
		host.run("click 0");
		host.run("give ultimate_shop:us_opener");
		host.run("click 31");
		host.run("click 30");
		host.run("click 0");
		String refused = add("third", "1", "1", "3");
		assertEquals("  slot 1: " + failed.formatted("This Item Can't Be Added To The Shop") + "\n  slot 2: " + failed.formatted("This Item Can't Be Added To The Shop") + "\n", refused);
		List<Component> tooltip = new java.util.ArrayList<>();
		// The failed item's first tooltip line is its Info reason.
		host.player.containerMenu.getSlot(1).getItem().getItem().appendHoverText(host.player.containerMenu.getSlot(1).getItem(), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
		assertEquals("This Item Can't Be Added To The Shop", tooltip.get(0).getString());
		assertEquals(UltimateShopModItems.FAILED.get(), host.player.containerMenu.getSlot(2).getItem().getItem());
	}
}
