/*
 * Runs TitleAPI and Title against the stub server classes: enable installs one version's
 * CraftServer through Bukkit, enables a fresh TitleAPI and returns that version's CraftPlayer, and
 * tests then send a Title and read back the packets the player's stub connection kept. Class names
 * are built from the version string because each version has its own package. reset clears the
 * static TitleAPI.instance and the Bukkit server so no enabled state carries into the next test.
 */
package de.raldaZa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.server.EntityPlayer;
import net.minecraft.server.TitlePacket;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import de.raldaZa.TitleAPI.Colors;

public class TitleAPITest {

	@AfterEach
	public void reset() {
		TitleAPI.instance = null;
		Bukkit.setServer(null);
	}

	@ParameterizedTest
	@ValueSource(strings = {"v1_8_R3", "v1_9_R2", "v1_10_R1", "v1_11_R1"})
	public void enableAndSendOnEachVersion(String version) throws Exception {
		Player player = enable(version);
		new Title().addText("Hello", Colors.RED).setSubTitle(new Title().addText("World")).setTiming(5, 40, 15).send(player);

		List<TitlePacket> packets = packets(player);
		assertEquals(3, packets.size());
		// The class name shows that the packet class of the enabled version was picked, not
		// another version's.
		assertEquals("net.minecraft.server." + version + ".PacketPlayOutTitle", packets.get(0).getClass().getName());
		// Timing goes first, and the stub prints it as the action followed by fade-in, stay and
		// fade-out.
		assertEquals("TIMES 5 40 15", packets.get(0).toString());
		assertEquals("TITLE", packets.get(1).action);
		assertEquals("Hello", text(packets.get(1)));
		assertEquals("SUBTITLE", packets.get(2).action);
		assertEquals("World", text(packets.get(2)));
	}

	@Test
	public void titleWithoutSubtitleSendsTimingAndTitleOnly() throws Exception {
		Player player = enable("v1_8_R3");
		new Title().addText("Hello").send(player);

		List<TitlePacket> packets = packets(player);
		assertEquals(2, packets.size());
		// With no setTiming call, the expected times are 10, 20, 10.
		assertEquals("TIMES 10 20 10", packets.get(0).toString());
		assertEquals("Hello", text(packets.get(1)));
	}

	@Test
	public void unsupportedVersionReportsAndSendsNothing() throws Exception {
		Bukkit.setServer(new org.bukkit.craftbukkit.v1_12_R1.CraftServer());
		// v1_12_R1 has only a test CraftServer, so a v1_8_R3 player is used.
		Player player = (Player) create("org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer");
		String out = captureOut(() -> {
			new TitleAPI().onEnable();
			new Title().addText("Hello").send(player);
		});
		// The console message is expected to name the unsupported version.
		assertTrue(out.contains(": v1_12_R1"), out);
		assertTrue(packets(player).isEmpty());
	}

	@Test
	public void sendBeforeEnableWarns() throws Exception {
		// There is no enable here, and reset left TitleAPI.instance null.
		Player player = (Player) create("org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer");
		String out = captureOut(() -> new Title().addText("Hello").send(player));
		assertTrue(out.contains("Could not send title, plugin not loaded yet!"), out);
		assertTrue(packets(player).isEmpty());
	}

	private static Player enable(String version) throws Exception {
		Bukkit.setServer((Server) create("org.bukkit.craftbukkit." + version + ".CraftServer"));
		new TitleAPI().onEnable();
		return (Player) create("org.bukkit.craftbukkit." + version + ".entity.CraftPlayer");
	}

	private static Object create(String className) throws Exception {
		return Class.forName(className).getDeclaredConstructor().newInstance();
	}

	private static List<TitlePacket> packets(Player player) throws Exception {
		// getHandle is looked up by reflection because Player declares no such method and each
		// version's CraftPlayer is a separate class.
		return ((EntityPlayer) player.getClass().getMethod("getHandle").invoke(player)).playerConnection.packets;
	}

	// The text of the element between the two placeholders
	private static String text(TitlePacket packet) {
		return packet.json.getAsJsonArray().get(1).getAsJsonObject().get("text").getAsString();
	}

	private static String captureOut(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			action.run();
		} finally {
			// Restored in finally, so an exception from action cannot leave System.out redirected
			// for later tests.
			System.setOut(out);
		}
		return buffer.toString();
	}
}
