/*
 * Sends one player a title through the server internals of one game version: first a timing
 * packet, then the title, then a subtitle when one is given. TitleAPI uses this class when the
 * server package name ends in v1_9_R2.
 */
package de.raldaZa.Sender;

import de.raldaZa.Title;

import net.minecraft.server.v1_9_R2.IChatBaseComponent;
import net.minecraft.server.v1_9_R2.PacketPlayOutTitle;

import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class S_v1_9_R2 implements Sender{

	@Override
	public void send(Title titleObj, Title subTitleObj, Player targetPlayer, int[] timing) {
		  
	    // The cast needs a CraftBukkit player of this version; any other Player type throws
	    // ClassCastException.
	    CraftPlayer target = (CraftPlayer) targetPlayer;   
	    
	    // timing must hold at least three entries, read at indices 0, 1 and 2, or this throws;
	    // these durations are sent before the title.
	    PacketPlayOutTitle timingPacket = new PacketPlayOutTitle(timing[0], timing[1], timing[2]);
	    target.getHandle().playerConnection.sendPacket(timingPacket);
	    
	    IChatBaseComponent titleComp = IChatBaseComponent.ChatSerializer.a(titleObj.parse());	    
	    PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, titleComp);
	    target.getHandle().playerConnection.sendPacket(title);
	    
	    // A null subtitle skips the third packet, so only timing and title are sent.
	    if(subTitleObj != null){
	    	IChatBaseComponent subTitleComp = IChatBaseComponent.ChatSerializer.a(subTitleObj.parse());	    
		    PacketPlayOutTitle subTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subTitleComp);
		    
	    	target.getHandle().playerConnection.sendPacket(subTitle);
	    }
	}

}
