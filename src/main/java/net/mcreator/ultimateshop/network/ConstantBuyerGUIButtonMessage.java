/*
 * Carries a constant buyer button press as four ints: the button index and three block
 * coordinates. The screen sends it, and during common setup it is queued with UltimateShopMod to
 * be registered as a payload. On receipt, handleData runs the action on the main thread, and only
 * when the message came from a client. handleButtonAction picks a procedure by index: 0 previous,
 * 1 next, 2 start, 3 stop. Any other index does nothing, and the coordinates are not passed on.
 */
package net.mcreator.ultimateshop.network;

import net.mcreator.ultimateshop.UltimateShopMod;
import net.mcreator.ultimateshop.procedures.ConstantBuyerOnNextButtonClickProcedure;
import net.mcreator.ultimateshop.procedures.ConstantBuyerOnPrevButtonClickProcedure;
import net.mcreator.ultimateshop.procedures.OnStartButtonClickProcedure;
import net.mcreator.ultimateshop.procedures.OnStopButtonClickProcedure;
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
public record ConstantBuyerGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<ConstantBuyerGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(UltimateShopMod.MODID, "constant_buyer_gui_buttons"));
	/**
	 * The writer and reader must keep the same field order, id then x, y, z, which is 16 bytes per
	 * message.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ConstantBuyerGUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ConstantBuyerGUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ConstantBuyerGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ConstantBuyerGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ConstantBuyerGUIButtonMessage message, final IPayloadContext context) {
		// Registration is bidirectional, so a client could receive this type; only server-bound
		// copies are acted on.
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Each procedure gets only the world and player, so the x, y, z values here have no effect on
	 * the result.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			ConstantBuyerOnPrevButtonClickProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			ConstantBuyerOnNextButtonClickProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			OnStartButtonClickProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			OnStopButtonClickProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Must be queued before the payload registration event runs, or addNetworkMessage throws.
		UltimateShopMod.addNetworkMessage(ConstantBuyerGUIButtonMessage.TYPE, ConstantBuyerGUIButtonMessage.STREAM_CODEC, ConstantBuyerGUIButtonMessage::handleData);
	}
}
