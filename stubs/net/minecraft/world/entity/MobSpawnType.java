// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.entity;

/**
 * Minecraft has more spawn types; only these three are kept.
 */
public enum MobSpawnType {
	COMMAND, MOB_SUMMONED, SPAWN_EGG
}
