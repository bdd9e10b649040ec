// Stand-in: Forge 47.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

/**
 * Three registries only, with no vanilla content but one sound; Forge has them all.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();
	static {
		// The one vanilla sound the mod plays.
		ResourceLocation cave = new ResourceLocation("ambient.cave");
		SOUND_EVENTS.register(cave, SoundEvent.m_262824_(cave));
	}
}
