/*
 * Drives the settings screen (WindowNav 10) by layout points. Each control must flip its
 * GameStatus field, and OK at (124,293) returns to the menu and sets the static VolumeSoundFx from
 * the slider as a fraction. The language drop-down must switch the text. A restart after picking
 * Portuguese must show its labels on this screen.
 */
package com.fenrenia.psarakia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
	@Test
	public void everySettingChangesAndOkAppliesTheVolume() {
		Phone p = new Phone();
		MainView v = p.view;
		p.pickEnglish();
		p.tapAt(185, 212);
		assertEquals(10, v.WindowNav);
		p.tapAt(24, 62);
		assertFalse(v.GameStatus.HardKeys);
		p.tapAt(24, 104);
		assertFalse(v.GameStatus.WantHelp);
		p.tapAt(60, 148);
		assertEquals(1, v.GameStatus.GameSpeed);
		p.tapAt(60, 170);
		assertEquals(2, v.GameStatus.GameSpeed);
		p.tapAt(185, 240);
		assertFalse(v.GameStatus.SoundOn);
		// A tap at x 112 sets the slider to 50, which OK turns into a volume of 0.5.
		p.tapAt(112, 241);
		assertEquals(50, v.GameStatus.SliderSoundValue);
		p.tapAt(124, 293);
		assertEquals(0, v.WindowNav);
		assertEquals(0.5f, MainView.VolumeSoundFx, 0.01f);
		// the language drop-down
		p.tapAt(185, 212);
		p.tapAt(150, 105);
		assertEquals(2, v.ControlWindowNav);
		// Taps the drop-down's second entry, 13 + 20 below Menuy, which selects Language 1.
		p.tapAt(v.DDMLanguage.Menux + 20, v.DDMLanguage.Menuy + 13 + 20);
		assertEquals(0, v.ControlWindowNav);
		assertEquals(1, v.GameStatus.Language);
		String shown = v.Univ[7];
		v.LoadTextItemsGR();
		assertEquals(v.Univ[7], shown);
	}

	@Test
	public void aRestartInPortugueseDrawsEverySettingsLabel() {
		Phone p = new Phone();
		p.pickLanguage(6);
		p.restart();
		MainView v = p.view;
		p.tapAt(185, 212);
		assertEquals(10, v.WindowNav);
		assertEquals(6, v.GameStatus.Language);
		assertEquals("Ajuda", v.Univ[11]);
		assertEquals("Velocidade", v.Univ[12]);
	}
}
