// Stand-in for the game and its mod loader: a console host that loads the mod and plays one op player, Dev.
package consolehost;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ConsoleHost {
	public static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
	private static boolean loaded;
	public final ServerLevel level = new MinecraftServer().overworld();
	public final ServerPlayer player = new ServerPlayer(level, "Dev", 4);

	/** Loads the mods once per process, then makes a new level with Dev in it; gameDir is the game directory. */
	public ConsoleHost(Path gameDir) throws Exception {
		FMLPaths.loadAbsolutePaths(gameDir);
		if (!loaded)
			load();
		loaded = true;
		level.players().add(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		Minecraft.getInstance().player = player;
		Minecraft.getInstance().setScreen(null);
	}

	public static void main(String[] args) throws Exception {
		ConsoleHost host = new ConsoleHost(Path.of(""));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			System.out.print(host.run(line));
	}

	/** Finds the @Mod and @EventBusSubscriber classes as the loader does, builds the mods and fires the loading events. */
	private static void load() throws Exception {
		Path classes = Path.of(ConsoleHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> found = new ArrayList<>();
		try (Stream<Path> files = Files.walk(classes)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = classes.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				found.add(Class.forName(name, false, ConsoleHost.class.getClassLoader()));
			}
		}
		IEventBus modBus = BusBuilder.builder().build();
		// the vanilla items and air register themselves when first touched
		Items.AIR.asItem();
		Blocks.AIR.defaultBlockState();
		for (Class<?> type : found) {
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
		}
		for (Class<?> type : found) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod == null)
				continue;
			try (InputStream lang = ConsoleHost.class.getResourceAsStream("/assets/" + mod.value() + "/lang/en_us.json")) {
				if (lang != null)
					new Gson().fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), JsonObject.class).entrySet()
							.forEach(e -> Language.getInstance().translations.put(e.getKey(), e.getValue().getAsString()));
			}
			Constructor<?> constructor = type.getConstructors()[0];
			Object[] arguments = Arrays.stream(constructor.getParameterTypes()).map(p -> p == IEventBus.class ? modBus : p == ModContainer.class ? new ModContainer(mod.value()) : Dist.CLIENT).toArray();
			constructor.newInstance(arguments);
		}
		// The loader posts a RegisterEvent for every registry. This stub posts it only for blocks,
		// items, block entity types, menus and attachment types, so registrations to any other
		// registry never happen here.
		Stream.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU, NeoForgeRegistries.ATTACHMENT_TYPES).forEach(r -> modBus.post(new RegisterEvent(r)));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterMenuScreensEvent());
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER, new CommandBuildContext() {
		}));
	}

	/** Runs one line of input and gives back what it printed, then the chat messages Dev got. */
	public String run(String line) {
		StringBuilder out = new StringBuilder();
		try {
			String[] words = line.trim().split(" ");
			if (line.startsWith("/"))
				DISPATCHER.execute(line.substring(1), new CommandSourceStack(player, player.position(), level, 4));
			else
				verb(words, line.trim(), out);
		} catch (CommandSyntaxException e) {
			out.append("Error: ").append(e.getMessage()).append('\n');
		} catch (IllegalStateException | IllegalArgumentException e) {
			out.append("Error: ").append(e.getMessage()).append('\n');
		} catch (Exception e) {
			out.append("Error: ").append(e).append('\n');
		}
		player.chat.forEach(c -> out.append("[chat] ").append(c.getString()).append('\n'));
		player.chat.clear();
		return out.toString();
	}

	private void verb(String[] w, String line, StringBuilder out) {
		Screen screen = Minecraft.getInstance().screen;
		switch (w[0]) {
			case "give" -> player.getInventory().add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(w[1])), w.length > 2 ? Integer.parseInt(w[2]) : 1));
			case "use" -> player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND);
			case "place" -> level.setBlock(pos(w, 2), BuiltInRegistries.BLOCK.get(ResourceLocation.parse(w[1])).defaultBlockState(), 3);
			// This calls the block's useWithoutItem straight away. In the game, the held item is
			// first offered to the block through useItemOn, and useWithoutItem runs only when that
			// passes to the default interaction.
			case "useblock" -> level.getBlockState(pos(w, 1)).useWithoutItem(level, player, new BlockHitResult(pos(w, 1)));
			case "click" -> menu().clicked(Integer.parseInt(w[1]), 0, ClickType.PICKUP, player);
			case "type" -> ((EditBox) widget(screen, w[1])).setValue(line.split(" ", 3).length > 2 ? line.split(" ", 3)[2] : "");
			case "check" -> ((Checkbox) widget(screen, w[1])).onPress();
			case "press" -> ((Button) widget(screen, w[1])).onPress();
			case "tick" -> {
				// Each tick posts only PlayerTickEvent.Post. The game also posts
				// PlayerTickEvent.Pre before every player tick, so handlers on Pre never run here.
				for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--)
					NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
			}
			case "close" -> player.closeContainer();
			case "show" -> {
				if (screen == null) {
					out.append("No screen open\n");
					return;
				}
				GuiGraphics graphics = new GuiGraphics();
				screen.render(graphics, 0, 0, 0);
				out.append("Screen: ").append(screen.getTitle().getString()).append('\n');
				graphics.lines.forEach(l -> out.append("  ").append(l).append('\n'));
				for (Slot slot : menu().slots)
					if (slot.hasItem())
						out.append("  slot ").append(slot.index).append(": ").append(slot.getItem()).append('\n');
			}
			case "inv" -> {
				for (int i = 0; i < player.getInventory().getContainerSize(); i++)
					if (!player.getInventory().getItem(i).isEmpty())
						out.append("  inv ").append(i).append(": ").append(player.getInventory().getItem(i)).append('\n');
			}
			default -> out.append("Unknown verb: ").append(w[0]).append('\n');
		}
	}

	private AbstractContainerMenu menu() {
		if (player.containerMenu == null)
			throw new IllegalStateException("No menu open");
		return player.containerMenu;
	}

	private static BlockPos pos(String[] w, int from) {
		return new BlockPos(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]));
	}

	private static AbstractWidget widget(Screen screen, String name) {
		if (screen == null)
			throw new IllegalStateException("No screen open");
		for (AbstractWidget widget : screen.children()) {
			Component message = widget.getMessage();
			if (message.key() != null && message.key().substring(message.key().lastIndexOf('.') + 1).equals(name))
				return widget;
		}
		throw new IllegalArgumentException("No widget " + name + " on this screen");
	}
}
