// Stand-in for the server's connection to a player (not shipped): keeps and prints every packet.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {

	public final List<TitlePacket> packets = new ArrayList<>();

	public void sendPacket(TitlePacket packet) {
		packets.add(packet);
		System.out.println(packet);
	}
}
