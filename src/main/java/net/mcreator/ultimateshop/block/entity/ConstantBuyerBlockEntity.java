/*
 * Keeps a three-slot item handler for a constant buyer block, saves it under the "inventory" tag
 * and reads it back on load. The full saved data also goes to clients. Other code, such as the
 * capability registration, reaches the handler through getItemHandler.
 */
package net.mcreator.ultimateshop.block.entity;

import net.mcreator.ultimateshop.init.UltimateShopModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Holds the constant buyer's 3 slots: 0 shows the buyable at the selected position, 2 the
 * RUNNING or NOT_RUNNING status.
 */
public class ConstantBuyerBlockEntity extends BlockEntity {
	/**
	 * Every slot change marks the block entity as changed so the world saves it; without this,
	 * edits made through the handler could be lost when the chunk unloads.
	 */
	private final ItemStackHandler itemHandler = new ItemStackHandler(3) {
		@Override
		protected void onContentsChanged(int slot) {
			setChanged();
		}
	};

	public ConstantBuyerBlockEntity(BlockPos position, BlockState state) {
		super(UltimateShopModBlockEntities.CONSTANT_BUYER.get(), position, state);
	}

	public ItemStackHandler getItemHandler() {
		return itemHandler;
	}

	@Override
	public void loadAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.loadAdditional(compound, lookupProvider);
		// Reads the same "inventory" key that saveAdditional writes, so the two keys must stay in
		// step.
		itemHandler.deserializeNBT(lookupProvider, compound.getCompound("inventory"));
	}

	@Override
	public void saveAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.saveAdditional(compound, lookupProvider);
		compound.put("inventory", itemHandler.serializeNBT(lookupProvider));
	}

	/** The client's copy gets the "enabled" flag too, which the open GUI's tick reads there. */
	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
		// saveWithFullMetadata adds the id and position to the saved inventory. The update packet
		// above is built from this tag.
		return this.saveWithFullMetadata(lookupProvider);
	}
}
