/*
 * Starts a new install at each screen size in the table, using mdpi so dp equal pixels. For each
 * size it checks the resMode, the ScreenX/ScreenY and MainOffsetX/MainOffsetY the view picks, and
 * that g_fenrenia is set. It also checks that the picker shows and English leads to the main menu.
 */
package com.fenrenia.psarakia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenSizesTest {
	@Test
	public void eachScreenPicksItsLayoutAndDrawsThePickerAndTheMenu() {
		// width, height, resMode, ScreenX, ScreenY, MainOffsetX, MainOffsetY
		int[][] table = {
				{240, 320, 1, 0, 0, 0, 0}, {320, 240, 2, 0, 0, 0, 0}, {480, 800, 3, 0, 40, 0, 0},
				{240, 240, 5, 0, 0, 0, 0}, {480, 480, 6, 0, 0, 0, 0}, {320, 320, 7, 0, 0, 0, 0},
				{320, 470, 1, 0, 40, 40, 35}, {400, 240, 2, 40, 0, 0, 0}, {854, 480, 4, 40, 0, 27, 0}};
		for (int[] t : table) {
			RuntimeEnvironment.setQualifiers("w" + t[0] + "dp-h" + t[1] + "dp-mdpi");
			Phone p = new Phone();
			MainView v = p.view;
			String size = t[0] + "x" + t[1];
			assertEquals(size, t[2], v.resMode);
			assertEquals(size, t[3], v.ScreenX);
			assertEquals(size, t[4], v.ScreenY);
			assertEquals(size, t[5], v.MainOffsetX);
			assertEquals(size, t[6], v.MainOffsetY);
			assertNotNull(size, v.g_fenrenia);
			assertEquals(size, 9, v.WindowNav);
			p.pickEnglish();
			assertEquals(size, 0, v.WindowNav);
			assertEquals(size, "Save and Exit?", v.Univ[0]);
			// the next size starts as a new install
			p.controller.pause().stop().destroy();
			// Destroy saves, so the preferences are cleared after it; otherwise the next size
			// would skip the picker.
			p.activity.getSharedPreferences(FenreNia.PREFS_NAME, 0).edit().clear().commit();
		}
	}
}
