// Stand-in for the v1_9_R2 server (not shipped): TitleAPI reads the version from this package.
package org.bukkit.craftbukkit.v1_9_R2;

import org.bukkit.Server;

public class CraftServer implements Server {
}
