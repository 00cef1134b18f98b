/*
 * A block with a block entity and an integer state property, selected_position, that runs from 0
 * to 95 and starts at 0. When a server player right-clicks it with an empty hand, it opens the
 * constant buyer GUI with the block position as menu data. It then runs
 * RightClickOnConstantBuyerProcedure with the position and player. Each placed block gets a
 * ConstantBuyerBlockEntity to hold its items.
 */
package net.mcreator.ultimateshop.block;

import io.netty.buffer.Unpooled;

import net.mcreator.ultimateshop.block.entity.ConstantBuyerBlockEntity;
import net.mcreator.ultimateshop.procedures.RightClickOnConstantBuyerProcedure;
import net.mcreator.ultimateshop.world.inventory.ConstantBuyerGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class ConstantBuyerBlock extends Block implements EntityBlock {
	/**
	 * The range 0 to 95 gives 96 values; setting a value outside it throws from setValue.
	 */
	public static final IntegerProperty SELECTED_POSITION = IntegerProperty.create("selected_position", 0, 95);

	public ConstantBuyerBlock() {
		super(BlockBehaviour.Properties.of());
		this.registerDefaultState(this.stateDefinition.any().setValue(SELECTED_POSITION, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// The constructor's default-state setValue only works because the property is added here
		// while the base constructor builds the state definition.
		builder.add(SELECTED_POSITION);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.translatable("gui.ultimate_shop.constant_buyer_gui.title");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return new ConstantBuyerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		// This sits outside the ServerPlayer check, so it runs on the client call as well. On the
		// server it runs after the menu has been opened.
		RightClickOnConstantBuyerProcedure.execute(pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ConstantBuyerBlockEntity(pos, state);
	}
}
