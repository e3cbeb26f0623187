// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.neoforge.network.registration.*;

public final class PacketDistributor {
    public static void sendToServer(CustomPacketPayload payload) {
        // Runs the server handler directly, sending nothing.
        PayloadRegistrar.SERVER_BOUND.get(payload.type()).accept(payload, Minecraft.getInstance().player.server);
    }
}
