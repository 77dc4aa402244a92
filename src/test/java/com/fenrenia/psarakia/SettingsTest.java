package com.fenrenia.psarakia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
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
