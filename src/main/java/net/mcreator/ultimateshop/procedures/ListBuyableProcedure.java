/*
 * Prints the shop's catalogue to the player's chat. A "Buyables:" heading comes first, then each
 * file name in the Buyables folder with ".json" removed. The same follows for the Sellables
 * folder, with blank lines between the sections.
 */
package net.mcreator.ultimateshop.procedures;

import java.io.File;

import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.loading.FMLPaths;

public class ListBuyableProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		File Temp = new File("");
		// Every message is sent only on the server side and only to a Player. A client-side call
		// or a non-player entity produces no output, though the folders are still listed.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(("Buyables:")), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal((" ")), false);
		{
			File _dir = new File(FMLPaths.GAMEDIR.get().toString() + UltimateShopModVariables.MapVariables.get(world).ShopDir + "Buyables/");
			// A missing folder prints its heading with no entries. Names appear in listFiles
			// order, which is not sorted, and every file is listed, not only .json ones.
			if (_dir.isDirectory()) {
				for (File _file : _dir.listFiles()) {
					String _filepath = _file.getPath();
					Temp = new File(_filepath);
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal((Temp.getName()).replace(".json", "")), false);
				}
			}
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal((" ")), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(("Sellables:")), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal((" ")), false);
		{
			File _dir = new File(FMLPaths.GAMEDIR.get().toString() + UltimateShopModVariables.MapVariables.get(world).ShopDir + "Sellables/");
			if (_dir.isDirectory()) {
				for (File _file : _dir.listFiles()) {
					String _filepath = _file.getPath();
					Temp = new File(_filepath);
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal((Temp.getName()).replace(".json", "")), false);
				}
			}
		}
	}
}
