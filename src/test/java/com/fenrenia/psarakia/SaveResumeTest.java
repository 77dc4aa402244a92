/*
 * Checks two restarts. Exit's Yes finishes the activity and saves the game, so the next start
 * opens on WindowNav 20, and (120,150) resumes the same board with the D-pad working. Leaving from
 * the high scores is not kept, so the next start opens on the main menu.
 */
package com.fenrenia.psarakia;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveResumeTest {
	@Test
	public void exitSavesTheGameAndTheNextStartResumesItWithTheDpad() {
		Phone p = new Phone();
		p.pickEnglish();
		p.startEasy();
		EasyGameTest.settle(p);
		MainView v = p.view;
		assertEquals(1, v.WindowNav);
		int[] board = v.GameStatus.Kouti.clone();
		p.tapAt(v.exitX + 8, v.exitY + 8);
		assertEquals(11, v.ControlWindowNav);
		p.answer(0);
		assertTrue(p.activity.isFinishing());

		p.restart();
		v = p.view;
		assertEquals(20, v.WindowNav);
		p.tapAt(120, 150);
		p.waitMs(500);
		assertEquals(1, v.WindowNav);
		assertArrayEquals(board, v.GameStatus.Kouti);
		// the x1 badge (a yellow placeholder) shows in the menu strip again
		assertTrue(p.count(0xFFFADC3C) > 400);
		// After resuming, one DPAD_DOWN puts the mark on 12 and the next moves it a row of five
		// further, to 17.
		p.key(KeyEvent.KEYCODE_DPAD_DOWN);
		p.waitMs(100);
		assertEquals(12, v.HardKeysMark);
		p.key(KeyEvent.KEYCODE_DPAD_DOWN);
		p.waitMs(100);
		assertEquals(17, v.HardKeysMark);
	}

	@Test
	public void leavingFromTheHighScoresStartsNextTimeAtTheMainMenu() {
		Phone p = new Phone();
		p.pickEnglish();
		p.tapAt(185, 180);
		assertEquals(2, p.view.WindowNav);
		p.restart();
		assertEquals(0, p.view.WindowNav);
	}
}
