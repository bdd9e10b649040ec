package net.mcreator.thebilly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.thebilly.entity.BillayEntity;
import net.mcreator.thebilly.entity.BillyEntity;
import net.minecraft.client.main.Main;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;

/**
 * The player stands at 12.5 64 -7.5, in block 12 64 -8; the world spawn's X is 8.
 */
class MobsTest extends GameTest {
	/**
	 * Runs the tick that reaches this day time until SpawnProcedure's branch for it fires, and
	 * returns the Billy it spawned; the player's effects, messages and the sounds are that tick's.
	 */
	private static Entity fire(int time) {
		for (int tries = 0; tries < 500; tries++) {
			// The count taken before the tick makes the newly spawned entity the one at index
			// before.
			int before = Main.level.entities.size();
			Main.player.effects.clear();
			Main.player.messages.clear();
			Main.level.sounds.clear();
			// Setting the time one lower and then ticking lands the tick exactly on the given
			// time; for example, 1099 becomes 1100.
			run("time set " + (time - 1), "tick");
			if (Main.level.entities.size() > before)
				return Main.level.entities.get(before);
		}
		throw new AssertionError("nothing fired at " + time);
	}

	@Test
	void spawnEggsSpawnTheirMobWhereThePlayerStands() {
		run("egg the_billy:billy_spawn_egg", "egg the_billy:billay_spawn_egg");
		assertInstanceOf(BillyEntity.class, Main.level.entities.get(0));
		assertInstanceOf(BillayEntity.class, Main.level.entities.get(1));
		for (Entity entity : Main.level.entities)
			assertEquals(List.of(12.5, 64.0, -7.5), position(entity));
	}

	@Test
	void at1100TheBillyComesWithBlindnessSoundsAndItsQuestion() {
		Entity billy = fire(1100);
		assertInstanceOf(BillyEntity.class, billy);
		// That is x +12 and z +5 from the player at 12.5 64 -7.5.
		assertEquals(List.of(24.5, 64.0, -2.5), position(billy));
		assertTrue(billy.m_146908_() >= 0 && billy.m_146908_() < 360);
		assertEquals(List.of(new MobEffectInstance(MobEffects.f_19610_, 1000, 20)), Main.player.effects);
		assertEquals(List.of("the_billy:glitch NEUTRAL 12.0 64.0 -8.0", "the_billy:fgd NEUTRAL 12.0 64.0 -8.0"), Main.level.sounds);
		assertEquals(List.of("chat: WHY?", "action bar: WHY?"), Main.player.messages);
		// The clock stays at 1100, so this branch does not move the time.
		assertEquals(1100, Main.level.m_8044_());
		// At 49100, two days on, the same branch fires again, so it goes by time of day.
		assertInstanceOf(BillyEntity.class, fire(2 * 24000 + 1100));
	}

	@Test
	void theLaterBranchesDifferInOffsetsSoundPlacesAndTimeJumps() {
		assertEquals(List.of(13.5, 64.0, -4.5), position(fire(3000)));
		assertEquals(4, Main.player.effects.size());
		// At 3000 the sounds play at the respawn point's X: the world spawn's, then the bed's.
		assertEquals(List.of("the_billy:glitch NEUTRAL 8.0 64.0 -8.0", "the_billy:fgd NEUTRAL 8.0 64.0 -8.0"), Main.level.sounds);
		assertEquals(List.of("action bar: WHY ARE YOU SO SCARED?"), Main.player.messages);
		run("sleep");
		// After sleeping, the respawn point is the bed at x 12, so the first sound moves there
		// from the world spawn's x 8.
		fire(3000);
		assertEquals("the_billy:glitch NEUTRAL 12.0 64.0 -8.0", Main.level.sounds.get(0));

		assertEquals(List.of(19.5, 64.0, -2.5), position(fire(5500)));
		assertEquals(List.of("action bar: IM GONNA MAKE YOU THE SAME"), Main.player.messages);
		// The 5500 branch jumps the clock to 14000.
		assertEquals(14000, Main.level.m_8044_());

		assertEquals(List.of(19.5, 64.0, 2.5), position(fire(12999)));
		assertEquals(new MobEffectInstance(MobEffects.f_19597_, 4000, 5), Main.player.effects.get(0));
		assertEquals(List.of("action bar: YOUR NOT GONNA RUN"), Main.player.messages);
		// The clock reads 13000, one past the tick it fired on, so this branch sets the time
		// itself.
		assertEquals(13000, Main.level.m_8044_());
	}

	@Test
	void billyMoansOnceAtEachOfItsDayTimes() {
		run("summon the_billy:billy");
		// 24300 shows that the moan goes by time of day, not by the absolute time.
		for (int time : new int[] {300, 2001, 13000, 20000, 24000 + 300}) {
			Main.level.sounds.clear();
			run("time set " + (time - 1), "tick");
			// Billy is no ServerPlayer, so the moan plays at x 0.
			assertEquals(List.of("the_billy:moan NEUTRAL 0.0 64.0 -8.0"), Main.level.sounds);
		}
		Main.level.sounds.clear();
		// The ticks run from 2002 to 2901, which passes none of the times 300, 2001, 13000 or
		// 20000, so nothing plays.
		run("time set 2001", "tick 900");
		assertEquals(List.of(), Main.level.sounds);
	}

	@Test
	void billaysKillerIsAskedWhy1000TicksLater() {
		// The 999 ticks after the kill bring nothing; the 1000th brings the message.
		run("summon the_billy:billay", "kill the_billy:billay", "tick 999");
		assertEquals(List.of(), Main.player.messages);
		run("tick");
		assertEquals(List.of("chat: WHY DID YOU DO THAT TO ME?"), Main.player.messages);
	}
}
