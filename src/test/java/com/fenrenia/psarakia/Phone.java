package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone's part for the game under Robolectric: starts FenreNia as Android does, sends
 * touches and keys to its view, moves the clock, and draws the view into a screen bitmap whenever
 * it was invalidated, as a phone's display does.
 */
class Phone {
	ActivityController<FenreNia> controller;
	FenreNia activity;
	MainView view;
	Bitmap screen;
	boolean drawn;

	Phone() {
		start();
	}

	/** Creates, starts and resumes a new FenreNia, which restores what was saved. */
	void start() {
		controller = Robolectric.buildActivity(FenreNia.class).setup();
		activity = controller.get();
		view = activity.mMainView;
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

	/** Draws the view when it asked for a frame, as the display does. */
	void frame() {
		if (drawn && !view.isDirty()) return;
		if (screen == null || screen.getWidth() != view.getWidth() || screen.getHeight() != view.getHeight())
			screen = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(screen));
		drawn = true;
	}

	/** Lets ms milliseconds pass in 5 ms steps, drawing after each step that asked for a frame. */
	void waitMs(long ms) {
		for (long t = 0; t < ms; t += 5) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
			frame();
		}
	}

	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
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

	void key(int code) {
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		shadowOf(Looper.getMainLooper()).idle();
		frame();
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		shadowOf(Looper.getMainLooper()).idle();
		frame();
	}
}
