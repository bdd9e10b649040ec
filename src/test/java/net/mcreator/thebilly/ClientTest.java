/*
 * Checks what loading the mod gives the client. For both mobs, the registered renderer must use
 * Modelplayer123 with the one player texture, and the baked model must have six parts of the
 * expected box sizes. Each sound registered under the_billy must have its entry in sounds.json and
 * its .ogg file, and the texture must ship.
 */
package net.mcreator.thebilly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;

import net.mcreator.thebilly.client.model.Modelplayer123;
import net.mcreator.thebilly.init.TheBillyModEntities;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ClientTest extends GameTest {
	@Test
	void bothMobsRenderThePlayerShapedModelWithTheirTexture() {
		for (EntityType<?> type : List.of(TheBillyModEntities.BILLY.get(), TheBillyModEntities.BILLAY.get())) {
			EntityRendererProvider.Context context = new EntityRendererProvider.Context();
			// A new context for each mob keeps one mob's baked layers out of the other's check.
			MobRenderer<?, ?> renderer = (MobRenderer<?, ?>) EntityRenderersEvent.RENDERERS.get(type).m_174009_(context);
			assertEquals(new ResourceLocation("the_billy:textures/entities/player.png"), renderer.m_5478_(null));
			assertInstanceOf(Modelplayer123.class, renderer.m_7200_());
			ModelPart root = context.baked.get(Modelplayer123.LAYER_LOCATION);
			// This compares lists, so the parts must also come out in this order.
			assertEquals(List.of("Head", "Body", "RightArm", "LeftArm", "RightLeg", "LeftLeg"), List.copyOf(root.children.keySet()));
			assertEquals(List.of("8x8x8"), root.m_171324_("Head").cubes);
			assertEquals(List.of("8x12x4"), root.m_171324_("Body").cubes);
			for (String limb : List.of("RightArm", "LeftArm", "RightLeg", "LeftLeg"))
				assertEquals(List.of("4x12x4"), root.m_171324_(limb).cubes);
		}
	}

	@Test
	void everySoundHasItsEntryAndFileAndTheTextureShips() throws IOException {
		String sounds = new String(getClass().getResourceAsStream("/assets/the_billy/sounds.json").readAllBytes());
		for (ResourceLocation sound : ForgeRegistries.SOUND_EVENTS.getKeys()) {
			if (sound.namespace().equals("the_billy")) {
				// The entry must match this exact text, spacing included; for moan it is "moan":
				// {"sounds": ["the_billy:moan"]}.
				assertTrue(sounds.contains("\"" + sound.path() + "\": {\"sounds\": [\"" + sound + "\"]}"), sound.toString());
				assertNotNull(getClass().getResource("/assets/the_billy/sounds/" + sound.path() + ".ogg"), sound.toString());
			}
		}
		assertNotNull(getClass().getResource("/assets/the_billy/textures/entities/player.png"));
	}
}
