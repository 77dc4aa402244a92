package com.fenrenia.psarakia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoundTest {
	@Test
	public void aNewFishPlaysItsSound() throws Exception {
		Phone p = new Phone();
		p.pickEnglish();
		p.tapAt(185, 90);
		p.tapPopup(203, 191);
		p.waitMs(1000);
		assertTrue(p.sounds().wasResourcePlayed(R.raw.ftou));
	}
}
