/*
 * Keeps the mod's saved state in two places. World-wide MapVariables live in the overworld's saved
 * data. Per-player PlayerVariables are attached to each player through a NeoForge attachment type
 * that is serialized and copied on death. The server owns the player values: syncPlayerVariables
 * sends the whole set to the owning client as NBT in a PlayerVariablesSyncMessage, whose handler
 * overwrites the client's attachment. Syncs go out on login, respawn and dimension change, and
 * after changes made by procedures such as BuyingItemsProcedure.
 */
package net.mcreator.ultimateshop.network;

import java.util.function.Supplier;

import net.mcreator.ultimateshop.UltimateShopMod;
import net.mcreator.ultimateshop.configuration.MainConfigConfiguration;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class UltimateShopModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, UltimateShopMod.MODID);
	/**
	 * copyOnDeath carries every field, Money included, over to the respawned player; without it,
	 * death would reset them to the config starting values.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).copyOnDeath().build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the clientbound sync packet that the three player event handlers below send.
		UltimateShopMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/** The client's player holds fresh variables after each of these, until the server sends the saved ones. */
	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// getData creates the attachment with its defaults if the player has none yet. On a
			// client-side player, syncPlayerVariables sends nothing because the entity is not a
			// ServerPlayer.
			event.getEntity().getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Runs after the death copy has been made, so the client receives the carried-over
			// values.
			event.getEntity().getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			event.getEntity().getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}
	}

	public static class MapVariables extends SavedData {
		/**
		 * The key under which the overworld's data storage keeps these values; changing it leaves
		 * previously saved values unread.
		 */
		public static final String DATA_NAME = "ultimate_shop_mapvars";
		public String ShopDir = "/config/ultimate_shop/";
		/**
		 * These defaults hold only for a freshly created instance; load replaces both fields from
		 * the tag.
		 */
		public double GUISize = 96;

		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// CompoundTag getters return "" and 0.0 for missing keys, so a tag without these
			// entries gives an empty ShopDir and a GUISize of 0, not the defaults above.
			ShopDir = nbt.getString("ShopDir");
			GUISize = nbt.getDouble("GUISize");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putString("ShopDir", ShopDir);
			nbt.putDouble("GUISize", GUISize);
			return nbt;
		}

		/**
		 * The instance returned for any non-server level. Nothing in this class writes to it, so
		 * it keeps the field defaults unless other code sets them.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Whatever dimension the caller is in, the data comes from the overworld, so all
				// dimensions share one instance. computeIfAbsent builds it with the no-argument
				// constructor the first time, or through load when saved data exists.
				return serverLevelAcc.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * The config values are read each time an instance is built, including the blank instance
		 * made while decoding a sync message, and deserializeNBT then overwrites them.
		 */
		public double Money = MainConfigConfiguration.STARTING_MONEY.get();
		public double PlayerShopTier = MainConfigConfiguration.STARTING_SHOP_TIER.get();
		public double LastBlockClickedX = 0;
		public double LastBlockClickedY = 0;
		public double LastBlockClickedZ = 0;
		public double LastMoneyGained = 0;
		/**
		 * An empty stack is written with saveOptional and read back with parseOptional, both of
		 * which accept empty stacks.
		 */
		public ItemStack LastItemSold = ItemStack.EMPTY;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("Money", Money);
			nbt.putDouble("PlayerShopTier", PlayerShopTier);
			nbt.putDouble("LastBlockClickedX", LastBlockClickedX);
			nbt.putDouble("LastBlockClickedY", LastBlockClickedY);
			nbt.putDouble("LastBlockClickedZ", LastBlockClickedZ);
			nbt.putDouble("LastMoneyGained", LastMoneyGained);
			nbt.put("LastItemSold", LastItemSold.saveOptional(lookupProvider));
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// Missing keys read as 0, so a tag without Money leaves the player with 0, not
			// STARTING_MONEY.
			Money = nbt.getDouble("Money");
			PlayerShopTier = nbt.getDouble("PlayerShopTier");
			LastBlockClickedX = nbt.getDouble("LastBlockClickedX");
			LastBlockClickedY = nbt.getDouble("LastBlockClickedY");
			LastBlockClickedZ = nbt.getDouble("LastBlockClickedZ");
			LastMoneyGained = nbt.getDouble("LastMoneyGained");
			LastItemSold = ItemStack.parseOptional(lookupProvider, nbt.getCompound("LastItemSold"));
		}

		/**
		 * Sends only for a server-side player, and it sends the full variable set rather than just
		 * the field that changed.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(UltimateShopMod.MODID, "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec
				.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())), (RegistryFriendlyByteBuf buffer) -> {
					// The decoder builds a fresh PlayerVariables and then overwrites every field
					// from the received NBT.
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Acts only on clientbound packets. The values are copied into the existing client
			// attachment through an NBT round trip, so that object keeps its identity and only its
			// fields change.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null)
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess())));
		}
	}
}
