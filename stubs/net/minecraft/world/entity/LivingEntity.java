// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	public final List<MobEffectInstance> effects = new ArrayList<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		if (type.attributes == null)
			throw new IllegalStateException("No attributes registered for " + type);
	}

	public boolean m_7292_(MobEffectInstance effect) {
		// Always appends and succeeds; Minecraft merges an effect already active and can refuse
		// one.
		effects.add(effect);
		Main.out.println("effect " + effect + " on " + m_6095_());
		return true;
	}

	public void m_6667_(DamageSource source) {
		Main.out.println(m_6095_() + " dies, killed by " + source.m_7639_().m_6095_());
	}
}
