/*
 * Plays ten Easy games in a row. The first five start at once. From the sixth on, popup 10 blocks
 * each start until 12 seconds of clock pass. Once ten are played, Easy shows popup 10 (inside 4)
 * and starts nothing. Hard and Memory show popup 10 (inside 5).
 */
package com.fenrenia.psarakia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemoTest {
	@Test
	public void fiveFreeGamesThenACountdownThenRefusedAndHardAndMemoryLocked() {
		Phone p = new Phone();
		MainView v = p.view;
		p.pickEnglish();
		// the first help: "show again" off, so Easy starts at once from now on
		p.tapAt(185, 90);
		// Clearing the help's box at (20,190) before its OK means later Easy taps skip the help,
		// so the loop taps only once per game.
		p.tapPopup(20, 190);
		p.tapPopup(203, 191);
		for (int game = 1; game <= 10; game++) {
			if (game > 1) p.tapAt(185, 90);
			if (game > 5) {
				assertEquals(10, v.PopupWindowNav);
				assertEquals(0, v.WindowNav);
				// Twelve seconds let the countdown popup close and the game start, so the asserts
				// below hold for every game.
				p.waitMs(12000);
			}
			assertEquals(0, v.PopupWindowNav);
			assertEquals(1, v.WindowNav);
			assertEquals(game, v.GameStatus.GamesPlayedSoFar);
			p.tapAt(v.backX + 8, v.backY + 8);
			p.answer(0);
			assertEquals(0, v.WindowNav);
		}
		p.tapAt(185, 90);
		assertEquals(10, v.PopupWindowNav);
		assertEquals(4, v.PopupWindowNavInside);
		p.waitMs(12000);
		assertEquals(0, v.WindowNav);
		p.tapAt(120, 150);
		assertEquals(0, v.PopupWindowNav);
		assertEquals(10, v.GameStatus.GamesPlayedSoFar);
		for (int y : new int[] {124, 150}) {
			p.tapAt(185, y);
			assertEquals(10, v.PopupWindowNav);
			assertEquals(5, v.PopupWindowNavInside);
			p.tapAt(120, 150);
			assertEquals(0, v.WindowNav);
		}
	}
}
