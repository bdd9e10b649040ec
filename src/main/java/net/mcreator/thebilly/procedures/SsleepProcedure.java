/*
 * Runs a staged sequence of sounds, chat lines, status effects, a mob spawn and queued level jobs
 * each time a player goes to bed, keyed on a per-player counter kept in the mod's player-variables
 * capability. The bed event handler forwards to a private execute, which first raises the counter
 * by one and syncs it. It then rereads the counter for each stage check, so every comparison sees
 * the freshly stored value. Stages fire at counts 1, 5, 10, 15 and 16, and stage 16 lowers the
 * counter so the cycle can repeat.
 */
package net.mcreator.thebilly.procedures;

import javax.annotation.Nullable;

import net.mcreator.thebilly.TheBillyMod;
import net.mcreator.thebilly.init.TheBillyModEntities;
import net.mcreator.thebilly.network.TheBillyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SsleepProcedure {
	/**
	 * Nothing here checks the event's outcome, so the counter rises on every bed attempt the event
	 * reports.
	 */
	@SubscribeEvent
	public static void onPlayerInBed(PlayerSleepInBedEvent event) {
		// The y and z come from the bed position in the event. The first coordinate is never
		// passed in; each sound and spawn below takes the entity's own, next to the bed.
		execute(event, event.getEntity().m_9236_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Overload for callers without an event; the private method never reads the event, so both
	 * paths behave the same.
	 */
	public static double execute(LevelAccessor world, double y, double z, Entity entity) {
		return execute(null, world, y, z, entity);
	}

	/**
	 * A null entity returns before the counter changes; every other path also returns 0.
	 */
	private static double execute(@Nullable Event event, LevelAccessor world, double y, double z, Entity entity) {
		if (entity == null)
			return 0;
		// Count how many times the player has gone to bed
		{
			// Without the capability, the fallback PlayerVariables supplies the base value and
			// ifPresent below skips the write, so such an entity's counter never moves.
			double _setval = ((entity.getCapability(TheBillyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheBillyModVariables.PlayerVariables())).bedNUM + 1);
			entity.getCapability(TheBillyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bedNUM = _setval;
				// The sync call sits inside ifPresent, so it only happens when a write actually
				// took place.
				capability.syncPlayerVariables(entity);
			});
		}
		// Each stage rereads the counter instead of caching it; steps of exactly 1 from a whole
		// number keep these double equality checks exact. Example: a stored 0 becomes 1 and this
		// stage runs, while 4 becomes 5 and only the next stage runs.
		if ((entity.getCapability(TheBillyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheBillyModVariables.PlayerVariables())).bedNUM == 1) {
			if (world instanceof Level _level) {
				// When m_5776_ is false the sound goes through the BlockPos overload with a null
				// player; otherwise the coordinate overload takes the raw doubles, so only the
				// first rounds the position to a block.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Text is sent only where m_5776_ is false, so a call on the other side plays the
			// sound but shows no message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("32 19-6-2-32 3-9-7-20"), false);
		}
		if ((entity.getCapability(TheBillyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheBillyModVariables.PlayerVariables())).bedNUM == 5) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// Sends the same line ten times in a row within one call.
				for (int index0 = 0; index0 < 10; index0++) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("18-19-15-16"), false);
				}
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("32 2-20-5-20 8-15-12"), false);
		}
		// Both count-10 blocks run on the same call, so the cave sound starts twice at count 10.
		if ((entity.getCapability(TheBillyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheBillyModVariables.PlayerVariables())).bedNUM == 10) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Applied at once; the queued jobs below set the same level value again later.
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.m_8615_(13000);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("2-20-5-6-25-29 16-17-15-5-15-12-7-1-19-29?"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("32 2-20-5-20 8-15-12"), false);
			// Listed first but given delay 100, while the three jobs after it pass 20, so the
			// order they take effect depends on how queueServerWork schedules delays, not on the
			// listing.
			TheBillyMod.queueServerWork(100, () -> {
				if (world instanceof ServerLevel _serverLevel)
					_serverLevel.m_8615_(23000);
			});
			// The three delay-20 jobs share one delay; the value left behind is whichever of them
			// runs last.
			TheBillyMod.queueServerWork(20, () -> {
				if (world instanceof ServerLevel _serverLevel)
					_serverLevel.m_8615_(1300);
			});
			TheBillyMod.queueServerWork(20, () -> {
				if (world instanceof ServerLevel _serverLevel)
					_serverLevel.m_8615_(1000);
			});
			TheBillyMod.queueServerWork(20, () -> {
				if (world instanceof ServerLevel _serverLevel)
					_serverLevel.m_8615_(23000);
			});
		}
		// Second block for count 10; its message passes true as the flag where the lines above
		// pass false.
		if ((entity.getCapability(TheBillyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheBillyModVariables.PlayerVariables())).bedNUM == 10) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("am i alone?"), true);
		}
		if ((entity.getCapability(TheBillyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheBillyModVariables.PlayerVariables())).bedNUM == 15) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("17-18-16-19-20-10 14-6-15-33, 2-10-13-13-10"), true);
			{
				// Thirty copies are sent now, then eighty more from the queued job below, one with
				// the flag true and one with false on each of its 40 passes.
				for (int index1 = 0; index1 < 30; index1++) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("2-20-5-6-25-29 16-17-15-5-15-12-7-1-19-29?"), false);
				}
			}
			// The lambda captures entity, so the delayed messages go to the same player even
			// though the counter may change before the job runs.
			TheBillyMod.queueServerWork(20, () -> {
				{
					for (int index2 = 0; index2 < 40; index2++) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("17-18-16-19-20-10 14-6-15-33, 2-10-13-13-10"), true);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("17-18-16-19-20-10 14-6-15-33, 2-10-13-13-10"), false);
					}
				}
			});
		}
		if ((entity.getCapability(TheBillyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheBillyModVariables.PlayerVariables())).bedNUM == 16) {
			// Both effects last 800 ticks, with amplifiers 20 and 100, and are applied only where
			// m_5776_ is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 800, 20));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 800, 100));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Unlike the other sounds, this one plays on SoundSource.HOSTILE.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:fgd")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:fgd")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// BILLY spawns only on a ServerLevel, and at the same coordinate as the earlier
				// sounds.
				Entity entityToSpawn = TheBillyModEntities.BILLY.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), y, z),
						MobSpawnType.MOB_SUMMONED);
				// The spawn call can yield null, in which case the random facing is skipped.
				if (entityToSpawn != null) {
					// A random float scaled by 360F gives the facing in degrees; for example, 0.25
					// gives 90.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			// Four jobs share delay 5, so the level value left after them depends on how the queue
			// handles equal delays.
			TheBillyMod.queueServerWork(5, () -> {
				if (world instanceof ServerLevel _serverLevel)
					_serverLevel.m_8615_(1300);
			});
			TheBillyMod.queueServerWork(5, () -> {
				if (world instanceof ServerLevel _serverLevel)
					_serverLevel.m_8615_(23000);
			});
			TheBillyMod.queueServerWork(5, () -> {
				if (world instanceof ServerLevel _serverLevel)
					_serverLevel.m_8615_(1000);
			});
			TheBillyMod.queueServerWork(5, () -> {
				if (world instanceof ServerLevel _serverLevel)
					_serverLevel.m_8615_(16000);
			});
			{
				// Eighty messages in all: each of 40 passes sends the text once with the flag true
				// and once with false.
				for (int index3 = 0; index3 < 40; index3++) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("9-1-25-6-14?"), true);
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("9-1-25-6-14?"), false);
				}
			}
			// Start the bed counter over
			{
				// This block runs only at exactly 16, so subtracting 16 yields 0; the next sleep
				// raises it to 1 and stage one fires again.
				double _setval = ((entity.getCapability(TheBillyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheBillyModVariables.PlayerVariables())).bedNUM - 16);
				entity.getCapability(TheBillyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bedNUM = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The event handler ignores this value.
		return 0;
	}
}
