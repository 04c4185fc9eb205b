// Stand-in for the v1_9_R2 server's player (not shipped).
package org.bukkit.craftbukkit.v1_9_R2.entity;

import net.minecraft.server.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

	private final EntityPlayer handle = new EntityPlayer();

	public EntityPlayer getHandle() {
		return handle;
	}
}
