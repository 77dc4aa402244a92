/*
 * On a fresh install the view opens on the language picker (WindowNav 9). Tapping its second row
 * sets Language 1 and opens the main menu, whose text matches what LoadTextItemsGR loads.
 */
package com.fenrenia.psarakia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstStartTest {
	@Test
	public void languagePickerOpensMainMenuInTheChosenLanguage() {
		Phone phone = new Phone();
		MainView v = phone.view;
		assertEquals(9, v.WindowNav);
		// Row 1 of the picker (Greek), in screen pixels
		phone.tap(v.MainOffsetX + v.SCALEX(v.GameX + v.ScreenX + 100), v.MainOffsetY + v.SCALEY(v.GameY + v.ScreenY + 24 + 12));
		assertEquals(0, v.WindowNav);
		assertEquals(1, v.GameStatus.Language);
		String shown = v.Univ[0];
		v.LoadTextItemsGR();
		assertEquals(v.Univ[0], shown);
		assertNotEquals("Save and Exit?", shown);
	}
}
