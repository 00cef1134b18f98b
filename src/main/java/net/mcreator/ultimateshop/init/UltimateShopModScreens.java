/*
 * On the client only, binds each of the five menu types to the screen constructor that is used
 * when the server opens a menu of that type.
 */
package net.mcreator.ultimateshop.init;

import net.mcreator.ultimateshop.client.gui.ConstantBuyerGUIScreen;
import net.mcreator.ultimateshop.client.gui.ConstantSellerGUIScreen;
import net.mcreator.ultimateshop.client.gui.EditorGUIScreen;
import net.mcreator.ultimateshop.client.gui.SellMenuScreen;
import net.mcreator.ultimateshop.client.gui.ShopGuiScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class UltimateShopModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// Each menu type needs a screen registered here; a type left out would have no screen to
		// open on the client.
		event.register(UltimateShopModMenus.SHOP_GUI.get(), ShopGuiScreen::new);
		event.register(UltimateShopModMenus.SELL_MENU.get(), SellMenuScreen::new);
		event.register(UltimateShopModMenus.EDITOR_GUI.get(), EditorGUIScreen::new);
		event.register(UltimateShopModMenus.CONSTANT_BUYER_GUI.get(), ConstantBuyerGUIScreen::new);
		event.register(UltimateShopModMenus.CONSTANT_SELLER_GUI.get(), ConstantSellerGUIScreen::new);
	}
}
