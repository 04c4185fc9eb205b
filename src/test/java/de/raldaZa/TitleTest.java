package de.raldaZa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.Strictness;

import de.raldaZa.TitleAPI.Colors;
import de.raldaZa.TitleAPI.Styles;

public class TitleTest {

	@Test
	public void eachAddTextFormCarriesColorAndStyles() {
		Styles[] both = {Styles.BOLD, Styles.ITALIC};
		JsonArray parsed = parse(new Title()
				.addText("a")
				.addText("b", Colors.DARK_BLUE)
				.addText("c", Styles.UNDERLINED)
				.addText("d", both)
				.addText("e", Colors.GOLD, Styles.STRIKETHROUGH)
				.addText("f", Colors.LIGHT_PURPLE, both));

		assertEquals(8, parsed.size());
		assertElement(parsed, 1, "a", "white");
		assertElement(parsed, 2, "b", "dark_blue");
		assertElement(parsed, 3, "c", "white", "underlined");
		assertElement(parsed, 4, "d", "white", "bold", "italic");
		assertElement(parsed, 5, "e", "gold", "strikethrough");
		assertElement(parsed, 6, "f", "light_purple", "bold", "italic");
	}

	@Test
	public void textIsEscaped() {
		String text = "say \"hi\" C:\\dir\n\t\u0001";
		JsonArray parsed = parse(new Title().addText(text).addTextComponent(new TextComponent().setText(text)));
		assertElement(parsed, 1, text, "white");
		assertElement(parsed, 2, text, "white");
	}

	@Test
	public void emptyTitleIsTheTwoPlaceholders() {
		assertEquals("[{\"text\":\" \",\"color\":\"white\"},{\"text\":\" \",\"color\":\"white\"}]", new Title().parse());
	}

	@Test
	public void textComponentsAreSplicedInApart() {
		TextComponent first = new TextComponent().setText("one").setColor(Colors.RED)
				.setStyles(new Styles[]{Styles.BOLD, Styles.ITALIC}).setStyle(Styles.OBFUSCATED);
		TextComponent second = new TextComponent().setText("two").setColor(Colors.GREEN);
		JsonArray parsed = parse(new Title().addText("zero").addTextComponent(first).addTextComponent(second));

		assertEquals(5, parsed.size());
		assertElement(parsed, 1, "zero", "white");
		assertElement(parsed, 2, "one", "red", "obfuscated");
		assertElement(parsed, 3, "two", "green");
	}

	private static JsonArray parse(Title title) {
		return new GsonBuilder().setStrictness(Strictness.STRICT).create().fromJson(title.parse(), JsonArray.class);
	}

	private static void assertElement(JsonArray parsed, int index, String text, String color, String... styles) {
		JsonObject element = parsed.get(index).getAsJsonObject();
		assertEquals(text, element.get("text").getAsString());
		assertEquals(color, element.get("color").getAsString());
		for (Styles style : Styles.values()) {
			String name = style.name().toLowerCase();
			if (Arrays.asList(styles).contains(name)) {
				assertEquals("true", element.get(name).getAsString());
			} else {
				assertNull(element.get(name));
			}
		}
		assertEquals(2 + styles.length, element.size());
	}
}
