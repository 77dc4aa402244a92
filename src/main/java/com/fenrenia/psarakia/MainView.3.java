package com.fenrenia.psarakia;

import android.view.View;

/**
 * Custom view whose screen-layout fields are all filled in by FindTheScreen from screenSizeX and
 * screenSizeY.
 */
public class MainView extends View {
	
	/**
	 * Must be set before FindTheScreen runs; while they are 0 no branch matches and every field
	 * stays 0.
	 */
	int screenSizeX = 0;
	int screenSizeY = 0;
	int ScreenX = 0;
	int ScreenY = 0;
	int ScreenGameAreaX = 0;
	int ScreenGameAreaY = 0;
	int MainOffsetX = 0;
	int MainOffsetY = 0;
	int resMode = 0;

	// Picks the resolution mode, game area and offsets for the current screen size
	public void FindTheScreen() {
		// Exact sizes are tested first so they get fixed offsets; the "at least" branches further
		// down only catch sizes not listed here.
		if (screenSizeX == 240 && screenSizeY == 320) { // 240X320 - 1
			resMode = 1;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 240;
			ScreenGameAreaY = 320;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 320 && screenSizeY == 240) { // 320X240 - 2
			resMode = 2;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 320;
			ScreenGameAreaY = 240;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 480 && screenSizeY == 640) { // 480X640 - 3
			resMode = 3;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 480;
			ScreenGameAreaY = 640;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 640 && screenSizeY == 480) { // 640X480 - 4
			resMode = 4;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 640;
			ScreenGameAreaY = 480;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 240 && screenSizeY == 240) { // 240X240 - 5
			resMode = 5;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 240;
			ScreenGameAreaY = 240;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 480 && screenSizeY == 480) { // 480X480 - 6
			resMode = 6;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 480;
			ScreenGameAreaY = 480;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 320 && screenSizeY == 320) { // 320X320 - 7
			resMode = 7;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 320;
			ScreenGameAreaY = 320;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 240 && screenSizeY == 400) { // 240X400 - 1
			resMode = 1;
			ScreenX = 0;
			ScreenY = 40;
			ScreenGameAreaX = 240;
			ScreenGameAreaY = 400;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 400 && screenSizeY == 240) { // 400X240 - 2
			resMode = 2;
			ScreenX = 40;
			ScreenY = 0;
			ScreenGameAreaX = 400;
			ScreenGameAreaY = 240;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 320 && screenSizeY == 480) { // 320X480 - 1
			resMode = 1;
			ScreenX = 0;
			ScreenY = 40;
			ScreenGameAreaX = 320;
			ScreenGameAreaY = 480;
			MainOffsetX = 40;
			MainOffsetY = 40;
		} else if (screenSizeX == 480 && screenSizeY == 320) { // 480X320 - 2
			resMode = 2;
			ScreenX = 40;
			ScreenY = 0;
			ScreenGameAreaX = 480;
			ScreenGameAreaY = 320;
			MainOffsetX = 40;
			MainOffsetY = 40;
		} else if (screenSizeX == 480 && screenSizeY == 800) { // 480X800 - 3
			resMode = 3;
			ScreenX = 0;
			ScreenY = 40;
			ScreenGameAreaX = 480;
			ScreenGameAreaY = 800;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 800 && screenSizeY == 480) { // 800X480 - 4
			resMode = 4;
			ScreenX = 40;
			ScreenY = 0;
			ScreenGameAreaX = 800;
			ScreenGameAreaY = 480;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 240 && screenSizeY == 432) { // 240X432, 240X400 area centered - 1
			resMode = 1;
			ScreenX = 0;
			ScreenY = 40;
			ScreenGameAreaX = 240;
			ScreenGameAreaY = 400;
			MainOffsetX = 0;
			MainOffsetY = 16;
		} else if (screenSizeX == 432 && screenSizeY == 240) { // 432X240, 400X240 area centered - 2
			resMode = 2;
			ScreenX = 40;
			ScreenY = 0;
			ScreenGameAreaX = 400;
			ScreenGameAreaY = 240;
			MainOffsetX = 16;
			MainOffsetY = 0;
		} else if (screenSizeX == 480 && screenSizeY == 854) { // 480X854, 480X800 area centered - 3
			resMode = 3;
			ScreenX = 0;
			ScreenY = 40;
			ScreenGameAreaX = 480;
			ScreenGameAreaY = 800;
			MainOffsetX = 0;
			MainOffsetY = 27;
		} else if (screenSizeX == 854 && screenSizeY == 480) { // 854X480, 800X480 area centered - 4
			resMode = 4;
			ScreenX = 40;
			ScreenY = 0;
			ScreenGameAreaX = 800;
			ScreenGameAreaY = 480;
			MainOffsetX = 27;
			MainOffsetY = 0;
		} else if (screenSizeX >= 480 && screenSizeY >= 800) { // at least 480X800
			resMode = 3;
			ScreenX = 0;
			ScreenY = 40;
			ScreenGameAreaX = 480;
			ScreenGameAreaY = 800;
			// Integer division rounds down an odd leftover, e.g. 1080X1920 gives (1080 - 480) / 2
			// = 300 and (1920 - 800) / 2 = 560.
			MainOffsetX = (screenSizeX - 480) / 2;
			MainOffsetY = (screenSizeY - 800) / 2;
		} else if (screenSizeX >= 800 && screenSizeY >= 480) { // at least 800X480
			resMode = 4;
			ScreenX = 40;
			ScreenY = 0;
			ScreenGameAreaX = 800;
			ScreenGameAreaY = 480;
			MainOffsetX = (screenSizeX - 800) / 2;
			MainOffsetY = (screenSizeY - 480) / 2;
		} else if (screenSizeX >= 480 && screenSizeY >= 640) { // at least 480X640
			resMode = 3;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 480;
			ScreenGameAreaY = 640;
			MainOffsetX = (screenSizeX - 480) / 2;
			MainOffsetY = (screenSizeY - 640) / 2;
		} else if (screenSizeX >= 640 && screenSizeY >= 480) { // at least 640X480
			resMode = 4;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 640;
			ScreenGameAreaY = 480;
			MainOffsetX = (screenSizeX - 640) / 2;
			MainOffsetY = (screenSizeY - 480) / 2;
		} else if (screenSizeX >= 480 && screenSizeY >= 480) { // at least 480X480
			resMode = 6;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 480;
			ScreenGameAreaY = 480;
			MainOffsetX = (screenSizeX - 480) / 2;
			MainOffsetY = (screenSizeY - 480) / 2;
		} else if (screenSizeX >= 240 && screenSizeY >= 400) { // at least 240X400
			resMode = 1;
			ScreenX = 0;
			ScreenY = 40;
			ScreenGameAreaX = 240;
			ScreenGameAreaY = 400;
			MainOffsetX = (screenSizeX - 240) / 2;
			MainOffsetY = (screenSizeY - 400) / 2;
		} else if (screenSizeX >= 400 && screenSizeY >= 240) { // at least 400X240
			resMode = 2;
			ScreenX = 40;
			ScreenY = 0;
			ScreenGameAreaX = 400;
			ScreenGameAreaY = 240;
			MainOffsetX = (screenSizeX - 400) / 2;
			MainOffsetY = (screenSizeY - 240) / 2;
		} else if (screenSizeX >= 320 && screenSizeY >= 320) { // at least 320X320
			resMode = 7;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 320;
			ScreenGameAreaY = 320;
			MainOffsetX = (screenSizeX - 320) / 2;
			MainOffsetY = (screenSizeY - 320) / 2;
		} else if (screenSizeX >= 240 && screenSizeY >= 320) { // at least 240X320
			resMode = 1;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 240;
			ScreenGameAreaY = 320;
			MainOffsetX = (screenSizeX - 240) / 2;
			MainOffsetY = (screenSizeY - 320) / 2;
		} else if (screenSizeX >= 320 && screenSizeY >= 240) { // at least 320X240
			resMode = 2;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 320;
			ScreenGameAreaY = 240;
			MainOffsetX = (screenSizeX - 320) / 2;
			MainOffsetY = (screenSizeY - 240) / 2;
		} else if (screenSizeX >= 240 && screenSizeY >= 240) { // at least 240X240
			resMode = 5;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 240;
			ScreenGameAreaY = 240;
			MainOffsetX = (screenSizeX - 240) / 2;
			MainOffsetY = (screenSizeY - 240) / 2;
		}
	}
}
