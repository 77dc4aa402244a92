/*
 * Drives FenreNia under Robolectric for every test here. Touches and keys go straight to the
 * MainView, and the clock advances by idling the main looper. The window is redrawn into a bitmap
 * only when the view is dirty, so isDirty can reveal a pending frame. Points come in three spaces:
 * screen pixels for down, move, up and tap; layout points mapped by sx/sy; and popup points that
 * tapPopup shifts by the screen offset first.
 */
package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone's part for the game under Robolectric: starts FenreNia as Android does, sends
 * touches and keys to its view, moves the clock, and draws the activity's window (the theme's
 * background with the view on it) into a screen bitmap whenever the view was invalidated, as a
 * phone's display does.
 */
class Phone {
	ActivityController<FenreNia> controller;
	FenreNia activity;
	MainView view;
	/**
	 * Holds the last drawn frame; it is null after start until frame() runs, and is remade when
	 * the window size changes.
	 */
	Bitmap screen;
	/**
	 * Stays false until the first draw, so frame() draws once after start even if the view is
	 * clean.
	 */
	boolean drawn;

	Phone() {
		start();
	}

	/** Creates, starts and resumes a new FenreNia, which restores what was saved, on a new screen. */
	void start() {
		controller = Robolectric.buildActivity(FenreNia.class).setup();
		activity = controller.get();
		view = activity.mMainView;
		screen = null;
		drawn = false;
		frame();
	}

	/** Destroys the activity (which saves) and starts a new one (which restores). */
	void restart() {
		controller.pause().stop().destroy();
		start();
	}

	void pause() {
		controller.pause().stop();
	}

	void resume() {
		controller.restart().start().resume();
		frame();
	}

	/** Draws the window when the view asked for a frame, as the display does. */
	void frame() {
		// Skips the draw while the view is clean, the way a display waits for an invalidate.
		if (drawn && !view.isDirty()) return;
		View window = activity.getWindow().getDecorView();
		if (screen == null || screen.getWidth() != window.getWidth() || screen.getHeight() != window.getHeight())
			screen = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(screen));
		drawn = true;
	}

	/** Lets ms milliseconds pass in 5 ms steps, drawing after each step that asked for a frame. */
	void waitMs(long ms) {
		for (long t = 0; t < ms; t += 5) {
			// Each 5 ms idle runs the looper work due in that span. A wait that is not a multiple
			// of 5 rounds up: 12 ms runs three steps, or 15 ms.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
			frame();
		}
	}

	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
		// Idling after dispatch runs whatever the touch posted before the frame is taken.
		shadowOf(Looper.getMainLooper()).idle();
		frame();
	}

	void down(int x, int y) { touch(MotionEvent.ACTION_DOWN, x, y); }
	void move(int x, int y) { touch(MotionEvent.ACTION_MOVE, x, y); }
	void up(int x, int y) { touch(MotionEvent.ACTION_UP, x, y); }

	/** A finger press, a short hold and a release at one place. */
	void tap(int x, int y) {
		down(x, y);
		waitMs(50);
		up(x, y);
		waitMs(20);
	}

	/** How many pixels of the screen have this colour. */
	int count(int argb) {
		int n = 0;
		for (int y = 0; y < screen.getHeight(); y++)
			for (int x = 0; x < screen.getWidth(); x++)
				if (screen.getPixel(x, y) == argb) n++;
		return n;
	}

	/** Screen pixels of a point in the game's layout (the coordinates its touch code tests). */
	int sx(int x) { return view.MainOffsetX + view.SCALEX(x + view.ScreenX); }
	/**
	 * Example: with ScreenX 40, layout x 10 becomes MainOffsetX + SCALEX(50).
	 */
	int sy(int y) { return view.MainOffsetY + view.SCALEY(y + view.ScreenY); }

	/** A tap at a point of the game's layout. */
	void tapAt(int x, int y) {
		tap(sx(x), sy(y));
	}

	/** A tap at a point of a popup (popups place themselves without the screen offset). */
	void tapPopup(int x, int y) {
		// Subtracting ScreenX/ScreenY cancels what sx/sy add, so popup x lands at MainOffsetX +
		// SCALEX(x).
		tapAt(x - view.ScreenX, y - view.ScreenY);
	}

	/** A tap on a button of the label or question on the screen (0 yes or OK, 1 no). */
	void answer(int button) {
		// Buttons are 34 layout pixels apart: answer(0) taps button_Y + 15 and answer(1) taps
		// button_Y + 49, both at button_X + 100.
		tapAt(view.button_X + 100, view.button_Y + 15 + 34 * button);
	}

	/** First run: picks the language of a row of the picker (0 English ... 6 Portuguese). */
	void pickLanguage(int row) {
		// Rows are 24 high from GameY, so row 6 is tapped at GameY + 156.
		tapAt(view.GameX + 100, view.GameY + row * 24 + 12);
	}

	void pickEnglish() {
		pickLanguage(0);
	}

	/** What the game's SoundPool has played (Robolectric's record of it). */
	ShadowSoundPool sounds() throws ReflectiveOperationException {
		// Reflection reaches the private fields mSoundManager and mSoundPool. Renaming either one
		// fails at run time, not at compile time.
		Field manager = MainView.class.getDeclaredField("mSoundManager");
		manager.setAccessible(true);
		Field pool = SoundManager.class.getDeclaredField("mSoundPool");
		pool.setAccessible(true);
		return shadowOf((SoundPool) pool.get(manager.get(view)));
	}

	/** From the main menu (screens of resMode 1): Easy, then the help popup's OK. */
	void startEasy() {
		tapAt(185, 90);
		tapPopup(203, 191);
		while (!view.AllFallDown) waitMs(10);
	}

	/** Screen pixels of the middle of board cell c (0 to 24, row by row). */
	int cellX(int c) { return sx(view.GameX + (c % 5) * 46 + 23); }
	/**
	 * Cells are 46 layout pixels square. Cell 13 centres at GameX + 3*46 + 23 = GameX + 161 and
	 * GameY + 2*46 + 23 = GameY + 115.
	 */
	int cellY(int c) { return sy(view.GameY + (c / 5) * 46 + 23); }

	/** Lets the timer tick for ms milliseconds without the display drawing. */
	void tickOnly(long ms) {
		// Unlike waitMs, it never calls frame(), so the view can be left dirty for a following
		// touch.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	void key(int code) {
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		shadowOf(Looper.getMainLooper()).idle();
		frame();
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		shadowOf(Looper.getMainLooper()).idle();
		frame();
	}
}
