package com.fenrenia.psarakia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EasyGameTest {
	/** Starts an Easy game and lets the clock run until the last box has landed. */
	static Phone startEasy() {
		Phone p = new Phone();
		p.pickEnglish();
		p.tapAt(185, 90);
		p.tapAt(203 - p.view.ScreenX, 191 - p.view.ScreenY);
		while (!p.view.AllFallDown) p.waitMs(10);
		return p;
	}

	static boolean frozen(MainView v, int c) {
		return v.GameStatus.Kouti[c] >= 20 && v.GameStatus.Kouti[c] <= 24;
	}

	@Test
	public void aTapIsKeptWhenAFrameComesBeforeTheNextTick() {
		Phone p = startEasy();
		MainView v = p.view;
		int c = 20;
		while (!frozen(v, c) || v.GameStatus.KoutiMoveOrNot[c] != 0) c++;
		int temperature = v.GameStatus.MeterTemperature;
		// upper rows still fall, so a tick asks for a frame; the display draws it after the touch
		p.tickOnly(10);
		assertTrue(v.isDirty());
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
		for (int t = 0; t < 400 && c < 0; t++) {
			p.waitMs(5);
			for (int i = 5; i < 25; i++)
				if (v.GameStatus.KoutiMoveOrNot[i] == 2 && v.GameStatus.KoutiMoveDown[i] <= 23 && frozen(v, i - 5)) c = i;
		}
		assertTrue(c >= 5);
		p.down(p.cellX(c - 5), p.cellY(c - 5));
		p.waitMs(100);
		assertEquals(0, v.GameStatus.KoutiMoveOrNot[c]);
		assertEquals(1, v.GameStatus.KoutiCracked[c]);
		assertEquals(0, v.GameStatus.KoutiCracked[c - 5]);
	}
}
