/*
 * Walks every main-menu entry by layout point and checks which WindowNav, PopupWindowNav or
 * ControlWindowNav each tap leads to. Rows at y 90, 124, 150, 180 and 212 open Easy, Hard, Memory,
 * the high scores and the settings. The second case checks that the help popup's box toggles
 * WantHelp and that its OK starts game 1.
 */
package com.fenrenia.psarakia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainMenuTest {
	@Test
	public void everyEntryOpensAndCloses() {
		Phone p = new Phone();
		MainView v = p.view;
		p.pickEnglish();
		// Easy opens its help; the help's close box goes back to the menu
		p.tapAt(185, 90);
		assertEquals(12, v.PopupWindowNav);
		assertEquals(1, v.Game);
		p.tapPopup(220, 10);
		assertEquals(0, v.PopupWindowNav);
		// Hard and Memory show their help, then the demo's locked popup (the high scores between
		// them bring the menu back new, which shows the help again)
		for (int game = 2; game <= 3; game++) {
			p.tapAt(185, game == 2 ? 124 : 150);
			assertEquals(12, v.PopupWindowNav);
			assertEquals(game, v.Game);
			p.tapPopup(203, 191);
			assertEquals(10, v.PopupWindowNav);
			assertEquals(5, v.PopupWindowNavInside);
			p.tapAt(120, 150);
			assertEquals(0, v.PopupWindowNav);
			assertEquals(0, v.WindowNav);
			// Closing the locked popup starts no game, so the played count stays 0.
			assertEquals(0, v.GameStatus.GamesPlayedSoFar);
			p.tapAt(185, 180);
			assertEquals(2, v.WindowNav);
			p.waitMs(1000);
			p.tapAt(60, 150);
			assertEquals(0, v.WindowNav);
		}
		p.tapAt(185, 212);
		assertEquals(10, v.WindowNav);
		p.tapAt(226, 10);
		assertEquals(0, v.WindowNav);
		// (120,25) opens popup 1, which closes at the same corner point (220,10) as the help.
		p.tapAt(120, 25);
		assertEquals(1, v.PopupWindowNav);
		p.tapPopup(220, 10);
		assertEquals(0, v.PopupWindowNav);
		// Exit asks; No keeps the app, Yes finishes it
		p.tapAt(230, v.Menu1Y + 8);
		assertEquals(11, v.ControlWindowNav);
		assertEquals("Save and Exit?", v.Labeltext);
		p.answer(1);
		assertEquals(0, v.ControlWindowNav);
		assertFalse(p.activity.isFinishing());
		p.tapAt(230, v.Menu1Y + 8);
		p.answer(0);
		assertTrue(p.activity.isFinishing());
	}

	@Test
	public void helpPopupTogglesShowAgainAndOkStartsTheGame() {
		Phone p = new Phone();
		MainView v = p.view;
		p.pickEnglish();
		p.tapAt(185, 90);
		p.tapPopup(20, 190);
		assertFalse(v.GameStatus.WantHelp);
		// A second tap sets it back, so the box toggles both ways.
		p.tapPopup(20, 190);
		assertTrue(v.GameStatus.WantHelp);
		p.tapPopup(203, 191);
		assertEquals(0, v.PopupWindowNav);
		assertEquals(1, v.WindowNav);
		// OK on Easy's help sets difficulty 1 and counts the game at once.
		assertEquals(1, v.GameStatus.GameDifficulty);
		assertEquals(1, v.GameStatus.GamesPlayedSoFar);
	}
}
