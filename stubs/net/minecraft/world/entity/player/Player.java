// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	/** Each message shown, as "chat: TEXT" or "action bar: TEXT". */
	public final List<String> messages = new ArrayList<>();

	public Player(Level level) {
		super(EntityType.f_20532_, level);
	}

	/**
	 * Records and prints each message, while Minecraft's Player shows nothing itself and leaves
	 * that to its subclasses.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		String shown = (actionBar ? "action bar: " : "chat: ") + message.getString();
		messages.add(shown);
		Main.out.println(shown);
	}
}
