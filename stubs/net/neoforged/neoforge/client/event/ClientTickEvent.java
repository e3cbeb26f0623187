// Stand-in for NeoForge's ClientTickEvent.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.*;

public class ClientTickEvent {
    public static class Post extends Event {}
}
