package net.mcreator.thebilly.entity;

import net.mcreator.thebilly.init.TheBillyModEntities;
import net.mcreator.thebilly.procedures.SoobshenieProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class BillayEntity extends Monster {
	public BillayEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheBillyModEntities.BILLAY.get(), world);
	}

	public BillayEntity(EntityType<BillayEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// The killer gets SoobshenieProcedure's message later.
		SoobshenieProcedure.execute(this.m_9236_(), source.m_7639_());
	}

	public static void init() {
		// Billay never spawns naturally: the mod ships no spawn data, so there is nothing to register.
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_();
	}
}
