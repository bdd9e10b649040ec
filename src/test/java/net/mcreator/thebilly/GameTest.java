package net.mcreator.thebilly;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.BeforeEach;

/**
 * Each test starts a new world in the game stand-in, with the mod loaded, and works through its
 * commands.
 */
abstract class GameTest {
	static {
		Main.out = new PrintStream(OutputStream.nullOutputStream());
	}

	@BeforeEach
	void boot() {
		Main.boot();
	}

	static void run(String... commands) {
		for (String command : commands)
			Main.run(command);
	}

	static List<Double> position(Entity entity) {
		return List.of(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}
}
