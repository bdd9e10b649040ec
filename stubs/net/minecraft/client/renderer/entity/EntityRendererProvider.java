// Stand-in: Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.EntityRenderersEvent;

public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);

	class Context {
		/** The layers this context has baked, in order. */
		public final Map<ModelLayerLocation, ModelPart> baked = new LinkedHashMap<>();

		/**
		 * Bakes from the layers registered through EntityRenderersEvent, not from a model set as
		 * Minecraft does, and records each in baked.
		 */
		public ModelPart m_174023_(ModelLayerLocation layer) {
			Supplier<LayerDefinition> definition = EntityRenderersEvent.LAYERS.get(layer);
			if (definition == null)
				throw new IllegalArgumentException("No model for layer " + layer);
			ModelPart root = definition.get().m_171564_();
			baked.put(layer, root);
			return root;
		}
	}
}
