/*
 * Builds a title as a list of text entries, renders them into a JSON array with parse(), and
 * passes itself, an optional subtitle and its timing to the running TitleAPI. Plain entries become
 * JSON straight away. TextComponent entries are stored as placeholders and are swapped for the
 * component's own output once the array has been built.
 */
package de.raldaZa;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;

import de.raldaZa.TitleAPI.Colors;
import de.raldaZa.TitleAPI.Styles;

public class Title {

	/**
	 * Only the main title's subTitle is forwarded by send(); a subtitle's own subTitle is never
	 * read there.
	 */
	Title subTitle = null;
	/**
	 * Defaults used when setTiming is never called; setTiming overwrites this same array in place.
	 */
	int[] timing = new int[]{10, 20, 10};
	/**
	 * Each map becomes one JSON object. HashMap gives no key order, so "text", "color" and style
	 * keys may come out in any order.
	 */
	ArrayList<HashMap<String,String>> content = new ArrayList<HashMap<String,String>>();
	List<TextComponent> textComponents = new ArrayList<TextComponent>();

	public Title addText(String text){
		HashMap<String,String> entry = new HashMap<String,String>();
		entry.put("text", text);
		entry.put("color", Colors.WHITE.toString().toLowerCase());
		content.add(entry);
		return this;
	}
	public Title addText(String text, Colors color){
		HashMap<String,String> entry = new HashMap<String,String>();
		entry.put("text", text);
		entry.put("color", color.toString().toLowerCase());
		content.add(entry);
		return this;
	}
	public Title addText(String text, Styles style){
		HashMap<String,String> entry = new HashMap<String,String>();
		entry.put("text", text);
		entry.put("color", Colors.WHITE.toString().toLowerCase());
		// The style key is the lower-cased enum name, so BOLD becomes "bold":"true".
		entry.put(style.toString().toLowerCase(), "true");
		content.add(entry);
		return this;
	}
	public Title addText(String text, Styles[] styles){
		HashMap<String,String> entry = new HashMap<String,String>();
		entry.put("text", text);
		entry.put("color", Colors.WHITE.toString().toLowerCase());
		// Because entries are map keys, a style listed twice ends up written once.
		for(Styles style: styles) {
			entry.put(style.toString().toLowerCase(), "true");
		}
		content.add(entry);
		return this;
	}
	public Title addText(String text, Colors color, Styles style){
		HashMap<String,String> entry = new HashMap<String,String>();
		entry.put("text", text);
		entry.put("color", color.toString().toLowerCase());
		entry.put(style.toString().toLowerCase(), "true");
		content.add(entry);
		return this;
	}
	public Title addText(String text, Colors color, Styles[] styles){
		HashMap<String,String> entry = new HashMap<String,String>();
		entry.put("text", text);
		entry.put("color", color.toString().toLowerCase());
		for(Styles style: styles) {
			entry.put(style.toString().toLowerCase(), "true");
		}
		content.add(entry);
		return this;
	}
	
	// Inserts a placeholder that parse() later replaces with the component's own JSON
	public Title addTextComponent(TextComponent textComponent){
		HashMap<String,String> entry = new HashMap<String,String>();
		// The placeholder holds no quote, backslash or control character, so escape() in parse()
		// leaves it unchanged and the later replace can find it.
		entry.put("text", "§%" + textComponent.getId() + "%§");
		content.add(entry);
		textComponents.add(textComponent);
		return this;
	}
	
	public Title setSubTitle(Title newSubTitle){
		this.subTitle = newSubTitle;
		return this;
	}
	public Title getSubTitle(){
		return subTitle;
	}
	public Title setTiming(int fadeIn, int stay, int fadeOut) {
		timing[0] = fadeIn;
		timing[1] = stay;
		timing[2] = fadeOut;
		return this;
	}
	public void send(Player targetPlayer) {

		try {
			// Before onEnable runs, getInstance() returns null and this call throws, which the
			// catch reports. Any other failure goes on to the caller.
			TitleAPI.getInstance().send(this, subTitle, targetPlayer, timing);
		} catch (Exception e) {
			if(TitleAPI.getInstance() != null){
				throw e;
			}
			System.out.println("[TitleAPI] Warning! Could not send title, plugin not loaded yet!");
		}
	}
	
	public String parse(){
		// A blank white entry is added at both ends of the array. An empty title still renders as
		// two blank entries.
		String placeHolder = "{\"text\":\" \",\"color\":\"white\"}";
		String parsed = "[" + placeHolder;
		for(HashMap<String,String> container: content){
			parsed+= ",{";
			for(Map.Entry<String, String> properties: container.entrySet()){
				parsed+= "\"" + properties.getKey()  + "\":\"" + escape(properties.getValue()) + "\",";
			}
			// Drops the trailing comma after the last pair. Every map holds at least "text", so
			// this never cuts off the opening brace.
			parsed = parsed.substring(0, parsed.length()-1);
			parsed+= "}";
		}
		// Example: addText("Hi", Colors.RED) renders as [ blank entry,
		// {"text":"Hi","color":"red"}, blank entry ], with the two inner keys in either order.
		parsed+= "," + placeHolder + "]";
		
		for(TextComponent textComponent: textComponents){
			// This runs after the array is built, so each component's output lands inside the
			// quotes of its "text" value and closes that object with its own fields.
			parsed = parsed.replace("§%" + textComponent.getId() + "%§", textComponent.parse());
		}
		
		return parsed;
	}
	
	private static String escape(String value){
		if(value == null){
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
