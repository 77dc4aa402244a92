/*
 * Plays Easy games through a Phone and checks how taps, drags and D-pad keys crack frozen fish,
 * which lowers MeterTemperature. Board cells run 0 to 24 row by row. A cell is frozen when its
 * Kouti value is 20 to 24, and it is still moving while KoutiMoveOrNot is nonzero. startEasy,
 * settle and frozen are shared with GameOverTest, RulesTest and SaveResumeTest.
 */
package com.fenrenia.psarakia;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EasyGameTest {
	/** Starts an Easy game and lets the clock run until the last box has landed. */
	static Phone startEasy() {
		Phone p = new Phone();
		p.pickEnglish();
		p.startEasy();
		return p;
	}

	/** Lets the clock run until no box moves. */
	static void settle(Phone p) {
		// The wait stops after 300 steps of 10 ms (3 s) even if a box still moves, so callers
		// can't assume a still board afterwards.
		for (int t = 0; t < 300 && moving(p.view); t++) p.waitMs(10);
	}

	static boolean moving(MainView v) {
		for (int i = 0; i < 25; i++) if (v.GameStatus.KoutiMoveOrNot[i] != 0) return true;
		return false;
	}

	static boolean frozen(MainView v, int c) {
		// Bounds are inclusive: 20 and 24 count as frozen, 19 and 25 do not.
		return v.GameStatus.Kouti[c] >= 20 && v.GameStatus.Kouti[c] <= 24;
	}

	@Test
	public void aTapIsKeptWhenAFrameComesBeforeTheNextTick() {
		Phone p = startEasy();
		MainView v = p.view;
		// The search starts at cell 20, the first of the bottom row, and stops at the first frozen
		// fish that has come to rest.
		int c = 20;
		while (!frozen(v, c) || v.GameStatus.KoutiMoveOrNot[c] != 0) c++;
		int temperature = v.GameStatus.MeterTemperature;
		// upper rows still fall, so a tick asks for a frame; the display draws it after the touch
		p.tickOnly(10);
		assertTrue(v.isDirty());
		// The touch arrives while a frame is still pending. The crack and the lower temperature 30
		// ms later show the tap survived the redraw.
		p.down(p.cellX(c), p.cellY(c));
		p.waitMs(30);
		assertEquals(1, v.GameStatus.KoutiCracked[c]);
		assertTrue(v.GameStatus.MeterTemperature < temperature);
	}

	@Test
	public void theCrackFallsWithTheTappedFish() {
		Phone p = startEasy();
		MainView v = p.view;
		// other columns still fall after the last box landed: wait for a frozen fish to start
		int c = -1;
		// Polls every 5 ms, for up to 2 s, for a cell i in state 2 with KoutiMoveDown at most 23
		// whose cell above, i - 5, holds a frozen fish on its way into i.
		for (int t = 0; t < 400 && c < 0; t++) {
			p.waitMs(5);
			for (int i = 5; i < 25; i++)
				if (v.GameStatus.KoutiMoveOrNot[i] == 2 && v.GameStatus.KoutiMoveDown[i] <= 23 && frozen(v, i - 5)) c = i;
		}
		assertTrue(c >= 5);
		p.down(p.cellX(c - 5), p.cellY(c - 5));
		p.waitMs(100);
		// After 100 ms the fish has landed, and the crack sits on its new cell c, not on the cell
		// that was tapped.
		assertEquals(0, v.GameStatus.KoutiMoveOrNot[c]);
		assertEquals(1, v.GameStatus.KoutiCracked[c]);
		assertEquals(0, v.GameStatus.KoutiCracked[c - 5]);
	}

	@Test
	public void aDraggedPairCracksThawsAndScoresThenTntMuteAndBack() {
		Phone p = startEasy();
		MainView v = p.view;
		settle(p);
		int a = -1, b = -1;
		// Finds the first frozen pair that sits side by side or one above the other. c % 5 < 4
		// keeps a side pair from wrapping past a row end, and c < 20 keeps c + 5 on the board.
		for (int c = 0; c < 25 && a < 0; c++) {
			if (c % 5 < 4 && frozen(v, c) && v.GameStatus.Kouti[c] == v.GameStatus.Kouti[c + 1]) { a = c; b = c + 1; }
			else if (c < 20 && frozen(v, c) && v.GameStatus.Kouti[c] == v.GameStatus.Kouti[c + 5]) { a = c; b = c + 5; }
		}
		assertTrue(a >= 0);
		int temperature = v.GameStatus.MeterTemperature;
		p.down(p.cellX(a), p.cellY(a));
		p.waitMs(30);
		p.move(p.cellX(b), p.cellY(b));
		p.waitMs(30);
		assertEquals(1, v.GameStatus.KoutiCracked[a]);
		assertEquals(1, v.GameStatus.KoutiCracked[b]);
		assertEquals(temperature - 2 * v.ValueHaniKouti, v.GameStatus.MeterTemperature);
		// Lifting the finger lets the cracked pair score; 3 s lets any follow-on combo finish.
		p.up(p.cellX(b), p.cellY(b));
		p.waitMs(3000);
		assertTrue(v.GameStatus.GameScore > 0);
		assertTrue(v.GameStatus.MeterCombo > 1);
		settle(p);
		// TNT refills the board for temperature
		int[] board = v.GameStatus.Kouti.clone();
		temperature = v.GameStatus.MeterTemperature;
		p.tapAt(v.DynomiteX + v.MenuX + 17, v.DynomiteY + v.MenuY + 17);
		p.waitMs(3000);
		assertTrue(v.GameStatus.MeterTemperature < temperature);
		assertFalse(java.util.Arrays.equals(board, v.GameStatus.Kouti));
		p.tapAt(v.muteX + 8, v.muteY + 8);
		assertFalse(v.GameStatus.SoundOn);
		// back asks; No goes on, Yes returns to the main menu
		p.tapAt(v.backX + 8, v.backY + 8);
		assertEquals(11, v.ControlWindowNav);
		assertEquals("Abandon this game?", v.Labeltext);
		// Answer 1 is No: the dialog closes, WindowNav stays 1, and appTimer stays on.
		p.answer(1);
		assertEquals(0, v.ControlWindowNav);
		assertEquals(1, v.WindowNav);
		assertTrue(v.appTimer);
		p.tapAt(v.backX + 8, v.backY + 8);
		p.answer(0);
		assertEquals(0, v.WindowNav);
	}

	@Test
	public void theDpadMovesTheMarkAndCentreCracks() {
		Phone p = startEasy();
		MainView v = p.view;
		settle(p);
		p.key(KeyEvent.KEYCODE_DPAD_DOWN);
		p.waitMs(50);
		assertEquals(12, v.HardKeysMark);
		p.key(KeyEvent.KEYCODE_DPAD_RIGHT);
		p.waitMs(50);
		assertEquals(13, v.HardKeysMark);
		assertTrue(frozen(v, 13));
		p.key(KeyEvent.KEYCODE_DPAD_CENTER);
		p.waitMs(50);
		assertEquals(1, v.GameStatus.KoutiCracked[13]);
	}
}
