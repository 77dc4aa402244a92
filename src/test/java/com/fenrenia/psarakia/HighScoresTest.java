/*
 * Opens the high-score screen and checks three things. The tabs, 46 layout pixels apart, switch
 * DifficultyForHighScore between 1, 3 and 2. Pixel counts of each table's title colour show the
 * drawn screen changed with the tab. The popup under the items (PopupWindowNav 2) opens and
 * closes.
 */
package com.fenrenia.psarakia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HighScoresTest {
	/**
	 * These are exact ARGB values matched pixel by pixel in the screen bitmap.
	 */
	static final int HARD_TITLE = 0xFFDC3232, MEMORY_TITLE = 0xFF8246DC;

	@Test
	public void tabsSwitchTheTableAndTheCodePopupOpensAndCloses() {
		Phone p = new Phone();
		MainView v = p.view;
		p.pickEnglish();
		p.tapAt(185, 180);
		p.waitMs(1000);
		assertEquals(1, v.DifficultyForHighScore);
		assertEquals(0, p.count(MEMORY_TITLE));
		p.tapAt(v.PsariaHiScoreX + 92 + 23, v.PsariaHiScoreY + 23);
		p.waitMs(1000);
		assertEquals(3, v.DifficultyForHighScore);
		assertTrue(p.count(MEMORY_TITLE) > 2000);
		p.tapAt(v.PsariaHiScoreX + 46 + 23, v.PsariaHiScoreY + 23);
		p.waitMs(1000);
		assertEquals(2, v.DifficultyForHighScore);
		assertEquals(0, p.count(MEMORY_TITLE));
		assertTrue(p.count(HARD_TITLE) > 1500);
		p.tapAt(v.ItemsHiScoreX + 15, v.ItemsHiScoreY - 5);
		assertEquals(2, v.PopupWindowNav);
		p.tapPopup(220, 10);
		assertEquals(0, v.PopupWindowNav);
		assertEquals(2, v.WindowNav);
	}
}
