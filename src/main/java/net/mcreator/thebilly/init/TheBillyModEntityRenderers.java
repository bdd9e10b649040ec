/*
 * On the client only, links each registered entity type to its renderer factory; both factories
 * build the same model and texture.
 */
package net.mcreator.thebilly.init;

import net.mcreator.thebilly.client.renderer.BillayRenderer;
import net.mcreator.thebilly.client.renderer.BillyRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheBillyModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each factory is a constructor reference, called later with the
		// EntityRendererProvider.Context that the renderer constructors take.
		event.registerEntityRenderer(TheBillyModEntities.BILLY.get(), BillyRenderer::new);
		event.registerEntityRenderer(TheBillyModEntities.BILLAY.get(), BillayRenderer::new);
	}
}
