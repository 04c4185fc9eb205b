// Stand-in for the v1_8_R3 server's chat component (not shipped).
package net.minecraft.server.v1_8_R3;

import net.minecraft.server.ChatComponent;

public class IChatBaseComponent extends ChatComponent {

	private IChatBaseComponent(String json) {
		super(json);
	}

	public static class ChatSerializer {

		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent(json);
		}
	}
}
