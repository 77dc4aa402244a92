package com.fenrenia.psarakia;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DbgTest {
	@Test
	public void dbg() throws Exception {
		Phone p = new Phone();
		MainView v = p.view;
		p.pickEnglish();
		p.tapAt(185, 180);
		p.waitMs(1000);
		System.out.println("A items " + v.ItemsHiScoreX + "," + v.ItemsHiScoreY + " tabs " + v.PsariaHiScoreX + "," + v.PsariaHiScoreY+" title "+v.TitleHiScoreX+","+v.TitleHiScoreY+" pag "+v.MovePagousTimeline+" wn "+v.WindowNav+" pw "+v.PopupWindowNav);
		p.tapAt(120, 300);
		System.out.println("B wn "+v.WindowNav+" pw "+v.PopupWindowNav+" cw "+v.ControlWindowNav);
		p.shot("hs");
	}
}
