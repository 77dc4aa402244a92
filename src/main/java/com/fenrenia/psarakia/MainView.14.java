package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class MainView extends View {

	/**
	 * OnWinDrawAbout reads this to choose between the "Registered" and "Demo Version" labels.
	 */
	int DemoVersion = 1; // 0 Registered 1 Demo Version

	int ScreenX;
	int ScreenY;

	// resolution
	int resMode;

	/*
	 * DDM / DropDownMenu
	 */
	
	// Language
	static String[] DDMLanguage2 = {
			"English", "Greek", "German", "Italian", "French", "Spanish",
			"Portuguese" };

	// Univ
	String[] Univ = new String[150];

	menu0 DDMLanguage = new menu0();

	// Game Status
	GameStatusType GameStatus = new GameStatusType();

	
	// Keyboard
	Bitmap g_keyboard;
	Bitmap g_keyboard1;
	Bitmap g_keyboard2;
	Bitmap g_keyboard3;
	Bitmap g_keyboardInvert;

	// Pagosl
	Bitmap g_KoutiPagoslFish1;
	Bitmap g_KoutiPagoslFish2;
	Bitmap g_KoutiPagoslFish3;
	Bitmap g_KoutiPagoslFish4;
	Bitmap g_KoutiFish2a;

	// Drop Down Full (highlighted row edges)
	Bitmap g_DropDownFullPanoA;
	Bitmap g_DropDownFullPanoD;
	Bitmap g_DropDownFullKatoA;
	Bitmap g_DropDownFullKatoD;

	// Drop Down Box (Up & Down Left & Right)
	Bitmap g_DropDownBoxUL;
	Bitmap g_DropDownBoxUR;
	Bitmap g_DropDownBoxDL;
	Bitmap g_DropDownBoxDR;

	// Logo
	Bitmap g_fenrenia;

	/**
	 * This field is shared as the row counter in OnControlDropDownMenu, and every menu draw
	 * overwrites it.
	 */
	int i = 0;
	
	// Buttons
	Bitmap g_button_blue;
	Bitmap g_button_gray;
	int button_X = 0;
	int button_Y = 0;
	int button_clicked = 0; // 0 none 1 Yes 2 No

	// Keyboard
	String Labeltext;
	boolean KeyboardInvert = false;
	boolean keyboardCaps = false;
	String keyboardOutput;
	int keyboardShowing = 0;
	int keyboardY = 0;
	int keyboardKeysY = 0;
	int keyboardX = 0;
	int keyboardKeysX = 0;

	/*
	 * OnControl ...
	 */

	void OnControlAsk(Canvas display) {
		// more widens the text boxes by 80 px in the 320-wide layouts, so 240 + more spans the
		// full 320.
		int more = 0;
		// In resModes 1 and 3, the ScreenX == 0 && ScreenY == 40 case moves the whole panel 40 px
		// lower than the other case. For example, button_Y is 293 instead of 253 and the bands
		// start at 260 instead of 220.
		if (resMode == 1 || resMode == 3) {
			if (ScreenX == 0 && ScreenY == 40) {
				button_X = 15;
				button_Y = 293;
				// The four bands stack with no gaps: a 1 px dark line, a 1 px light line, a 25 px
				// band, then fill to the bottom. For example, 260-261, 261-262, 262-287, then
				// 287-360.
				DrawRectangle(display, 0, 0, 0, 0, 240 + 20, 240, 240 + 21);
				DrawRectangle(display, 201, 203, 208, 0, 240 + 21, 240,
						240 + 22);
				DrawRectangle(display, 90, 100, 110, 0, 240 + 22, 240, 240 + 47);
				DrawRectangle(display, 80, 87, 98, 0, 240 + 47, 240, 360);
			} else {
				button_X = 15;
				button_Y = 253;
				DrawRectangle(display, 0, 0, 0, 0, 240 - 20, 240, 240 - 19);
				DrawRectangle(display, 201, 203, 208, 0, 240 - 19, 240, 240 - 18);
				DrawRectangle(display, 90, 100, 110, 0, 240 - 18, 240, 240 + 7);
				DrawRectangle(display, 80, 87, 98, 0, 240 + 7, 240, 320);
			}
		} else if (resMode == 2 || resMode == 4) {
			// With a 40 px X offset the bands start at -40 and end at 360, which covers 40 px
			// beyond each side of the 0..320 range.
			if (ScreenX == 40 && ScreenY == 0) {
				button_X = 55;
				button_Y = 173;
				more = 80;
				DrawRectangle(display, 0, 0, 0, 0 - 40, 140, 40 + 320, 141);
				DrawRectangle(display, 201, 203, 208, 0 - 40, 141, 40 + 320, 142);
				DrawRectangle(display, 90, 100, 110, 0 - 40, 142, 40 + 320, 167);
				DrawRectangle(display, 80, 87, 98, 0 - 40, 167, 40 + 320, 240);
			} else {
				button_X = 55;
				button_Y = 173;
				more = 80;
				DrawRectangle(display, 0, 0, 0, 0, 140, 320, 141);
				DrawRectangle(display, 201, 203, 208, 0, 141, 320, 142);
				DrawRectangle(display, 90, 100, 110, 0, 142, 320, 167);
				DrawRectangle(display, 80, 87, 98, 0, 167, 320, 240);
			}
		} else if (resMode == 5 || resMode == 6) {
			button_X = 15;
			button_Y = 173;
			DrawRectangle(display, 0, 0, 0, 0, 120 + 20, 240, 120 + 21);
			DrawRectangle(display, 201, 203, 208, 0, 120 + 21, 240, 120 + 22);
			DrawRectangle(display, 90, 100, 110, 0, 120 + 22, 240, 120 + 47);
			DrawRectangle(display, 80, 87, 98, 0, 120 + 47, 240, 240);
		} else if (resMode == 7) {
			button_X = 55;
			button_Y = 253;
			more = 80;
			DrawRectangle(display, 0, 0, 0, 0 + 0, 180 + 40, 320, 180 + 41);
			DrawRectangle(display, 201, 203, 208, 0, 180 + 41, 320, 180 + 42);
			DrawRectangle(display, 90, 100, 110, 0, 180 + 42, 320, 180 + 67);
			DrawRectangle(display, 80, 87, 98, 0, 180 + 67, 320, 320);
		}

		// Yes sits at button_Y and No sits 34 px lower, which is the 31 px button plus a 3 px gap.
		// Blue marks the pressed one. A button_clicked outside 0..2 draws no buttons at all.
		if (button_clicked == 0) {// none
			DrawBitmap(display, g_button_gray, 210, 31, button_X, button_Y);
			DrawBitmap(display, g_button_gray, 210, 31, button_X,
					button_Y + 34);
		} else if (button_clicked == 1) {// yes
			DrawBitmap(display, g_button_blue, 210, 31, button_X, button_Y);
			DrawBitmap(display, g_button_gray, 210, 31, button_X,
					button_Y + 34);
		} else if (button_clicked == 2) { // no
			DrawBitmap(display, g_button_gray, 210, 31, button_X, button_Y);
			DrawBitmap(display, g_button_blue, 210, 31, button_X,
					button_Y + 34);
		}

		SetFont(15, true);
		// The question text fills the 26 px just above the Yes button.
		DrawLetter(display, Labeltext, 255, 255, 255, 0, 0, 0, 0, button_Y - 26,
				240 + more, button_Y, true, 1);

		SetFont(18, true);

		// Language indexes follow the order of DDMLanguage2, from 0 for English to 6 for
		// Portuguese. Any other value leaves both labels empty.
		String Tyes = "";
		String Tno = "";
		if (GameStatus.Language == 0) {

			Tyes = "yes";
			Tno = "no";

		} else if (GameStatus.Language == 1) {

			Tyes = "ναι";
			Tno = "όχι";

		} else if (GameStatus.Language == 2) {

			Tyes = "ja";
			Tno = "nein";

		} else if (GameStatus.Language == 3) {

			Tyes = "sì";
			Tno = "no";

		} else if (GameStatus.Language == 4) {

			Tyes = "oui";
			Tno = "non";

		} else if (GameStatus.Language == 5) {

			Tyes = "sí";
			Tno = "no";

		} else if (GameStatus.Language == 6) {

			Tyes = "sim";
			Tno = "não";
		}

		// Each label row sits 5 to 25 px into its 31 px button. The No row follows at 34 + 5 = 39
		// and 34 + 25 = 59.
		DrawLetter(display, Tyes, 255, 255, 255, 0, 0, 0, 0, button_Y + 5,
				240 + more, button_Y + 25, true, 1);
		DrawLetter(display, Tno, 255, 255, 255, 0, 0, 0, 0, button_Y + 39,
				240 + more, button_Y + 59, true, 1);

	}

	void OnControlKeyboard(Canvas display) {
		// The key panel starts right under the 78 px header bitmap. Header 78 plus keys 162 gives
		// the keyboard a total height of 240.
		keyboardKeysY = keyboardY + 78;
		keyboardKeysX = keyboardX;

		if (KeyboardInvert == false) {
			DrawBitmapOS(display, g_keyboard, 240, 78, keyboardX, keyboardY);
		} else {
			DrawBitmapOS(display, g_keyboardInvert, 240, 78, keyboardX, keyboardY);
		}

		// keyboardShowing 0 shows g_keyboard1 and 1 shows g_keyboard2. Any other value draws no
		// key panel.
		if (keyboardShowing == 0) {
			DrawBitmapOS(display, g_keyboard1, 240, 162, keyboardKeysX,
					keyboardKeysY);
		} else if (keyboardShowing == 1) {
			DrawBitmapOS(display, g_keyboard2, 240, 162, keyboardKeysX,
					keyboardKeysY);
		}

		// The caps overlay, 33x37 at 86 px into the key panel, is drawn only on layout 0.
		if ((keyboardCaps == true) && (keyboardShowing == 0)) {
			DrawBitmapOS(display, g_keyboard3, 33, 37, keyboardKeysX,
					keyboardKeysY + 86);
		}

		SetFont(20, true);
		// In inverted mode the text and background colours swap, to match g_keyboardInvert.
		if (KeyboardInvert == false) {

			DrawLetterOS(display, keyboardOutput, 255, 0, 0, 255, 255, 255,
					keyboardX + 18, keyboardY + 45, keyboardX + 220,
					keyboardY + 73, true, 0);

		} else {

			DrawLetterOS(display, keyboardOutput, 255, 255, 255, 0, 0, 0,
					keyboardX + 18, keyboardY + 45, keyboardX + 220,
					keyboardY + 73, false, 0);

		}
	}

	void OnControlDropDownMenu(Canvas display) {
		if ((DDMLanguage.active) && (DDMLanguage.open)) {
			int screenX = 240;

			// The menu is kept inside a fixed 240 px width. If it would overflow, it is shifted
			// left so its right edge sits 2 px inside. For example, with Tx 180 and maxwidthX 100,
			// Menux becomes 240 - 100 - 2 = 138.
			if (DDMLanguage.Tx + DDMLanguage.maxwidthX > screenX) {
				DDMLanguage.Menux = screenX - DDMLanguage.maxwidthX - 2;
				DDMLanguage.Menuy = DDMLanguage.Ty;
				// Each row is 20 px high, so 7 languages give a MenuSizeY of 140.
				DDMLanguage.MenuSizeY = DDMLanguage.length * 20;
			} else {
				DDMLanguage.Menux = DDMLanguage.Tx;
				DDMLanguage.Menuy = DDMLanguage.Ty;
				DDMLanguage.MenuSizeY = DDMLanguage.length * 20;
			}

			// Outside Box
			DrawBitmap(display, g_DropDownBoxUL, 15, 7, DDMLanguage.Menux,
					DDMLanguage.Menuy);
			DrawBitmap(display, g_DropDownBoxUR, 16, 7, DDMLanguage.Menux
					+ DDMLanguage.maxwidthX - 15, DDMLanguage.Menuy);
			DrawRectangle(
					display,
					0,
					0,
					0,
					DDMLanguage.Menux + 15,
					DDMLanguage.Menuy,
					DDMLanguage.Menux + DDMLanguage.maxwidthX - 15,
					DDMLanguage.Menuy + 2);
			DrawRectangle(display, 255, 255, 255, DDMLanguage.Menux + 15,
					DDMLanguage.Menuy + 2, DDMLanguage.Menux
							+ DDMLanguage.maxwidthX - 15, DDMLanguage.Menuy + 4);

			DrawBitmap(display, g_DropDownBoxDL, 16, 7, DDMLanguage.Menux,
					DDMLanguage.Menuy + DDMLanguage.MenuSizeY);
			DrawBitmap(display, g_DropDownBoxDR, 16, 7, DDMLanguage.Menux
					+ DDMLanguage.maxwidthX - 15, DDMLanguage.Menuy
					+ DDMLanguage.MenuSizeY);
			DrawRectangle(
					display,
					0,
					0,
					0,
					DDMLanguage.Menux + 15,
					DDMLanguage.Menuy + DDMLanguage.MenuSizeY + 3,
					DDMLanguage.Menux + DDMLanguage.maxwidthX - 15,
					DDMLanguage.Menuy + DDMLanguage.MenuSizeY + 7);
			DrawRectangle(
					display,
					255,
					255,
					255,
					DDMLanguage.Menux + 15,
					DDMLanguage.Menuy + DDMLanguage.MenuSizeY,
					DDMLanguage.Menux + DDMLanguage.maxwidthX - 15,
					DDMLanguage.Menuy + DDMLanguage.MenuSizeY + 3);

			DrawRectangle(display, 0, 0, 0, DDMLanguage.Menux, DDMLanguage.Menuy
					+ 4, DDMLanguage.Menux + 2, DDMLanguage.Menuy
					+ DDMLanguage.MenuSizeY);
			// The white interior is drawn before the rows so that row text and the highlight end
			// up on top of it.
			DrawRectangle(display, 255, 255, 255, DDMLanguage.Menux + 2,
					DDMLanguage.Menuy + 4, DDMLanguage.Menux
							+ DDMLanguage.maxwidthX - 2, DDMLanguage.Menuy
							+ DDMLanguage.MenuSizeY);
			DrawRectangle(display, 0, 0, 0, DDMLanguage.Menux
					+ DDMLanguage.maxwidthX - 2, DDMLanguage.Menuy + 4,
					DDMLanguage.Menux + DDMLanguage.maxwidthX + 1,
					DDMLanguage.Menuy + DDMLanguage.MenuSizeY);
			// end of box

			SetFont(15, true);
			// Row i spans Menuy + 4 + 20i to Menuy + 24 + 20i. For example, row 2 covers Menuy +
			// 44 to Menuy + 64. length must not exceed the 7 entries of DDMLanguage2.
			for (i = 0; i < DDMLanguage.length; i++) {
				// Only the row equal to show is highlighted. If show is outside 0..length-1, every
				// row is drawn plain.
				if (DDMLanguage.show != i) {
					DrawLetter(display, DDMLanguage2[i], 0, 0, 0, 0, 0, 0,
							DDMLanguage.Menux + 5,
							DDMLanguage.Menuy + 4 + i * 20,
							DDMLanguage.Menux + 5 + DDMLanguage.maxwidthX,
							DDMLanguage.Menuy + 4 + 20 + i * 20, true, 0);
				} else { // Highlighted entry
					// The first and last rows use edge bitmaps so the highlight follows the
					// rounded box corners. When length is 1, this first-row branch wins.
					if (i == 0) {

						DrawBitmap(display, g_DropDownFullPanoA, 4, 23,
								DDMLanguage.Menux, DDMLanguage.Menuy);
						DrawRectangle(display, 41, 134, 222,
								DDMLanguage.Menux + 4, DDMLanguage.Menuy + 2,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy + 23);
						DrawLetter(display, DDMLanguage2[i], 255, 255, 255,
								41, 134, 222, DDMLanguage.Menux + 5,
								DDMLanguage.Menuy + 4 + i * 20,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy + 4 + 20 + i * 20, false, 0);
						DrawBitmap(display, g_DropDownFullPanoD, 5, 23,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy);

					} else if (i == DDMLanguage.length - 1) {

						DrawBitmap(display, g_DropDownFullKatoA, 4, 21,
								DDMLanguage.Menux,
								DDMLanguage.Menuy + 3 + i * 20);
						DrawRectangle(display, 41, 134, 222,
								DDMLanguage.Menux + 4,
								DDMLanguage.Menuy + 3 + i * 20,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy + 3 + 20 + i * 20);
						DrawLetter(display, DDMLanguage2[i], 255, 255, 255,
								41, 134, 222, DDMLanguage.Menux + 5,
								DDMLanguage.Menuy + 4 + i * 20,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy + 4 + 20 + i * 20, false, 0);
						DrawBitmap(display, g_DropDownFullKatoD, 5, 21,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy + 3 + i * 20);

					} else {

						DrawRectangle(display, 41, 134, 222,
								DDMLanguage.Menux + 2,
								DDMLanguage.Menuy + 3 + i * 20,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy + 3 + 20 + i * 20);
						DrawLetter(display, DDMLanguage2[i], 255, 255, 255,
								41, 134, 222, DDMLanguage.Menux + 5,
								DDMLanguage.Menuy + 4 + i * 20,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy + 4 + 20 + i * 20, false, 0);
						// Middle rows fill the strip up to maxwidthX - 2 separately, because they
						// have no edge bitmap on the right.
						DrawRectangle(display, 41, 134, 222,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy + 3 + i * 20,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 2,
								DDMLanguage.Menuy + 3 + 20 + i * 20);

					}
				}
			}

		}
	}

	void OnWinDrawAbout(Canvas display) {

		DrawXPWin(display, "About...", 255, 255, 255);

		DrawBitmapPopup(display, g_fenrenia, 103, 29, 66, 80);

		SetFont(18, true);
		DrawLetterPopup(display, "Psarakia 1.0", 0, 0, 0, 255, 255, 255, 0,
				42, 240, 62, true, 1);

		SetFont(15, false);
		DrawLetterPopup(display, "by", 0, 0, 0, 255, 255, 255, 0,
				66, 240, 86, true, 1);

		SetFont(15, true);
		DrawLetterPopup(display, "Support:", 50, 0, 150, 255, 255, 255, 32,
				127, 240, 147, true, 0);

		DrawLetterPopup(display, "www.studio.example", 0, 0, 0, 255, 255, 255,
				92, 127, 240, 147, true, 0);

		DrawLetterPopup(display, "Support:", 50, 0, 150, 255, 255, 255, 32,
				142, 240, 162, true, 0);

		DrawLetterPopup(display, "info@studio.example", 0, 0, 0, 255, 255, 255,
				92, 142, 240, 162, true, 0);

		SetFont(16, true);

		// Only DemoVersion values 0 and 1 print a label. Any other value leaves this line blank.
		if (DemoVersion == 0) {
			DrawLetterPopup(display, "Registered", 140, 0, 0, 255, 255, 255,
					0, 174, 240, 194, true, 1);
		} else if (DemoVersion == 1) {
			DrawLetterPopup(display, "Demo Version", 140, 0, 0, 255, 255, 255,
					0, 174, 240, 194, true, 1);
		}

	}

	/*
	 * HELP
	 */
	int AnimationTimeLine2 = 0;

	/**
	 * This help page shows two text lines from Univ[28] and Univ[29] over a 226x126 white box.
	 * Below them is a 2x4 grid of 46 px tiles at x 24, 70, 116, 162 and y 86, 132. Those Univ
	 * entries must be set before drawing, because new array slots are null.
	 */
	void Easy1(Canvas display) {
		// ************************************************************************
		// HELP MODE
		// ************************************************************************

		SetFont(14, true);

		DrawRectangleOS(display, 255, 255, 255, 10, 28, 10 + 226, 28 + 126);
		DrawLetterWrapOS(display, Univ[28], 0, 0, 0, 0, 0, 0, 10, 28, 230,
				120, true, 0);
		DrawLetterWrapOS(display, Univ[29], 0, 0, 0, 0, 0, 0, 10, 56, 230,
				120, true, 0);

		DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 24, 86);
		DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 70, 86);
		DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 116, 86);
		DrawBitmapOS(display, g_KoutiPagoslFish2, 46, 46, 162, 86);

		DrawBitmapOS(display, g_KoutiPagoslFish3, 46, 46, 24, 132);
		DrawBitmapOS(display, g_KoutiPagoslFish4, 46, 46, 70, 132);
		DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 116, 132);
		DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 162, 132);

	}

	/**
	 * This page has the same layout as Easy1, with Univ[32] and a red Univ[33] placed 13 px lower.
	 */
	void Easy2(Canvas display) {
		// ************************************************************************
		// HELP MODE
		// ************************************************************************

		SetFont(14, true);

		DrawRectangleOS(display, 255, 255, 255, 10, 28, 10 + 226, 28 + 126);
		DrawLetterWrapOS(display, Univ[32], 0, 0, 0, 0, 0, 0, 10, 28, 230,
				120, true, 0);
		DrawLetterWrapOS(display, Univ[33], 255, 0, 0, 0, 0, 0, 10, 41, 230,
				120, true, 0);

		DrawBitmapOS(display, g_KoutiPagoslFish3, 46, 46, 24, 86);
		DrawBitmapOS(display, g_KoutiPagoslFish2, 46, 46, 70, 86);
		DrawBitmapOS(display, g_KoutiPagoslFish3, 46, 46, 116, 86);
		DrawBitmapOS(display, g_KoutiPagoslFish3, 46, 46, 162, 86);

		DrawBitmapOS(display, g_KoutiFish2a, 46, 46, 24, 132);
		DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 70, 132);
		DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 116, 132);
		DrawBitmapOS(display, g_KoutiPagoslFish3, 46, 46, 162, 132);

	}

	/**
	 * The first call draws only the text and moves the timeline to 1. Every later call redraws
	 * that text and adds Univ[37]. Setting AnimationTimeLine2 back to 0 restarts the sequence.
	 */
	void DrawHelpMemory(Canvas display) {
		// ************************************************************************
		// HELP MEMORY
		// ************************************************************************

		if (AnimationTimeLine2 == 0) {

			SetFont(14, true);
			DrawRectangleOS(display, 255, 255, 255, 10, 28, 10 + 226, 28 + 126);
			DrawLetterOS(display, Univ[45], 0, 0, 0, 0, 0, 0, 10, 35, 230, 120,
					true, 0);
			DrawLetterOS(display, Univ[46], 0, 0, 0, 0, 0, 0, 10, 50, 230, 120,
					true, 0);
			DrawLetterOS(display, Univ[47], 0, 0, 0, 0, 0, 0, 10, 65, 230, 120,
					true, 0);

			DrawLetterOS(display, Univ[48], 255, 0, 0, 0, 0, 0, 10, 87, 230, 130,
					true, 0);

			DrawLetterOS(display, Univ[49], 0, 0, 0, 0, 0, 0, 10, 110, 230, 150,
					true, 0);
			DrawLetterOS(display, Univ[50], 0, 0, 0, 0, 0, 0, 10, 125, 230, 170,
					true, 0);
			DrawLetterOS(display, Univ[51], 255, 0, 0, 0, 0, 0, 10, 140, 230,
					200, true, 0);
			DrawLetterOS(display, Univ[52], 255, 0, 0, 0, 0, 0, 10, 155, 230,
					220, true, 0);

			AnimationTimeLine2 = 1;

		} else if (AnimationTimeLine2 == 1) {

			SetFont(14, true);
			DrawRectangleOS(display, 255, 255, 255, 10, 28, 10 + 226, 28 + 126);
			DrawLetterOS(display, Univ[45], 0, 0, 0, 0, 0, 0, 10, 35, 230, 120,
					true, 0);
			DrawLetterOS(display, Univ[46], 0, 0, 0, 0, 0, 0, 10, 50, 230, 120,
					true, 0);
			DrawLetterOS(display, Univ[47], 0, 0, 0, 0, 0, 0, 10, 65, 230, 120,
					true, 0);

			DrawLetterOS(display, Univ[48], 255, 0, 0, 0, 0, 0, 10, 87, 230, 130,
					true, 0);
			DrawLetterOS(display, Univ[49], 0, 0, 0, 0, 0, 0, 10, 110, 230, 150,
					true, 0);
			DrawLetterOS(display, Univ[50], 0, 0, 0, 0, 0, 0, 10, 125, 230, 170,
					true, 0);
			DrawLetterOS(display, Univ[51], 255, 0, 0, 0, 0, 0, 10, 140, 230,
					200, true, 0);
			DrawLetterOS(display, Univ[52], 255, 0, 0, 0, 0, 0, 10, 155, 230,
					220, true, 0);

			SetFont(15, true);
			DrawLetter(display, Univ[37], 0, 0, 150, 0, 0, 0,
					90, 65, 240 - 10, 230, true, 2);

			AnimationTimeLine2 = 1;

		}
	}

}
