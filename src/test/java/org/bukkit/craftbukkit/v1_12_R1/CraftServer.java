// A server of a version that TitleAPI does not support.
package org.bukkit.craftbukkit.v1_12_R1;

import org.bukkit.Server;

public class CraftServer implements Server {
}
