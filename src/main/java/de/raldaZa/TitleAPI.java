/*
 * Runs as the Bukkit plugin, stores itself in a static field, and on enable picks a
 * version-specific Sender from the server's package name. Title objects reach it through
 * getInstance() and send through it. When the version cannot be read or is not one of the four
 * handled, sender stays null and every send is ignored without notice.
 */
package de.raldaZa;

import de.raldaZa.Sender.S_v1_10_R1;
import de.raldaZa.Sender.S_v1_11_R1;
import de.raldaZa.Sender.S_v1_8_R3;
import de.raldaZa.Sender.S_v1_9_R2;
import de.raldaZa.Sender.Sender;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TitleAPI extends JavaPlugin{

	/**
	 * Set at the start of onEnable, before version detection, so it is non-null even when no
	 * Sender could be chosen.
	 */
	public static TitleAPI instance;
	
	public static enum Colors {BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE}
	
	public static enum Styles{BOLD, ITALIC, UNDERLINED, STRIKETHROUGH, OBFUSCATED}
	
	private Sender sender = null;
	private String version;
	
	@Override
	public void onEnable() {
		instance = this;
		
		try {
			// Example: a server class in org.bukkit.craftbukkit.v1_11_R1 splits into org, bukkit,
			// craftbukkit, v1_11_R1, and index 3 gives v1_11_R1. A shorter package name throws and
			// is caught below.
			version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
		} catch (Exception e) {
			System.out.println("[TitelAPI] Fatal Error! Could not start TitelAPI. This cant be fixed!");
			return;
		}
		
		// Each matching case returns at once; only an unmatched version reaches the messages
		// below.
		switch(version){
			case "v1_8_R3":
				sender = new S_v1_8_R3();
				return;
				
			case "v1_9_R2":
				sender = new S_v1_9_R2();
				return;
				
			case "v1_10_R1":
				sender = new S_v1_10_R1();
				return;
				
			case "v1_11_R1":
				sender = new S_v1_11_R1();
				return;
		}
		System.out.println("[TitelAPI] Fatal Error! Could not start TitelAPI. But there is hope!");
		System.out.println("[TitelAPI] Send your craftbukkit-file and the following to TitleDev @ SpigotForum: " + version);
		System.out.println("[TitelAPI] I will update the plugin as fast as possible. It usually takes just up to 1 hour");
	}
	
	@Override
	public void onDisable() {
	}

	public void send(Title titleObj, Title subTitleObj, Player targetPlayer, int[] timing) {
		// With no Sender chosen, the call does nothing and throws nothing.
		if(sender != null){
			sender.send(titleObj, subTitleObj, targetPlayer, timing);
		}
	}
	
	public static TitleAPI getInstance(){
		return instance;
	}
}
