/*
 * Tests the shop that the opener item shows. Setup registers three buyables at positions 0 to 2:
 * an apple at cost 5, a diamond at 5000 and a bread that needs tier 3. It then gives Dev the
 * opener and uses it.
 */
package net.mcreator.ultimateshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import consolehost.ConsoleHost;

import java.nio.file.Path;

import net.mcreator.ultimateshop.item.inventory.USOpenerInventoryCapability;
import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The opener shows the buyables; a click buys one when Dev has the money and the tier. */
class ShopTest {
	@TempDir
	Path gameDir;
	ConsoleHost host;

	@BeforeEach
	void openShop() throws Exception {
		host = new ConsoleHost(gameDir);
		host.run("/USAddBuyable minecraft:apple cheap 5 1 0");
		host.run("/USAddBuyable minecraft:diamond pricey 5000 1 1");
		host.run("/USAddBuyable minecraft:bread elite 5 3 2");
		host.run("give ultimate_shop:us_opener");
		host.run("use");
	}

	@Test
	void buyTakesCostAndGivesOnePlainItem() {
		assertEquals("""
				Screen: Shop
				  texture ultimate_shop:textures/screens/shop_gui.png
				  text Money: 1000.0$
				  text Tier: 1.0
				  slot 0: minecraft:apple x1 {Cost=5.0, Tier=1.0}
				  slot 1: minecraft:diamond x1 {Cost=5000.0, Tier=1.0}
				  slot 2: minecraft:bread x1 {Cost=5.0, Tier=3.0}
				""", host.run("show"));
		// Two buys at 5 each take Dev's money from 1000 to 990. The apples land in inv 1 without
		// Cost or Tier data, and the shop's slot 0 keeps its apple.
		host.run("click 0");
		host.run("click 0");
		assertEquals(990.0, host.player.getData(UltimateShopModVariables.PLAYER_VARIABLES).Money);
		assertEquals("  inv 0: ultimate_shop:us_opener x1\n  inv 1: minecraft:apple x2\n", host.run("inv"));
		assertEquals("  slot 0: minecraft:apple x1 {Cost=5.0, Tier=1.0}", host.run("show").split("\n")[4]);
	}

	@Test
	void tooPoorOrTooLowATierChangesNothing() {
		// The diamond costs more than Dev's 1000, and the bread needs tier 3 above Dev's 1, so
		// neither click changes money or inventory.
		host.run("click 1");
		host.run("click 2");
		assertEquals(1000.0, host.player.getData(UltimateShopModVariables.PLAYER_VARIABLES).Money);
		assertEquals("  inv 0: ultimate_shop:us_opener x1\n", host.run("inv"));
	}

	@Test
	void closeEmptiesTheOpenersSlots() {
		host.run("close");
		assertNull(Minecraft.getInstance().screen);
		// All 96 slots of the opener's capability must be empty after close.
		USOpenerInventoryCapability slots = new USOpenerInventoryCapability(host.player.getMainHandItem());
		for (int i = 0; i < 96; i++)
			assertTrue(slots.getStackInSlot(i).isEmpty());
	}

	@Test
	void moreFilesThanGuiSizeCloseTheMenu() {
		host.run("close");
		// Three files with a GUI size of 2 make use refuse to open: it says so in chat and leaves
		// no menu.
		UltimateShopModVariables.MapVariables.get(host.level).GUISize = 2;
		assertEquals("[chat] Too Many Items\n", host.run("use"));
		assertNull(host.player.containerMenu);
		assertEquals("No screen open\n", host.run("show"));
	}
}
