/*
 * On the client only, ties LAYER_LOCATION to Modelplayer123.createBodyLayer, so both renderers,
 * which bake their model from that key, get this layer definition.
 */
package net.mcreator.thebilly.init;

import net.mcreator.thebilly.client.model.Modelplayer123;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheBillyModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelplayer123.LAYER_LOCATION, Modelplayer123::createBodyLayer);
	}
}
