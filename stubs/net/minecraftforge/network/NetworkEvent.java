// Stand-in: Forge 47.
package net.minecraftforge.network;

public class NetworkEvent {
	/** The client side's context: its work runs at once. */
	public static class Context {
		public void enqueueWork(Runnable work) {
			work.run();
		}

		public void setPacketHandled(boolean handled) {
		}
	}
}
