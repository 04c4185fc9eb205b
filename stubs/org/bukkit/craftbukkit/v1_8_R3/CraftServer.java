// Stand-in for the v1_8_R3 server (not shipped): TitleAPI reads the version from this package.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.Server;

public class CraftServer implements Server {
}
