/*
 * Writes a config file before the ConsoleHost starts, then checks that the new player's Money and
 * PlayerShopTier come from it. It checks that a tier increaser made by command sets PlayerShopTier
 * when used. It also checks that the shop screen then shows the new tier and hides money, as the
 * config asks.
 */
package net.mcreator.ultimateshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import consolehost.ConsoleHost;

import java.nio.file.Files;
import java.nio.file.Path;

import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A changed config sets what a new Dev starts with; a tier increaser sets the tier. */
class ConfigAndTierTest {
	@Test
	void configSetsNewPlayerAndLabelsAndTierIncreaserSetsTier(@TempDir Path gameDir) throws Exception {
		Files.createDirectories(gameDir.resolve("config"));
		// The written file has no comments; the last assertion finds the config's comment text
		// afterwards, so the file is written back with comments.
		Files.writeString(gameDir.resolve("config/ultimate_shop-common.toml"), "[Main]\n\"Is Money Displayed?\" = false\n\"Starting Money\" = 500.0\n\"Starting Shop Tier\" = 2.0\n");
		ConsoleHost host = new ConsoleHost(gameDir);
		// vars is checked again after use, so the tier increaser must change this same attachment
		// object rather than replace it.
		UltimateShopModVariables.PlayerVariables vars = host.player.getData(UltimateShopModVariables.PLAYER_VARIABLES);
		assertEquals(500.0, vars.Money);
		assertEquals(2.0, vars.PlayerShopTier);
		host.run("/USCreateTierIncreaser Dev 3");
		assertEquals("  inv 0: ultimate_shop:tier_increaser x1 {TierToSetTo=3.0}\n", host.run("inv"));
		host.run("use");
		assertEquals(3.0, vars.PlayerShopTier);
		host.run("give ultimate_shop:us_opener");
		host.run("close");
		// Selects hotbar slot 1, where the test expects the opener, before using it.
		host.player.getInventory().selected = 1;
		host.run("use");
		String shop = host.run("show");
		// The tier shown is the 3.0 set by the increaser, not the configured 2.0; with "Is Money
		// Displayed?" set to false, no Money text appears.
		assertTrue(shop.contains("text Tier: 3.0"), shop);
		assertFalse(shop.contains("Money"), shop);
		assertTrue(Files.readString(gameDir.resolve("config/ultimate_shop-common.toml")).contains("#Amount of money a player wil start with"));
	}
}
