/*
 * A plain item whose tooltip gets one extra line from the "Info" string in its custom data.
 */
package net.mcreator.ultimateshop.item;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;

public class FailedItem extends Item {
	public FailedItem() {
		super(new Item.Properties());
	}

	/**
	 * Shows why the editor refused the entry, which OnAddButtonClickProcedure stores under "Info".
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		// A stack with no custom data falls back to an empty tag. A missing key gives empty text,
		// so a blank line is still added.
		list.add(Component.literal(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Info")));
	}
}
