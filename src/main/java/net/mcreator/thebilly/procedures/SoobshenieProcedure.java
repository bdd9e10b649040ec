package net.mcreator.thebilly.procedures;

import net.mcreator.thebilly.TheBillyMod;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SoobshenieProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// The entity is tested when the queued task runs, not when it is queued.
			// The message goes only to a Player whose level m_5776_ reports false. Other entities
			// get nothing.
			TheBillyMod.queueServerWork(1000, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("WHY DID YOU DO THAT TO ME?"), false);
			});
		}
	}
}
