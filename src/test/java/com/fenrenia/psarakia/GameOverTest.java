/*
 * Builds a high-score ending by editing the save. It saves an Easy game, rewrites two fields of
 * the stored "all" string, restarts, resumes the game, and taps one frozen fish. It then waits up
 * to 5 s for the name keyboard (ControlWindowNav 1), types "Ann", and checks she is filed first in
 * the Easy table above George.
 */
package com.fenrenia.psarakia;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameOverTest {
	@Test
	public void aHighScoreAsksForTheNameAndFilesIt() {
		Phone p = EasyGameTest.startEasy();
		EasyGameTest.settle(p);
		// exit saves the game; its stored score becomes 20000 and its temperature 2
		p.tapAt(p.view.exitX + 8, p.view.exitY + 8);
		p.answer(0);
		SharedPreferences prefs = p.activity.getSharedPreferences(FenreNia.PREFS_NAME, 0);
		// Destroying the activity saves, so the string must be edited after the destroy or that
		// save would overwrite the edit.
		p.controller.pause().stop().destroy();
		String[] all = prefs.getString("all", "").split("\\|");
		all[12] = "20000";
		all[168] = "2";
		// The stored string ends with "|", so the join adds the trailing one back.
		prefs.edit().putString("all", String.join("|", all) + "|").commit();
		p.start();
		MainView v = p.view;
		p.tapAt(120, 150);
		p.waitMs(500);
		int c = 0;
		while (!EasyGameTest.frozen(v, c)) c++;
		p.tap(p.cellX(c), p.cellY(c));
		for (int t = 0; t < 100 && v.ControlWindowNav != 1; t++) p.waitMs(50);
		assertEquals(1, v.ControlWindowNav);
		// the name keyboard: a tap on the text selects it, so the next key replaces it; caps holds
		// for one letter; at most 10 letters; backspace takes the last one off
		p.tapPopup(v.keyboardX + 120, v.keyboardY + 60);
		assertEquals(true, v.KeyboardInvert);
		key(p, 16, 104);
		assertEquals("", v.keyboardOutput);
		key(p, 24, 64);
		// The capital A plus ten "n" taps would make eleven letters; the limit keeps ten, and
		// seven backspaces then leave three, "Ann".
		for (int n = 0; n < 10; n++) key(p, 168, 104);
		assertEquals("Annnnnnnnn", v.keyboardOutput);
		for (int n = 0; n < 7; n++) key(p, 224, 104);
		assertEquals("Ann", v.keyboardOutput);
		key(p, 210, 145);
		p.waitMs(1000);
		assertEquals(0, v.ControlWindowNav);
		assertEquals(2, v.WindowNav);
		assertEquals(1, v.DifficultyForHighScore);
		assertEquals("Ann", v.Prefs.Tname[0]);
		assertEquals(20000, v.Prefs.score[0]);
		assertEquals("George", v.Prefs.Tname[1]);
		assertEquals(11122, v.Prefs.score[1]);
	}

	/** A tap on a key of the name keyboard, at a point of the keys' panel. */
	static void key(Phone p, int x, int y) {
		p.tapPopup(p.view.keyboardKeysX + x, p.view.keyboardKeysY + y);
	}
}
