/*
 * Sets up the mod when the loader builds it. It hooks the networking step onto the mod event bus
 * and attaches the deferred registers for blocks, block entities, items, menus and attachment
 * types. It also registers the common config. Message classes call addNetworkMessage to queue a
 * codec and handler under their payload type in a shared static map. When the payload registration
 * event fires, registerNetworking hands every queued entry to the registrar as bidirectional, then
 * refuses further additions. Any message must be added before that event.
 */
package net.mcreator.ultimateshop;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.ultimateshop.configuration.MainConfigConfiguration;
import net.mcreator.ultimateshop.init.UltimateShopModBlockEntities;
import net.mcreator.ultimateshop.init.UltimateShopModBlocks;
import net.mcreator.ultimateshop.init.UltimateShopModItems;
import net.mcreator.ultimateshop.init.UltimateShopModMenus;
import net.mcreator.ultimateshop.network.UltimateShopModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("ultimate_shop")
public class UltimateShopMod {
	public static final String MODID = "ultimate_shop";

	public UltimateShopMod(IEventBus modEventBus, ModContainer modContainer) {
		modEventBus.addListener(this::registerNetworking);
		UltimateShopModBlocks.REGISTRY.register(modEventBus);
		UltimateShopModBlockEntities.REGISTRY.register(modEventBus);
		UltimateShopModItems.REGISTRY.register(modEventBus);
		UltimateShopModMenus.REGISTRY.register(modEventBus);
		UltimateShopModVariables.ATTACHMENT_TYPES.register(modEventBus);
		modContainer.registerConfig(ModConfig.Type.COMMON, MainConfigConfiguration.SPEC);
	}

	/**
	 * Set once the queued payloads have been handed to the registrar; from then on
	 * addNetworkMessage throws.
	 */
	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type, so adding the same type twice keeps only the last codec and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		// An entry added after the registrar has run would never reach it, so a late call fails at
		// once instead.
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// The raw casts are needed because the wildcard key and value types can't be tied to one
		// T. playBidirectional lets both ends of a connection send each message.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional((CustomPacketPayload.Type) id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}
}
