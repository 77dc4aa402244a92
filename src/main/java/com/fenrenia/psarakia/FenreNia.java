/*
 * Hosts the game's MainView, records the screen size in static fields that returnHeight and
 * returnWidth expose, and forwards lifecycle events to the view. Saved state is read from the
 * private preferences file when the activity is created and written back when it is destroyed.
 * Pause and resume call the view's background and foreground hooks.
 */
package com.fenrenia.psarakia;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class FenreNia extends Activity {
	public MainView mMainView;

	/**
	 * Static, so other classes can read it without an activity reference. It stays 0 until
	 * onCreate runs.
	 */
	public static int screenHeight;
	public static int screenWidth;

	/**
	 * Points to the most recently created instance of this activity.
	 */
	public static Activity mActivity;

	public static final String PREFS_NAME = "fenrenia_psarakia";

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		mMainView = findViewById(R.id.app);
		mMainView.setFocusable(true);
		mMainView.setFocusableInTouchMode(true);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;

		mActivity = this;
		
		// Restore saved state; failures are ignored
		try {
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		mMainView.restoreState(settings);
		}catch (Exception e){}
	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	@Override
	protected void onRestart() {
		super.onRestart();

	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();

		mMainView.onDestroy();

		// Save State
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		// Writes to the same preferences file that restoreState reads in onCreate, so the next
		// launch gets this state back.
		mMainView.saveState(settings);
		
		mMainView.StopSounds();
	} 

	@Override
	protected void onPause() {
		super.onPause();

		mMainView.OnBackground();
		mMainView.MusicBackground();

	}

	@Override
	protected void onResume() {
		super.onResume();

		mMainView.OnForeground();
		mMainView.MusicForeground();

	}

	public static int returnHeight()
	{
		return screenHeight;
	}

	public static int returnWidth()
	{
		return screenWidth;
	}

}
