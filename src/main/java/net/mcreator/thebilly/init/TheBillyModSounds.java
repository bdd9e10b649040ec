/*
 * Registers five sound events under the_billy, each with an id equal to its registry name.
 */
package net.mcreator.thebilly.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheBillyModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "the_billy");
	/**
	 * Each supplier runs only when the registry fires, and it creates the event from a the_billy
	 * id built from that same name.
	 */
	public static final RegistryObject<SoundEvent> FGD = REGISTRY.register("fgd", () -> SoundEvent.m_262824_(new ResourceLocation("the_billy", "fgd")));
	public static final RegistryObject<SoundEvent> SNAPY = REGISTRY.register("snapy", () -> SoundEvent.m_262824_(new ResourceLocation("the_billy", "snapy")));
	public static final RegistryObject<SoundEvent> GLITCH = REGISTRY.register("glitch", () -> SoundEvent.m_262824_(new ResourceLocation("the_billy", "glitch")));
	/**
	 * RandomsoundProcedure fetches this event by the string the_billy:moan from the sound
	 * registry, not through MOAN, so that string must change whenever this name does.
	 */
	public static final RegistryObject<SoundEvent> MOAN = REGISTRY.register("moan", () -> SoundEvent.m_262824_(new ResourceLocation("the_billy", "moan")));
	public static final RegistryObject<SoundEvent> FOOT = REGISTRY.register("foot", () -> SoundEvent.m_262824_(new ResourceLocation("the_billy", "foot")));
}
