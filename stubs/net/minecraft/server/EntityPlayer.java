// Stand-in for the server's player entity (not shipped), shared by the four versions' CraftPlayer.
package net.minecraft.server;

public class EntityPlayer {

	public final PlayerConnection playerConnection = new PlayerConnection();
}
