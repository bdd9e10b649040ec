/*
 * Registers one spawn egg item for each of the two entity types under the_billy.
 */
package net.mcreator.thebilly.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheBillyModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "the_billy");
	public static final RegistryObject<Item> BILLY_SPAWN_EGG = REGISTRY.register("billy_spawn_egg",
			() -> new ForgeSpawnEggItem(TheBillyModEntities.BILLY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> BILLAY_SPAWN_EGG = REGISTRY.register("billay_spawn_egg",
			() -> new ForgeSpawnEggItem(TheBillyModEntities.BILLAY, -1, -10092442, new Item.Properties()));
}
