// Stand-in: Minecraft 1.20.1.
package net.minecraft.world.item;

public class Item {
	/**
	 * Ignores the properties, which Minecraft reads for stack size and durability.
	 */
	public Item(Properties properties) {
	}

	public static class Properties {
	}
}
