package com.fenrenia.psarakia;
import android.view.View;

/**
 * The Class MainView.
 */
public class MainView extends View {

	/** The game type. */
	int Game;

	/** The text typed on the on-screen keyboard. */
	String keyboardOutput;

	/** Set to 1 when only the popup has to be redrawn. */
	int DrawOnlyPopup = 0;

	/** Set to 1 while a popup button is pressed. */
	int PopupClick = 0;

	/** True while the typed text is selected (next key press replaces it). */
	boolean KeyboardInvert = false;

	/** The keyboard caps state. */
	boolean keyboardCaps = false;

	/** The keyboard page: 0 letters, 1 numbers and symbols. */
	int keyboardShowing = 0;

	/** The length of the typed text. */
	int keyboardLength = 0;

	/** The keyboard text box y. */
	int keyboardY = 0;

	/** The keyboard keys y. */
	int keyboardKeysY = 0;

	/** The keyboard text box x. */
	int keyboardX = 0;

	/** The keyboard keys x. */
	int keyboardKeysX = 0;

	/** The control window navigation. */
	int ControlWindowNav = 0;

	/** The control window navigation inside. */
	int ControlWindowNavInside = 0;

	/** The help finished flag. */
	boolean HelpFinish = false;

	/** The popup window navigation. */
	int PopupWindowNav = 0;

	/** The popup window navigation inside. */
	int PopupWindowNavInside = 0;

	/** The language drop down menu. */
	menu0 DDMLanguage = new menu0();

	/**
	 * Handles a click on the on-screen keyboard.
	 * 
	 * @param x the x
	 * @param y the y
	 */
	void ClickOnKeyboard(int x, int y) {
		// The OK key is tested first, so it closes the keyboard even while the text is selected.
		// The text box is hit-tested against keyboardX and keyboardY, while every key uses
		// keyboardKeysX and keyboardKeysY.
		if (x >= keyboardKeysX + 180 && x <= keyboardKeysX + 240 && y >= keyboardKeysY + 128 && y <= keyboardKeysY + 162) {
			CloseKeyboardSave(1);
		} else if (x >= keyboardX + 8 && x <= keyboardX + 232 && y >= keyboardY + 45 && y <= keyboardY + 78) {
			// Click on the text box toggles the selection
			KeyboardInvert = !KeyboardInvert;
			// Toggling the selection repaints the whole text box, 240 by 78 from its origin, so
			// the highlight is shown or removed.
			ReDrawBoxOS(keyboardX, keyboardY, keyboardX + 240, keyboardY + 78);
		} else if (KeyboardInvert) {
			// Selected text is cleared by any other click
			keyboardOutput = "";
			// The length is reset together with the text, keeping the match that backspace relies
			// on.
			keyboardLength = 0;
			KeyboardInvert = false;
			ReDrawBoxOS(keyboardX, keyboardY, keyboardX + 240, keyboardY + 78);
		}

		// This page dispatch is a separate if from the chain above, so it also runs after that
		// chain. A click that clears selected text still types the key it lands on, into the now
		// empty text.
		if (keyboardShowing == 0) {
			// Letters page
			if (x >= keyboardKeysX + 0 && x <= keyboardKeysX + 24 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				// Input is capped at 10 characters. At the cap the key is ignored, but the text
				// box is still repainted.
				if (keyboardLength < 10) {
					// Caps is one-shot: it applies to this letter only and is then cleared. The
					// caps key box (offsets 0..33, 86..123) is repainted to show it off again.
					if (keyboardCaps) {
						keyboardOutput += "Q";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						// The caps state is unchanged here, so the caps key box needs no repaint.
						keyboardOutput += "q";
					}
					keyboardLength++;
				}
				// This repaint covers only the text line, ending at keyboardY + 73, inside the
				// text box area that ends at 78.
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 25 && x <= keyboardKeysX + 48 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "W";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "w";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 49 && x <= keyboardKeysX + 72 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "E";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "e";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 73 && x <= keyboardKeysX + 96 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "R";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "r";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 97 && x <= keyboardKeysX + 120 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "T";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "t";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 121 && x <= keyboardKeysX + 144 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "Y";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "y";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 145 && x <= keyboardKeysX + 168 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "U";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "u";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 169 && x <= keyboardKeysX + 192 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "I";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "i";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 193 && x <= keyboardKeysX + 216 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "O";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "o";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 217 && x <= keyboardKeysX + 240 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "P";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "p";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 12 && x <= keyboardKeysX + 36 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "A";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "a";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 37 && x <= keyboardKeysX + 60 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "S";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "s";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 61 && x <= keyboardKeysX + 84 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "D";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "d";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 85 && x <= keyboardKeysX + 108 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "F";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "f";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 109 && x <= keyboardKeysX + 132 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "G";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "g";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 133 && x <= keyboardKeysX + 156 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "H";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "h";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 157 && x <= keyboardKeysX + 180 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "J";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "j";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 181 && x <= keyboardKeysX + 204 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "K";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "k";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 205 && x <= keyboardKeysX + 229 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "L";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "l";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 0 && x <= keyboardKeysX + 32 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				// Caps key
				keyboardCaps = !keyboardCaps;
				// The caps key only flips the state and repaints its own box. It adds no character
				// and does not touch the length.
				ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
			} else if (x >= keyboardKeysX + 36 && x <= keyboardKeysX + 60 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "Z";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "z";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 61 && x <= keyboardKeysX + 84 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "X";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "x";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 85 && x <= keyboardKeysX + 108 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "C";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "c";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 109 && x <= keyboardKeysX + 132 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "V";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "v";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 133 && x <= keyboardKeysX + 156 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "B";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "b";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 157 && x <= keyboardKeysX + 180 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "N";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "n";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 181 && x <= keyboardKeysX + 204 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += "M";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "m";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 208 && x <= keyboardKeysX + 240 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				// Backspace; caps turns back on when the text is empty
				if (keyboardLength > 0) {
					// keyboardLength must always equal keyboardOutput.length(). Every append
					// increments it, every clear zeroes it, and this substring uses it as the end
					// index. Example: "abc" with length 3 becomes "ab" with length 2. If the two
					// drift apart, the substring can throw.
					keyboardOutput = keyboardOutput.substring(0, keyboardLength - 1);
					keyboardLength--;
					// Emptying the text turns caps back on, so the next letter typed is upper
					// case. The caps key box is repainted to show the change.
					if (keyboardLength == 0) {
						keyboardCaps = true;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					}
					ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
				}
			} else if (x >= keyboardKeysX + 0 && x <= keyboardKeysX + 60 && y >= keyboardKeysY + 128 && y <= keyboardKeysY + 162) {
				// Switch to the numbers and symbols page
				keyboardShowing = 1;
				// Switching pages repaints the whole key area, 240 by 162 from the key origin,
				// because every key face changes. The typed text, its length and caps are kept.
				ReDrawBoxOS(keyboardKeysX, keyboardKeysY, keyboardKeysX + 240, keyboardKeysY + 162);
			} else if (x >= keyboardKeysX + 61 && x <= keyboardKeysX + 181 && y >= keyboardKeysY + 128 && y <= keyboardKeysY + 162) {
				// Space
				if (keyboardLength < 10) {
					// With caps on, a space uses up the pending capital even though it adds the
					// same character either way, so the next letter comes out lower case.
					if (keyboardCaps) {
						keyboardOutput += " ";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += " ";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			}
		} else if (keyboardShowing == 1) {
			// Numbers and symbols page
			if (x >= keyboardKeysX + 0 && x <= keyboardKeysX + 24 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				// Keys on this page never read or clear caps. A pending capital survives digits
				// and symbols and applies to the first letter typed after switching back.
				if (keyboardLength < 10) {
					keyboardOutput += "1";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 25 && x <= keyboardKeysX + 48 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					keyboardOutput += "2";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 49 && x <= keyboardKeysX + 72 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					keyboardOutput += "3";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 73 && x <= keyboardKeysX + 96 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					keyboardOutput += "4";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 97 && x <= keyboardKeysX + 120 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					keyboardOutput += "5";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 121 && x <= keyboardKeysX + 144 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					keyboardOutput += "6";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 145 && x <= keyboardKeysX + 168 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					keyboardOutput += "7";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 169 && x <= keyboardKeysX + 192 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					keyboardOutput += "8";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 193 && x <= keyboardKeysX + 216 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					keyboardOutput += "9";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 217 && x <= keyboardKeysX + 240 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < 10) {
					keyboardOutput += "0";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 0 && x <= keyboardKeysX + 24 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					keyboardOutput += "-";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 25 && x <= keyboardKeysX + 48 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					keyboardOutput += "~";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 49 && x <= keyboardKeysX + 72 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					keyboardOutput += ":";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 73 && x <= keyboardKeysX + 96 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					keyboardOutput += ";";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 97 && x <= keyboardKeysX + 120 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					keyboardOutput += "(";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 121 && x <= keyboardKeysX + 144 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					keyboardOutput += ")";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 145 && x <= keyboardKeysX + 168 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					keyboardOutput += "$";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 169 && x <= keyboardKeysX + 192 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					keyboardOutput += "#";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 193 && x <= keyboardKeysX + 216 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					keyboardOutput += "@";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 217 && x <= keyboardKeysX + 240 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < 10) {
					keyboardOutput += "*";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 36 && x <= keyboardKeysX + 69 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < 10) {
					keyboardOutput += ".";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 70 && x <= keyboardKeysX + 103 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < 10) {
					keyboardOutput += ",";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 104 && x <= keyboardKeysX + 136 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < 10) {
					keyboardOutput += "?";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 137 && x <= keyboardKeysX + 170 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < 10) {
					keyboardOutput += "!";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 171 && x <= keyboardKeysX + 204 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < 10) {
					keyboardOutput += "'";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 208 && x <= keyboardKeysX + 240 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				// Backspace; caps turns back on when the text is empty
				if (keyboardLength > 0) {
					// This is the same backspace as on the letters page. It also turns caps on
					// when the text empties, although this page ignores caps.
					keyboardOutput = keyboardOutput.substring(0, keyboardLength - 1);
					keyboardLength--;
					if (keyboardLength == 0) {
						keyboardCaps = true;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					}
					ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
				}
			} else if (x >= keyboardKeysX + 0 && x <= keyboardKeysX + 60 && y >= keyboardKeysY + 128 && y <= keyboardKeysY + 162) {
				// Switch back to the letters page
				keyboardShowing = 0;
				// This is the same full key area repaint as the switch to numbers. Caps is left as
				// it was.
				ReDrawBoxOS(keyboardKeysX, keyboardKeysY, keyboardKeysX + 240, keyboardKeysY + 162);
			} else if (x >= keyboardKeysX + 61 && x <= keyboardKeysX + 181 && y >= keyboardKeysY + 128 && y <= keyboardKeysY + 162) {
				// Space
				if (keyboardLength < 10) {
					if (keyboardCaps) {
						keyboardOutput += " ";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += " ";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			}
		}
	}//End of ClickOnKeyboard()

	/**
	 * Opens the language drop down menu when its closed header is clicked.
	 * 
	 * @param Tx the x
	 * @param Ty the y
	 */
	void ClickDropDownMenu(int Tx, int Ty) {
		// The hit area runs from the header x to 20 pixels past the widest entry, and from 5 above
		// to 16 below the header y, all inclusive. Only an active, closed menu reacts, so clicking
		// the header of an open menu does nothing here.
		if (DDMLanguage.active && Tx >= DDMLanguage.Tx && Tx <= DDMLanguage.Tx + 20 + DDMLanguage.maxwidthX
				&& Ty >= DDMLanguage.Ty - 5 && Ty <= DDMLanguage.Ty + 16 && !DDMLanguage.open) {
			// Opening the menu sets control navigation to 2 and resets the inner position to 0.
			// The whole view is then redrawn instead of a single box.
			ControlWindowNav = 2;
			ControlWindowNavInside = 0;
			DDMLanguage.open = true;
			RequestRedraw();
		}
	}//End of ClickDropDownMenu()

	/**
	 * Popup button release: runs the action if released inside the button,
	 * otherwise cancels the press.
	 * 
	 * @param Tpointerx the pointer x
	 * @param Tpointery the pointer y
	 * @param Tx the button x
	 * @param Ty the button y
	 * @param Tsizex the button width
	 * @param Tsizey the button height
	 */
	void PopupButtonState1(int Tpointerx, int Tpointery, int Tx, int Ty, int Tsizex, int Tsizey) {
		// A release only counts after PopupButtonState2 has registered a press (PopupClick == 1).
		// A release with no prior press is ignored.
		if (PopupClick == 1) {
			// Hit tests are inclusive on both ends, so a button covers Tsizex + 1 by Tsizey + 1
			// pixels. Example: Tx 10 with Tsizex 50 accepts x from 10 to 60.
			if (Tpointerx >= Tx && Tpointerx <= Tx + Tsizex && Tpointery >= Ty && Tpointery <= Ty + Tsizey) {
				// Only popup navigation 12 has an action. A release inside a button of any other
				// popup does nothing here.
				if (PopupWindowNav == 12) {
					appTimerStop();
					// Navigation is cleared and HelpFinish set before DoLoadStartingMetavlites
					// runs, so that call starts with no popup selected. Game is passed through
					// unchanged.
					PopupWindowNav = 0;
					PopupWindowNavInside = 0;
					HelpFinish = true;
					DoLoadStartingMetavlites(Game);
				}
			} else {
				// Releasing outside the button cancels the press, so sliding off a button aborts
				// it. Only that button's rectangle is repainted.
				PopupClick = 0;
				// The flag is set before the redraw request, limiting that repaint to the popup.
				DrawOnlyPopup = 1;
				ReDrawBoxOS(Tx, Ty, Tx + Tsizex, Ty + Tsizey);
			}
		}
	}//End of PopupButtonState1()

	/**
	 * Popup button press: marks the button pressed if the pointer is inside it.
	 * 
	 * @param Tpointerx the pointer x
	 * @param Tpointery the pointer y
	 * @param Tx the button x
	 * @param Ty the button y
	 * @param Tsizex the button width
	 * @param Tsizey the button height
	 */
	void PopupButtonState2(int Tpointerx, int Tpointery, int Tx, int Ty, int Tsizex, int Tsizey) {
		// A press outside the button changes nothing and repaints nothing.
		if (Tpointerx >= Tx && Tpointerx <= Tx + Tsizex && Tpointery >= Ty && Tpointery <= Ty + Tsizey) {
			// A second press while already pressed leaves PopupClick at 1 and only repaints the
			// button, so repeated calls do not change state.
			if (PopupClick == 0) {
				PopupClick = 1;
			}
			// DrawOnlyPopup is set before the redraw request so the repaint covers only the popup,
			// not the view behind it.
			DrawOnlyPopup = 1;
			ReDrawBoxOS(Tx, Ty, Tx + Tsizex, Ty + Tsizey);
		}
	}//End of PopupButtonState2()
}
