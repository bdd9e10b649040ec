// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.level.storage;

public class LevelData {
	/** The world spawn's X. */
	public int xSpawn = 8;

	public int m_6789_() {
		return xSpawn;
	}
}
