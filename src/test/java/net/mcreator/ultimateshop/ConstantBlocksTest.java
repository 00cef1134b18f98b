/*
 * Drives the constant buyer and constant seller blocks through the console host. Setup registers a
 * diamond buyable and an apple buyable, places a constant buyer at 1 2 3, opens it and ticks once,
 * so each test begins at position 0. slots() and position() then read back the menu and the block
 * state.
 */
package net.mcreator.ultimateshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import consolehost.ConsoleHost;

import java.nio.file.Path;

import net.mcreator.ultimateshop.block.ConstantBuyerBlock;
import net.minecraft.core.BlockPos;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The constant buyer shows the buyable at its position and its status; the constant seller opens. */
class ConstantBlocksTest {
	@TempDir
	Path gameDir;
	ConsoleHost host;

	@BeforeEach
	void openConstantBuyer() throws Exception {
		host = new ConsoleHost(gameDir);
		host.run("/USAddBuyable minecraft:diamond gem 50 2 0");
		host.run("/USAddBuyable minecraft:apple fruit 5 1 1");
		host.run("place ultimate_shop:constant_buyer 1 2 3");
		host.run("useblock 1 2 3");
		host.run("tick");
	}

	private String slots() {
		// (?m) lets ^ match at each line start, and the lookahead deletes every line, newline
		// included, that is not slot 0, 1 or 2, so only the buyable and status slots remain.
		return host.run("show").replaceAll("(?m)^(?!  slot [0-2]:).*\\n", "");
	}

	private int position() {
		return host.level.getBlockState(new BlockPos(1, 2, 3)).getValue(ConstantBuyerBlock.SELECTED_POSITION);
	}

	@Test
	void showsSelectedBuyableAndStatus() {
		assertEquals("  slot 0: minecraft:diamond x1 {Cost=50.0, Tier=2.0}\n  slot 2: ultimate_shop:not_running x1\n", slots());
		host.run("press button_next");
		host.run("tick");
		assertEquals("  slot 0: minecraft:apple x1 {Cost=5.0, Tier=1.0}\n  slot 2: ultimate_shop:not_running x1\n", slots());
		host.run("press button_start");
		host.run("tick");
		assertEquals("  slot 0: minecraft:apple x1 {Cost=5.0, Tier=1.0}\n  slot 2: ultimate_shop:running x1\n", slots());
		host.run("press button_stop");
		host.run("tick");
		assertEquals("  slot 2: ultimate_shop:not_running x1", slots().split("\n")[1]);
	}

	@Test
	void positionWrapsAtBothEnds() {
		// Pressing prev at position 0 sets the block state to 95 at once, before any tick. The
		// tick then leaves slot 0 empty because no buyable sits at 95, and next wraps back to 0.
		host.run("press button_prev");
		assertEquals(95, position());
		host.run("tick");
		assertEquals("  slot 2: ultimate_shop:not_running x1\n", slots());
		host.run("press button_next");
		assertEquals(0, position());
	}

	@Test
	void constantSellerOpensItsGui() {
		host.run("close");
		host.run("place ultimate_shop:constant_seller 5 5 5");
		host.run("useblock 5 5 5");
		assertTrue(host.run("show").startsWith("Screen: Constant Seller\n"));
	}
}
