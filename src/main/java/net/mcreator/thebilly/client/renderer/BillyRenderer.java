/*
 * Draws BillyEntity with Modelplayer123 and a 0.5 shadow radius; TheBillyModEntityRenderers
 * registers it for the BILLY type.
 */
package net.mcreator.thebilly.client.renderer;

import net.mcreator.thebilly.client.model.Modelplayer123;
import net.mcreator.thebilly.entity.BillyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BillyRenderer extends MobRenderer<BillyEntity, Modelplayer123<BillyEntity>> {
	public BillyRenderer(EntityRendererProvider.Context context) {
		// The model is baked from LAYER_LOCATION, so that layer must already be registered, which
		// TheBillyModModels does.
		super(context, new Modelplayer123(context.m_174023_(Modelplayer123.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(BillyEntity entity) {
		return new ResourceLocation("the_billy:textures/entities/player.png");
	}
}
