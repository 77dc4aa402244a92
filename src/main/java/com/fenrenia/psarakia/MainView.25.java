package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class MainView extends View {

	int EndScore;
	int PairsDone;
	int PairsNo;
	int ScreenX;
	int ScreenX2;
	int ScreenY;
	int ScreenY2;

	Bitmap bitmap_display;

	Bitmap g_GameOver;
	Bitmap g_GameOverNoPairs;
	Bitmap g_KoutiLigoPagos1;
	Bitmap g_KoutiLigoPagos2;
	Bitmap g_YouScored;

	//i will draw all inside here and then show the display image above
	Canvas global_Pista;
	Canvas global_Scores;

	int i;
	int x;
	int y;

	//This is used to check if cursor points at Play, HighScore, Help or Info
	int WindowNav = 0,
		WindowNavInside = 0,
		Click = 0;

	//To only check the highscore table once
	int DifficultyForHighScore = 1;

	int AnimationTimeLine = 0;
	int redrawtheplace = 0;

	//GamePlay Stuff
	int GameOverSwich = 0,
		GameOverTimeLine = 0;
	int SeeScore = 0;
	short NeroAnimation = 0,//Used to animate
			ThereIsPairs = 0;//Used to animate
	boolean ReleasePen = false;
	boolean LevelUpWasDone = false;

	// Per-difficulty values, set by SetDifficulty() from the current score
	short ValueHani = 4;
	short ValueHaniKouti = 4;
	short GainKouti = 4;
	short ValueDinamitis = 4;

	int MovePagousTimeline = 0;
	short WaitComboDown = 0;

	GameStatusType GameStatus = new GameStatusType();

	
	/**
	 * The checks below are separate ifs, not else-ifs, so each later match overwrites the earlier
	 * ones and their order matters. For example, at score 73000 in case 1, the ">1000", ">10000",
	 * ">30000" and ">50000" blocks run first, then the 72000–74900 band sets ValueHani to 25.
	 */
	void SetDifficulty(){
		switch( GameStatus.GameDifficulty ){
		case 1:
			if(GameStatus.GameScore < 1001){
				ValueHani = 8;
				ValueHaniKouti = 2;
				GainKouti = 2;
				ValueDinamitis = 16;
			}
			if(GameStatus.GameScore>1000){
				ValueHani = 10;
				ValueHaniKouti = 2;
				GainKouti = 2;
				ValueDinamitis = 17;
			}
			if(GameStatus.GameScore>5000 && GameStatus.GameScore<7800){
				ValueHani = 12;
				ValueHaniKouti = 3;
				GainKouti = 2;
				ValueDinamitis = 18;
			}
			// Scores in a band's gap, such as 7800 to 10000, keep the values from the last
			// open-ended ">" block that matched.
			if(GameStatus.GameScore>10000){
				ValueHani = 10;				
				ValueHaniKouti = 3;
				GainKouti = 2;
				ValueDinamitis = 18;
			}
			if(GameStatus.GameScore>18000 && GameStatus.GameScore<20900){
				ValueHani = 12;				
				ValueHaniKouti = 4;
				GainKouti = 2;
				ValueDinamitis = 19;
			}
			if(GameStatus.GameScore>23000 && GameStatus.GameScore<25900){
				ValueHani = 13;				
				ValueHaniKouti = 5;
				GainKouti = 2;
				ValueDinamitis = 19;
			}
			if(GameStatus.GameScore>30000){
				ValueHani = 12;				
				ValueHaniKouti = 4;
				GainKouti = 3;
				ValueDinamitis = 19;
			}
			if(GameStatus.GameScore>36000 && GameStatus.GameScore<39100){
				ValueHani = 16;				
				ValueHaniKouti = 4;
				GainKouti = 3;
				ValueDinamitis = 20;
			}
			if(GameStatus.GameScore>44000 && GameStatus.GameScore<48600){
				ValueHani = 18;			
				ValueHaniKouti = 5;
				GainKouti = 2;
				ValueDinamitis = 20;
			}
			if(GameStatus.GameScore>50000){
				ValueHani = 17;			
				ValueHaniKouti = 5;
				GainKouti = 3;
				ValueDinamitis = 20;
			}
			if(GameStatus.GameScore>57000 && GameStatus.GameScore<59800){
				ValueHani = 20;			
				ValueHaniKouti = 5;
				GainKouti = 3;
				ValueDinamitis = 21;
			}
			if(GameStatus.GameScore>69000 && GameStatus.GameScore<72900){
				ValueHani = 22;			
				ValueHaniKouti = 6;
				GainKouti = 3;
				ValueDinamitis = 22;
			}
			if(GameStatus.GameScore>75000){
				ValueHani = 20;			
				ValueHaniKouti = 6;
				GainKouti = 3;
				ValueDinamitis = 22;
			}
			if(GameStatus.GameScore>72000 && GameStatus.GameScore<74900){
				ValueHani = 25;				
				ValueHaniKouti = 7;
				GainKouti = 3;
				ValueDinamitis = 23;
			}
			if(GameStatus.GameScore>82000 && GameStatus.GameScore<85000){
				ValueHani = 27;	
				ValueHaniKouti = 8;
				GainKouti = 2;
				ValueDinamitis = 24;
			}
			if(GameStatus.GameScore>90000){
				ValueHani = 25;				
				ValueHaniKouti = 7;
				GainKouti = 3;
				ValueDinamitis = 25;
			}
			if(GameStatus.GameScore>93000 && GameStatus.GameScore<97000){
				ValueHani = 29;				
				ValueHaniKouti = 8;
				GainKouti = 3;
				ValueDinamitis = 27;
			}
			if(GameStatus.GameScore>101000){
				ValueHani = 29;			
				ValueHaniKouti = 8;
				GainKouti = 2;
				ValueDinamitis = 28;
			}
			if(GameStatus.GameScore>201000){
				ValueHani = 34;				
				ValueHaniKouti = 9;
				GainKouti = 2;
				ValueDinamitis = 32;
			}
			break;
		case 2:
			if(GameStatus.GameScore < 1001){
				ValueHani = 9;
				ValueHaniKouti = 2;
				GainKouti = 2;
				ValueDinamitis = 20;
			}
			if(GameStatus.GameScore>1000){
				ValueHani = 10;
				ValueHaniKouti = 3;
				GainKouti = 2;
				ValueDinamitis = 21;
			}
			if(GameStatus.GameScore>5000 && GameStatus.GameScore<7800){
				ValueHani = 13;
				ValueHaniKouti = 4;
				GainKouti = 2;
				ValueDinamitis = 22;
			}
			if(GameStatus.GameScore>10000){
				ValueHani = 10;				
				ValueHaniKouti = 3;
				GainKouti = 2;
				ValueDinamitis = 22;
			}
			if(GameStatus.GameScore>18000 && GameStatus.GameScore<20900){
				ValueHani = 13;				
				ValueHaniKouti = 4;
				GainKouti = 2;
				ValueDinamitis = 23;
			}
			if(GameStatus.GameScore>23000 && GameStatus.GameScore<25900){
				ValueHani = 13;				
				ValueHaniKouti = 5;
				GainKouti = 2;
				ValueDinamitis = 24;
			}
			if(GameStatus.GameScore>30000){
				ValueHani = 14;				
				ValueHaniKouti = 4;
				GainKouti = 3;
				ValueDinamitis = 24;
			}
			if(GameStatus.GameScore>36000 && GameStatus.GameScore<39100){
				ValueHani = 17;				
				ValueHaniKouti = 5;
				GainKouti = 3;
				ValueDinamitis = 25;
			}
			if(GameStatus.GameScore>44000 && GameStatus.GameScore<48600){
				ValueHani = 17;			
				ValueHaniKouti = 6;
				GainKouti = 2;
				ValueDinamitis = 25;
			}
			if(GameStatus.GameScore>50000){
				ValueHani = 18;			
				ValueHaniKouti = 5;
				GainKouti = 3;
				ValueDinamitis = 25;
			}
			if(GameStatus.GameScore>57000 && GameStatus.GameScore<59800){
				ValueHani = 22;			
				ValueHaniKouti = 6;
				GainKouti = 2;
				ValueDinamitis = 26;
			}
			if(GameStatus.GameScore>69000 && GameStatus.GameScore<72900){
				ValueHani = 22;			
				ValueHaniKouti = 7;
				GainKouti = 2;
				ValueDinamitis = 27;
			}
			if(GameStatus.GameScore>75000){
				ValueHani = 23;			
				ValueHaniKouti = 6;
				GainKouti = 2;
				ValueDinamitis = 27;
			}
			if(GameStatus.GameScore>72000 && GameStatus.GameScore<74900){
				ValueHani = 27;				
				ValueHaniKouti = 7;
				GainKouti = 2;
				ValueDinamitis = 28;
			}
			if(GameStatus.GameScore>82000 && GameStatus.GameScore<85000){
				ValueHani = 27;	
				ValueHaniKouti = 8;
				GainKouti = 2;
				ValueDinamitis = 29;
			}
			if(GameStatus.GameScore>90000){
				ValueHani = 28;				
				ValueHaniKouti = 7;
				GainKouti = 2;
				ValueDinamitis = 30;
			}
			if(GameStatus.GameScore>93000 && GameStatus.GameScore<97000){
				ValueHani = 32;				
				ValueHaniKouti = 9;
				GainKouti = 2;
				ValueDinamitis = 31;
			}
			if(GameStatus.GameScore>101000){
				ValueHani = 33;			
				ValueHaniKouti = 8;
				GainKouti = 2;
				ValueDinamitis = 34;
			}
			if(GameStatus.GameScore>201000){
				ValueHani = 38;			
				ValueHaniKouti = 9;
				GainKouti = 2;
				ValueDinamitis = 37;
			}
			break;
		// This case sets only ValueHaniKouti and GainKouti. ValueHani and ValueDinamitis keep
		// whatever they held before.
		case 3:
			if(GameStatus.GameScore < 1001){
				ValueHaniKouti = 2;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>1000){
				ValueHaniKouti = 2;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>5000 && GameStatus.GameScore<7800){
				ValueHaniKouti = 3;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>10000){
				ValueHaniKouti = 3;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>18000 && GameStatus.GameScore<20900){
				ValueHaniKouti = 4;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>23000 && GameStatus.GameScore<25900){
				ValueHaniKouti = 4;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>30000){
				ValueHaniKouti = 4;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>36000 && GameStatus.GameScore<39100){
				ValueHaniKouti = 5;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>44000 && GameStatus.GameScore<48600){
				ValueHaniKouti = 5;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>50000){
				ValueHaniKouti = 5;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>57000 && GameStatus.GameScore<59800){
				ValueHaniKouti = 6;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>69000 && GameStatus.GameScore<72900){
				ValueHaniKouti = 6;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>75000){
				ValueHaniKouti = 6;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>72000 && GameStatus.GameScore<74900){
				ValueHaniKouti = 7;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>82000 && GameStatus.GameScore<85000){
				ValueHaniKouti = 7;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>90000){
				ValueHaniKouti = 7;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>93000 && GameStatus.GameScore<97000){
				ValueHaniKouti = 8;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>101000){
				ValueHaniKouti = 8;
				GainKouti = 4;
			}
			if(GameStatus.GameScore>201000){
				ValueHaniKouti = 9;
				GainKouti = 4;
			}
			break;
		}
	}

	/**
	 * Called once per frame with GameOverTimeLine counting up. The first call increments twice,
	 * once here and once at the end, so the counter goes 0 to 2. The hand-off below runs on the
	 * 120th call, and later calls draw nothing.
	 */
	void GameOver(int how){
		if( GameOverTimeLine == 0 ){
			AnimationTimeLine = 2;
			GameOverTimeLine++;
			SoundChoose(5);
			if(SeeScore != GameStatus.GameScore){
				SeeScore = GameStatus.GameScore;
			}
			for ( i=0; i<25; i++){
				GameStatus.Kouti[i] = 0;
			}
			ShowPsaria();
		}
		if(GameOverTimeLine >= 0 && GameOverTimeLine < 120){
			// A how of 1 adds the "no pairs" banner over the game-over image.
			if( how == 1 ){
				DrawBitmapOS(global_Pista, g_GameOverNoPairs, 
						 168 , 20 ,
						 31,50);//No Pairs Are Possible
			}
			if( GameOverTimeLine == 10){
				for ( i=0; i<25; i++){
					GameStatus.Kouti[i] = 0;
				}
				ShowPsaria();
			}
			
			DrawBitmapOS(global_Pista, g_GameOver, 
					168 , 36 ,
					31,90);

			// The score text appears only after frame 50, so it shows up later than the banner.
			if(GameOverTimeLine > 50){
				DrawBitmapOS(global_Pista,g_YouScored,
						176, 40,
						27,140);
				SetFont(18,true);
				DrawLetterOS(global_Pista,"You scored:",
						102,0,0,255,255,255,
						40 , 151, 149, 171,
						true, 0);
				DrawNumberOS(global_Pista,GameStatus.GameScore,
						255,0,0,255,255,255,
						134, 151, 230, 171,
						true, 0);
			}
		}
		if(GameOverTimeLine==120){
			DifficultyForHighScore = GameStatus.GameDifficulty;
			EndScore = GameStatus.GameScore;
			// GameDifficulty is 0 while ResetValues() runs and becomes 10 only afterwards.
			GameStatus.GameDifficulty = 0;
			ResetValues();
			GameStatus.GameDifficultyThatWasPlaying = 0;			
			GameStatus.GameDifficulty = 10;
			
			AnimationTimeLine = 3;
			MovePagousTimeline=0;
			AnimationTimeLine = 3;
			WindowNav = 2;
			WindowNavInside = 1;
			Click = 0;
			// keep a copy of the current screen for the scores display
			BitBlt(global_Scores, 0, 0, ScreenX2, ScreenY2,
			bitmap_display, SCALEX(ScreenX+0), SCALEY(ScreenY+0));
			redrawtheplace = 1;
		}
		GameOverTimeLine++;
	}
void CheckGameOver(){
		
		// Difficulty 3 never reaches game over through this check.
		if (GameStatus.GameDifficulty != 3){
			// Ending is tested only once nothing is pending: no pairs animation, no moving,
			// cracked or marked box.
			boolean Moving = false;
			if(ThereIsPairs != 0){
				Moving = true;
			}
			for(i=0;i<25;i++){
				if(GameStatus.KoutiMoveOrNot[i] != 0){
					Moving = true;
				}
				if(GameStatus.KoutiCracked[i] != 0){
					Moving = true;
				}
				if(GameStatus.KoutiKaneiGrami[i] > 0){
					Moving = true;
				}
			}
			if( Moving == false ){
				// game is over when no box holds a value above 19
				boolean gameover = true;
				for(i=0;i<25;i++){
					if (GameStatus.Kouti[i] > 19){
						gameover = false;
					}
				}
				// Both conditions must hold: no box above 19, and a temperature no higher than
				// ValueDinamitis.
				if( ( gameover == true ) && GameStatus.MeterTemperature <= ValueDinamitis ){
					GameOverTimeLine = 0;
					GameOverSwich = 1;
					GameOver(GameOverSwich);//No Pairs Are Possible
				}
			}
		}
	}
		
void GiveTemp(){

	if( LevelUpWasDone == false ){
		int diafora = 0;
		if( PairsDone == PairsNo ){
			diafora = 0;
		}
		else if( PairsDone < PairsNo ){
			// Both unequal branches compute PairsNo - PairsDone, so diafora is negative when more
			// pairs were done than expected.
			diafora = PairsNo - PairsDone;
		}
		else if( PairsDone > PairsNo ){
			diafora = PairsNo - PairsDone;
		}
		
		
		// A surplus of one counts as two. With PairsNo 3 and PairsDone 4, diafora becomes -2.
		if( diafora == -1 ){
			diafora--;
		}

		// One or two pairs at combo 1 add nothing, and zero pairs matches no branch.
		if( PairsDone >= 1 && PairsDone <= 2 && GameStatus.MeterCombo == 1 ){
			GameStatus.MeterTemperature += 0;
		}
		else if( PairsDone >= 1 && PairsDone <= 2 && GameStatus.MeterCombo > 1 ){
			GameStatus.MeterTemperature += (GainKouti*2) * GameStatus.MeterCombo;
		}
		else if( PairsDone == 3 ){
			GameStatus.MeterTemperature += (GainKouti*3)*GameStatus.MeterCombo;
		}
		else if( PairsDone >= 4){
			// A negative diafora raises the gain. For example, with GainKouti 2, ValueHaniKouti 2,
			// PairsDone 4, diafora -2 and combo 1, this gives (8 + 8 + 4) * 1 = 20.
			GameStatus.MeterTemperature += ( (GainKouti*PairsDone) + (PairsDone*2) - (ValueHaniKouti*diafora) )*GameStatus.MeterCombo;
		}
	}
}
void ShowPsariaPairs(){
	
	// ThereIsPairs is a two-step state. Step 1 scores, and the next call with step 2 clears the
	// marked boxes.
	if( ThereIsPairs > 0 ){
		if(ThereIsPairs == 1){
			
			ThereIsPairs++;
			// GiveTemp() reads PairsNo, PairsDone and MeterCombo, so it must run before they are
			// reset or the combo is raised.
			GiveTemp();
			
			PairsNo = 0;
			PairsDone = 0;
			//UP COMBO MULTI IF NOT 5
			if(GameStatus.MeterCombo<5){
				GameStatus.MeterCombo++;
			}
			WaitComboDown=0;
		}
		else if(ThereIsPairs == 2){
			for(i=0;i<25;i++){
				// empties the boxes marked in states 1 and 2 and draws them
				if(GameStatus.KoutiKaneiGrami[i] == 1 || GameStatus.KoutiKaneiGrami[i] == 2){
					GameStatus.KoutiKaneiGrami[i] = 0;
					GameStatus.Kouti[i] = 1;
					FindXandY(i);
					
					// A NeroAnimation value other than 1 or 2 clears the box without drawing it.
					if( NeroAnimation == 1 ){
						DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 
								 46 , 46 ,
								 x,y);
					}
					else if( NeroAnimation == 2 ){
						DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 
								 46 , 46 ,
								 x,y);
					}
				}
				// The state is reset and CheckGiaNewDrop() is called only once, after the last of
				// the 25 boxes.
				if(i==24){
					ThereIsPairs=0;
					CheckGiaNewDrop();
				}
			}
		}
	}
}

/**
 * Cracked boxes are applied only after all movement, marking and pairs have finished. Until then,
 * the call does nothing, and ReleasePen stays as it was.
 */
void ShowSpasmena(){
	boolean Moving = false;
	if(ThereIsPairs != 0){
		Moving = true;
	}
	for(i=0;i<25;i++){
		if(GameStatus.KoutiMoveOrNot[i] != 0){
			Moving = true;
		}
		if(GameStatus.KoutiKaneiGrami[i] > 0){
			Moving = true;
		}
	}
	if( !Moving ){
	for(i=0;i<25;i++){
		if( GameStatus.KoutiCracked[i] == 1 ){
			// A cracked box drops by 18, for example from 25 to 7.
			GameStatus.Kouti[i] -= 18;
			GameStatus.KoutiCracked[i] = 0;
		}

	}
	ShowPsaria();
	ReleasePen = false;
	}
}
}
