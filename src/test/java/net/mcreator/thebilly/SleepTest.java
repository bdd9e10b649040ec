/*
 * Checks the sleep counter. Each sleep command raises bedNUM, which starts over after sixteen, and
 * set counts bring sounds, chat and action-bar lines, effects, a Billy and jumps in time. sleepsTo
 * checks all of these after every sleep. The second test checks that the count survives relog and
 * respawn and reaches the client player.
 */
package net.mcreator.thebilly;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.thebilly.entity.BillyEntity;
import net.mcreator.thebilly.network.TheBillyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;

/**
 * The player sleeps where he stands, in block 12 64 -8; the world spawn's X is 8.
 */
class SleepTest extends GameTest {
	private static final String CAVE = "minecraft:ambient.cave NEUTRAL 12.0 64.0 -8.0";

	/**
	 * orElse(null) means a player without the capability fails here with a NullPointerException.
	 */
	private static double bedNUM(Entity player) {
		return player.getCapability(TheBillyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).bedNUM;
	}

	private static List<String> repeat(int times, String... messages) {
		List<String> all = new ArrayList<>();
		for (int i = 0; i < times; i++)
			all.addAll(List.of(messages));
		return all;
	}

	private static void sleepsTo(int count, List<String> sounds, List<String> messages) {
		Main.level.sounds.clear();
		Main.player.messages.clear();
		run("sleep");
		// The count starts over after sixteen, so count 16 stores 0 and count 17 stores 1.
		assertEquals(count % 16, bedNUM(Main.player));
		assertEquals(sounds, Main.level.sounds, "sounds at count " + count);
		assertEquals(messages, Main.player.messages, "messages at count " + count);
	}

	@Test
	void sixteenSleepsCountUpFireTheirMilestonesAndStartOver() {
		// The first sleep is not yet in a bed of his; its sound still plays at the bed.
		sleepsTo(1, List.of(CAVE), List.of("chat: 32 19-6-2-32 3-9-7-20"));
		for (int count = 2; count < 5; count++)
			sleepsTo(count, List.of(), List.of());
		List<String> five = repeat(10, "chat: 18-19-15-16");
		five.add("chat: 32 2-20-5-20 8-15-12");
		sleepsTo(5, List.of(CAVE), five);
		for (int count = 6; count < 10; count++)
			sleepsTo(count, List.of(), List.of());

		sleepsTo(10, List.of(CAVE, CAVE), List.of("chat: 2-20-5-6-25-29 16-17-15-5-15-12-7-1-19-29?", "chat: 32 2-20-5-20 8-15-12", "action bar: am i alone?"));
		assertEquals(13000, Main.level.m_8044_());
		// Twenty ticks would give 13020 by the clock alone, but it reads 23000, and it still reads
		// 23000 after 80 more ticks.
		run("tick 20");
		assertEquals(23000, Main.level.m_8044_());
		run("tick 80");
		assertEquals(23000, Main.level.m_8044_());
		for (int count = 11; count < 15; count++)
			sleepsTo(count, List.of(), List.of());

		String lightsOut = "17-18-16-19-20-10 14-6-15-33, 2-10-13-13-10";
		List<String> fifteen = repeat(30, "chat: 2-20-5-6-25-29 16-17-15-5-15-12-7-1-19-29?");
		fifteen.add(0, "action bar: " + lightsOut);
		sleepsTo(15, List.of(CAVE), fifteen);
		Main.player.messages.clear();
		run("tick 19");
		assertEquals(List.of(), Main.player.messages);
		// The fifteenth sleep's delayed messages all come on the twentieth tick: 40 pairs at once.
		run("tick");
		assertEquals(repeat(40, "action bar: " + lightsOut, "chat: " + lightsOut), Main.player.messages);

		// The sixteenth bed is away from the respawn point; Billy comes to it all the same.
		Main.player.m_6034_(40.5, 64, -7.5);
		sleepsTo(16, List.of("the_billy:fgd HOSTILE 40.0 64.0 -8.0"), repeat(40, "action bar: 9-1-25-6-14?", "chat: 9-1-25-6-14?"));
		assertEquals(List.of(new MobEffectInstance(MobEffects.f_19610_, 800, 20), new MobEffectInstance(MobEffects.f_19599_, 800, 100)), Main.player.effects);
		Entity billy = Main.level.entities.get(0);
		assertEquals(BillyEntity.class, billy.getClass());
		assertEquals(List.of(40.5, 64.0, -7.5), position(billy));
		// Five ticks after the sixteenth sleep, the clock reads 16000.
		run("tick 5");
		assertEquals(16000, Main.level.m_8044_());
		// Count 17 stores 1 and repeats count 1's message, with the sound now at the new bed at x
		// 40.
		sleepsTo(17, List.of("minecraft:ambient.cave NEUTRAL 40.0 64.0 -8.0"), List.of("chat: 32 19-6-2-32 3-9-7-20"));
	}

	@Test
	void theCountSurvivesRelogAndRespawnAndTheClientGetsEachNewCount() {
		// After two sleeps the client player also reads 2, so each sleep sends the new count.
		run("sleep", "sleep");
		assertEquals(2, bedNUM(Minecraft.m_91087_().f_91074_));
		// After relog the count comes back from the saved tag; after respawn, the clone handler
		// copies it.
		run("relog", "sleep");
		assertEquals(3, bedNUM(Main.player));
		assertEquals(3, bedNUM(Minecraft.m_91087_().f_91074_));
		run("respawn", "sleep");
		assertEquals(4, bedNUM(Main.player));
		assertEquals(4, bedNUM(Minecraft.m_91087_().f_91074_));
	}
}
