package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class MainView extends View {
	int x;
	int y;
	int i;
	int resMode;
	int ScreenX, ScreenY;
	Canvas global_Pista;
	Canvas global_Menu;
	Bitmap g_lineUp;
	Bitmap g_lineDown;
	Bitmap g_lineLeft;
	Bitmap g_lineRight;
	Bitmap g_pistaLeft;
	Bitmap g_pistaRight;
	Bitmap g_extra_Up;
	Bitmap g_extra_Down;
	Bitmap g_extra_Left;
	Bitmap g_extra_Right;
	Bitmap g_menuRight;
	Bitmap g_menuDown;
	Bitmap g_menuIcon;
	Bitmap g_muteon;
	Bitmap g_muteoff;
	Bitmap g_exit;
	Bitmap g_back;
	Bitmap g_KoutiPagosQuestion;
	Bitmap g_KoutiWater2;

	int GameX = 0;
	int GameY = 0;
	int exitX = 0;
	int exitY = 0;
	int backX = 0;
	int backY = 0;
	int muteX = 0;
	int muteY = 0;

	GameStatusType GameStatus = new GameStatusType();


	void PrepearLines(Canvas display) {
		// Modes 1, 2, 5 and 7 draw the border at base size; modes 3, 4 and 6 stretch it to double
		// (240x5 to 480x10).
		if (resMode == 1 || resMode == 2 || resMode == 5 || resMode == 7) {
			// The 230-pixel board (5 x 46) is framed by 5-pixel lines just outside it.
			DrawBitmap(display, g_lineUp, 240, 5, GameX - 5, GameY - 5);
			DrawBitmap(display, g_lineDown, 240, 5, GameX - 5, GameY + 230);
			DrawBitmap(display, g_lineLeft, 5, 230, GameX - 5, GameY);
			DrawBitmap(display, g_lineRight, 5, 230, GameX + 230, GameY);
			if (resMode == 5)
				DrawBitmap(display, g_menuIcon, 10, 10, GameX + 225, GameY + 225);
			if (resMode == 7) {
				DrawBitmap(display, g_pistaLeft, 40, 320, 0, 0);
				DrawBitmap(display, g_pistaRight, 40, 320, 280, 0);
			}
			// The extra strips go at -40 and 320, one on each side of the board area.
			if (ScreenX == 0 && ScreenY == 40) {
				DrawBitmapStretch(display, g_extra_Up, 480, 80, 0, -40, 240, 40);
				DrawBitmapStretch(display, g_extra_Down, 480, 80, 0, 320, 240, 40);
				DrawBitmap(display, g_exit, 17, 17, exitX, exitY);
				DrawBitmap(display, g_back, 17, 17, backX, backY);
				// The mute-on icon shows while sound is off.
				if (!GameStatus.SoundOn)
					DrawBitmap(display, g_muteon, 17, 17, muteX, muteY);
				else
					DrawBitmap(display, g_muteoff, 17, 17, muteX, muteY);
			} else if (ScreenX == 40 && ScreenY == 0) {
				DrawBitmapStretch(display, g_extra_Left, 80, 480, -40, 0, 40, 240);
				DrawBitmapStretch(display, g_extra_Right, 80, 480, 320, 0, 40, 240);
			}
		} else if (resMode == 3 || resMode == 4 || resMode == 6) {
			DrawBitmapStretch(display, g_lineUp, 240, 5, GameX - 5, GameY - 5, 480, 10);
			DrawBitmapStretch(display, g_lineDown, 240, 5, GameX - 5, GameY + 230, 480,
					10);
			DrawBitmapStretch(display, g_lineLeft, 5, 230, GameX - 5, GameY, 10, 460);
			DrawBitmapStretch(display, g_lineRight, 5, 230, GameX + 230, GameY, 10,
					460);
			if (resMode == 6)
				DrawBitmap(display, g_menuIcon, 10, 10, GameX + 225, GameY + 225);
			if (ScreenX == 0 && ScreenY == 40) {
				DrawBitmap(display, g_extra_Up, 240, 40, 0, -40);
				DrawBitmap(display, g_extra_Down, 240, 40, 0, 320);
				DrawBitmap(display, g_exit, 17, 17, exitX, exitY);
				DrawBitmap(display, g_back, 17, 17, backX, backY);
				if (!GameStatus.SoundOn)
					DrawBitmap(display, g_muteon, 17, 17, muteX, muteY);
				else
					DrawBitmap(display, g_muteoff, 17, 17, muteX, muteY);
			} else if (ScreenX == 40 && ScreenY == 0) {
				DrawBitmap(display, g_extra_Left, 40, 240, -40, 0);
				DrawBitmap(display, g_extra_Right, 40, 240, 320, 0);
			}
		}
	}

	void PrepearMenu(Canvas display) {
		if (resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7) {
			// For modes 1 and 3 in the top/bottom layout only the background is drawn here,
			// because PrepearLines draws the buttons on the top strip.
			if (!(((resMode == 3) || (resMode == 1))
					&& (ScreenX == 0 && ScreenY == 40))) {
				DrawBitmapOS(global_Menu, g_menuDown, 240, 80, 0, 0);
				DrawBitmapOS(global_Menu, g_exit, 17, 17, exitX, exitY);
				DrawBitmapOS(global_Menu, g_back, 17, 17, backX, backY);
				if (!GameStatus.SoundOn)
					DrawBitmapOS(global_Menu, g_muteon, 17, 17, muteX, muteY);
				else
					DrawBitmapOS(global_Menu, g_muteoff, 17, 17, muteX, muteY);
			} else
				DrawBitmapOS(global_Menu, g_menuDown, 240, 80, 0, 0);
		} else if (resMode == 2 || resMode == 4) {
			DrawBitmapOS(global_Menu, g_menuRight, 80, 240, 0, 0);
			DrawBitmapOS(global_Menu, g_exit, 17, 17, exitX, exitY);
			DrawBitmapOS(global_Menu, g_back, 17, 17, backX, backY);
			if (!GameStatus.SoundOn)
				DrawBitmapOS(global_Menu, g_muteon, 17, 17, muteX, muteY);
			else
				DrawBitmapOS(global_Menu, g_muteoff, 17, 17, muteX, muteY);
		}
	}

	// Maps a tile index of the 5x5 board to its top-left pixel position in x and y.
	void FindXandY(int WhichOne) {
		if (WhichOne < 5)
			y = 0;
		else if (WhichOne < 10 && WhichOne >= 5)
			y = 46;
		else if (WhichOne < 15 && WhichOne >= 10)
			y = 92;
		else if (WhichOne < 20 && WhichOne >= 15)
			y = 138;
		else if (WhichOne < 25 && WhichOne >= 20)
			y = 184;

		if (WhichOne == 0 || WhichOne == 5 || WhichOne == 10 || WhichOne == 15
				|| WhichOne == 20)
			x = 0;
		else if (WhichOne == 1 || WhichOne == 6 || WhichOne == 11 || WhichOne == 16
				|| WhichOne == 21)
			x = 46;
		else if (WhichOne == 2 || WhichOne == 7 || WhichOne == 12 || WhichOne == 17
				|| WhichOne == 22)
			x = 92;
		else if (WhichOne == 3 || WhichOne == 8 || WhichOne == 13 || WhichOne == 18
				|| WhichOne == 23)
			x = 138;
		else if (WhichOne == 4 || WhichOne == 9 || WhichOne == 14 || WhichOne == 19
				|| WhichOne == 24)
			x = 184;
	}

	void ShowNero() {
		// Each pass overwrites the shared fields i, x and y.
		for (i = 24; i >= 0; i--) {
			FindXandY(i);
			DrawBitmapOS(global_Pista, g_KoutiWater2, 46, 46, x, y);
		}
	}

	void ClosePsaria() {
		for (i = 0; i < 25; i++) {
			// Only unpaired tiles valued 7 to 18 are hidden, and adding 18 moves them to 25 to 36,
			// so a second call never hides the same tile twice.
			if (GameStatus.Kouti[i] < 19 && GameStatus.Kouti[i] > 6
					&& GameStatus.KoutiPairMade[i] == 0) {
				GameStatus.Kouti[i] += 18;
				FindXandY(i);
				DrawBitmapOS(global_Pista, g_KoutiPagosQuestion, 46, 46, x, y);
			}
		}
	}
}
