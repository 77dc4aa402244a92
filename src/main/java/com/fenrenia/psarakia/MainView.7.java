package com.fenrenia.psarakia;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class MainView extends View {
	/**
	 * The order must match the indices stored in DDMLanguage.show.
	 */
	static String[] DDMLanguage2 = {
				"English",
				"Greek",
				"German",
				"Italian",
				"French",
				"Spanish",
				"Portuguese"
	};
	
	// *****************************************************************************************
	// VARIABLES OF TIMER
	// *****************************************************************************************
	private Paint mPaint;
	int i;
	boolean	appTimer = false;									
	long 	LoopDelay = 0;										
	RefreshHandler LoopHandler = new RefreshHandler();			

	
	// *****************************************************************************************
	// VARIABLES OF RESOLUTION
	// *****************************************************************************************
	Bitmap 	g_DropDownArrow;
	int		resMode;
	int		MainOffsetX;
	int		MainOffsetY;
	int		ScreenX;
	int		ScreenY;
	
	
	int		position2 = 0;

	// *****************************************************************************************
	// VARIABLES OF WINDOWS NAVIGATIONS
	// *****************************************************************************************
	int		WindowNav = 0;
	int		WindowNavInside = 0;
	int 	clickthebuttonNo = 0;
	int		DrawOnlyLabel = 0;
	int		button_X = 0;
	int		button_Y = 0;
	int		PopupClick = 0;
	int		button_clicked = 0;
	int		ControlWindowNav = 0;
	int		ControlWindowNavInside = 0;
	int		HardKeyValue = 0;
	int		Click = 0;
	int		menuOpen = 0;
	int		noUpClick = 0;
	int		DoCheckClicking = 0;
	boolean	AllFallDown = false;
	int		DoPrepearLines = 0;
	int		ChangeHiscores = 0;
	
	// temperatura group
	boolean	ButtonsWork = false;
	boolean TNTWork = false;
	int		SeeTemperature = 0;
	int		SeeCombo = 1;
	int		SeeScore = 0;
	boolean ScoreDo = false;
	
	// animations
	short	NeroAnimation = 0;
	int		DropStarting = 0;
	short	BreakWhat = 0;
	short  	BreakAnimation = 0;
	
	// memory game
	int[]	Melaniazei = new int[25];	
	int[]	MemoryPairs = new int[25];
	short	MemoryNo;
	
	// hard keys
	short	HardKeysMark = 0;
	short	HardKeysEat = 0;
	
	// extra values
	int 	fixPista = 0;	
	
	// language
	String Labeltext;
	String[] Univ = new String[150];
	
	menu0		DDMLanguage = new menu0();
		
	// *****************************************************************************************
	// VARIABLES PREFENCES
	// *****************************************************************************************
	GamePreferenceType	Prefs = new GamePreferenceType();
	GamePreferenceTypeHard PrefsHard = new GamePreferenceTypeHard();
	GamePreferenceTypeMemory PrefsMemory = new GamePreferenceTypeMemory(); 

	// *****************************************************************************************
	// VARIABLES OF THE GAME
	// *****************************************************************************************
	GameStatusType GameStatus = new GameStatusType();
	
	
	// *****************************************************************************************
	// GENERAL FUNCTIONS
	// *****************************************************************************************
	void ShowDropDownMenu( Canvas display, int Twhichone, int Tdefault ) {
		if ( Twhichone == 0 ) {
			// Set up only on the first show; after that Tdefault is ignored and the last shown
			// index stays. show indexes DDMLanguage2, so it must be 0..6.
			if ( DDMLanguage.active == false ) {
				DDMLanguage.active = true;
				DDMLanguage.open = false;
				DDMLanguage.show = Tdefault;
				DDMLanguage.maxwidthX = 92;
			}
			SetFont( 14, true );
			DrawBitmap( display,g_DropDownArrow,15,8,DDMLanguage.Tx,DDMLanguage.Ty );
			DrawLetter( display,DDMLanguage2[DDMLanguage.show],0,0,0,0,0,0,DDMLanguage.Tx+20,DDMLanguage.Ty-3,DDMLanguage.Tx+20+DDMLanguage.maxwidthX,DDMLanguage.Ty+16,true, 0);
		}
	}
	
	void DrawButton( Canvas display, String text, int x, int y, int sizeX, int sizeY, int circleX, int circleY, int R, int G, int B, int R1, int G1, int B1 ) {
		// Only this variant shifts by the screen margins; DrawButtonPopup takes its coordinates as
		// given.
		x+= ScreenX;
		y+= ScreenY;
		int x2 = x;
		int y2 = y;
		int sizeX2 = sizeX;
		int sizeY2 = sizeY;
		int	lineWidth = 2;
		float round = 4.0f;
		
		// modify sizes by resolution of screens
		if ( resMode == 3 || resMode == 4 || resMode ==6 ) {
			x2*= 2;
			y2*= 2;
			sizeX2*= 2;
			sizeY2*= 2;
			lineWidth*= 2;
			round*= 2.0f;
		}
		
		// draw button
		RectF rect = new RectF( x2, y2, x2+sizeX2, y2+sizeY2);
		
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setARGB(255, R, G, B);
		display.drawRoundRect(rect, round, round, mPaint);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setARGB(255, R1, G1, B1);
		display.drawRoundRect(rect, round, round, mPaint);
		// Puts the shared paint back in FILL style after the outline pass.
		mPaint.setStyle(Paint.Style.FILL);
		
		SetFont( 14, true );
		// Vertical offset of the text from the top of the button. Example: a 31-high button gives
		// 31/2-7 = 8.
		int placey = sizeY/2 - 7;
		
		// text is placed with the unscaled coordinates
		DrawLetterPopup( display,text,R1,G1,B1,255,255,255,x,y+placey,x+sizeX,y+placey+20,true, 1 );
	}
	
	void DrawButtonPopup( Canvas display, String text, int x, int y, int sizeX, int sizeY, int circleX, int circleY, int R, int G, int B, int R1, int G1, int B1 ) {
		int x2 = x;
		int y2 = y;
		int sizeX2 = sizeX;
		int sizeY2 = sizeY;
		int	lineWidth = 2;
		float round = 4.0f;
		
		// modify sizes by resolution of screens
		if ( resMode == 3 || resMode == 4 || resMode ==6 ) {
			x2*= 2;
			y2*= 2;
			sizeX2*= 2;
			sizeY2*= 2;
			lineWidth*= 2;
			round*= 2.0f;
		}
		
		// draw button
		RectF rect = new RectF( x2, y2, x2+sizeX2, y2+sizeY2);
		
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setARGB(255, R, G, B);
		display.drawRoundRect(rect, round, round, mPaint);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setARGB(255, R1, G1, B1);
		display.drawRoundRect(rect, round, round, mPaint);
		mPaint.setStyle(Paint.Style.FILL);
		
		SetFont( 14, true );
		int placey = sizeY/2 - 7;
		
		// text is placed with the unscaled coordinates
		DrawLetterPopup( display,text,R1,G1,B1,255,255,255,x,y+placey,x+sizeX,y+placey+20,true, 1 );
	}	
	
	
	void AskChoiceYes() {
		// What "yes" does depends on the window. In window 0 it quits. In window 1, button 1 stops
		// the loop and returns to window 0, and button 2 quits. In window 2 it resets the high
		// scores.
		switch( WindowNav ) {
			case 0 :
				FenreNia.mActivity.finish();
				break;
			
			case 1 :
				if ( clickthebuttonNo == 1 ) {
					appTimerStop();
					WindowNav = 0;
					WindowNavInside = 0;
					Click = 0;
					GameStatus.GameDifficulty = 0;
					RequestRedraw();
				} else if ( clickthebuttonNo == 2 ) {
					appTimerStop();
					FenreNia.mActivity.finish();
				}
				break;
				
			case 2 :
				HighScoresReset();
				Labeltext = Univ[3];
				WindowNavInside = 1;
				ChangeHiscores = 1;
				ControlWindowNav = 10;
				ControlWindowNavInside = 0;
				PopupClick = 0;
				RequestRedraw();
				break;
		}
	}
	
	void AskChoiceNo() {
		switch( WindowNav ) {
			case 0 :
				ReDrawLabel();
				break;
				
			// Declining in window 1 restarts the loop with a delay of 10; modes 5 and 6 also clear
			// the menu and click state first.
			case 1 :
				if ( clickthebuttonNo == 1 ) {
					// easy
					if ( resMode == 5 || resMode == 6 ) {
						menuOpen = 0;
						noUpClick = 1;
						DoCheckClicking = 0;
						DoPrepearLines = 1;
					}
					fixPista = 1;
					appTimerStart( 10 );
					RequestRedraw();
				} else if ( clickthebuttonNo == 2 ) {
					// hard
					if ( resMode == 5 || resMode == 6 ) {
						menuOpen = 0;
						noUpClick = 1;
						DoCheckClicking = 0;
						DoPrepearLines = 1;
					}
					fixPista = 1;
					appTimerStart( 10 );
					RequestRedraw();
				}
				break;
				
			case 2 :
				ChangeHiscores = 1;
				ReDrawLabel();
				break;
		}
	}
	
	// *****************************************************************************************
	// REDRAW FUNCTIONS
	// *****************************************************************************************
	void RequestRedraw() {
		// In modes 3 and 4 the area is double the unscaled one, so each margin appears four times.
		// Example: resMode 3 with ScreenY 40 gives 640+160 = 800 = 2*(320+40+40). Modes 5 to 7
		// ignore the margins.
		if ( resMode == 1 ) invalidate(MainOffsetX,MainOffsetY,MainOffsetX+240+ScreenX+ScreenX,MainOffsetY+320+ScreenY+ScreenY);
		else if ( resMode == 2 ) invalidate(MainOffsetX,MainOffsetY,MainOffsetX+320+ScreenX+ScreenX,MainOffsetY+240+ScreenY+ScreenY);
		else if ( resMode == 3 ) invalidate(MainOffsetX,MainOffsetY,MainOffsetX+480+ScreenX+ScreenX+ScreenX+ScreenX,MainOffsetY+640+ScreenY+ScreenY+ScreenY+ScreenY);
		else if ( resMode == 4 ) invalidate(MainOffsetX,MainOffsetY,MainOffsetX+640+ScreenX+ScreenX+ScreenX+ScreenX,MainOffsetY+480+ScreenY+ScreenY+ScreenY+ScreenY);
		else if ( resMode == 5 ) invalidate(MainOffsetX,MainOffsetY,MainOffsetX+240,MainOffsetY+240);
		else if ( resMode == 6 ) invalidate(MainOffsetX,MainOffsetY,MainOffsetX+480,MainOffsetY+480);
		else if ( resMode == 7 ) invalidate(MainOffsetX,MainOffsetY,MainOffsetX+320,MainOffsetY+320);
	}
	
	void ReDrawBox( int x, int y, int toX, int toY ) {
		// The margins are added in unscaled units before doubling, and MainOffset is added
		// afterwards in device pixels. Example: resMode 3, x 10, ScreenX 40 gives (10+40)*2 = 100,
		// plus MainOffsetX.
		x+= ScreenX;
		y+= ScreenY;
		toX+= ScreenX;
		toY+= ScreenY;
		if ( resMode == 3 || resMode == 4 || resMode ==6 ) {
			x*= 2;
			y*= 2;
			toX*= 2;
			toY*= 2;
		}
		invalidate(x+MainOffsetX,y+MainOffsetY,toX+MainOffsetX, toY+MainOffsetY);
	}

	/**
	 * Same as ReDrawBox, except that the ScreenX/ScreenY margins are not added.
	 */
	void ReDrawBoxOS( int x, int y, int toX, int toY ) {
		if ( resMode == 3 || resMode == 4 || resMode ==6 ) {
			x*= 2;
			y*= 2;
			toX*= 2;
			toY*= 2;
		}
		x+= MainOffsetX;
		y+= MainOffsetY;
		toX+= MainOffsetX;
		toY+= MainOffsetY;
		invalidate(x,y,toX,toY);
	}

	void ReDrawBoxPopup( int poso ) {
		// The width is 240 units in every mode, and the strip always starts at the top.
		int sizex = 240;
		int sizey = poso;

		if ( resMode == 3 || resMode == 4 || resMode ==6 ) {
			sizex*= 2;
			sizey*= 2;
		}

		invalidate(MainOffsetX+0,MainOffsetY+0,MainOffsetX+sizex, MainOffsetY+sizey);
	}

	void ReDrawLabel() {
		if ( resMode == 1 || resMode == 3 ) {
			// With a 40-unit top margin the label strip is given as 260..400, and ReDrawBox then
			// adds ScreenY on top of that.
			if ( ScreenX == 0 && ScreenY == 40 ) ReDrawBox( 0,220+40,240,400 );
			else ReDrawBox( 0,220,240,320 );
		} else if ( resMode == 2 || resMode == 4 ) {
			if ( ScreenX == 40 && ScreenY == 0 ) ReDrawBox( -40,140,400,240 );
			else ReDrawBox( 0,140,320,240 );
		} else if ( resMode == 5 || resMode == 6 ) {
			ReDrawBox( 0,140,240,240 );
		} else if ( resMode == 7 ) {
			ReDrawBox( 0,220,320,320 );
		}		
	}
	
	void ClickInsideLabelAsk( int which, int x, int y ) {
		int plusX = 0;
		int plusY = 0;
		if ( which == 1 ) {
			// Hit areas are 210 by 31 with inclusive bounds; the second button starts 34 below the
			// first, which leaves a 3-unit gap where neither button registers.
			if ( x>=button_X && x<=button_X+210 && y>=button_Y && y<=button_Y+31 ) {
				button_clicked = 1;
				DrawOnlyLabel = 1;
				ReDrawBox( button_X+plusX,button_Y+plusY,button_X+210+plusX,button_Y+31+plusY );
			}
		} else if ( which == 2 ) {
			if ( x>=button_X && x<=button_X+210 && y>=button_Y && y<=button_Y+31 ) {
				button_clicked = 1;
				DrawOnlyLabel = 1;
				ReDrawBox( button_X+plusX,button_Y+plusY,button_X+210+plusX,button_Y+31+plusY );
			} else if ( x>=button_X && x<=button_X+210 && y>=button_Y+34 && y<=button_Y+65 ) {
				button_clicked = 2;
				DrawOnlyLabel = 1;
				ReDrawBox( button_X+plusX,button_Y+34+plusY,button_X+210+plusX,button_Y+34+31+plusY );
			}
		}
	}	
	
	void HighScoresAddScore( String playerName, int score, boolean dontAddIfExists, int Difficulty ) {
	    if ( Difficulty == 1 ) {
		    position2 = 5;
		        
		    // Walks up from past the last slot while the new score is strictly greater, so a tie
		    // lands below the equal score already there. Example: with scores 100,80,60,40,20 and
		    // a new 70, position2 goes 5,4,3,2 and stops because 70 is not above 80.
		    while ( position2 > 0 && score > Prefs.score[position2-1] ) {
		        --position2;
		    }
		
		    // A position2 of 5 means the score beat nobody in the five-entry table, so nothing is
		    // stored and lastHighScore keeps its old value.
		    if ( position2 < 5 ) {
		        // With dontAddIfExists set, only the entry directly above the insertion point is
		        // compared; an equal entry further up is not checked.
		        if ( dontAddIfExists == false || ( position2 <= 0 || ( Prefs.Tname[position2-1] != playerName || score != Prefs.score[position2-1] ) ) ) {
		        
		        	// shift the lower entries down by one place
		        	for ( int k = 4; k > position2; --k ) {
		        		Prefs.Tname[k] = Prefs.Tname[k-1];
		        		Prefs.score[k] = Prefs.score[k-1];
		        	}

		            Prefs.score[position2] = score;
		            Prefs.Tname[position2] = playerName;
		
		            Prefs.lastHighScore = position2;
		        }
		    }
	    } else if ( Difficulty == 2 ) {
	    	position2 = 5;
	        
		    while ( position2 > 0 && score > PrefsHard.score[position2-1] ) {
		        --position2;
		    }
		
		    if ( position2 < 5 ) {
		        if ( dontAddIfExists == false || ( position2 <= 0 || ( PrefsHard.Tname[position2-1] != playerName || score != PrefsHard.score[position2-1] ) ) ) {
		        
		        	// shift the lower entries down by one place
		        	for ( int k = 4; k > position2; --k ) {
		        		PrefsHard.Tname[k] = PrefsHard.Tname[k-1];
		        		PrefsHard.score[k] = PrefsHard.score[k-1];
		        	}

		            PrefsHard.score[position2] = score;
		            PrefsHard.Tname[position2] = playerName;
		
		            PrefsHard.lastHighScore = position2;
		        }
		    }
	    } else if ( Difficulty == 3 ) {
	    	position2 = 5;
	        
		    while ( position2 > 0 && score > PrefsMemory.score[position2-1] ) {
		        --position2;
		    }
		
		    if ( position2 < 5 ) {
		        if ( dontAddIfExists == false || ( position2 <= 0 || ( PrefsMemory.Tname[position2-1] != playerName || score != PrefsMemory.score[position2-1] ) ) ) {
		        
		        	// shift the lower entries down by one place
		        	for ( int k = 4; k > position2; --k ) {
		        		PrefsMemory.Tname[k] = PrefsMemory.Tname[k-1];
		        		PrefsMemory.score[k] = PrefsMemory.score[k-1];
		        	}

		            PrefsMemory.score[position2] = score;
		            PrefsMemory.Tname[position2] = playerName;
		
		            PrefsMemory.lastHighScore = position2;
		        }
		    }
	    }
	}
	
	public void HighScoresReset() {
        for ( int g = 0; g < 5; ++g ) {
        	Prefs.Tname[g] = "";
        	Prefs.score[g] = 0;
        }

        // The tables are cleared to empty names and zero scores first, so each seeded score lands
        // directly below the previous one and the five end up in the order given.
        HighScoresAddScore( "George", 11122, true, 1 );
        HighScoresAddScore( "Kenny", 11024, true, 1 );
        HighScoresAddScore( "Alex", 10856, true, 1 );
        HighScoresAddScore( "Sandra", 10742, true, 1 );
        HighScoresAddScore( "Mary", 10264, true, 1 );
        
        for ( int g = 0; g < 5; ++g ) {
        	PrefsHard.Tname[g] = "";
        	PrefsHard.score[g] = 0;
        }

        HighScoresAddScore( "Tolis", 2442, true, 2 );
        HighScoresAddScore( "Bob", 2314, true, 2 );
        HighScoresAddScore( "Minas", 2134, true, 2 );
        HighScoresAddScore( "Tzotz", 1945, true, 2 );
        HighScoresAddScore( "Piros", 1678, true, 2 );
        
        for ( int g = 0; g < 5; ++g ) {
        	PrefsMemory.Tname[g] = "";
        	PrefsMemory.score[g] = 0;
        }

        HighScoresAddScore( "Tassos", 2658, true, 3 );
        HighScoresAddScore( "Rena", 2036, true, 3 );
        HighScoresAddScore( "Marina", 1985, true, 3 );
        HighScoresAddScore( "Gianna", 1654, true, 3 );
        HighScoresAddScore( "Kostas", 1023, true, 3 );
	}
	
	public void appTimerStart( int delay ) {
		// A call while the timer is already running is ignored, including its delay.
		if ( appTimer == false ) {
			LoopDelay = delay;
			appTimer = true;
			LoopHandler.sleep( LoopDelay );
		}
		
	}
	
	public void appTimerStop() {
		appTimer = false;
	}

	void MakeStartingDropActive( int whichSira ) {
		// Clears the cells whichSira, +5, +10, +15 and +20 of the 25. Values outside 0..4 change
		// nothing.
		if ( whichSira == 0 ) {
			GameStatus.Kouti[0] = 0;
			GameStatus.Kouti[5] = 0;
			GameStatus.Kouti[10] = 0;
			GameStatus.Kouti[15] = 0;
			GameStatus.Kouti[20] = 0;
		} else if ( whichSira == 1 ) {
			GameStatus.Kouti[1] = 0;
			GameStatus.Kouti[6] = 0;
			GameStatus.Kouti[11] = 0;
			GameStatus.Kouti[16] = 0;
			GameStatus.Kouti[21] = 0;
		} else if ( whichSira == 2 ) {
			GameStatus.Kouti[2] = 0;
			GameStatus.Kouti[7] = 0;
			GameStatus.Kouti[12] = 0;
			GameStatus.Kouti[17] = 0;
			GameStatus.Kouti[22] = 0;
		} else if ( whichSira == 3 ) {
			GameStatus.Kouti[3] = 0;
			GameStatus.Kouti[8] = 0;
			GameStatus.Kouti[13] = 0;
			GameStatus.Kouti[18] = 0;
			GameStatus.Kouti[23] = 0;
		} else if ( whichSira == 4 ) {
			GameStatus.Kouti[4] = 0;
			GameStatus.Kouti[9] = 0;
			GameStatus.Kouti[14] = 0;
			GameStatus.Kouti[19] = 0;
			GameStatus.Kouti[24] = 0;
		}			
	}
	
	void ChooseDropping() {
		int rand;
		
		// Each result picks a starting pattern, tagged in DropStarting. Result 0 clears every
		// cell; the others fill every cell with 100 and then zero the chosen columns. A value
		// outside 0..5 leaves Kouti and DropStarting unchanged.
		rand = randN( 6 );
		if ( rand == 0 ) {
			DropStarting = 100;
			
			// i is a field shared with other methods, so calling this from a loop that counts with
			// i would change that loop's counter.
			for ( i = 0; i < 25; ++i ) {
				GameStatus.Kouti[i] = 0;
			}
		} else if ( rand == 1 ) {
			DropStarting = 200;
			
			for ( i = 0; i < 25; ++i ) {
				GameStatus.Kouti[i] = 100;
			}
			
			MakeStartingDropActive( 0 );
		} else if ( rand == 2 ) {
			DropStarting = 300;
			
			for ( i = 0; i < 25; ++i ) {
				GameStatus.Kouti[i] = 100;
			}
			
			MakeStartingDropActive( 4 );
		} else if ( rand == 3 ) {
			DropStarting = 400;
			
			for ( i = 0; i < 25; ++i ) {
				GameStatus.Kouti[i] = 100;
			}
			
			MakeStartingDropActive( 2 );
		} else if ( rand == 4 ) {
			DropStarting = 500;
			
			for ( i = 0; i < 25; ++i ) {
				GameStatus.Kouti[i] = 100;
			}

			MakeStartingDropActive( 0 );
			MakeStartingDropActive( 4 );
		} else if ( rand == 5 ) {
			DropStarting = 600;
			
			for ( i = 0; i < 25; ++i ) {
				GameStatus.Kouti[i] = 100;
			}

			MakeStartingDropActive( 0 );
			MakeStartingDropActive( 4 );
			MakeStartingDropActive( 2 );
		}
	}	
	
	void NewMemoryPairs() {
		int placehold;
	
		for ( i = 0; i < 25; ++i ) {
			MemoryPairs[i] = 0;
		}
		MemoryNo = 0;
		
		// One single 37 and twelve pairs of 25..36 fill all 25 cells. The swaps below only reorder
		// them, so the counts stay the same.
		MemoryPairs[0] = 37;
		MemoryPairs[1] = 25;
		MemoryPairs[2] = 25;
		MemoryPairs[3] = 26;
		MemoryPairs[4] = 26;
		MemoryPairs[5] = 27;
		MemoryPairs[6] = 27;
		MemoryPairs[7] = 28;
		MemoryPairs[8] = 28;
		MemoryPairs[9] = 29;
		MemoryPairs[10] = 29;
		MemoryPairs[11] = 30;
		MemoryPairs[12] = 30;
		MemoryPairs[13] = 31;
		MemoryPairs[14] = 31;
		MemoryPairs[15] = 32;
		MemoryPairs[16] = 32;
		MemoryPairs[17] = 33;
		MemoryPairs[18] = 33;
		MemoryPairs[19] = 34;
		MemoryPairs[20] = 34;
		MemoryPairs[21] = 35;
		MemoryPairs[22] = 35;
		MemoryPairs[23] = 36;
		MemoryPairs[24] = 36;
		
		// Each pass swaps every slot with a random slot; four such passes run back to back.
		for ( i = 0; i < 25; ++i ) {
			int rand = randN( 25 );

			placehold = MemoryPairs[i];
			MemoryPairs[i] = MemoryPairs[rand];
			MemoryPairs[rand] = placehold;
		}

		for ( i = 0; i < 25; ++i ) {
			int rand = randN( 25 );

			placehold = MemoryPairs[i];
			MemoryPairs[i] = MemoryPairs[rand];
			MemoryPairs[rand] = placehold;
		}

		for ( i = 0; i < 25; ++i ) {
			int rand = randN( 25 );

			placehold = MemoryPairs[i];
			MemoryPairs[i] = MemoryPairs[rand];
			MemoryPairs[rand] = placehold;
		}

		for ( i = 0; i < 25; ++i ) {
			int rand = randN( 25 );

			placehold = MemoryPairs[i];
			MemoryPairs[i] = MemoryPairs[rand];
			MemoryPairs[rand] = placehold;
		}
	}
	
	void ResetValues() {	
		ChooseDropping();	
		
		for ( i = 0; i < 5; ++i ) GameStatus.KoutiToCome[i] = 0;
		for ( i = 0; i < 25; ++i ) GameStatus.KoutiMoveDown[i] = 0;
		for ( i = 0; i < 25; ++i ) GameStatus.KoutiMoveOrNot[i] = 0;
		for ( i = 0; i < 25; ++i ) GameStatus.KoutiKaneiGrami[i] = 0;
		for ( i = 0; i < 25; ++i ) GameStatus.KoutiCracked[i] = 0;
		for ( i = 0; i < 25; ++i ) Melaniazei[i] = 0;
		for ( i = 0; i < 25; ++i ) GameStatus.KoutiPairMade[i] = 0;

		ButtonsWork = false;
		TNTWork = false;
		SeeTemperature = 0;
		SeeCombo = 1;
		SeeScore = 0;
		
        // Difficulty 3 starts at a temperature of 70 instead of 40.
        GameStatus.MeterTemperature = 40;
        if ( GameStatus.GameDifficulty == 3 ) {
        	GameStatus.MeterTemperature = 70;
        }
        
        GameStatus.MeterCombo = 1;
        GameStatus.MeterEpi = 1;
        GameStatus.GameScore = 0;
		ScoreDo = false;
        
        NeroAnimation = 1;    		// nero
        BreakAnimation = 0;
        BreakWhat = 0;
        AllFallDown = false;
        // All three hard-key values start at 100.
        HardKeyValue = 100;
		HardKeysMark = 100;
		HardKeysEat = 100;
        		

		// Pairs are dealt only for difficulty 3; other modes keep whatever MemoryPairs held
		// before.
		if ( GameStatus.GameDifficulty == 3 ) {
			// memory game settings
			NewMemoryPairs();
		}		
		
	}
}
