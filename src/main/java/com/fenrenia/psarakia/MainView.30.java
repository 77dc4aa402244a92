package com.fenrenia.psarakia;
import android.view.View;

public class MainView extends View {

        int ScreenX, ScreenY;
        int resMode;

        int GameX = 0;
        int GameY = 0;
        int distance = 0;
        int distance2 = 0;

        boolean AllFallDown = false;

        int MenuX = 0;
        int MenuY = 0;

        int DynomiteX = 0;
        int DynomiteY = 0;

        int epiX = 0;
        int epiY = 0;
        
        int ComboMeterX = 0;
        int ComboMeterY = 0;

        int LifeMeterX = 0;
        int LifeMeterY = 0;
        
        int scoreX = 0;
        int scoreY = 0;

        int backX = 0;
        int backY = 0;

        int muteX = 0;
        int muteY = 0;

        short HardKeysEat = 0;

        int theX = 0;
        int theY = 0;
        
        int exitX = 0;
        int exitY = 0;

    int PenMoveX;
    int PenMoveY;

    boolean ReleasePen = false;
    short Second = 2;

	// Moves the pen to the cell of the 5x5 board selected by HardKeysEat and clicks it.
	void BreakOnePiece() {

		// Cell n is in column n % 5 and row n / 5. Cells are 46 pixels apart after a 10 pixel
		// inset, so cell 13 is at (GameX + 148, GameY + 102).
		int HardKeysEatMoveX = 0;
		int HardKeysEatMoveY = 0;
		
		if(HardKeysEat == 0) {
			HardKeysEatMoveX = GameX + 10;
			HardKeysEatMoveY = GameY + 10;
		}
		else if(HardKeysEat == 1){
			HardKeysEatMoveX = GameX + 56;
			HardKeysEatMoveY = GameY + 10;
		}
		else if(HardKeysEat == 2){
			HardKeysEatMoveX = GameX + 102;
			HardKeysEatMoveY = GameY + 10;
		}
		else if(HardKeysEat == 3){
			HardKeysEatMoveX = GameX + 148;
			HardKeysEatMoveY = GameY + 10;
		}
		else if(HardKeysEat == 4){
			HardKeysEatMoveX = GameX + 194;
			HardKeysEatMoveY = GameY + 10;
		}
		else if(HardKeysEat == 5){
			HardKeysEatMoveX = GameX + 10;
			HardKeysEatMoveY = GameY + 56;
		}
		else if(HardKeysEat == 6){
			HardKeysEatMoveX = GameX + 56;
			HardKeysEatMoveY = GameY + 56;
		}
		else if(HardKeysEat == 7){
			HardKeysEatMoveX = GameX + 102;
			HardKeysEatMoveY = GameY + 56;
		}
		else if(HardKeysEat == 8){
			HardKeysEatMoveX = GameX + 148;
			HardKeysEatMoveY = GameY + 56;
		}
		else if(HardKeysEat == 9){
			HardKeysEatMoveX = GameX + 194;
			HardKeysEatMoveY = GameY + 56;
		}
		else if(HardKeysEat == 10){
			HardKeysEatMoveX = GameX + 10;
			HardKeysEatMoveY = GameY + 102;
		}
		else if(HardKeysEat == 11){
			HardKeysEatMoveX = GameX + 56;
			HardKeysEatMoveY = GameY + 102;
		}
		else if(HardKeysEat == 12){
			HardKeysEatMoveX = GameX + 102;
			HardKeysEatMoveY = GameY + 102;
		}
		else if(HardKeysEat == 13){
			HardKeysEatMoveX = GameX + 148;
			HardKeysEatMoveY = GameY + 102;
		}
		else if(HardKeysEat == 14){
			HardKeysEatMoveX = GameX + 194;
			HardKeysEatMoveY = GameY + 102;
		}
		else if(HardKeysEat == 15){
			HardKeysEatMoveX = GameX + 10;
			HardKeysEatMoveY = GameY + 148;
		}
		else if(HardKeysEat == 16){
			HardKeysEatMoveX = GameX + 56;
			HardKeysEatMoveY = GameY + 148;
		}
		else if(HardKeysEat == 17){
			HardKeysEatMoveX = GameX + 102;
			HardKeysEatMoveY = GameY + 148;
		}
		else if(HardKeysEat == 18){
			HardKeysEatMoveX = GameX + 148;
			HardKeysEatMoveY = GameY + 148;
		}
		else if(HardKeysEat == 19){
			HardKeysEatMoveX = GameX + 194;
			HardKeysEatMoveY = GameY + 148;
		}
		else if(HardKeysEat == 20){
			HardKeysEatMoveX = GameX + 10;
			HardKeysEatMoveY = GameY + 194;
		}
		else if(HardKeysEat == 21){
			HardKeysEatMoveX = GameX + 56;
			HardKeysEatMoveY = GameY + 194;
		}
		else if(HardKeysEat == 22){
			HardKeysEatMoveX = GameX + 102;
			HardKeysEatMoveY = GameY + 194;
		}
		else if(HardKeysEat == 23){
			HardKeysEatMoveX = GameX + 148;
			HardKeysEatMoveY = GameY + 194;
		}
		else if(HardKeysEat == 24){
			HardKeysEatMoveX = GameX + 194;
			HardKeysEatMoveY = GameY + 194;
		}	

		// An index outside 0 to 24, such as the 100 stored below, matches no branch and puts the
		// pen at (0, 0) without the GameX and GameY offset.
		PenMoveX = HardKeysEatMoveX;
		PenMoveY = HardKeysEatMoveY;
		theX = PenMoveX;
		theY = PenMoveY;

		// The pair counters are cleared before every check, so each click counts from zero.
		PairsNo = 0;
		PairsDone = 0;

	    // Clicks are checked only once AllFallDown is set. At difficulty 3 a check runs only while
	    // Second is above zero. If Second has reached zero after that check, SlowChecksWait takes
	    // the value of SlowChecks. Setting HardKeysEat to 100 takes the selection off the board
	    // until it is set again.
	    if(AllFallDown) { ReleasePen = false; if(GameStatus.GameDifficulty != 3){ CheckClickingOriginal(); }else{ if(Second>0){ CheckClickingOriginal(); if(Second == 0){ SlowChecksWait = SlowChecks; } ReleasePen = true; HardKeysEat = 100; } } }	
	}

    int PairsNo, PairsDone;
    int SlowChecksWait = 0, SlowChecks = 0;
    
    GameStatusType GameStatus = new GameStatusType();
    
    // Sets the screen offsets of the game, menu and meters for the current resolution mode.
    void variables() {
        
        // resMode, ScreenX and ScreenY must be set before this runs. A mode outside 1 to 7 matches
        // no branch and keeps the previous offsets, which start at 0.
        if(resMode == 1 || resMode == 3 || resMode==5 || resMode == 6 || resMode == 7){

            DynomiteX = 133;
            DynomiteY = 0;

            epiX = 194;
            epiY = 5;

            scoreX = 63;
            scoreY = 8;

            ComboMeterX = 75;
            ComboMeterY = 49;

            LifeMeterX = 25;
            LifeMeterY = 66;

            exitX = 22;
            exitY= 39;

            backX= 4;
            backY= 39;

            muteX= 40;
            muteY= 39;
            
           // In modes 1 and 3 with ScreenX 0 and ScreenY 40, the exit, back and mute buttons sit
           // on a row at Y -28, 32 pixels apart, instead of 18 pixels apart at Y 39.
           if((resMode == 1 || resMode == 3) && (ScreenX == 0) && (ScreenY == 40)) {

               exitX = 144;
               exitY= -28;

               backX= 176;
               backY= -28;

               muteX= 208;
               muteY= -28;

           }

        }else if(resMode == 2 || resMode == 4){

            DynomiteX = 0;
            DynomiteY = 116;
            
            epiX = 3;
            epiY = 157;
            
            scoreX = 3;
            scoreY = 89;
            
            ComboMeterX = 49;
            ComboMeterY = 114;
            
            LifeMeterX = 66;
            LifeMeterY = 15;
            
            exitX=38;
            exitY=9;
            
            backX= 38;
            backY= 29;
            
            muteX= 38;
            muteY= 49;
        }

        if(resMode == 1){

            GameX = 5;
            GameY = 5;
            MenuX= 0;
            MenuY= 240;
            distance = 5;
            distance2 =5;

        }else if(resMode == 2){

            GameX = 5;
            GameY = 5;
            MenuX= 240;
            MenuY= 0;
            distance = 5;
            distance2=5;
            
        }else if(resMode == 3){

            GameX = 5;
            GameY = 5;
            MenuX= 0;
            MenuY= 480;
            distance = 10;
            distance2=10;
            
        }else if(resMode == 4){

            GameX = 5;
            GameY = 5;
            MenuX= 480;
            MenuY= 0;
            distance = 10;
            distance2=10;
            
        }else if(resMode == 5){

            GameX = 5;
            GameY = 5;
            MenuX= 0;
            MenuY= 160;
            distance = 5;
            distance2=5;

        }else if(resMode == 6){

            GameX = 5;
            GameY = 5;
            MenuX= 0;
            MenuY= 320;
            distance = 10;
            distance2=10;

        }else if(resMode == 7){

            // Mode 7 alone shifts the game 45 pixels and the menu 40 pixels to the right. It is
            // also the only mode where distance (45) differs from distance2 (5).
            GameX = 45;
            GameY = 5;
            MenuX= 40;
            MenuY= 240;
            distance = 45;
            distance2=5;

        }
    }
    
}
