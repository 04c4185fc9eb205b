package de.raldaZa.Sender;

import de.raldaZa.Title;

import org.bukkit.entity.Player;

public interface Sender {
	
	/**
	 * timing holds fade in, stay and fade out. subTitleObj may be null.
	 */
	public void send(Title titleObj, Title subTitleObj, Player targetPlayer, int[] timing);
}
