package net.mcreator.thebilly.entity;

import net.mcreator.thebilly.init.TheBillyModEntities;
import net.mcreator.thebilly.procedures.RandomsoundProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class BillyEntity extends Monster {
	public BillyEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheBillyModEntities.BILLY.get(), world);
	}

	public BillyEntity(EntityType<BillyEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Billy moans at the day times RandomsoundProcedure names.
		RandomsoundProcedure.execute(this.m_9236_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
		// Billy never spawns naturally: the mod ships no spawn data, so there is nothing to register.
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_();
	}
}
