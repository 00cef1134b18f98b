/*
 * Checks that every item, block and screen of the mod has what the real game needs to show it.
 * That means a language entry, a model that names a texture file that exists, a blockstate for the
 * constant buyer, and translated text on each screen.
 */
package net.mcreator.ultimateshop;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import consolehost.ConsoleHost;

import java.io.InputStreamReader;
import java.nio.file.Path;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The resources the real game needs: a name, a model and a texture for each item and block, and the screens' keys and backgrounds. */
class ResourcesTest {
	private static JsonObject json(String path) {
		// Reads a JSON object from the mod's assets on the classpath. A missing path gives a null
		// stream, and the reader's constructor then throws.
		return JsonParser.parseReader(new InputStreamReader(ResourcesTest.class.getResourceAsStream("/assets/ultimate_shop/" + path))).getAsJsonObject();
	}

	@Test
	void everyItemBlockAndScreenHasItsResources(@TempDir Path gameDir) throws Exception {
		ConsoleHost host = new ConsoleHost(gameDir);
		for (String name : new String[] {"us_opener", "us_seller", "tier_increaser", "success", "failed", "running", "not_running", "constant_buyer", "constant_seller"}) {
			boolean block = name.startsWith("constant");
			assertTrue(Language.getInstance().has((block ? "block" : "item") + ".ultimate_shop." + name), name);
			// Names starting with constant are blocks, whose model names its texture under all;
			// item models name theirs under layer0.
			String texture = block ? json("models/block/" + name + ".json").getAsJsonObject("textures").get("all").getAsString()
					: json("models/item/" + name + ".json").getAsJsonObject("textures").get("layer0").getAsString();
			// The texture id's namespace is dropped, and its path is looked up as a .png under
			// textures.
			assertNotNull(ResourcesTest.class.getResource("/assets/ultimate_shop/textures/" + ResourceLocation.parse(texture).getPath() + ".png"), texture);
		}
		assertTrue(json("blockstates/constant_buyer.json").has("variants"));
		host.run("give minecraft:bread");
		host.run("/USEditor");
		String editor = host.run("show");
		host.run("place ultimate_shop:constant_buyer 0 0 0");
		host.run("useblock 0 0 0");
		String screens = editor + host.run("show");
		for (String item : new String[] {"us_opener", "us_seller"}) {
			host.run("close");
			// Puts the item straight into inventory slot 0 in place of the bread, so that use
			// opens this item's screen.
			host.player.getInventory().items[0] = BuiltInRegistries.ITEM.get(ResourceLocation.parse("ultimate_shop:" + item)).getDefaultInstance();
			host.run("use");
			screens += host.run("show");
		}
		// An untranslated gui.ultimate_shop key in the rendered text means a screen label has no
		// language entry.
		assertFalse(screens.contains("gui.ultimate_shop") || screens.contains("(missing)"), screens);
	}
}
