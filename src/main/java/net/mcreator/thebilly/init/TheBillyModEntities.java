/*
 * Declares the two monster entity types, billy and billay, in a deferred registry under the_billy,
 * then uses mod-bus events to run each entity's init and bind each type to its attributes. The
 * registry must be attached to the mod event bus for BILLY.get() and BILLAY.get() to resolve, and
 * both handlers below depend on that. The init calls go through enqueueWork, so they run on the
 * main thread after common setup, not on the event's own thread.
 */
package net.mcreator.thebilly.init;

import net.mcreator.thebilly.entity.BillayEntity;
import net.mcreator.thebilly.entity.BillyEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheBillyModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "the_billy");
	public static final RegistryObject<EntityType<BillyEntity>> BILLY = register("billy",
			EntityType.Builder.<BillyEntity>m_20704_(BillyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BillyEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BillayEntity>> BILLAY = register("billay",
			EntityType.Builder.<BillayEntity>m_20704_(BillayEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BillayEntity::new).m_20699_(0.6f, 1.8f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The type is built inside the supplier, so building waits until the registry fires, and
		// the type's id is the same name it is registered under.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			BillyEntity.init();
			BillayEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each builder from createAttributes is finished with m_22265_ and stored for its type.
		event.put(BILLY.get(), BillyEntity.createAttributes().m_22265_());
		event.put(BILLAY.get(), BillayEntity.createAttributes().m_22265_());
	}
}
