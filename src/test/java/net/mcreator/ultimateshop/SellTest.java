/*
 * Checks that the seller lists the sellables only after a tick, and that a click sells one held
 * item for its value when Dev's tier is high enough.
 */
package net.mcreator.ultimateshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import consolehost.ConsoleHost;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The seller shows the sellables after a tick; a click sells one that Dev holds. */
class SellTest {
	@Test
	void sellOneForItsValueUnlessTheTierIsTooLow(@TempDir Path gameDir) throws Exception {
		ConsoleHost host = new ConsoleHost(gameDir);
		host.run("/USAddSellable minecraft:stone rock 3 1 0");
		host.run("/USAddSellable minecraft:bread loaf 4 5 1");
		host.run("give ultimate_shop:us_seller");
		host.run("give minecraft:stone 3");
		host.run("give minecraft:bread 2");
		host.run("use");
		host.run("tick");
		host.run("click 0");
		host.run("click 1");
		// Money goes from 1000 to 1003 for one stone of value 3. The bread needs tier 5, above
		// Dev's 1, so clicking it sells nothing.
		assertEquals("""
				Screen: Sell Menu
				  texture ultimate_shop:textures/screens/sell_menu.png
				  text Money: 1003.0$
				  text Tier: 1.0
				  slot 0: minecraft:stone x1 {Tier=1.0, Value=3.0}
				  slot 1: minecraft:bread x1 {Tier=5.0, Value=4.0}
				""", host.run("show"));
		assertEquals("  inv 0: ultimate_shop:us_seller x1\n  inv 1: minecraft:stone x2\n  inv 2: minecraft:bread x2\n", host.run("inv"));
		host.run("close");
		// Reopening prints nothing, and without a tick the screen shows only its title, texture
		// and two text lines, with no slots.
		assertTrue(host.run("use").isEmpty());
		assertEquals(4, host.run("show").split("\n").length);
	}
}
