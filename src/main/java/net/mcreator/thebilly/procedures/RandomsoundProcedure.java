/*
 * Plays the the_billy:moan sound at four fixed times of day, at a position made of a spawn-point x
 * and the given y and z. Each of the four blocks reads the world time and reduces it to the time
 * of day. When that matches its target, the block chooses between two sound calls according to
 * m_5776_.
 */
package net.mcreator.thebilly.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class RandomsoundProcedure {
	// The x coordinate is the player's respawn point x if it lies in the current dimension, otherwise the world spawn x.
	public static void execute(LevelAccessor world, double y, double z, Entity entity) {
		// A null entity ends the call with no sound.
		if (entity == null)
			return;
		// The four blocks below are the same except for the time of day (m_8044_ modulo 24000, so
		// on every day) they compare with. The values differ, so each call plays the sound at most
		// once.
		if ((world.m_8044_() % 24000) == 2001) {
			// A world that is not a Level plays nothing, even on a matching tick.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// When m_5776_ is false, m_5594_ gets a null first argument and a BlockPos
					// that BlockPos.m_274561_ makes from the three doubles. Example: a
					// ServerPlayer with no respawn point, in a world whose spawn x is 40, yields x
					// 40 with the given y and z; any entity that is not a ServerPlayer yields x
					// 0.0.
					_level.m_5594_(null,
							BlockPos.m_274561_(entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_() ? _plr.m_8963_().equals(_plr.m_9236_().m_46472_())
									&& _plr.m_8961_() != null ? _plr.m_8961_().m_123341_() : _plr.m_9236_().m_6106_().m_6789_() : 0.0d, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:moan")), SoundSource.NEUTRAL, 1, 1);
				} else {
					// Otherwise m_7785_ takes the doubles directly, with the same two 1 values and
					// a final false.
					_level.m_7785_(entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_() ? _plr.m_8963_().equals(_plr.m_9236_().m_46472_())
							&& _plr.m_8961_() != null ? _plr.m_8961_().m_123341_() : _plr.m_9236_().m_6106_().m_6789_() : 0.0d, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:moan")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Example: world time 44000 gives 44000 % 24000 = 20000, so this block plays; the match is
		// exact, so a call on tick 20001 plays nothing.
		if ((world.m_8044_() % 24000) == 20000) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_(entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_() ? _plr.m_8963_().equals(_plr.m_9236_().m_46472_())
									&& _plr.m_8961_() != null ? _plr.m_8961_().m_123341_() : _plr.m_9236_().m_6106_().m_6789_() : 0.0d, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:moan")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_() ? _plr.m_8963_().equals(_plr.m_9236_().m_46472_())
							&& _plr.m_8961_() != null ? _plr.m_8961_().m_123341_() : _plr.m_9236_().m_6106_().m_6789_() : 0.0d, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:moan")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Java keeps the sign in %, so a negative world time gives a negative remainder and
		// matches none of the four targets.
		if ((world.m_8044_() % 24000) == 300) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_(entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_() ? _plr.m_8963_().equals(_plr.m_9236_().m_46472_())
									&& _plr.m_8961_() != null ? _plr.m_8961_().m_123341_() : _plr.m_9236_().m_6106_().m_6789_() : 0.0d, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:moan")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_() ? _plr.m_8963_().equals(_plr.m_9236_().m_46472_())
							&& _plr.m_8961_() != null ? _plr.m_8961_().m_123341_() : _plr.m_9236_().m_6106_().m_6789_() : 0.0d, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:moan")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// The four targets, 300, 2001, 13000 and 20000, all lie between 0 and 23999, so each one
		// comes up once in every 24000-tick cycle.
		if ((world.m_8044_() % 24000) == 13000) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_(entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_() ? _plr.m_8963_().equals(_plr.m_9236_().m_46472_())
									&& _plr.m_8961_() != null ? _plr.m_8961_().m_123341_() : _plr.m_9236_().m_6106_().m_6789_() : 0.0d, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:moan")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity instanceof ServerPlayer _plr && !_plr.m_9236_().m_5776_() ? _plr.m_8963_().equals(_plr.m_9236_().m_46472_())
							&& _plr.m_8961_() != null ? _plr.m_8961_().m_123341_() : _plr.m_9236_().m_6106_().m_6789_() : 0.0d, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_billy:moan")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
