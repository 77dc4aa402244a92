package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class MainView extends View {

	Bitmap Bitmap_Scores, g_rockLeft, g_rockRight, g_easy, g_hard, g_memory;
	Canvas global_Scores;

	int pagosXa, pagosYa, pagosXd, pagosYd;

	int resMode;
	
	int ScreenX, ScreenY, ScreenX2, ScreenY2;

	int WindowNav = 0;
	int WindowNavInside = 0;

	String keyboardTitle;
	boolean keyboardCaps = false;
	String keyboardOutput;
	int keyboardLength = 0;
	int keyboardY = 0, keyboardX = 0;

	int ControlWindowNav = 0;
	int ControlWindowNavInside = 0;

	int Click = 0;

	int DifficultyForHighScore = 1;
	int EndScore;
	int ChangeHiscores = 0, ChangeHiscores2 = 0;

	int SelectedByKeys = 0;

	int MovePagousTimeline = 0;

	int PsariaHiScoreX = 0, PsariaHiScoreY = 0;
	int ItemsHiScoreX = 0, ItemsHiScoreY = 0;
	int TitleHiScoreX = 0, TitleHiScoreY = 0;
	int firstHighScoreY = 0;
	int highScoreHeight = 0;
	int highScoreNameColumnX = 0;
	int highScoreScoreColumnX = 0;

	GamePreferenceType Prefs = new GamePreferenceType();
	GamePreferenceTypeHard PrefsHard = new GamePreferenceTypeHard();
	GamePreferenceTypeMemory PrefsMemory = new GamePreferenceTypeMemory();
	
	/**
	 * Runs one step per call, chosen by MovePagousTimeline. 0 sets the layout and moves to 1. 1
	 * slides the rocks in and finishes at 3. 30 draws the title and moves to 31. 50 draws the
	 * items and list and moves to 51. Any other value draws nothing here.
	 */
	void MovePagous(Canvas display) {

		boolean allok = false;

		if (MovePagousTimeline == 0) {

			// layout of the high score screen for each resolution mode
			if (resMode == 1) {
				TitleHiScoreX = 20;
				TitleHiScoreY = 50;
				ItemsHiScoreX = 3;
				ItemsHiScoreY = 290;
				PsariaHiScoreX = 97;
				PsariaHiScoreY = 270;
				// The left rock starts at minus its 280-pixel width, wholly off the left edge. The
				// right rock starts at ScreenX2, just past the right edge.
				pagosXa = -280;
				pagosYa = 0;
				pagosXd = ScreenX2;
				pagosYd = 0;
				firstHighScoreY = 100;
				highScoreScoreColumnX = 154;
				highScoreNameColumnX = 20;
				highScoreHeight = 30;
			} else if (resMode == 2) {
				TitleHiScoreX = 60;
				TitleHiScoreY = 40;
				ItemsHiScoreX = 3;
				ItemsHiScoreY = 210;
				PsariaHiScoreX = 177;
				PsariaHiScoreY = 190;
				pagosXa = -280;
				pagosYa = 0;
				pagosXd = ScreenX2;
				pagosYd = 0;
				firstHighScoreY = 80;
				highScoreScoreColumnX = 194;
				highScoreNameColumnX = 60;
				highScoreHeight = 20;
			} else if (resMode == 3) {
				TitleHiScoreX = 20;
				TitleHiScoreY = 50;
				ItemsHiScoreX = 3;
				ItemsHiScoreY = 290;
				PsariaHiScoreX = 97;
				PsariaHiScoreY = 270;
				pagosXa = -280;
				pagosYa = 0;
				// Modes 3, 4 and 6 place the right rock against half of ScreenX2, using integer
				// division.
				pagosXd = ScreenX2 / 2;
				pagosYd = 0;
				firstHighScoreY = 100;
				highScoreScoreColumnX = 154;
				highScoreNameColumnX = 20;
				highScoreHeight = 30;
			} else if (resMode == 4) {
				TitleHiScoreX = 60;
				TitleHiScoreY = 40;
				ItemsHiScoreX = 3;
				ItemsHiScoreY = 210;
				PsariaHiScoreX = 177;
				PsariaHiScoreY = 190;
				pagosXa = -280;
				pagosYa = 0;
				pagosXd = ScreenX2 / 2;
				pagosYd = 0;
				firstHighScoreY = 80;
				highScoreScoreColumnX = 194;
				highScoreNameColumnX = 60;
				highScoreHeight = 20;
			} else if (resMode == 5) {
				TitleHiScoreX = 20;
				TitleHiScoreY = 40;
				ItemsHiScoreX = 3;
				ItemsHiScoreY = 210;
				PsariaHiScoreX = 97;
				PsariaHiScoreY = 190;
				pagosXa = -280;
				pagosYa = 0;
				pagosXd = ScreenX2;
				pagosYd = 0;
				firstHighScoreY = 80;
				highScoreScoreColumnX = 154;
				highScoreNameColumnX = 20;
				highScoreHeight = 20;
			} else if (resMode == 6) {
				TitleHiScoreX = 20;
				TitleHiScoreY = 40;
				ItemsHiScoreX = 3;
				ItemsHiScoreY = 210;
				PsariaHiScoreX = 97;
				PsariaHiScoreY = 190;
				pagosXa = -280;
				pagosYa = 0;
				pagosXd = ScreenX2 / 2;
				pagosYd = 0;
				firstHighScoreY = 80;
				highScoreScoreColumnX = 154;
				highScoreNameColumnX = 20;
				highScoreHeight = 20;
			} else if (resMode == 7) {
				TitleHiScoreX = 60;
				TitleHiScoreY = 50;
				ItemsHiScoreX = 3;
				ItemsHiScoreY = 290;
				PsariaHiScoreX = 177;
				PsariaHiScoreY = 270;
				pagosXa = -280;
				pagosYa = 0;
				pagosXd = ScreenX2;
				pagosYd = 0;
				firstHighScoreY = 100;
				highScoreScoreColumnX = 194;
				highScoreNameColumnX = 60;
				highScoreHeight = 30;
			}

			// With a 40-pixel offset on one axis, this fills the bands outside the 240x320 area on
			// both sides of that axis.
			if ((ScreenX == 0) && (ScreenY == 40)) {
				DrawRectangle(
						display, 0, 0, 0,	0, -40, 240, 0);
				DrawRectangle(
						display, 0, 0, 0,	0, 320, 240, 400);
			} else if ((ScreenX == 40) && (ScreenY == 0)) {
				DrawRectangle(
						display, 0, 0, 0,	-40, 0, 0, 240);
				DrawRectangle(
						display, 0, 0, 0,	320, 0, 400, 240);
			}

			// Moves to 1 so the next call starts the slide. The layout above is set only on this
			// call.
			MovePagousTimeline++;

			BitBlt(display, SCALEX(ScreenX + 0), SCALEY(ScreenY + 0), ScreenX2,
					ScreenY2, Bitmap_Scores, 0, 0);

		} else if (MovePagousTimeline == 1) {

			// Both rocks take about the same number of steps. In mode 1 the left rock goes from
			// -280 to -40 at 20 per step, 12 steps. The right rock moves 94 at 8 per step, 12
			// steps with the clamp. Mode 2 takes 9 steps each: 280/32 and 132/16, rounded up. With
			// a resMode outside 1 to 7, allok stays false and the timeline stays at 1.
			if (resMode == 1) {
				if (pagosXa < -40) {
					pagosXa = pagosXa + 20;
					if (pagosXa > -40) {
						pagosXa = -40;
					}
				}
				if (pagosXd > ScreenX2 - 94) {
					pagosXd = pagosXd - 8;
					if (pagosXd < ScreenX2 - 94) {
						pagosXd = ScreenX2 - 94;
					}
				} else {
					// Only the right rock decides the end. allok is set on the call after it has
					// reached its target.
					allok = true;
				}
			} else if (resMode == 2) {
				if (pagosXa < 0) {
					pagosXa = pagosXa + 32;
					if (pagosXa > 0) {
						pagosXa = 0;
					}
				}
				if (pagosXd > ScreenX2 - 132) {
					pagosXd = pagosXd - 16;
					if (pagosXd < ScreenX2 - 132) {
						pagosXd = ScreenX2 - 132;
					}
				} else {
					allok = true;
				}
			} else if (resMode == 3) {
				if (pagosXa < -40) {
					pagosXa = pagosXa + 20;
					if (pagosXa > -40) {
						pagosXa = -40;
					}
				}
				if (pagosXd > ScreenX2 / 2 - 94) {
					pagosXd = pagosXd - 8;
					if (pagosXd < ScreenX2 / 2 - 94) {
						pagosXd = ScreenX2 / 2 - 94;
					}
				} else {
					allok = true;
				}
			} else if (resMode == 4) {
				if (pagosXa < 0) {
					pagosXa = pagosXa + 32;
					if (pagosXa > 0) {
						pagosXa = 0;
					}
				}
				if (pagosXd > ScreenX2 / 2 - 132) {
					pagosXd = pagosXd - 16;
					if (pagosXd < ScreenX2 / 2 - 132) {
						pagosXd = ScreenX2 / 2 - 132;
					}
				} else {
					allok = true;
				}
			} else if (resMode == 5) {
				if (pagosXa < -40) {
					pagosXa = pagosXa + 20;
					if (pagosXa > -40) {
						pagosXa = -40;
					}
				}
				if (pagosXd > ScreenX2 - 94) {
					pagosXd = pagosXd - 8;
					if (pagosXd < ScreenX2 - 94) {
						pagosXd = ScreenX2 - 94;
					}
				} else {
					allok = true;
				}
			} else if (resMode == 6) {
				if (pagosXa < -40) {
					pagosXa = pagosXa + 80;
					if (pagosXa > -40) {
						pagosXa = -40;
					}
				}
				if (pagosXd > ScreenX2 / 2 - 94) {
					pagosXd = pagosXd - 32;
					if (pagosXd < ScreenX2 / 2 - 94) {
						pagosXd = ScreenX2 / 2 - 94;
					}
				} else {
					allok = true;
				}
			} else if (resMode == 7) {
				if (pagosXa < 0) {
					pagosXa = pagosXa + 32;
					if (pagosXa > 0) {
						pagosXa = 0;
					}
				}
				if (pagosXd > ScreenX2 - 132) {
					pagosXd = pagosXd - 16;
					if (pagosXd < ScreenX2 - 132) {
						pagosXd = ScreenX2 - 132;
					}
				} else {
					allok = true;
				}
			}

			if ((resMode == 1) || (resMode == 2) || (resMode == 5)
					|| (resMode == 7)) {
				DrawBitmapOS(global_Scores, g_rockLeft, 280, 320,
						pagosXa, pagosYa);
				DrawBitmapOS(global_Scores, g_rockRight, 132, 320,
						pagosXd, pagosYd);
			} else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
				DrawBitmapOS(global_Scores, g_rockLeft, 280, 320,
						pagosXa, pagosYa);
				DrawBitmapOS(global_Scores, g_rockRight, 132, 320,
						pagosXd, pagosYd);
			}

			BitBlt(display, SCALEX(ScreenX + 0), SCALEY(ScreenY + 0), ScreenX2,
					ScreenY2, Bitmap_Scores, 0, 0);

			if (allok == true) {

				BitBlt(display, SCALEX(ScreenX + 0), SCALEY(ScreenY + 0), ScreenX2,
						ScreenY2, Bitmap_Scores, 0, 0);

				MovePagousTimeline = 2;

				SoundChoose(3);

				// Qualifies only when strictly above score[4], so tying the fifth entry does not
				// open name entry. score needs at least 5 entries.
				if ((DifficultyForHighScore == 1)
						&& (EndScore > Prefs.score[4])) {
					// Opens the name keyboard, using ControlWindowNav 1 and WindowNav 3, with a
					// fresh inner state.
					ControlWindowNav = 1;
					ControlWindowNavInside = 0;

					// Base keyboard origin for each mode. Any other resMode keeps the previous
					// keyboardX and keyboardY.
					if ((resMode == 1) || (resMode == 3)) {
						keyboardX = 0;
						keyboardY = 40;
					} else if ((resMode == 2) || (resMode == 4)) {
						keyboardX = 40;
						keyboardY = 0;
					} else if ((resMode == 5) || (resMode == 6)) {
						keyboardX = 0;
						keyboardY = 0;
					} else if (resMode == 7) {
						keyboardX = 40;
						keyboardY = 40;
					}

					// Adds the same 40-pixel offset as the screen bands above.
					if ((ScreenX == 0) && (ScreenY == 40)) {
						keyboardY = keyboardY + 40;
					} else if ((ScreenX == 40) && (ScreenY == 0)) {
						keyboardX = keyboardX + 40;
					}

					keyboardTitle = "Your Name:";

					keyboardCaps = false;
					SelectedByKeys = 0;

					// Concatenating with "" turns a null Tname entry into the text "null", length
					// 4, not a null string.
					if (DifficultyForHighScore == 1) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ Prefs.Tname[Prefs.lastHighScore];
					} else if (DifficultyForHighScore == 2) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ PrefsHard.Tname[PrefsHard.lastHighScore];
					} else if (DifficultyForHighScore == 3) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ PrefsMemory.Tname[PrefsMemory.lastHighScore];
					}
					// keyboardLength must match keyboardOutput, so it is taken after the text is
					// chosen.
					keyboardLength = keyboardOutput.length();

					WindowNav = 3;
					WindowNavInside = 0;
					Click = 0;
					RequestRedraw();
				}
				if ((DifficultyForHighScore == 2)
						&& (EndScore > PrefsHard.score[4])) {
					ControlWindowNav = 1;
					ControlWindowNavInside = 0;

					if ((resMode == 1) || (resMode == 3)) {
						keyboardX = 0;
						keyboardY = 40;
					} else if ((resMode == 2) || (resMode == 4)) {
						keyboardX = 40;
						keyboardY = 0;
					} else if ((resMode == 5) || (resMode == 6)) {
						keyboardX = 0;
						keyboardY = 0;
					} else if (resMode == 7) {
						keyboardX = 40;
						keyboardY = 40;
					}

					if ((ScreenX == 0) && (ScreenY == 40)) {
						keyboardY = keyboardY + 40;
					} else if ((ScreenX == 40) && (ScreenY == 0)) {
						keyboardX = keyboardX + 40;
					}

					keyboardTitle = "Your Name:";

					keyboardCaps = false;
					SelectedByKeys = 0;

					if (DifficultyForHighScore == 1) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ Prefs.Tname[Prefs.lastHighScore];
					} else if (DifficultyForHighScore == 2) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ PrefsHard.Tname[PrefsHard.lastHighScore];
					} else if (DifficultyForHighScore == 3) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ PrefsMemory.Tname[PrefsMemory.lastHighScore];
					}
					keyboardLength = keyboardOutput.length();

					WindowNav = 3;
					WindowNavInside = 0;
					Click = 0;
					RequestRedraw();
				}
				if ((DifficultyForHighScore == 3)
						&& (EndScore > PrefsMemory.score[4])) {
					ControlWindowNav = 1;
					ControlWindowNavInside = 0;

					if ((resMode == 1) || (resMode == 3)) {
						keyboardX = 0;
						keyboardY = 40;
					} else if ((resMode == 2) || (resMode == 4)) {
						keyboardX = 40;
						keyboardY = 0;
					} else if ((resMode == 5) || (resMode == 6)) {
						keyboardX = 0;
						keyboardY = 0;
					} else if (resMode == 7) {
						keyboardX = 40;
						keyboardY = 40;
					}

					if ((ScreenX == 0) && (ScreenY == 40)) {
						keyboardY = keyboardY + 40;
					} else if ((ScreenX == 40) && (ScreenY == 0)) {
						keyboardX = keyboardX + 40;
					}

					keyboardTitle = "Your Name:";

					keyboardCaps = false;
					SelectedByKeys = 0;

					if (DifficultyForHighScore == 1) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ Prefs.Tname[Prefs.lastHighScore];
					} else if (DifficultyForHighScore == 2) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ PrefsHard.Tname[PrefsHard.lastHighScore];
					} else if (DifficultyForHighScore == 3) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ PrefsMemory.Tname[PrefsMemory.lastHighScore];
					}
					keyboardLength = keyboardOutput.length();

					WindowNav = 3;
					WindowNavInside = 0;
					Click = 0;
					RequestRedraw();
				}

				// Set to 3 whether or not a name entry opened, so this branch runs only once.
				MovePagousTimeline = 3;
			}

		} // move pagous time select

		else if (MovePagousTimeline == 30) {

			BitBlt(display, SCALEX(ScreenX + 0), SCALEY(ScreenY + 0), ScreenX2,
					ScreenY2, Bitmap_Scores, 0, 0);
			HighScoresDisplay(display, DifficultyForHighScore);

			if (DifficultyForHighScore == 1) {
				if ((resMode == 1) || (resMode == 2) || (resMode == 5)
						|| (resMode == 7)) {
					DrawBitmap(display, g_easy, 72, 34, TitleHiScoreX,
							TitleHiScoreY);
				} else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
					DrawBitmap(display, g_easy, 72, 34, TitleHiScoreX,
							TitleHiScoreY);
				}
			} else if (DifficultyForHighScore == 2) {
				if ((resMode == 1) || (resMode == 2) || (resMode == 5)
						|| (resMode == 7)) {
					DrawBitmap(display, g_hard, 76, 34, TitleHiScoreX,
							TitleHiScoreY);
				} else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
					DrawBitmap(display, g_hard, 76, 34, TitleHiScoreX,
							TitleHiScoreY);
				}
			} else if (DifficultyForHighScore == 3) {
				if ((resMode == 1) || (resMode == 2) || (resMode == 5)
						|| (resMode == 7)) {
					DrawBitmap(display, g_memory, 128, 34, TitleHiScoreX,
							TitleHiScoreY);
				} else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
					DrawBitmap(display, g_memory, 128, 34, TitleHiScoreX,
							TitleHiScoreY);
				}
			}

			// Goes to 31 at once, so the title is drawn once per entry into 30.
			MovePagousTimeline++;
		}

		else if (MovePagousTimeline == 50) {

			BitBlt(display, SCALEX(ScreenX + 0), SCALEY(ScreenY + 0), ScreenX2,
					ScreenY2, Bitmap_Scores, 0, 0);
			ShowHiscoreItems(display, DifficultyForHighScore);
			HighScoresDisplay(display, DifficultyForHighScore);
			MovePagousTimeline = 51;

		} // items
	}

	void OnWinDrawHiScores(Canvas display) {

		// Marks the first call after entering this window.
		if (WindowNavInside == 0) {

			WindowNavInside = 1;
		}

		MovePagous(display);

		if (ChangeHiscores2 == 1) {

			// These must equal the clamp targets in MovePagous, so the rocks snap to where the
			// slide would have ended.
			if (resMode == 1) {
				pagosXa = -40;
				pagosXd = ScreenX2 - 94;
			} else if (resMode == 2) {
				pagosXa = 0;
				pagosXd = ScreenX2 - 132;
			} else if (resMode == 3) {
				pagosXa = -40;
				pagosXd = ScreenX2 / 2 - 94;
			} else if (resMode == 4) {
				pagosXa = 0;
				pagosXd = ScreenX2 / 2 - 132;
			} else if (resMode == 5) {
				pagosXa = -40;
				pagosXd = ScreenX2 - 94;
			} else if (resMode == 6) {
				pagosXa = -40;
				pagosXd = ScreenX2 / 2 - 94;
			} else if (resMode == 7) {
				pagosXa = 0;
				pagosXd = ScreenX2 - 132;
			}

			if ((resMode == 1) || (resMode == 2) || (resMode == 5)
					|| (resMode == 7)) {
				DrawBitmapOS(global_Scores, g_rockLeft, 280, 320,
						pagosXa, pagosYa);
				DrawBitmapOS(global_Scores, g_rockRight, 132, 320,
						pagosXd, pagosYd);
			} else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
				DrawBitmapOS(global_Scores, g_rockLeft, 280, 320,
						pagosXa, pagosYa);
				DrawBitmapOS(global_Scores, g_rockRight, 132, 320,
						pagosXd, pagosYd);
			}

			// Cleared so the snap happens once per request.
			ChangeHiscores2 = 0;
		}

		// The band rectangles come after the blit, so they are painted over it.
		if (ChangeHiscores == 1) {
			metavlites();

			BitBlt(display, SCALEX(ScreenX + 0), SCALEY(ScreenY + 0), ScreenX2,
					ScreenY2, Bitmap_Scores, 0, 0);
			HighScoresDisplay(display, DifficultyForHighScore);
			ShowHiscoreItems(display, DifficultyForHighScore);
			// Cleared before the bands are drawn. A redraw happens once per request.
			ChangeHiscores = 0;

			if ((ScreenX == 0) && (ScreenY == 40)) {
				DrawRectangle(
						display, 0, 0, 0,	0, -40, 240, 0);
				DrawRectangle(
						display, 0, 0, 0,	0, 320, 240, 400);
			} else if ((ScreenX == 40) && (ScreenY == 0)) {
				DrawRectangle(
						display, 0, 0, 0,	-40, 0, 0, 240);
				DrawRectangle(
						display, 0, 0, 0,	320, 0, 400, 240);
			}
		}
	}
}
