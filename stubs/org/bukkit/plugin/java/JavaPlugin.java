// Stand-in for the Bukkit API (not shipped): the base of a plug-in, enabled and disabled by its host.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	public void onDisable() {
	}
}
