// Stand-in for Minecraft 1.20.1 with Forge 47 (stubs/, not the game): the launcher. It does the game's
// part and no more: loads the mod, puts one player into the world, runs the game loop and takes one
// console command a line, printing all that the mod does as it happens.
package net.minecraft.client.main;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
	public static PrintStream out = System.out;
	public static ServerLevel level;
	public static Level clientLevel;
	public static ServerPlayer player;
	private static boolean loaded;
	private static final Set<Entity> shown = new HashSet<>();

	/**
	 * Reads commands from standard input after boot, whereas the game's launcher parses launch
	 * options and starts the game.
	 */
	public static void main(String[] args) throws IOException {
		boot();
		out.println("Commands: tick [N], time set T, sleep, summon ENTITY, egg ITEM, kill ENTITY, respawn, relog, render, quit");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
			run(line);
	}

	/** Loads the mod (once, as the game does), then makes a new world with one player in it. */
	public static void boot() {
		if (!loaded) {
			loaded = true;
			load();
		}
		level = new ServerLevel();
		clientLevel = new Level(true);
		join(null);
	}

	private static void load() {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
			for (Class<?> mod : scan.getClassesWithAnnotation(Mod.class).loadClasses())
				mod.getConstructor().newInstance();
			// The single-player game is client and server in one, so the Dist.CLIENT subscribers join too.
			for (Class<?> subscriber : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class).loadClasses())
				(subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// RegisterEvent is posted once here for all registries, whereas Forge posts one per
		// registry. All six events go to the mod bus in this fixed order.
		for (Event event : List.of(new RegisterEvent(), new RegisterCapabilitiesEvent(), new EntityAttributeCreationEvent(), new FMLCommonSetupEvent(),
				new EntityRenderersEvent.RegisterLayerDefinitions(), new EntityRenderersEvent.RegisterRenderers()))
			modBus.post(event);
	}

	/** The player joins where he stood, with a new client player; he keeps his respawn point. */
	private static ServerPlayer join(ServerPlayer old) {
		player = new ServerPlayer(level);
		player.m_6034_(12.5, 64, -7.5);
		if (old != null) {
			player.respawnDimension = old.respawnDimension;
			player.respawnPosition = old.respawnPosition;
		}
		Player client = new Player(clientLevel);
		client.m_6034_(12.5, 64, -7.5);
		Minecraft.m_91087_().f_91074_ = client;
		return player;
	}

	/** Runs one command; a bad one gets a one-line answer and the game goes on. */
	public static void run(String line) {
		String[] words = line.trim().split("\\s+");
		long time = level.m_8044_();
		try {
			switch (words[0]) {
				case "tick" -> {
					for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
						tick();
					return;
				}
				case "time" -> {
					if (!words[1].equals("set"))
						throw new IllegalArgumentException("time set T");
					level.dayTime = clientLevel.dayTime = Long.parseLong(words[2]);
				}
				case "sleep" -> {
					BlockPos bed = standing();
					MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(player, bed));
					player.respawnDimension = level.m_46472_();
					player.respawnPosition = bed;
				}
				case "summon" -> type(words[1]).m_262496_(level, standing(), MobSpawnType.COMMAND);
				case "egg" -> ((ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1]))).m_43228_(null).m_262496_(level, standing(), MobSpawnType.SPAWN_EGG);
				case "kill" -> {
					EntityType<?> type = type(words[1]);
					LivingEntity target = (LivingEntity) level.entities.stream().filter(entity -> entity.m_6095_() == type)
							.min(Comparator.comparingDouble(entity -> Math.hypot(Math.hypot(entity.m_20185_() - player.m_20185_(), entity.m_20186_() - player.m_20186_()), entity.m_20189_() - player.m_20189_())))
							.orElseThrow(() -> new IllegalArgumentException("no " + words[1] + " in the world"));
					// Calls the death hook directly with the player as the source and then removes
					// the target; the game's kill command does not give the player as the source.
					target.m_6667_(new DamageSource(player));
					level.entities.remove(target);
				}
				case "respawn" -> {
					ServerPlayer old = player;
					old.invalidateCaps();
					MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(join(old), old));
				}
				case "relog" -> {
					CompoundTag saved = player.m_20240_(new CompoundTag());
					join(player).m_20258_(saved);
				}
				case "render" -> EntityRenderersEvent.RENDERERS.forEach((type, provider) -> {
					EntityRendererProvider.Context context = new EntityRendererProvider.Context();
					EntityRenderer<?> renderer = provider.m_174009_(context);
					out.println(type + ": " + renderer.getClass().getSimpleName() + ", texture " + renderer.m_5478_(null));
					context.baked.forEach((layer, root) -> {
						out.println("  model " + layer);
						root.children.forEach((name, part) -> out.println("    " + name + " " + part.cubes));
					});
				});
				default -> throw new IllegalArgumentException("unknown command: " + words[0]);
			}
		} catch (RuntimeException e) {
			out.println("Can't do that: " + e);
		}
		report(time);
	}

	/** One tick of the game loop. */
	private static void tick() {
		// The day time always advances here, with no check of the game's daylight-cycle rule.
		long time = ++level.dayTime;
		clientLevel.dayTime++;
		for (Entity entity : new ArrayList<>(level.entities))
			entity.m_6075_();
		for (Player ticking : List.of(player, Minecraft.m_91087_().f_91074_))
			for (TickEvent.Phase phase : TickEvent.Phase.values())
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, ticking));
		// Both server tick phases come after the entities have ticked, whereas the game posts
		// START before the levels tick and END after them.
		for (TickEvent.Phase phase : TickEvent.Phase.values())
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase));
		report(time);
	}

	/** Prints the entities spawned since, and the day time when something other than the clock moved it. */
	private static void report(long expectedTime) {
		for (Entity entity : level.entities)
			if (shown.add(entity))
				out.println("spawned " + entity);
		if (level.m_8044_() != expectedTime)
			out.println("day time " + level.m_8044_());
	}

	private static BlockPos standing() {
		return BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_());
	}

	private static EntityType<?> type(String name) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(name));
		if (type == null)
			throw new IllegalArgumentException("unknown entity: " + name);
		return type;
	}
}
