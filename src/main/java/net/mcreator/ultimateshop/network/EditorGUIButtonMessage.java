/*
 * Carries a button press from the editor screen to the server as four ints: the button id and a
 * block position. The codec writes and reads them in the same order: buttonID, x, y, z. handleData
 * acts only on serverbound packets and hands the work to the game thread, where handleButtonAction
 * picks the action by id. The type is registered once at common setup through
 * UltimateShopMod.addNetworkMessage.
 */
package net.mcreator.ultimateshop.network;

import java.util.HashMap;

import net.mcreator.ultimateshop.UltimateShopMod;
import net.mcreator.ultimateshop.procedures.OnAddButtonClickProcedure;
import net.mcreator.ultimateshop.world.inventory.EditorGUIMenu;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record EditorGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<EditorGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(UltimateShopMod.MODID, "editor_gui_buttons"));
	/**
	 * The decoder must read fields in the order the encoder wrote them; constructor arguments are
	 * evaluated left to right, so the first readInt becomes buttonID.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, EditorGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, EditorGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new EditorGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<EditorGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final EditorGUIButtonMessage message, final IPayloadContext context) {
		// Copies that arrive on the client are dropped, and enqueueWork runs the action on the
		// game thread rather than the network thread, where world and player state can be touched.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// This is the static map shared by every EditorGUIMenu on this side of the game, not state
		// that belongs to the sending player's screen.
		HashMap guistate = EditorGUIMenu.guistate;
		// Only id 0 has an action; any other id reaches this method and changes nothing.
		if (buttonID == 0) {
			OnAddButtonClickProcedure.execute(world, entity, guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		UltimateShopMod.addNetworkMessage(EditorGUIButtonMessage.TYPE, EditorGUIButtonMessage.STREAM_CODEC, EditorGUIButtonMessage::handleData);
	}
}
