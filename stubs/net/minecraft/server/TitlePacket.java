// Stand-in (not shipped), shared by the four versions' PacketPlayOutTitle: printed as one line,
// the action, then the three times or the component's JSON.
package net.minecraft.server;

import com.google.gson.JsonElement;

public class TitlePacket {

	public final String action;
	public final int[] times;
	public final JsonElement json;

	protected TitlePacket(Enum<?> action, int[] times, ChatComponent component) {
		this.action = action.name();
		this.times = times;
		this.json = component == null ? null : component.json;
	}

	@Override
	public String toString() {
		return action + " " + (json == null ? times[0] + " " + times[1] + " " + times[2] : json);
	}
}
