// Stand-in for the v1_11_R1 server's title packet (not shipped).
package net.minecraft.server.v1_11_R1;

import net.minecraft.server.TitlePacket;

public class PacketPlayOutTitle extends TitlePacket {

	/**
	 * Lacks the server enum's CLEAR and RESET actions.
	 */
	public enum EnumTitleAction {
		TITLE, SUBTITLE, TIMES
	}

	public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
		super(EnumTitleAction.TIMES, new int[]{fadeIn, stay, fadeOut}, null);
	}

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component) {
		super(action, null, component);
	}
}
