/*
 * Checks two question dialogs. On a 240dp square screen (resMode 5), the menu's exit asks instead
 * of finishing. On the high-score screen, the reset question leads to a second notice; its pixels
 * must leave the screen once it is answered, with George still first in the table.
 */
package com.fenrenia.psarakia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialogsTest {
	@Test
	@Config(qualifiers = "w240dp-h240dp-mdpi")
	public void squareScreenExitWaitsForAnAnswer() {
		Phone p = new Phone();
		MainView v = p.view;
		assertEquals(5, v.resMode);
		p.pickEnglish();
		p.tapAt(185, 72);
		p.tapAt(203, 191);
		while (!v.AllFallDown) p.waitMs(10);
		p.tapAt(235, 235);
		assertEquals(1, v.menuOpen);
		p.tapAt(v.exitX + v.MenuX + 8, v.exitY + v.MenuY + 8);
		assertEquals(11, v.ControlWindowNav);
		assertEquals("Save and Exit?", v.Labeltext);
		assertFalse(p.activity.isFinishing());
	}

	@Test
	public void resetBannerGivesWayToTheTableAfterOk() {
		Phone p = new Phone();
		MainView v = p.view;
		p.pickEnglish();
		p.tapAt(185, 180);
		p.waitMs(2000);
		p.tapAt(30, 13);
		assertEquals(11, v.ControlWindowNav);
		p.answer(0);
		assertEquals(10, v.ControlWindowNav);
		// The colour is counted on the drawn bitmap, so the check covers what the display shows,
		// not only ControlWindowNav.
		int banner = 0xFF505762;
		assertTrue(p.count(banner) > 0);
		p.answer(0);
		assertEquals(0, v.ControlWindowNav);
		assertEquals(0, p.count(banner));
		assertEquals("George", v.Prefs.Tname[0]);
	}
}
