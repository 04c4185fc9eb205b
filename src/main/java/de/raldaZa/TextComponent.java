/*
 * Holds one styled piece of text that a Title embeds by id and later swaps into its JSON output
 * through parse().
 */
package de.raldaZa;

import java.rmi.server.UID;

import de.raldaZa.TitleAPI.Colors;
import de.raldaZa.TitleAPI.Styles;

public class TextComponent {

	/**
	 * Each instance gets its own UID, and Title uses its string form as the placeholder key, so
	 * two components never share a placeholder.
	 */
	private UID uid = new UID();
	
	private String text = "";
	private Colors color = Colors.WHITE;
	private Styles[] styles = new Styles[0];
	
	public TextComponent setText(String text){
		this.text = text;
		return this;
	}
	public String getText() {
		return this.text;
	}
	public TextComponent setColor(Colors color){
		this.color = color;
		return this;
	}
	public TextComponent setStyle(Styles style){
		// Replaces any styles set earlier instead of adding to them.
		styles = new Styles[1]; styles[0] = style;
		return this;
	}
	public TextComponent setStyles(Styles[] styles){
		this.styles = styles;
		return this;
	}
	
	public String getId(){
		return uid.toString();
	}
	// Produces the inner part of a JSON object; the surrounding "text":" and closing quote come from Title.parse()
	public String parse(){
		String parsed = "";
		// Only the text is escaped; the color and style names come from enum constants. A repeated
		// style in the array is written twice.
		parsed+= escape(text) + "\",";
		parsed+= "\"color\":\"" + color.toString().toLowerCase();
		for(Styles style: styles){
			// Example: text "Hi", color RED, style BOLD gives Hi","color":"red","bold":"true,
			// which Title turns into {"text":"Hi","color":"red","bold":"true"}.
			parsed+= "\",\"" + style.name().toLowerCase() + "\":\"" + "true";
		}
		return parsed;
	}
	
	private static String escape(String value){
		if(value == null){
			// A null text is written as the four letters null rather than throwing.
			return String.valueOf(value);
		}
		StringBuilder escaped = new StringBuilder();
		for(char c: value.toCharArray()){
			if(c == '"' || c == '\\'){
				escaped.append('\\').append(c);
			} else if(c < 0x20){
				escaped.append(String.format("\\u%04x", (int) c));
			} else {
				escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
