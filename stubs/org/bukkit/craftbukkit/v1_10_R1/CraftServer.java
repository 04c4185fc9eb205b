// Stand-in for the v1_10_R1 server (not shipped): TitleAPI reads the version from this package.
package org.bukkit.craftbukkit.v1_10_R1;

import org.bukkit.Server;

public class CraftServer implements Server {
}
