// Stand-in for the Bukkit API (not shipped): holds the server that whoever plays the host installs.
package org.bukkit;

public final class Bukkit {

	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server newServer) {
		server = newServer;
	}
}
