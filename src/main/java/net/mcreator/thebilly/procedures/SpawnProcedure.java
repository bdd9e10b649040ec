/*
 * Runs a scripted scare on each player's end-of-tick. Four separate checks compare world.m_8044_()
 * % 24000 against 1100, 3000, 5500 and 12999, and each matching check then rolls Math.random()
 * against 0.3, or 0.6 for the last. A hit applies MobEffectInstance effects to the player, summons
 * a TheBillyModEntities.BILLY at a fixed offset from the player, plays the the_billy:glitch and
 * the_billy:fgd sounds and sends a text message. The 5500 and 12999 branches then call m_8615_ 250
 * and 600 times. The tick handler and the public overload both reach the private execute, and no
 * state is kept between calls.
 */
package net.mcreator.thebilly.procedures;

import javax.annotation.Nullable;

import net.mcreator.thebilly.init.TheBillyModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SpawnProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases each tick, so filtering on END runs
		// the procedure once per player per tick instead of twice, which would give each matching
		// time two random rolls.
		if (event.phase == TickEvent.Phase.END) {
			// Only Y and Z are passed as arguments; X is read from the entity inside execute, and
			// the event is kept as the first argument so the private overload is chosen.
			execute(event, event.player.m_9236_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it forwards null as the event, which execute never
	 * reads, so the result matches a tick-driven call.
	 */
	public static void execute(LevelAccessor world, double y, double z, Entity entity) {
		execute(null, world, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double y, double z, Entity entity) {
		// A null entity ends the call before m_8044_ is read, so nothing is rolled, spawned or
		// played.
		if (entity == null)
			return;
		// Each branch needs the time of day (m_8044_ modulo 24000, so on every day) to equal its
		// value exactly on a tick this player is processed, so a skipped value never rolls. Every
		// player rolls separately, so several players can each trigger it.
		if ((world.m_8044_() % 24000 == 1100) && Math.random() < 0.3) {
			// 1000 ticks is 50 seconds at the usual 20 ticks per second; the effect is added only
			// for a LivingEntity whose level's m_5776_ is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 1000, 20));
			if (world instanceof ServerLevel _level) {
				// Summons at the player's X+12, same Y, Z+5; for a player at (100.5, 64, -20.5)
				// the position handed to m_274561_ is (112.5, 64, -15.5), and nothing is spawned
				// unless the level is a ServerLevel.
				Entity entityToSpawn = TheBillyModEntities.BILLY.get().m_262496_(_level, BlockPos.m_274561_((entity.m_20185_() + 12), entity.m_20186_(), (entity.m_20189_() + 5)), MobSpawnType.MOB_SUMMONED);
				// m_262496_ can yield null, and the rotation step is skipped then.
				if (entityToSpawn != null) {
					// Gives the summoned entity a random facing, the level's
					// m_213780_().m_188501_() value scaled by 360F.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			// The sound goes through one of two calls depending on m_5776_: m_5594_ with a null
			// first argument and a block position, or m_7785_ with raw coordinates and a trailing
			// false; both use SoundSource.NEUTRAL with volume 1 and pitch 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:glitch")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:glitch")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Second sound of the branch, the_billy:fgd, at the same player position and on the
			// same tick as the glitch sound.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:fgd")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:fgd")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The same text is sent twice, differing only in the boolean passed to m_5661_, so the
			// player gets both forms of the message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("WHY?"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("WHY?"), true);
		}
		// Math.random() is only called when the time matches, since && short-circuits; a roll
		// below 0.3 means about 3 in 10 matching ticks fire this branch.
		if ((world.m_8044_() % 24000 == 3000) && Math.random() < 0.3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 1000, 20));
			// f_19599_ and f_19613_ use amplifier 100 for 1000 ticks, and f_19590_ below lasts
			// 5000 ticks, five times as long.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 1000, 100));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 1000, 100));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 5000, 100));
			if (world instanceof ServerLevel _level) {
				// Offset here is X+1, Z+3, much closer than the first branch's X+12, Z+5.
				Entity entityToSpawn = TheBillyModEntities.BILLY.get().m_262496_(_level, BlockPos.m_274561_((entity.m_20185_() + 1), entity.m_20186_(), (entity.m_20189_() + 3)), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			// Sounds play at the X of the player's spawn point
			if (world instanceof Level _level) {
				// X choice: a ServerPlayer whose m_9236_ is not m_5776_ uses m_8961_().m_123341_()
				// when m_8963_ equals the level's m_46472_ and m_8961_ is non-null, otherwise the
				// level's m_6106_().m_6789_(); any other entity gets 0. Y and Z come from the
				// parameters, not the entity.
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_(
									(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null
											? _player.m_8961_().m_123341_()
											: _player.m_9236_().m_6106_().m_6789_())
											: 0,
									y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:glitch")), SoundSource.NEUTRAL, 1, 1);
				} else {
					// Same X choice as above; an entity that is not a ServerPlayer makes this
					// sound play at (0, y, z).
					_level.m_7785_((entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
							? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null ? _player.m_8961_().m_123341_() : _player.m_9236_().m_6106_().m_6789_())
							: 0, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:glitch")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Repeats the X selection from scratch for the fgd sound, so both sounds share one
			// position.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_(
									(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) ? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null
											? _player.m_8961_().m_123341_()
											: _player.m_9236_().m_6106_().m_6789_())
											: 0,
									y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:fgd")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_((entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
							? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null ? _player.m_8961_().m_123341_() : _player.m_9236_().m_6106_().m_6789_())
							: 0, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:fgd")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Only the true form of m_5661_ is used here, unlike the doubled message of the 1100
			// branch.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("WHY ARE YOU SO SCARED?"), true);
		}
		// Same three strong effects as the 3000 branch, without f_19610_.
		if ((world.m_8044_() % 24000 == 5500) && Math.random() < 0.3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 1000, 100));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 1000, 100));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 5000, 100));
			if (world instanceof ServerLevel _level) {
				// Summons at X+7, Z+5.
				Entity entityToSpawn = TheBillyModEntities.BILLY.get().m_262496_(_level, BlockPos.m_274561_((entity.m_20185_() + 7), entity.m_20186_(), (entity.m_20189_() + 5)), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:glitch")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:glitch")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Uses the entity's X with the y and z parameters; from the tick handler these
					// are the player's own Y and Z, so this sound lands where the glitch sound
					// did.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:fgd")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:fgd")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("IM GONNA MAKE YOU THE SAME"), true);
			// Jumps the time of day back and forth repeatedly
			for (int index0 = 0; index0 < 50; index0++) {
				// Each pass makes five m_8615_ calls, 250 in all, ending on 14000; on a level that
				// is not a ServerLevel the loop runs but calls nothing.
				if (world instanceof ServerLevel _level)
					_level.m_8615_(1200);
				if (world instanceof ServerLevel _level)
					_level.m_8615_(13000);
				if (world instanceof ServerLevel _level)
					_level.m_8615_(23000);
				if (world instanceof ServerLevel _level)
					_level.m_8615_(2500);
				if (world instanceof ServerLevel _level)
					_level.m_8615_(14000);
			}
		}
		// The 0.6 threshold makes this the likeliest branch, about 6 in 10 matching ticks.
		if ((world.m_8044_() % 24000 == 12999) && Math.random() < 0.6) {
			// f_19597_ lasts 4000 ticks at amplifier 5, followed by the same three effects as the
			// earlier branches.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 4000, 5));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 1000, 100));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 1000, 100));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 5000, 100));
			if (world instanceof ServerLevel _level) {
				// Summons at X+7, Z+10, the largest Z offset of the four branches.
				Entity entityToSpawn = TheBillyModEntities.BILLY.get().m_262496_(_level, BlockPos.m_274561_((entity.m_20185_() + 7), entity.m_20186_(), (entity.m_20189_() + 10)), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			// This branch plays fgd before glitch, the reverse of the other branches.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:fgd")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:fgd")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:glitch")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:glitch")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("YOUR NOT GONNA RUN"), true);
			// Jumps the time of day back and forth repeatedly
			for (int index1 = 0; index1 < 300; index1++) {
				// 300 passes of two calls make 600 m_8615_ calls, ending on 13000.
				if (world instanceof ServerLevel _level)
					_level.m_8615_(1200);
				if (world instanceof ServerLevel _level)
					_level.m_8615_(13000);
			}
		}
	}
}
