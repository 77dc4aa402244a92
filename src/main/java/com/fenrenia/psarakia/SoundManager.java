/*
 * Wraps a SoundPool that maps caller-chosen indices to loaded sample IDs, so initSounds must run
 * before any other call. Each play stores its stream ID in the shared MainView.SoundId, so
 * suspend, stop and resume act only on the latest stream and do nothing while it is 0.
 */
package com.fenrenia.psarakia;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundManager {
	private SoundPool mSoundPool; 
	private HashMap<Integer, Integer> mSoundPoolMap; 
	private Context mContext;

	public void initSounds(Context theContext) { 
		mContext = theContext;
		// At most 4 streams play at once, on the music stream; quality 0 is the default.
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0); 
		mSoundPoolMap = new HashMap<Integer, Integer>(); 
	}

	public void addSound(int Index,int SoundID)
	{
		// Adding an index twice replaces its mapping, but the earlier sample stays loaded.
		mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
	}

	public void playSound(int index) { 		 
		// Plays once (loop 0) at normal rate 1. An index that was never added makes the map return
		// null, and unboxing that null throws.
		MainView.SoundId = mSoundPool.play(mSoundPoolMap.get(index), MainView.VolumeSoundFx, MainView.VolumeSoundFx, 1, 0, 1);
	}

	public void playLoopedSound(int index) { 		 

		// Loop forever until stopped
		MainView.SoundId = mSoundPool.play(mSoundPoolMap.get(index), MainView.VolumeSoundFx, MainView.VolumeSoundFx, 1, -1, 1f);
	}

	public void suspend() {
		if (MainView.SoundId != 0) { 
			mSoundPool.pause(MainView.SoundId);}
	}

	public void stop() {
		if (MainView.SoundId != 0) { 
			mSoundPool.stop(MainView.SoundId);}
	}

	public void resume() {
		if (MainView.SoundId != 0) { 
			mSoundPool.resume(MainView.SoundId);}
	}

	public void unload(int index) {
		// The map keeps the entry afterwards.
		mSoundPool.unload(mSoundPoolMap.get(index));
	}
}
