// Stand-in for the v1_11_R1 server's player (not shipped).
package org.bukkit.craftbukkit.v1_11_R1.entity;

import net.minecraft.server.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

	private final EntityPlayer handle = new EntityPlayer();

	public EntityPlayer getHandle() {
		return handle;
	}
}
