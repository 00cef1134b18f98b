/*
 * Registers the USEditor command on the server's command dispatcher whenever commands are
 * registered. When a player runs it, it opens the editor menu with the block containing the
 * command source's position as menu data. The command returns 0 whether or not a menu was opened.
 */
package net.mcreator.ultimateshop.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import io.netty.buffer.Unpooled;

import net.mcreator.ultimateshop.world.inventory.EditorGUIMenu;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class USEditorCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Only permission level 4 may run this. It opens the editor GUI for the player who runs it;
		// other sources have no screen, so nothing happens for them.
		event.getDispatcher().register((LiteralArgumentBuilder) Commands.literal("USEditor").requires(s -> s.hasPermission(4)).executes(arguments -> {
			double x = arguments.getSource().getPosition().x();
			double y = arguments.getSource().getPosition().y();
			double z = arguments.getSource().getPosition().z();
			Entity entity = arguments.getSource().getEntity();
			if (entity instanceof ServerPlayer _ent) {
				// BlockPos.containing floors each coordinate, so for example x = -0.5 gives block
				// -1, not 0.
				BlockPos _bpos = BlockPos.containing(x, y, z);
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.translatable("gui.ultimate_shop.editor_gui.title");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// The server-side menu reads the position from this fresh buffer; the
						// _bpos passed to openMenu sends the same position for the client-side
						// menu.
						return new EditorGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
			// Brigadier takes this as the command's result count, so even a run that opened the
			// menu reports 0.
			return 0;
		}));
	}
}
