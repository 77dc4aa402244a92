/*
 * Robolectric tests of game sound and lifecycle: an easy game is started through EasyGameTest
 * helpers, then the test checks the shadowed SoundPool's record of played resources and the view's
 * appTimer flag across pause and resume.
 */
package com.fenrenia.psarakia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoundTest {
	@Test
	public void aNewFishPlaysItsSound() throws Exception {
		Phone p = EasyGameTest.startEasy();
		assertTrue(p.sounds().wasResourcePlayed(R.raw.ftou));
	}

	@Test
	public void aCrackPlaysAtTheSetVolumeAndTheBackgroundPausesTheGame() throws Exception {
		Phone p = EasyGameTest.startEasy();
		MainView v = p.view;
		EasyGameTest.settle(p);
		p.tap(p.cellX(12), p.cellY(12));
		List<ShadowSoundPool.Playback> cracks = p.sounds().getResourcePlaybacks(R.raw.crack);
		assertEquals(1, cracks.size());
		// 90 / 1.56 / 64 is about 0.9014, so this check and the next together need
		// MainView.VolumeSoundFx to be within 0.001 of that value on both channels.
		assertEquals(90 / 1.56f / 64, cracks.get(0).leftVolume, 0.001f);
		assertEquals(MainView.VolumeSoundFx, cracks.get(0).rightVolume, 0.001f);
		p.pause();
		// pause must clear appTimer and resume must set it again, on the same view instance.
		assertFalse(v.appTimer);
		p.resume();
		assertTrue(v.appTimer);
	}
}
