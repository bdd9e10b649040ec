// Stand-in: Minecraft 1.20.1. A level keeps its day time, its entities and each sound played in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelData;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("overworld"));
	public final List<Entity> entities = new ArrayList<>();
	/** Each sound played, as "ID SOURCE X Y Z". */
	public final List<String> sounds = new ArrayList<>();
	public long dayTime;
	private final boolean clientSide;
	private final RandomSource random = new RandomSource();
	private final LevelData levelData = new LevelData();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public long m_8044_() {
		return dayTime;
	}

	@Override
	public RandomSource m_213780_() {
		return random;
	}

	public LevelData m_6106_() {
		return levelData;
	}

	public ResourceKey<Level> m_46472_() {
		// Always overworld here, unlike Minecraft, where each level has its own dimension.
		return f_46428_;
	}

	/**
	 * Volume, pitch and the excluded player are ignored here.
	 */
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		play(sound, source, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	/**
	 * Recorded on either side here; Minecraft's server level plays nothing for a local sound.
	 */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		play(sound, source, x, y, z);
	}

	private void play(SoundEvent sound, SoundSource source, double x, double y, double z) {
		String played = sound.location() + " " + source + " " + x + " " + y + " " + z;
		sounds.add(played);
		Main.out.println((clientSide ? "client" : "server") + " sound " + played);
	}

	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}
}
