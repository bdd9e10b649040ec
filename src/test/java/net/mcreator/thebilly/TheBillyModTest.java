/*
 * Checks that loading registers both mobs, their spawn eggs and the five sounds under the_billy.
 * It also checks that queued server work waits its full count of ticks and then runs once, in the
 * order queued.
 */
package net.mcreator.thebilly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.thebilly.init.TheBillyModEntities;
import net.mcreator.thebilly.init.TheBillyModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class TheBillyModTest extends GameTest {
	@Test
	void loadsAndRegistersBothMobsTheirEggsAndFiveSounds() {
		assertSame(TheBillyModEntities.BILLY.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("the_billy:billy")));
		assertSame(TheBillyModEntities.BILLAY.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("the_billy:billay")));
		assertSame(TheBillyModItems.BILLY_SPAWN_EGG.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("the_billy:billy_spawn_egg")));
		assertSame(TheBillyModItems.BILLAY_SPAWN_EGG.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("the_billy:billay_spawn_egg")));
		for (String name : List.of("fgd", "snapy", "glitch", "moan", "foot"))
			assertEquals(new ResourceLocation("the_billy", name), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy", name)).location());
	}

	@Test
	void queuedWorkRunsOnceItsTicksHavePassedInTheOrderQueued() {
		List<String> ran = new ArrayList<>();
		TheBillyMod.queueServerWork(3, () -> ran.add("first"));
		TheBillyMod.queueServerWork(3, () -> ran.add("second"));
		// Both actions are queued with 3. Two ticks run nothing, and on the third both run, first
		// before second. Three more ticks add nothing, since the actions were removed once they
		// ran.
		run("tick 2");
		assertEquals(List.of(), ran);
		run("tick");
		assertEquals(List.of("first", "second"), ran);
		run("tick 3");
		assertEquals(2, ran.size());
	}
}
