// Example (not shipped): plays the host server's part for one version, loads the plug-in as a
// server does, then sends a title as a calling plug-in would.
// Arguments: version (v1_8_R3, v1_9_R2, v1_10_R1 or v1_11_R1), title text, optional subtitle text.
package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import de.raldaZa.TextComponent;
import de.raldaZa.Title;
import de.raldaZa.TitleAPI.Colors;
import de.raldaZa.TitleAPI.Styles;

public class ServerStart {

	public static void main(String[] args) throws Exception {
		String craftbukkit = "org.bukkit.craftbukkit." + args[0];
		Bukkit.setServer((Server) Class.forName(craftbukkit + ".CraftServer").newInstance());

		String main = null;
		try (BufferedReader yml = new BufferedReader(new InputStreamReader(
				ServerStart.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8))) {
			for (String line; (line = yml.readLine()) != null;) {
				if (line.startsWith("main:")) {
					main = line.substring("main:".length()).trim();
				}
			}
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).newInstance();
		plugin.onEnable();

		Title title = new Title().addText(args[1], Colors.GOLD, Styles.BOLD).setTiming(10, 70, 20);
		if (args.length > 2) {
			title.setSubTitle(new Title().addTextComponent(new TextComponent().setText(args[2]).setColor(Colors.AQUA)));
		}
		title.send((Player) Class.forName(craftbukkit + ".entity.CraftPlayer").newInstance());

		plugin.onDisable();
	}
}
