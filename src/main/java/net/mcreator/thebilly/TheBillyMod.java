/*
 * Sets up the mod. The constructor registers sounds, entities and items on the mod event bus and
 * subscribes this instance to the game bus, which is what lets its server tick handler run.
 * Network messages get IDs in turn on one channel, and each side accepts the other only when both
 * report version "1". queueServerWork adds actions to a shared list, and the END phase of each
 * server tick counts that list down and runs the actions that are due.
 */
package net.mcreator.thebilly;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.thebilly.init.TheBillyModEntities;
import net.mcreator.thebilly.init.TheBillyModItems;
import net.mcreator.thebilly.init.TheBillyModSounds;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("the_billy")
public class TheBillyMod {
	public static final String MODID = "the_billy";
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;
	/**
	 * Each queued action with the server ticks it still waits, in the order queued.
	 */
	private static final List<Map.Entry<Runnable, Integer>> workQueue = new ArrayList<>();

	public TheBillyMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TheBillyModSounds.REGISTRY.register(bus);
		TheBillyModEntities.REGISTRY.register(bus);
		TheBillyModItems.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// IDs follow the order of registration, so client and server must register the same
		// messages in the same order to agree on them.
		PACKET_HANDLER.registerMessage(messageID++, messageType, encoder, decoder, messageConsumer);
	}

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Every action waits one tick less; those whose wait is over run after the queue is
			// updated, so an action may queue more work.
			List<Runnable> due = new ArrayList<>();
			// setValue returns the old count. An action queued with 3 sees 3, then 2, then 1, and
			// only that last value passes the <= 1 test, so it runs on the third END tick. A count
			// of 1 or less runs on the next tick.
			workQueue.removeIf(work -> work.setValue(work.getValue() - 1) <= 1 && due.add(work.getKey()));
			due.forEach(Runnable::run);
		}
	}
}
