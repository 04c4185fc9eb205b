// Stand-in for the Bukkit API (not shipped): each version's CraftServer implements it.
package org.bukkit;

public interface Server {
}
