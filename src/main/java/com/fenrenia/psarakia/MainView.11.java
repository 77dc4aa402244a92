package com.fenrenia.psarakia;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class MainView extends View {

	static int MusicPlaying = 0; // non-zero when background music is used
	int Game;
	MediaPlayer theMusic;
	int resMode, ScreenX, ScreenY;
	int ScreenX2, ScreenY2;
	int MainOffsetX, MainOffsetY; // subtracted from the touch coordinates
	// see what to draw :
	int WindowNav = 0; // 0 Main Menu, 1 Game Window, 2 Hi-Scores, 10 Settings
	int WindowNavInside = 0;
	int DrawOnlyLabel = 0; // when true draws ONLY the inside
	int DrawOnlyPopup = 0; // when true draws ONLY the inside
	// draw buttons
	int button_X = 0, button_Y = 0; // the offsets of the clickable button
	int PopupClick = 0;

	int button_clicked = 0;
	int redrawFirst = 0;
	// POPUP
	int ControlWindowNav = 0; // 2 DDM Language, 10 OK Window, 11 Two Buttons
	int ControlWindowNavInside = 0;
	int HardKeyValue = 0; // key cursor position on the 5x5 grid, 100 when not placed
	boolean HelpFinish = false;
	int PopupWindowNav = 0; // 12 Help Window
	int PopupWindowNavInside = 0;
	int GameX=0, GameY=0; // place the game box on screen
	int WindowSize = 0; // size passed to ReDrawBoxPopup
	int Click = 0;
	int DifficultyForHighScore = 1; // hi-score table shown, 1 to 3
	int AnimationTimeLine = 0;
	boolean refreshNoBares = false; // set when sent to background, checked on return

	/**
	 * Set to 1 by OnForeground to swallow the next game move or release; the swallowed event
	 * clears it.
	 */
	int menuOpen=0, noUpClick = 0;

	int theX=0, theY=0;  // to be checked if we got a valid fish group click
	int DoCheckClicking = 0;     // 1 when theX, theY are to be checked
	int DoHardKeyValue = 0;     // 1 up 2 down 3 left 4 right 5 center
	boolean AllFallDown = false;

	int DoPrepearLines = 0;
	int ChangeHiscores = 0; // 1 to rebuild the hi-scores on redraw
	boolean ReleasePen = false;

	short HardKeysMark=0; // where the key cursor is shown
	short HardKeysEat=0;
	int MovePagousTimeline = 0;
	int fixPista=0;
	int ClickingFinished = 0;
	// Languages
	String[] Univ = new String[150];

	menu0 DDMLanguage = new menu0();

	GameStatusType GameStatus = new GameStatusType();

	int camefromstart=1;

		/**
		 * Handles the end of a touch after onTouchEvent has removed MainOffsetX/Y. In resModes 3,
		 * 4 and 6 coordinates are halved first, so every hit box below is in the small layout; a
		 * release at 420,600 in resMode 3 is tested as 210,300.
		 */
		void OnTouchReleased(int x, int y) {
		// if we are in non scalable dialogs SCALE AT THE END!!!
		int plusX = 0;
		// plusX and plusY are never changed, so every redraw box below equals its hit box.
		int plusY = 0;
		if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
			x = x / 2;
			y = y / 2;
		}
		// clear outside PopUps and Controls, because they take the new x,y
		// already scales instead of the small (unscaled) x,y of the
		if ((PopupWindowNav == 0) && (ControlWindowNav == 0)) {
			// main coordinates
			x = x - ScreenX;
			y = y - ScreenY;
		}
		// Controls 10 and 11 subtract ScreenX/Y in their own cases, because the common subtraction
		// above is skipped while any control or popup is open. Popup 12 gets the halved
		// coordinates without that subtraction.
		if (ControlWindowNav > 0) {
			switch (ControlWindowNav) {
			// The OK button is 210 by 31 with edges included. A release inside closes the window;
			// a release outside only redraws the button unpressed.
			case 10: // OK Window
				x = x - ScreenX;
				y = y - ScreenY;
				// exit the popup
				if (x >= button_X && x <= button_X + 210 && y >= button_Y
						&& y <= button_Y + 31) {
					button_clicked = 0;
					ControlWindowNav = 0;
					ControlWindowNavInside = 0;
					PopupClick = 0;
					ReDrawLabel();
				} else {
					if (button_clicked > 0) {
						// released outside: draw the button unpressed
						button_clicked = 0;
						DrawOnlyLabel = 1;
						ReDrawBox(button_X + plusX, button_Y + plusY, button_X
								+ 210 + plusX, button_Y + 31 + plusY);
					}
				}
				break;
			// Two stacked buttons of 210 by 31, the second 34 below the first. The 3 pixel gap
			// between them hits neither.
			case 11: // Two Buttons
				x = x - ScreenX;
				y = y - ScreenY;
				// exit the "2 buttons popup"
				if (ClickingFinished == 0) {
					if (x >= button_X && x <= button_X + 210 && y >= button_Y
							&& y <= button_Y + 31) {
						button_clicked = 0;
						ControlWindowNav = 0;
						ControlWindowNavInside = 0;
						PopupClick = 0;
						AskChoiceYes();
					} else if (x >= button_X && x <= button_X + 210
							&& y >= button_Y + 34 && y <= button_Y + 65) {
						button_clicked = 0;
						ControlWindowNav = 0;
						ControlWindowNavInside = 0;
						PopupClick = 0;
						AskChoiceNo();
					} else {
						if (button_clicked > 0) {
							button_clicked = 0;
							DrawOnlyLabel = 1;
							ReDrawBox(button_X + plusX, button_Y + plusY,
									button_X + 210 + plusX, button_Y + 31
											+ plusY);
							DrawOnlyLabel = 1;
							ReDrawBox(button_X + plusX, button_Y + 34 + plusY,
									button_X + 210 + plusX, button_Y + 65
											+ plusY);
						}
					}
				} else {
					// While ClickingFinished is non-zero the release is swallowed. A value of 1 is
					// cleared so the next release counts; other values keep swallowing.
					if (ClickingFinished == 1)
						ClickingFinished = 0;
				}
				break;
			}
		} else if (PopupWindowNav > 0) {
			switch (PopupWindowNav) {
			case 12: // pressed ok.
				PopupButtonState1(x, y, 180, 183, 46, 16);
				break;
			}
		} else {
			switch (WindowNav) {
			case 1:
				// noUpClick swallows one release after a resume. Otherwise a pen release costs one
				// combo step; the combo never drops below 1 and is left alone at difficulty 3.
				if (noUpClick==0){
				ReleasePen=true;
				if((GameStatus.MeterCombo>1) && (GameStatus.GameDifficulty!=3))
				GameStatus.MeterCombo--;
				}else{
					noUpClick=0;
				}
			break;
			case 10: // SETTINGS WINDOW
				if (Click == 1) {
					// The back button spans x 84 to 164 inclusive and 22 rows from 282 - GameX. A
					// release elsewhere after a press cancels the press and redraws the button.
					if ((x >= 84) && (x <= 84 + 80) && (y >= 282 - GameX)
							&& (y < 282 - GameX + 22)) {
						WindowNav = 0;
						WindowNavInside = 0;
						RequestRedraw();
					} else {
						// cancel selection
						Click = 0;
						ReDrawBox(84, 282 - GameX, 164, 304 - GameX);
					}
				}
				break;
			}
		}

	}


	/**
	 * Handles a drag with the same scaling and offset rules as OnTouchReleased.
	 */
	void OnTouchMoved(int x, int y) {
		// if we are in non scalable dialogs SCALE AT THE END!!!
		if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
			x = x / 2;
			y = y / 2;
		}
		// clear outside PopUps and Controls, because they take the new x,y
		// already scales instead of the small (unscaled) x,y of the
		if ((PopupWindowNav == 0) && (ControlWindowNav == 0)) {
			// main coordinates
			x = x - ScreenX;
			y = y - ScreenY;
		}

		if (ControlWindowNav > 0) {
			// controls ignore dragging
		} else if (PopupWindowNav > 0) {
			// popups ignore dragging
		} else {
			switch (WindowNav) {
			case 1:
				// Difficulty 3 ignores drags. A drag only queues a click check once AllFallDown is
				// set; otherwise it clears noUpClick, so after a resume the first move or release
				// is lost.
				if (GameStatus.GameDifficulty!=3){
				if ((AllFallDown) && (noUpClick==0)){
					theX=x;
					theY=y;
				DoCheckClicking=1;
				}else{
					noUpClick=0;
				}
				}
			break;
			case 10: // SETTINGS WINDOW
				if ((x >= 56) && (x <= 169) && (y >= 230 - GameY)
						&& (y < 230 - GameY + 23)) {
					// The slider track starts at x 62, giving 0 to 100 after clamping. x 56 gives
					// -6, stored as 0; x 162 gives 100; x 169 gives 107, stored as 100.
					GameStatus.SliderSoundValue = x - 62;
					if (GameStatus.SliderSoundValue > 100)
						GameStatus.SliderSoundValue = 100;
					else if (GameStatus.SliderSoundValue < 0)
						GameStatus.SliderSoundValue = 0;
					// Both the slider and the box at x 35 to 47 on the same row are redrawn.
					ReDrawBox(56, 230 - GameY, 169, 253 - GameY);
					ReDrawBox(35, 230 - GameY, 47, 253 - GameY);
				}

				break;
			}
		}

	}

	/**
	 * Offsets are removed here, before the handlers halve for double resolution, so MainOffsetX/Y
	 * are in raw screen pixels. Returning true for down, move and up keeps this view receiving the
	 * rest of the gesture.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		// set here for all actions on touch screen
		x = x - MainOffsetX;
		y = y - MainOffsetY;
		boolean res = false;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			res = true;
			OnTouchPressed(x, y);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			res = true;
			OnTouchMoved(x, y);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			res = true;
			OnTouchReleased(x, y);
		} else {
			res = super.onTouchEvent(event);
		}
		return res;
	}

		public boolean onKeyDown(int keyCode, KeyEvent msg) {

		// Checked in priority order: control first, then popup, then the window underneath. Keys
		// not consumed go to View.onKeyDown.
		if (ControlWindowNav > 0) {
			switch (ControlWindowNav) {
			// The language selection is written to GameStatus.Language on every step, not only on
			// close. show stays within 0 to length - 1, and up and down act only while the list is
			// active and open.
			case 2:
				// DDLanguage up, down press language
				if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					// language up
					if (DDMLanguage.active) {
						if (DDMLanguage.open) {
							if (DDMLanguage.show > 0) {
								DDMLanguage.show--;
								// inform control of the new global selection
								GameStatus.Language = DDMLanguage.show;
								// and redraw!
								RequestRedraw();
							}
						} 
					}
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					// language down
					if (DDMLanguage.active) {
						if (DDMLanguage.open) {
							if (DDMLanguage.show < DDMLanguage.length - 1) {
								DDMLanguage.show++;
								// inform control of the new global selection
								GameStatus.Language = DDMLanguage.show;
								// and redraw!
								RequestRedraw();
							}
						} 
					}
					return true;
				}
				// Left, right and center all close the list and keep the current selection.
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					// close DDLanguage
					ControlWindowNav = 0;
					ControlWindowNavInside = 0;
					DDMLanguage.open = false;
					RequestRedraw();
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					// close DDLanguage
					ControlWindowNav = 0;
					ControlWindowNavInside = 0;
					DDMLanguage.open = false;
					RequestRedraw();
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// close DDLanguage
					ControlWindowNav = 0;
					ControlWindowNavInside = 0;
					DDMLanguage.open = false;
					RequestRedraw();
					return true;
				}
				break;
			case 10: // OK Window
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// exit the popup
					button_clicked = 0;
					ControlWindowNav = 0;
					ControlWindowNavInside = 0;
					PopupClick = 0;
					RequestRedraw();
					return true;
				}
				break;
			case 11: // Two Buttons
				// button_clicked is 0 for none, 1 for the upper and 2 for the lower button. Up
				// always ends on 1; down moves 0 to 1 and 1 to 2. Both buttons are redrawn so the
				// old highlight clears.
				if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					// select the first button
					if (button_clicked == 0)
						button_clicked = 1;
					else if (button_clicked == 2)
						button_clicked = 1;
					DrawOnlyLabel = 1;
					ReDrawBox(button_X, button_Y, button_X + 210, button_Y + 31);
					DrawOnlyLabel = 1;
					ReDrawBox(button_X, button_Y + 34, button_X + 210,
							button_Y + 65);
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					// move the selection down
					if (button_clicked == 0)
						button_clicked = 1;
					else if (button_clicked == 1)
						button_clicked = 2;
					DrawOnlyLabel = 1;
					ReDrawBox(button_X, button_Y, button_X + 210, button_Y + 31);
					DrawOnlyLabel = 1;
					ReDrawBox(button_X, button_Y + 34, button_X + 210,
							button_Y + 65);
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					return true;
				}
				// Center with nothing selected is consumed without closing.
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// exit the popup
					if (button_clicked == 1) {
						button_clicked = 0;
						ControlWindowNav = 0;
						ControlWindowNavInside = 0;
						PopupClick = 0;
						AskChoiceYes();
					} else if (button_clicked == 2) {
						button_clicked = 0;
						ControlWindowNav = 0;
						ControlWindowNavInside = 0;
						PopupClick = 0;
						AskChoiceNo();
					}
					return true;
				}
				break;
			}
		} else if (PopupWindowNav > 0) {
			switch (PopupWindowNav) {
			case 1:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					PopupWindowNav = 0;
					PopupWindowNavInside = 0;
					WindowNav = 0;
					ReDrawBoxPopup(WindowSize);
					return true;
				}
				break;
			case 2:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					PopupWindowNav = 0;
					PopupWindowNavInside = 0;
					ChangeHiscores = 1;
					ReDrawBoxPopup(WindowSize);
					return true;
				}
				break;
			case 12: // pressed ok.
				// Stops the timer that OnForeground starts for this help window.
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					appTimerStop();
					PopupWindowNav = 0;
					PopupWindowNavInside = 0;
					HelpFinish = true;
					DoLoadStartingMetavlites(Game);
					RequestRedraw();
					return true;
				}
				break;
			}
		} else {
			switch (WindowNav) {
			case 0:
				// keys do nothing in the main menu
				if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					return true;
				}
				break;
			case 1: // Game
				// The key cursor lives on a 5x5 grid numbered 0 to 24 row by row, so row is value
				// / 5 and column is value % 5. Up needs row > 0 (value >= 5), down needs row < 4
				// (value <= 19), left needs column > 0 and right needs column < 4. Only the
				// direction is stored in DoHardKeyValue; HardKeyValue is not moved here.
				if (GameStatus.HardKeys) {
					if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
						// pen up , if allowed
						if ((HardKeyValue>=5) && (HardKeyValue!=100)) {
							DoHardKeyValue=1;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						} else{
							// move it to the middle position
							if (HardKeyValue==100){
								HardKeysMark=12;
								HardKeyValue=12;
								ReDrawBox(GameX, GameY, GameX+230,
										GameY+230);
							}
							}
						return true;
					} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
						// pen down, if allowed
						if ((HardKeyValue<=19) && (HardKeyValue!=100)) {
							DoHardKeyValue=2;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						}
						if (HardKeyValue==100){
							HardKeysMark=12;
							HardKeyValue=12;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						}
						return true;
					} else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
						// pen left , if allowed
						if ((HardKeyValue==0) || (HardKeyValue==5) ||  (HardKeyValue==10) ||  (HardKeyValue==15) ||  (HardKeyValue==20) || (HardKeyValue==100)) {
						}else{
							DoHardKeyValue=3;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						}
						if (HardKeyValue==100){
							HardKeysMark=12;
							HardKeyValue=12;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						}
						return true;
					} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
						// pen right, if allowed
						if ((HardKeyValue==4) ||  (HardKeyValue==9) ||  (HardKeyValue==14) ||  (HardKeyValue==19) || (HardKeyValue==24) || (HardKeyValue==100)) {
						}else{
							DoHardKeyValue=4;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						}
						if (HardKeyValue==100){
							HardKeysMark=12;
							HardKeyValue=12;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						}
						return true;
					} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
						// pen eat!
						if (HardKeysEat==100){
							DoHardKeyValue=5;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						}else{
						if (HardKeysEat!=100){
							HardKeysEat=100;
							ReleasePen=true;
							if((GameStatus.MeterCombo>1) && (GameStatus.GameDifficulty!=3))
							GameStatus.MeterCombo--;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						}
						}
						return true;
					}
				}
				break;
			case 2: // Hi-Scores
				// The table difficulty stays within 1 to 3; presses at either end are consumed
				// without a redraw.
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					if (DifficultyForHighScore == 2) {
						DifficultyForHighScore = 1;
						ChangeHiscores = 1;
						RequestRedraw();
					} else if (DifficultyForHighScore == 3) {
						DifficultyForHighScore = 2;
						ChangeHiscores = 1;
						RequestRedraw();
					}
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					if (DifficultyForHighScore == 1) {
						DifficultyForHighScore = 2;
						ChangeHiscores = 1;
						RequestRedraw();
					} else if (DifficultyForHighScore == 2) {
						DifficultyForHighScore = 3;
						ChangeHiscores = 1;
						RequestRedraw();
					}
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// with OK: return to main
					GameStatus.GameDifficulty = 0;
					AnimationTimeLine = 0;
					MovePagousTimeline = 0;
					WindowNav = 0;
					WindowNavInside = 0;
					Click = 0; // to be sure
					RequestRedraw();
					return true;
				}
				break;
			case 10:
				if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// go back to main
					WindowNav = 0;
					WindowNavInside = 0;
					RequestRedraw();
					return true;
				}
				break;
			}
		}

		return super.onKeyDown(keyCode, msg);

	}

	// Wake/UnWake

	public void MusicBackground(){
		// theMusic is only touched when MusicPlaying is non-zero, so it must be set up by then.
		if(MusicPlaying!=0){
			if(theMusic.isPlaying()){
				theMusic.pause();
			}
		}
	}
	public void MusicForeground(){
		if(MusicPlaying!=0){
			// Music resumes only once camefromstart is 0.
			if (camefromstart==0){
				if(!theMusic.isPlaying()){
					theMusic.start();
				}
			}
		}
	}

	/**
	 * Counterpart of OnBackground.
	 */
	public void OnForeground() {
		if (WindowNav == 1) {
			// In resModes 5 and 6 the next game touch is swallowed and any pending click check is
			// dropped.
			if ((resMode == 5) || (resMode == 6)) {
				menuOpen=0;
				noUpClick=1;
				DoCheckClicking=0;
				DoPrepearLines=1;
				}
			
			fixPista=1;
			RequestRedraw();
		} else if (WindowNav == 2){
			// Resets ScreenX2/Y2 to the full size of each resMode, doubled in modes 3, 4 and 6.
			// Other resModes keep the old values.
			if (resMode==1){
				ScreenX2=240; ScreenY2=320;
			}else if (resMode==2){
				ScreenX2=320; ScreenY2=240;
			} else if (resMode==3){
				ScreenX2=480; ScreenY2=640;
			}else if (resMode==4){
				ScreenX2=640; ScreenY2=480;
			}else if (resMode==5){
				ScreenX2=240; ScreenY2=240;
			}else if (resMode==6){
				ScreenX2=480; ScreenY2=480;
			}else if (resMode==7){
				ScreenX2=320; ScreenY2=320;
			}
			ChangeHiscores=1;
		}
		// An open language list is closed on return rather than restored.
		if (ControlWindowNav == 2) {
			ControlWindowNav = 0;
			ControlWindowNavInside = 0;
			DDMLanguage.open = false;
		}
		if (PopupWindowNav > 0) {
			DrawOnlyPopup = 0; // redraw ofcourse
			if (PopupWindowNav == 10) {
				redrawFirst = PopupWindowNavInside;
				RequestRedraw();
			} else if (PopupWindowNav == 12){
				appTimerStart(10000);
			}
		}
		// Timers restart only if OnBackground ran, and only in animation phases 1 and 2 while
		// controls 10, 11 and 20 and popup 3 are not shown.
		if (refreshNoBares){
			refreshNoBares=false;
			if (WindowNav == 1) {
				if((AnimationTimeLine == 1) || (AnimationTimeLine == 2)){
				// resume timer iff timer had started!
				if((ControlWindowNav != 10) && (ControlWindowNav != 11) && (PopupWindowNav != 3) && (ControlWindowNav != 20)){
					// re-Start timers
					appTimerStart(10);
				}
				}
			} 
		}
	}

	public void OnBackground() {
		if (WindowNav == 1) {
			fixPista=1;
		} else if (WindowNav == 2){
			if (resMode==1){
				ScreenX2=240; ScreenY2=320;
			}else if (resMode==2){
				ScreenX2=320; ScreenY2=240;
			} else if (resMode==3){
				ScreenX2=480; ScreenY2=640;
			}else if (resMode==4){
				ScreenX2=640; ScreenY2=480;
			}else if (resMode==5){
				ScreenX2=240; ScreenY2=240;
			}else if (resMode==6){
				ScreenX2=480; ScreenY2=480;
			}else if (resMode==7){
				ScreenX2=320; ScreenY2=320;
			}
			ChangeHiscores=1;
		}
		// Tells OnForeground that timers may need restarting.
		refreshNoBares=true;
		if (WindowNav == 1) {
			if((AnimationTimeLine == 1) || (AnimationTimeLine == 2)){
			// stops if timers had started!
			if((ControlWindowNav != 10) && (ControlWindowNav != 11) && (PopupWindowNav != 3)){
					// stop timers
					appTimerStop();
			}
			}
		} 
		// Popups 10 and 12 each have a running timer, stopped here. OnForeground restarts it for
		// 12 and redraws 10.
		if (PopupWindowNav > 0) {
			if (PopupWindowNav == 12) {
				appTimerStop();
			}else if (PopupWindowNav == 10) {
				appTimerStop();
			} 
		}
	}

	// LANGUAGES

	void LoadTextItemsEN() {
		// GLOBAL LANGUAGE
		Univ[0] = "Save and Exit?";

		Univ[1] = "Abandon this game?";
		Univ[2] = "Reset Hi-Scores?";
		Univ[3] = "Scores are back to default.";

		Univ[4] = "Played:";
		Univ[5] = "yes";
		Univ[6] = "no";
		Univ[7] = "Game Settings";
		Univ[8] = "Control";
		Univ[9] = "Use Keys";
		
		Univ[10] = "Help";
		Univ[11] = "Enable Help";
		
		Univ[12] = "Game Speed";
		Univ[13] = "Normal";
		Univ[14] = "Fast";
		Univ[15] = "Fastest";
		
		Univ[16] = "Sound Settings";
		Univ[17] = "Music Settings";
		Univ[18] = "Mute";
		Univ[19] = "EXTRAS:";
		Univ[20] = "Export your first HiScore";
		Univ[21] = "WELL DONE!";
		Univ[22] = "To export your Score, input this code at our website:";
		Univ[23] = "Here you will be able to export your best Hi-Score by a special CODE.";
		Univ[24] = "Click this icon again when you beat the first Hi-Score.";
		Univ[25] = "Show this window again";
		// Help Window
		Univ[26] = "Make horizontal or vertical pairs of two or more of the same fish.";
		Univ[27] = "You can see the frozen fish ice cubes Defrost them by breaking the ice!";
		Univ[28] = "Break the ice of each fish group, by holding the pen down on the";
		Univ[29] = "screen and moving it on each fish without letting go.";
		Univ[30] = "The ice will break and the fish will appear. After a while the pairs will";
		Univ[31] = "be calculated and the points and life earned.";
		
		Univ[32] = "How to rise 'Combo Meter':";
		Univ[33] = "Break those; which make additional pairs after the first one (e.g):";
		Univ[34] = "Try to play with Combo Meter up.";
		Univ[35] = "When it's up, you earn more life and the sound of pairs is different.";
		Univ[36] = "Then hurry up, because with no pairs it returns to normal.";
		
		Univ[37] = "-Replay-"; 
		Univ[38] = "The differences at hard mode are:";
		Univ[39] = "1) You lose life every second.";
		Univ[40] = "2) If defrost fish are not made";
		Univ[41] = "pairs fast after a while they";
		Univ[42] = "freeze and then become ice";
		Univ[43] = "cubes as it was before.";
		Univ[44] = "3) It is a lot harder.";
		Univ[45] = "There are 12 different pairs of fish";
		Univ[46] = "which are hidden. You can see";
		Univ[47] = "2 fish of your choice at a time.";
		Univ[48] = "The idea is to find the pairs.";
		Univ[49] = "PAIR BONUS:";
		Univ[50] = "This item gives you life bonus,";
		Univ[51] = "multiplied by the pairs of fish you";
		Univ[52] = "have found at that time.";
		
		
		
		}

}
