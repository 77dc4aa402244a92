package com.fenrenia.psarakia;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * All layout fields below are laid out in a 240x320 space, and resMode picks one of seven layouts.
 * Any resMode outside 1 to 7 leaves the offsets and the high score layout at their previous
 * values.
 */
public class MainView extends View {
	int i;
  	int ScreenX2,ScreenX,ScreenY;
  	int pagosXa,pagosYa,pagosXd,pagosYd;
	int resMode;

	int WindowNavInside=0;
	int HardKeyValue=0;
	int GameX=0;
	int GameY=0;
	int Click=0;
    int PsariaHiScoreX=0,PsariaHiScoreY=0;
    int ItemsHiScoreX=0,ItemsHiScoreY=0;
    int TitleHiScoreX=0,TitleHiScoreY=0;

	Bitmap g_controlCheckBoxYes;
	Bitmap g_controlCheckBoxNo;

	Bitmap g_settings1;
	Bitmap g_settings2;
	Bitmap g_settings3;
	Bitmap g_settings4;


	Bitmap g_settingsExit;

	/**
	 * Only indices 7 to 18 are read here, so the array must be filled at least that far before the
	 * settings screen draws.
	 */
	String[] Univ = new String[150];

	menu0 DDMLanguage = new menu0();

	int firstHighScoreY = 0;
	int highScoreHeight = 0;
	int highScoreNameColumnX = 0;
	int highScoreScoreColumnX = 0;

	GamePreferenceType Prefs=new GamePreferenceType();
	GamePreferenceTypeHard PrefsHard=new GamePreferenceTypeHard();
	GamePreferenceTypeMemory PrefsMemory=new GamePreferenceTypeMemory();

	GameStatusType GameStatus=new GameStatusType();

	/**
	 * Draws the settings screen. GameX and GameY are set here on every call, so they follow the
	 * current resMode before any row uses them.
	 */
	void OnWinDrawSetup(Canvas display) {

		 if(resMode==2 || resMode==4 ) {
				// EMULATOR SKIN
				DrawRectangle(display,0,0,0,239,0,324,320);
		 }

		 if(resMode==1 || resMode==5  || resMode==2  || resMode==7 ) {
				// While WindowNavInside is 0, HardKeyValue is reset on every redraw.
				if(WindowNavInside==0) { HardKeyValue=0;}
				// Of the modes that reach this branch, 1 and 7 draw unshifted, while 5 and 2 move
				// the lower rows up by GameY=42.
				if(resMode==1 || resMode==3  || resMode==7  ) { GameX=0;GameY=0;}
				if(resMode==5 || resMode==6  || resMode==2  || resMode==4) {GameX=64;GameY=42;}

				DrawRectangle(display,222,223,222,0,0,240,320); 
				DrawRectangle(display,198,199,198,0,0,240,25); 

				DrawRectangle(display,57+0,56+0,57+0,0,0  ,  240,2); 
				DrawRectangle(display,57+0,56+0,57+0,0,318,240,320); 
				DrawRectangle(display,57+0,56+0,57+0,0,0  ,2,320); 

				DrawRectangle(display,57+0,56+0,57+0,238,0,240,320); 

				if(resMode==7) {
					DrawRectangle(display,0,0,0,240,0,320,320);
				}

 		  	DrawBitmap(display,g_settings1,4,4,0,0);
		 		DrawBitmap(display,g_settings2,4,4,236,0);
		 		DrawBitmap(display,g_settings3,4,4,0,316);
		 		DrawBitmap(display,g_settings4,4,4,236,316);
		 		
		 		DrawRectangle(display,115+0,117+0,115+0,2,25,238,26);
				DrawRectangle(display,115+0,117+0,115+0,214,2,215,25);
			
				// EXIT BUTTON
				DrawBitmap(display,g_settingsExit,17,17,218,5); 
				// SETTINGS
			   SetFont(15,true);
				DrawLetter(display,Univ[7],115+0,0+117,115+0,0,0,0,0,6,218,24,true ,1);

				// Modes 5 and 2 skip the first checkbox at y=54. The next checkbox lands at
				// 96-42=54 and takes its place.
				if(resMode==5 || resMode==2) ;
				else {
					if(GameStatus.HardKeys==false){
						DrawBitmap(display,g_controlCheckBoxNo,19,16,15,54);
						} else {
						DrawBitmap(display,g_controlCheckBoxYes,19,16,15,54);
					}
				}

				if(GameStatus.WantHelp==false){
					DrawBitmap(display,g_controlCheckBoxNo,19,16,15,96-GameY);
					} else {
					DrawBitmap(display,g_controlCheckBoxYes,19,16,15,96-GameY);
				}


				// GAME SPEED

				if(GameStatus.GameSpeed==1) {
					DrawButton(display,Univ[13],   15  ,138-GameY, 100,20,  0,0,  41,134,222,  255,255,255);
    		  	 	DrawButton(display,Univ[14],   15  ,160-GameY, 100,20,  0,0,  255,255,255,  0,0,0);
    		  	 	DrawButton(display,Univ[15],   15  ,182-GameY, 100,20,  0,0,  255,255,255,  0,0,0);
				} else
				if(GameStatus.GameSpeed==2) {
					DrawButton(display,Univ[13],   15  ,138-GameY, 100,20,  0,0,  255,255,255,  0,0,0);
    		  	 	DrawButton(display,Univ[14],   15  ,160-GameY, 100,20,  0,0,  41,134,222,  255,255,255);
    		  	 	DrawButton(display,Univ[15],   15  ,182-GameY, 100,20,  0,0,  255,255,255,  0,0,0);
				} else
				if(GameStatus.GameSpeed==23) {
					DrawButton(display,Univ[13],   15  ,138-GameY, 100,20,  0,0,  255,255,255,  0,0,0);
    		  	 	DrawButton(display,Univ[14],   15  ,160-GameY, 100,20,  0,0,  255,255,255,  0,0,0);
    		  	 	DrawButton(display,Univ[15],   15  ,182-GameY, 100,20,  0,0,  41,134,222,  255,255,255);
				}

				if(GameStatus.SoundOn==false){
					DrawBitmap(display,g_controlCheckBoxYes,19,16,176,232-GameY);
					} else {
					DrawBitmap(display,g_controlCheckBoxNo,19,16,176,232-GameY);
				}
					DoSoundMeter(display,GameStatus.SliderSoundValue);


				// OK

			
				if(Click==0) {	DrawButton(display,"OK"   ,84,   282-GameX, 80,22,  10,22,  255,255,255,  0,0,0);
				} else  {	DrawButton(display,"OK"   ,84,   282-GameX, 80,22,  10,22,   41,134,222,  255,255,255);
				}

		} else if(resMode==3 || resMode==6 || resMode==4) {

				if(WindowNavInside==0) { HardKeyValue=0;}

				if(resMode==1 || resMode==3  ) { GameX=0;GameY=0;}
				if(resMode==5 || resMode==6  || resMode==2  || resMode==4) {GameX=64;GameY=42;}

				DrawRectangle(display,222,223,222,0,0,240,320);  
				DrawRectangle(display,198,199,198,0,0,240,25); 

				DrawRectangle(display,57+0,56+0,57+0,0,0  ,  240,2); 
				DrawRectangle(display,57+0,56+0,57+0,0,318,240,320); 
				DrawRectangle(display,57+0,56+0,57+0,0,0  ,2,320); 

				DrawRectangle(display,57+0,56+0,57+0,238,0,240,320); 


 		  	DrawBitmap(display,g_settings1,4,4,0,0);
		 		DrawBitmap(display,g_settings2,4,4,236,0);
		 		DrawBitmap(display,g_settings3,4,4,0,316);
		 		DrawBitmap(display,g_settings4,4,4,236,316);

		 		DrawRectangle(display,115+0,117+0,115+0,2,25,238,26);
				DrawRectangle(display,115+0,117+0,115+0,214,2,215,25);

				// EXIT BUTTON
				DrawBitmap(display,g_settingsExit,17,17,218,5); 

				// SETTINGS
			   SetFont(15,true);
				DrawLetter(display,Univ[7],115+0,0+117,115+0,0,0,0,0,6,218,24,true ,1);

				// Of the modes that reach this branch, only mode 4 skips the first checkbox row.
				if(resMode==5 || resMode==4) ;
				else {
					if(GameStatus.HardKeys==false){
						DrawBitmap(display,g_controlCheckBoxNo,19,16,15,54);
						} else {
						DrawBitmap(display,g_controlCheckBoxYes,19,16,15,54);
					}
				}

				if(GameStatus.WantHelp==false){
					DrawBitmap(display,g_controlCheckBoxNo,19,16,15,96-GameY);
					} else {
					DrawBitmap(display,g_controlCheckBoxYes,19,16,15,96-GameY);
				}


				// GAME SPEED

				if(GameStatus.GameSpeed==1) {
					DrawButton(display,Univ[13],   15  ,138-GameY, 100,20,  0,0,  41,134,222,  255,255,255);
    		  	 	DrawButton(display,Univ[14],   15  ,160-GameY, 100,20,  0,0,  255,255,255,  0,0,0);
    		  	 	DrawButton(display,Univ[15],   15  ,182-GameY, 100,20,  0,0,  255,255,255,  0,0,0);
				} else
				if(GameStatus.GameSpeed==2) {
					DrawButton(display,Univ[13],   15  ,138-GameY, 100,20,  0,0,  255,255,255,  0,0,0);
    		  	 	DrawButton(display,Univ[14],   15  ,160-GameY, 100,20,  0,0,  41,134,222,  255,255,255);
    		  	 	DrawButton(display,Univ[15],   15  ,182-GameY, 100,20,  0,0,  255,255,255,  0,0,0);
				} else
				if(GameStatus.GameSpeed==23) {
					DrawButton(display,Univ[13],   15  ,138-GameY, 100,20,  0,0,  255,255,255,  0,0,0);
    		  	 	DrawButton(display,Univ[14],   15  ,160-GameY, 100,20,  0,0,  255,255,255,  0,0,0);
    		  	 	DrawButton(display,Univ[15],   15  ,182-GameY, 100,20,  0,0,  41,134,222,  255,255,255);
				}

				if(GameStatus.SoundOn==false){
					DrawBitmap(display,g_controlCheckBoxYes,19,16,176,232-GameY);
					} else {
					DrawBitmap(display,g_controlCheckBoxNo,19,16,176,232-GameY);
				}
					DoSoundMeter(display,GameStatus.SliderSoundValue);
				
				// OK
	
				if(Click==0) {	DrawButton(display,"OK"   ,84,   282-GameX, 80,22,  10,22,  255,255,255,  0,0,0);
				} else  {	DrawButton(display,"OK"   ,84,   282-GameX, 80,22,  10,22,   41,134,222,  255,255,255);
				}
		}
		
		// Modes 1 to 7 together are exactly the modes drawn above, so any other resMode gets no
		// labels.
		if(resMode==1 || resMode==2 || resMode==3 || resMode==4 || resMode==5 || resMode==6 || resMode==7 ) {

				SetFont(14,true);
				// These are the same four modes that set GameY=42. Their first header is dropped,
				// and the next header moves from 74 to 74-42=32, the y this one would use.
				if(resMode==5 || resMode==6  || resMode==2  || resMode==4) ;
				else {
					DrawLine(display,115+0,117+0,115+0,4,48,236,48);
					DrawLetter(display,Univ[8],115+0,117+0,115+0,0,0,0,10,32,150,48,true,0);
					DrawLetter(display,Univ[9],0,0,0,0,0,0,40,54,150,70,true,0);
				}

				DrawLine(display,115+0,117+0,115+0,4,90-GameY,236,90-GameY);
				DrawLetter(display,Univ[10],115+0,117+0,115+0,0,0,0,10,74-GameY,150,90-GameY,true,0);
				DrawLetter(display,Univ[11],0,0,0,0,0,0,40,96-GameY,150,112-GameY,true,0);	

				DrawLine(display,115+0,117+0,115+0,4,132-GameY,236,132-GameY);
				DrawLetter(display,Univ[12],115+0,117+0,115+0,0,0,0,10,116-GameY,150  ,132-GameY,true,0);	
				// Shares the row of Univ[10] but starts at x=130. The drop-down below is placed
				// under it at x=135.
				DrawLetter(display,"Text Language",115+0,117+0,115+0,0,0,0  ,  130,74-GameY,240,90-GameY,true,0);


				DrawLine(display,115+0,117+0,115+0,4,222-GameY,236,222-GameY);

				DrawLetter(display,Univ[16],115+0,117+0,115+0,0,0,0,10,206-GameY,150  ,222-GameY,true,0);	
				DrawLetter(display,Univ[18],0,0,0,0,0,0,198,232-GameY,240,252-GameY,true,0);
		}

		// The drop-down position is reassigned before each draw because GameY depends on the mode.
		// Its top is 100 or 58.
		DDMLanguage.Tx=135;
		DDMLanguage.Ty=100-GameY;
		ShowDropDownMenu(display,0,GameStatus.Language);


		// With a 40 pixel offset on one axis, the bands just outside the layout are painted over.
		// For example, y -40..0 and 320..400 when ScreenY is 40.
		if(ScreenX==0 && ScreenY==40) {
				DrawRectangle(display,0,0,0,0,-40,240,000);
				DrawRectangle(display,0,0,0,0, 320,240,400);
		} else if(ScreenX==40 && ScreenY==0) {
				DrawRectangle(display,0,0,0,-40,0,000,240);
				DrawRectangle(display,0,0,0,320,0,400,240);
		}
	}

	/**
	 * Paints over the margins around the high score area for the current offset. Only offsets of 0
	 * or 40 are handled, and any other value covers nothing.
	 */
	void OnWinDrawHiScoresWrite(Canvas display) {

		if(resMode==1 || resMode==3 ) { // VERTICAL


			if(ScreenY==0) // top
			{
				DrawRectangleOS(display,  0,0,0,0-0,0-0, 240-0,40-0);
				DrawRectangleOS(display,  0,0,0,0-0,280-0, 240-0,320-0);
			}
			else if(ScreenY==40) // bottom
			{
				// With ScreenY at 40 the covered bands double to 0..80 and 320..400, which keeps
				// the visible area at 80..320.
				DrawRectangleOS(display,  0,0,0,0-0,0-0, 240-0,80-0);
				DrawRectangleOS(display,  0,0,0,0-0,320-0, 240-0,400-0);
			}


		} else if(resMode==2 || resMode==4 )// HORIZ
		{
			if(ScreenX==0) // left
			{
				DrawRectangleOS(display,  0,0,0,0-0,0-0, 40-0,240-0);
				DrawRectangleOS(display,  0,0,0,280-0,0-0, 320-0,240-0);
			}
			else if(ScreenX==40) // right
			{
				DrawRectangleOS(display,  0,0,0,0-0,0-0, 80-0,240-0);
				DrawRectangleOS(display,  0,0,0,320-0,0-0, 400-0,240-0);
			}
		}
		else if(resMode==5 || resMode==6 )
		{
			// nothing to cover
		}
		else if(resMode==7 )
		{
				// Mode 7 covers a 40 pixel band on all four sides of a 320x320 area.
				DrawRectangleOS(display,  0,0,0,0-0,0-0, 320-0,40-0);
				DrawRectangleOS(display,  0,0,0,0-0,280-0, 320-0,320-0);
				DrawRectangleOS(display,  0,0,0,0-0,0-0, 40-0,320-0);
				DrawRectangleOS(display,  0,0,0,280-0,0-0, 320-0,320-0);

		}
	}

	/**
	 * Sets the high score layout and the pagos values for the current resMode. It must run before
	 * HighScoresDisplay, or the rows use the zero defaults.
	 */
	void metavlites() 
	{

        if(resMode==1)
        {
			TitleHiScoreX=  20;TitleHiScoreY= 50;
        	ItemsHiScoreX=   3;ItemsHiScoreY=290;
        	PsariaHiScoreX= 97;PsariaHiScoreY=270;

			pagosXa=-280;pagosYa=0;pagosXd=ScreenX2;pagosYd=0;


			firstHighScoreY = 100;
			highScoreScoreColumnX = 154;
			highScoreNameColumnX = 20;
			highScoreHeight = 30;
		}
        else
        if(resMode==2)
        {
			TitleHiScoreX= 60;TitleHiScoreY= 40;
        	ItemsHiScoreX=  3;ItemsHiScoreY=210;
         	PsariaHiScoreX=177;PsariaHiScoreY=190;

			pagosXa=-280;pagosYa=0;pagosXd=ScreenX2;pagosYd=0;

			firstHighScoreY = 80;
			highScoreScoreColumnX = 194;
			highScoreNameColumnX = 60;
			highScoreHeight = 20;
		}else
        if(resMode==3)
        {
			TitleHiScoreX= 20;TitleHiScoreY= 50;
        	ItemsHiScoreX=   3;ItemsHiScoreY=290;
        	PsariaHiScoreX= 97;PsariaHiScoreY=270;

			// In modes 3, 4 and 6 pagosXd is half of ScreenX2. In the other modes it is the full
			// value.
			pagosXa=-280;pagosYa=0;pagosXd=ScreenX2/2;pagosYd=0;

			firstHighScoreY = 100;
			highScoreScoreColumnX = 154;
			highScoreNameColumnX = 20;
			highScoreHeight = 30;
		}else
        if(resMode==4)
        {
			TitleHiScoreX= 60;TitleHiScoreY= 40;
        	ItemsHiScoreX=  3;ItemsHiScoreY=210;
        	PsariaHiScoreX=177;PsariaHiScoreY=190;

			pagosXa=-280;pagosYa=0;pagosXd=ScreenX2/2;pagosYd=0;

			firstHighScoreY = 80;
			highScoreScoreColumnX = 194;
			highScoreNameColumnX = 60;
			highScoreHeight = 20;
		}else
        if(resMode==5)
        {
			TitleHiScoreX= 20;TitleHiScoreY= 40;
        	ItemsHiScoreX=   3;ItemsHiScoreY=210;
        	PsariaHiScoreX= 97;PsariaHiScoreY=190;

			pagosXa=-280;pagosYa=0;pagosXd=ScreenX2;pagosYd=0;

			firstHighScoreY = 80;
			highScoreScoreColumnX = 154;
			highScoreNameColumnX = 20;
			highScoreHeight = 20;
		}
        else
        if(resMode==6)
        {
			 TitleHiScoreX= 20;TitleHiScoreY= 40;
        	 ItemsHiScoreX=   3;ItemsHiScoreY=210;
        	 PsariaHiScoreX= 97;PsariaHiScoreY=190;

			pagosXa=-280;pagosYa=0;pagosXd=ScreenX2/2;pagosYd=0;

			firstHighScoreY = 80;
			highScoreScoreColumnX = 154;
			highScoreNameColumnX = 20;
			highScoreHeight = 20;
		}
        else
        if(resMode==7)
        {
			TitleHiScoreX= 60;TitleHiScoreY= 50;
        	ItemsHiScoreX=  3;ItemsHiScoreY=290;
        	PsariaHiScoreX=177;PsariaHiScoreY=270;

			pagosXa=-280;pagosYa=0;pagosXd=ScreenX2;pagosYd=0;

			firstHighScoreY = 100;
			highScoreScoreColumnX = 194;
			highScoreNameColumnX = 60;
			highScoreHeight = 30;
		}



	}

	/**
	 * Draws five ranked rows. whichone 1, 2 or 3 picks the table, and any other value draws only
	 * the rank numbers and the "Pt." labels.
	 */
	void HighScoresDisplay(Canvas display,int whichone) 
	{
	
		// Row i starts at firstHighScoreY + highScoreHeight*i. For example, mode 1 gives 100, 130
		// and on to 220, and mode 2 gives 80 to 160. Tname and score must each hold at least 5
		// entries.
		for(int i=0;i<5;i++)
		{
				SetFont(20,true);
				// The rank is shown as i+1, so the first row reads 1.
				DrawNumber(display,i+1,51,0,102,0,0,0,highScoreNameColumnX,firstHighScoreY+highScoreHeight*i,highScoreNameColumnX+50,firstHighScoreY+highScoreHeight*i+20,true ,0); 
		     	DrawLetter(display,"."    ,51,0,102,0,0,0,highScoreNameColumnX+12,firstHighScoreY+highScoreHeight*i,highScoreNameColumnX+200,firstHighScoreY+highScoreHeight*i+20,true,0);
		     	if(whichone==1)
		     	{
					DrawLetterPath(display,Prefs.Tname[i],51,0,102,0,0,0,highScoreNameColumnX+21,firstHighScoreY+highScoreHeight*i,highScoreNameColumnX+112,firstHighScoreY+highScoreHeight*i+20,true,0);
					DrawNumber(display,Prefs.score[i],204,0,0,0,0,0,highScoreScoreColumnX-34,firstHighScoreY+highScoreHeight*i,highScoreScoreColumnX+46,firstHighScoreY+highScoreHeight*i+20,true ,2);
     
  				} else
				if(whichone==2)
		     	{
					DrawLetterPath(display,PrefsHard.Tname[i],51,0,102,0,0,0,highScoreNameColumnX+21,firstHighScoreY+highScoreHeight*i,highScoreNameColumnX+112,firstHighScoreY+highScoreHeight*i+20,true,0);
					DrawNumber(display,PrefsHard.score[i],204,0,0,0,0,0,highScoreScoreColumnX-34,firstHighScoreY+highScoreHeight*i,highScoreScoreColumnX+46,firstHighScoreY+highScoreHeight*i+20,true ,2);
     
  				} else
  				if(whichone==3)
		     	{
					DrawLetterPath(display,PrefsMemory.Tname[i],51,0,102,0,0,0,highScoreNameColumnX+21,firstHighScoreY+highScoreHeight*i,highScoreNameColumnX+112,firstHighScoreY+highScoreHeight*i+20,true,0);
					DrawNumber(display,PrefsMemory.score[i],204,0,0,0,0,0,highScoreScoreColumnX-34,firstHighScoreY+highScoreHeight*i,highScoreScoreColumnX+46,firstHighScoreY+highScoreHeight*i+20,true ,2);
     
  				}

		   	SetFont(20,true);
			DrawLetter(display,"Pt." ,0,102,51,0,0,0,highScoreScoreColumnX+50,firstHighScoreY+highScoreHeight*i,highScoreScoreColumnX+70,firstHighScoreY+highScoreHeight*i+26,true,0);
		}

	}



}
