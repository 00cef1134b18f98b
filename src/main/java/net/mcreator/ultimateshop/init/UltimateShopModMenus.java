/*
 * Registers five menu types under ultimate_shop, one for each shop GUI. Each uses
 * IMenuTypeExtension.create, whose factory receives the window id, the player inventory and a byte
 * buffer, so the server can send extra data to the client when the menu opens.
 */
package net.mcreator.ultimateshop.init;

import net.mcreator.ultimateshop.world.inventory.ConstantBuyerGUIMenu;
import net.mcreator.ultimateshop.world.inventory.ConstantSellerGUIMenu;
import net.mcreator.ultimateshop.world.inventory.EditorGUIMenu;
import net.mcreator.ultimateshop.world.inventory.SellMenuMenu;
import net.mcreator.ultimateshop.world.inventory.ShopGuiMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class UltimateShopModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "ultimate_shop");
	/**
	 * Each menu constructor referenced here must accept the window id, inventory and buffer
	 * arguments that the extended factory supplies. UltimateShopModScreens reads these holders to
	 * pair each type with its screen.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ShopGuiMenu>> SHOP_GUI = REGISTRY.register("shop_gui", () -> IMenuTypeExtension.create(ShopGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SellMenuMenu>> SELL_MENU = REGISTRY.register("sell_menu", () -> IMenuTypeExtension.create(SellMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<EditorGUIMenu>> EDITOR_GUI = REGISTRY.register("editor_gui", () -> IMenuTypeExtension.create(EditorGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ConstantBuyerGUIMenu>> CONSTANT_BUYER_GUI = REGISTRY.register("constant_buyer_gui", () -> IMenuTypeExtension.create(ConstantBuyerGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ConstantSellerGUIMenu>> CONSTANT_SELLER_GUI = REGISTRY.register("constant_seller_gui", () -> IMenuTypeExtension.create(ConstantSellerGUIMenu::new));
}
