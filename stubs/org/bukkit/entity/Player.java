// Stand-in for the Bukkit API (not shipped): each version's CraftPlayer implements it.
package org.bukkit.entity;

public interface Player {
}
