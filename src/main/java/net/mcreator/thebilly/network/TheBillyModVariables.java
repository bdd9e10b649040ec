/*
 * Keeps a per-player count, bedNUM, as a Forge capability. It is attached to each player, saved
 * with the player's data, copied to the new player on a clone, and sent to that player's client in
 * a sync message. The capability type and the message are set up from mod-bus events, while the
 * attach and clone handlers listen on the game bus. A change to bedNUM on the server reaches the
 * client only when syncPlayerVariables is called.
 */
package net.mcreator.thebilly.network;

import java.util.function.Supplier;

import net.mcreator.thebilly.TheBillyMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheBillyModVariables {
	/**
	 * Forge fills this in once PlayerVariables is registered in register; the token fixes its
	 * type.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The constructor decodes the message, buffer encodes it, and handler applies it.
		TheBillyMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void register(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get a provider. On any other entity the capability is empty, so orElse
			// falls back to a new object.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("the_billy", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old player's capabilities are already invalidated when the clone is made.
			event.getOriginal().reviveCaps();
			// If either capability is missing, orElse returns a throwaway object, and the copy
			// below then changes nothing instead of failing.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Only bedNUM is copied. A field added to PlayerVariables must also be copied here, or
			// it resets on respawn.
			clone.bedNUM = original.bedNUM;
			// This closes again what reviveCaps reopened, now that the value has been read.
			event.getOriginal().invalidateCaps();
		}
	}

	/**
	 * Saved with the player, so the sleep count survives leaving the world.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The same object is handed out every time, so changes made through the capability are
		 * exactly what serializeNBT saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * A double, stored and sent under the key "bedNUM".
		 */
		public double bedNUM = 0;

		/**
		 * Sends these variables to the player's own client; other entities have no client.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				TheBillyMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("bedNUM", bedNUM);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast matches what writeNBT returns.
			bedNUM = ((CompoundTag) tag).m_128459_("bedNUM");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// This reads the single tag that buffer writes, so the encoding and the decoding stay
			// in step.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The whole tag goes out, so a field added to writeNBT and readNBT is synced without
			// any change here.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Only the server sends this message, so it is handled on the client.
			context.enqueueWork(() -> {
				// The value lands on the capability of the player held in f_91074_. If that player
				// has none, it goes into a throwaway object and is lost.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.bedNUM = message.data.bedNUM;
			});
			// The packet is marked handled at once, while the copy runs later as queued work.
			context.setPacketHandled(true);
		}
	}
}
