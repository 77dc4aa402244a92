/*
 * Checks the game's rules by calling MainView directly or editing GameStatus under a running
 * Phone. It covers what a restart keeps and how a damaged save is met. It also checks how each
 * five-entry high-score table orders and drops scores, what runs of equal thawed fish score, and
 * when temperature levels up or ends a game.
 */
package com.fenrenia.psarakia;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the jobs rest on, each through the view's own code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulesTest {
	@Test
	public void aRestartKeepsEveryFieldAndAllThreeTables() {
		Phone p = new Phone();
		p.pickEnglish();
		MainView.GameStatusType s = p.view.GameStatus;
		// Every field gets a value unlike its start value, so any field the save skips shows up
		// after the restart.
		s.GamesPlayedSoFar = 3; s.PlayerName = "Zoe"; s.SliderSoundValue = 40;
		s.WantHelp = false; s.HardKeys = false; s.Vibration = true; s.SoundOn = false;
		s.GameDifficulty = 2; s.GameLevel = 4; s.GameDifficultyThatWasPlaying = 2; s.GameSpeed = 1; s.GameScore = 1234;
		for (int i = 0; i < 25; i++) {
			s.Kouti[i] = 20 + i % 5; s.KoutiMoveDown[i] = i; s.KoutiMoveOrNot[i] = i % 3;
			s.KoutiKaneiGrami[i] = i % 2; s.KoutiCracked[i] = (i + 1) % 2; s.KoutiPairMade[i] = i % 4 == 0 ? 1 : 0;
		}
		for (int i = 0; i < 5; i++) s.KoutiToCome[i] = 21 + i;
		s.MeterTemperature = 55; s.MeterCombo = 3; s.MeterEpi = 4; s.Language = 2;
		p.view.HighScoresAddScore("Ann", 20000, false, 1);
		p.view.HighScoresAddScore("Bo", 2000, false, 2);
		p.view.HighScoresAddScore("Cy", 3000, false, 3);
		MainView old = p.view;
		p.restart();
		MainView.GameStatusType r = p.view.GameStatus;
		assertEquals(1, r.FirstTime);
		assertEquals(3, r.GamesPlayedSoFar);
		assertEquals("Zoe", r.PlayerName);
		assertEquals(40, r.SliderSoundValue);
		assertFalse(r.WantHelp);
		assertFalse(r.HardKeys);
		assertTrue(r.Vibration);
		assertFalse(r.SoundOn);
		assertEquals(2, r.GameDifficulty);
		assertEquals(4, r.GameLevel);
		assertEquals(2, r.GameDifficultyThatWasPlaying);
		assertEquals(1, r.GameSpeed);
		assertEquals(1234, r.GameScore);
		assertArrayEquals(s.Kouti, r.Kouti);
		assertArrayEquals(s.KoutiToCome, r.KoutiToCome);
		assertArrayEquals(s.KoutiMoveDown, r.KoutiMoveDown);
		assertArrayEquals(s.KoutiMoveOrNot, r.KoutiMoveOrNot);
		assertArrayEquals(s.KoutiKaneiGrami, r.KoutiKaneiGrami);
		assertArrayEquals(s.KoutiCracked, r.KoutiCracked);
		assertArrayEquals(s.KoutiPairMade, r.KoutiPairMade);
		assertEquals(55, r.MeterTemperature);
		assertEquals(3, r.MeterCombo);
		assertEquals(4, r.MeterEpi);
		assertEquals(2, r.Language);
		assertArrayEquals(old.Prefs.Tname, p.view.Prefs.Tname);
		assertArrayEquals(old.Prefs.score, p.view.Prefs.score);
		// lastHighScore holds the index where the last kept score went. Bo's 2000 lands fourth in
		// the Hard table, index 3, while Ann and Cy each lead theirs.
		assertEquals(0, p.view.Prefs.lastHighScore);
		assertArrayEquals(old.PrefsHard.Tname, p.view.PrefsHard.Tname);
		assertArrayEquals(old.PrefsHard.score, p.view.PrefsHard.score);
		assertEquals(3, p.view.PrefsHard.lastHighScore);
		assertArrayEquals(old.PrefsMemory.Tname, p.view.PrefsMemory.Tname);
		assertArrayEquals(old.PrefsMemory.score, p.view.PrefsMemory.score);
		assertEquals(0, p.view.PrefsMemory.lastHighScore);
		// A saved game in progress starts on WindowNav 20; SaveResumeTest's tap at (120,150)
		// resumes it.
		assertEquals(20, p.view.WindowNav);
	}

	@Test
	public void aDamagedSaveDoesNotStopTheStart() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(FenreNia.PREFS_NAME, 0);
		// A save with only four fields, one of them not a number, must still let the start reach
		// the English main menu.
		prefs.edit().putString("all", "1|2|Zoe|x|").commit();
		Phone p = new Phone();
		p.waitMs(100);
		assertEquals(0, p.view.WindowNav);
		assertEquals("Save and Exit?", p.view.Univ[0]);
	}

	@Test
	public void highScoresKeepTheirOrderPerTable() {
		Phone p = new Phone();
		MainView v = p.view;
		// 10900 falls between Kenny's 11024 and Alex's 10856, so Zed takes index 2 and the old
		// fifth entry drops off.
		v.HighScoresAddScore("Zed", 10900, false, 1);
		assertArrayEquals(new String[] {"George", "Kenny", "Zed", "Alex", "Sandra"}, v.Prefs.Tname);
		assertArrayEquals(new int[] {11122, 11024, 10900, 10856, 10742}, v.Prefs.score);
		assertEquals(2, v.Prefs.lastHighScore);
		// an equal score goes below the one already there; a score under fifth place is not kept
		v.HighScoresAddScore("Yan", 11122, false, 1);
		assertEquals("Yan", v.Prefs.Tname[1]);
		// After Yan the table reads George, Yan, Kenny, Zed, Alex. Low's 100 is rejected,
		// lastHighScore stays at Yan's index 1, and score[4] is still Alex's 10856.
		v.HighScoresAddScore("Low", 100, false, 1);
		assertEquals(1, v.Prefs.lastHighScore);
		assertEquals(10856, v.Prefs.score[4]);
		// each difficulty has its own table
		v.HighScoresAddScore("Hal", 5000, false, 2);
		assertEquals("Hal", v.PrefsHard.Tname[0]);
		assertEquals("Tassos", v.PrefsMemory.Tname[0]);
	}

	@Test
	public void runsOfTwoToFiveScoreTimesTheMultiplier() {
		Phone p = EasyGameTest.startEasy();
		MainView v = p.view;
		EasyGameTest.settle(p);
		p.pause();
		int[] board = {
				2, 2, 2, 2, 2,
				3, 3, 3, 3, 20,
				4, 4, 4, 21, 22,
				5, 5, 23, 24, 20,
				21, 22, 20, 23, 24};
		System.arraycopy(board, 0, v.GameStatus.Kouti, 0, 25);
		v.GameStatus.MeterEpi = 3;
		v.GameStatus.GameScore = 0;
		v.CheckGiaGrami();
		// The runs are five 2s, four 3s, three 4s and two 5s. At MeterEpi 3 they score 243, 164,
		// 82 and 68 each, for 3 * 557 = 1671 in all.
		assertEquals(3 * (243 + 164 + 82 + 68), v.GameStatus.GameScore);
		// Checks only cells 0 to 17: the thawed ones (under 20) are marked in KoutiKaneiGrami and
		// the frozen ones are not.
		for (int i = 0; i < 18; i++) assertEquals(board[i] < 20 ? 1 : 0, v.GameStatus.KoutiKaneiGrami[i]);

		// a row run crossing a column run: each scores once
		int[] cross = {
				2, 20, 21, 22, 23,
				2, 2, 24, 20, 21,
				2, 22, 23, 24, 20,
				21, 23, 20, 21, 22,
				22, 24, 21, 23, 24};
		System.arraycopy(cross, 0, v.GameStatus.Kouti, 0, 25);
		// The first call left KoutiKaneiGrami set, so it is cleared, along with ThereIsPairs and
		// the score, before the second board is checked.
		Arrays.fill(v.GameStatus.KoutiKaneiGrami, 0);
		v.ThereIsPairs = 0;
		v.GameStatus.GameScore = 0;
		v.CheckGiaGrami();
		// The column of 2s at cells 0, 5 and 10 (three) and the row at cells 5 and 6 (two) share
		// cell 5. The total 3 * (82 + 68) = 450 counts each run once.
		assertEquals(3 * (82 + 68), v.GameStatus.GameScore);
	}

	@Test
	public void temperatureLevelsUpAt100AndEndsTheGameAt0OrWithNoPairsLeft() {
		Phone p = EasyGameTest.startEasy();
		MainView v = p.view;
		EasyGameTest.settle(p);
		v.GameStatus.MeterTemperature = 100;
		for (int t = 0; t < 1000 && v.GameStatus.MeterEpi == 1; t++) p.waitMs(10);
		assertEquals(2, v.GameStatus.MeterEpi);
		assertEquals(1, v.GameStatus.MeterCombo);
		// Level up resets MeterCombo to 1 and drops temperature from 100 to 40 or less.
		assertTrue(v.GameStatus.MeterTemperature <= 40);

		// (level up thaws every fish, so the cold end comes in a new game)
		p = EasyGameTest.startEasy();
		v = p.view;
		EasyGameTest.settle(p);
		v.GameStatus.MeterTemperature = 0;
		for (int t = 0; t < 1000 && v.WindowNav == 1; t++) p.waitMs(10);
		assertEquals(2, v.WindowNav);
		// GameOverSwich tells the two endings apart: 0 when temperature reaches 0, 1 when no pair
		// is left.
		assertEquals(0, v.GameOverSwich);

		p = EasyGameTest.startEasy();
		v = p.view;
		EasyGameTest.settle(p);
		// thawed fish with no two alike side by side, and too cold for TNT
		for (int i = 0; i < 25; i++) v.GameStatus.Kouti[i] = 2 + (i % 5 + i / 5) % 2;
		v.GameStatus.MeterTemperature = v.ValueDinamitis;
		for (int t = 0; t < 1000 && v.WindowNav == 1; t++) p.waitMs(10);
		assertEquals(2, v.WindowNav);
		assertEquals(1, v.GameOverSwich);
	}
}
