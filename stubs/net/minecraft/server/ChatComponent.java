// Stand-in (not shipped), shared by the four versions' IChatBaseComponent: the chat JSON, parsed
// by Gson as the server does, so malformed JSON fails here too.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class ChatComponent {

	public final JsonElement json;

	protected ChatComponent(String json) {
		this.json = JsonParser.parseString(json);
	}
}
