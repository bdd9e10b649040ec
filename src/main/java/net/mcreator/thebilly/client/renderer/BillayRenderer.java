/*
 * Draws BillayEntity with the Modelplayer123 model, a 0.5 shadow radius and one fixed texture, the
 * same model and texture that BillyRenderer uses.
 */
package net.mcreator.thebilly.client.renderer;

import net.mcreator.thebilly.client.model.Modelplayer123;
import net.mcreator.thebilly.entity.BillayEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BillayRenderer extends MobRenderer<BillayEntity, Modelplayer123<BillayEntity>> {
	public BillayRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelplayer123(context.m_174023_(Modelplayer123.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(BillayEntity entity) {
		// Every BillayEntity gets this texture, whatever its state.
		return new ResourceLocation("the_billy:textures/entities/player.png");
	}
}
