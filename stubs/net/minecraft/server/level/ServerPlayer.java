// Stand-in: Minecraft 1.20.1.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public ResourceKey<Level> respawnDimension = Level.f_46428_;
	/** None until the player has slept in a bed. */
	public BlockPos respawnPosition;

	/**
	 * Minecraft's constructor also needs a server and a game profile.
	 */
	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	public ResourceKey<Level> m_8963_() {
		return respawnDimension;
	}

	public BlockPos m_8961_() {
		return respawnPosition;
	}
}
