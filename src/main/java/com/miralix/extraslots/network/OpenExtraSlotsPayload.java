package com.miralix.extraslots.network;

import com.miralix.extraslots.ExtraSlots;
import com.miralix.extraslots.menu.ExtraSlotsMenu;
import com.miralix.extraslots.storage.ExtraSlotStorage;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Client -> server request to open the extra slots GUI. Empty payload: the server decides
 * whether the player is allowed to open it (alive, not spectating, capacity available), so the
 * protocol stays safe regardless of what the client thinks.
 */
public record OpenExtraSlotsPayload() implements CustomPacketPayload {

	public static final OpenExtraSlotsPayload INSTANCE = new OpenExtraSlotsPayload();

	public static final Type<OpenExtraSlotsPayload> TYPE = new Type<>(ExtraSlots.id("open_extra_slots"));

	/**
	 * The unit codec writes no bytes, and decoding always yields the shared INSTANCE.
	 */
	public static final StreamCodec<ByteBuf, OpenExtraSlotsPayload> CODEC = StreamCodec.unit(INSTANCE);

	@Override
	public Type<OpenExtraSlotsPayload> type() {
		return TYPE;
	}

	public static void register(RegisterPayloadHandlersEvent event) {
		// Handlers under this registrar carry protocol version "1", which both sides must match.
		event.registrar("1").playToServer(TYPE, CODEC, OpenExtraSlotsPayload::handle);
	}

	private static void handle(OpenExtraSlotsPayload payload, IPayloadContext context) {
		// Every check reads server-side state, so a dead, spectating or zero-capacity player gets
		// no menu and no reply.
		if (context.player() instanceof ServerPlayer player
				&& player.isAlive()
				&& !player.isSpectator()
				&& ExtraSlotStorage.capacity(player) > 0) {
			ExtraSlotsMenu.open(player);
		}
	}
}
