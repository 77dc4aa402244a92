package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class MainView extends View
{
	int x,y;
	int resMode;

	Bitmap g_KoutiWater1,g_KoutiWater2;

	int GameOverSwich=0;
	int GameOverTimeLine=0;
	int DoEpi = 0;

	int ComboMeterX = 0;
	int ComboMeterY = 0;
	int LifeMeterX = 0;
	int LifeMeterY = 0;
	int scoreX = 0;
	int scoreY = 0;

	int SeeTemperature = 0;
	int SeeCombo = 1;
	int SeeScore = 0;
	int ScoreStep = 1;
	boolean ScoreDo = false;

	short NeroAnimation = 0;

	short LevelUp = 0;
	boolean LevelUpWasDone = false;

	int SlowestChecksWait = 0;
	int SlowestChecks = 0;

	Bitmap Bitmap_ComboD;
	Bitmap Bitmap_LifeD;
	Bitmap Bitmap_ComboK;
	Bitmap Bitmap_LifeK;

	Bitmap g_tempUp2;
	Bitmap g_tempUp;
	Bitmap g_temp2;
	Bitmap g_temp;

	Canvas global_ComboD;
	Canvas global_ComboK;
	Canvas global_LifeD;
	Canvas global_LifeK;
	Canvas global_Menu;
	Canvas global_Pista;

	MainView.GameStatusType GameStatus = new MainView.GameStatusType();
	int i;

	// Moves the shown temperature, combo and score meters one step towards the game values and redraws them.
	// resMode 1, 3, 5, 6 and 7 use horizontal meters, 2 and 4 vertical ones.
	void ShowBares()
	{
		if (SeeTemperature!=GameStatus.MeterTemperature)
		{
			if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
				DrawBitmapOS(global_LifeK,g_temp2,200,6,0,0);
			else if(resMode==2||resMode==4)
				DrawBitmapOS(global_LifeD,g_tempUp2,6,200,0,0);
			// Clamping before stepping keeps the shown value inside 0..100, so the end checks
			// below can match.
			if(GameStatus.MeterTemperature>100)
				GameStatus.MeterTemperature = 100;
			else if(GameStatus.MeterTemperature<0)
				GameStatus.MeterTemperature = 0;
			// Gaps above 4 close by 3 per call and smaller ones by 1, so the shown value lands
			// exactly without overshoot; 50 towards 60 goes 53, 56, 57, 58, 59, 60.
			if (SeeTemperature>GameStatus.MeterTemperature)
			{
				if (SeeTemperature - GameStatus.MeterTemperature > 4)
					SeeTemperature = SeeTemperature - 3;
				else if(SeeTemperature - GameStatus.MeterTemperature <=4)
					SeeTemperature = SeeTemperature - 1;
			}
			else if (SeeTemperature<GameStatus.MeterTemperature)
			{
				if (GameStatus.MeterTemperature - SeeTemperature > 4)
					SeeTemperature = SeeTemperature + 3;
				else if(GameStatus.MeterTemperature - SeeTemperature <=4)
					SeeTemperature = SeeTemperature + 1;
			}
			// place is the unfilled share of 100; at SeeTemperature 70 it is 30, so the 200 px
			// horizontal bar is drawn 60 px left and shows 140 px, and the vertical bar is drawn
			// 60 px down, filling from the bottom.
			int place=100;
			place  = place - SeeTemperature;
			if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
			{
				DrawBitmapOS(global_LifeK,g_temp,200,6,0-place*2,0);
				// resMode 3 and 6 copy the meter at doubled position and size, 200x6 becoming
				// 400x12; vertical resMode 4 does the same.
				if(resMode == 1 || resMode == 5 || resMode == 7)
					BitBlt(global_Menu,LifeMeterX,LifeMeterY,200,6,Bitmap_LifeK,0,0);
				else if(resMode == 3 || resMode == 6)
					BitBlt(global_Menu,LifeMeterX*2,LifeMeterY*2,400,12,Bitmap_LifeK,0,0);
			}
			else if(resMode == 2 || resMode == 4)
			{
				DrawBitmapOS(global_LifeD,g_tempUp,6,200,0,place*2);
				if(resMode == 2)
					BitBlt(global_Menu,LifeMeterX,LifeMeterY,6,200,Bitmap_LifeD,0,0);
				else if(resMode == 4)
					BitBlt(global_Menu,LifeMeterX*2,LifeMeterY*2,12,400,Bitmap_LifeD,0,0);
			}
			// Checked only on a call that entered with shown and game temperature apart, so
			// reaching 0 or 100 fires game over or level up once, on the step where the bar lands,
			// not on every later frame.
			if(SeeTemperature==0 && GameStatus.MeterTemperature==0)
			{
				GameOverTimeLine = 0;
				GameOverSwich = 0;
				GameOver(GameOverSwich);
			}
			else if(SeeTemperature==100 && GameStatus.MeterTemperature==100 && GameStatus.GameDifficulty!=3){
				// Skipped at GameDifficulty 3. Combo returns to 1, MeterEpi rises to at most 9 and
				// temperature drops to 40, so the shown bar then steps back down from 100.
				LevelUpWasDone = true;
				SoundChoose(6);
				LevelUp = 1;
				GameStatus.MeterCombo = 1;
				if(GameStatus.MeterEpi<9)
					GameStatus.MeterEpi++;
				DoEpi = 1;
				// Of the 25 Kouti entries, only those at 20 or more that are not moving, not
				// cracked and have KoutiKaneiGrami 0 drop by 18.
				for(i = 0;i<25;i++)
				{
					if(GameStatus.Kouti[i]>=20 && GameStatus.KoutiMoveOrNot[i] == 0 &&
							GameStatus.KoutiCracked[i] == 0 && GameStatus.KoutiKaneiGrami[i] == 0)
						GameStatus.Kouti[i] = GameStatus.Kouti[i]-18;
				}
				GameStatus.MeterTemperature = 40;
				ShowPsaria();
				SlowestChecksWait=SlowestChecks;
			}
		}
		if (SeeCombo!=GameStatus.MeterCombo)
		{
			// Combo is kept in 1..6 and the shown value moves one level per call.
			if(GameStatus.MeterCombo>6)
				GameStatus.MeterCombo = 6;
			else if(GameStatus.MeterCombo<1)
				GameStatus.MeterCombo = 1;

			if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
				DrawBitmapOS(global_ComboK,g_temp2,100,6,0,0);
			else if(resMode == 2 || resMode == 4)
				DrawBitmapOS(global_ComboD,g_tempUp2,6,100,0,0);
			if (SeeCombo>GameStatus.MeterCombo)
				SeeCombo = SeeCombo - 1;
			else if (SeeCombo<GameStatus.MeterCombo)
				SeeCombo = SeeCombo + 1;
			// The widest part drawn is (SeeCombo-1)*20 px, 60 at SeeCombo 4; vertical modes add a
			// 20 px segment per level above 1, from y 80 upward.
			if (SeeCombo>5)
			{
				if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
					DrawBitmapPartOS(global_ComboK,g_temp,100,6,0,0,0,0);
				else if(resMode == 2 || resMode == 4)
					DrawBitmapOS(global_ComboD,g_tempUp,6,20,0,0);
			}
			if (SeeCombo>4)
			{
				if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
					DrawBitmapPartOS(global_ComboK,g_temp,80,6,0,0,0,0);
				else if(resMode == 2 || resMode == 4)
					DrawBitmapOS(global_ComboD,g_tempUp,6,20,0,20);
			}
			if (SeeCombo>3)
			{
				if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
					DrawBitmapPartOS(global_ComboK,g_temp,60,6,0,0,0,0);
				else if(resMode == 2 || resMode == 4)
					DrawBitmapOS(global_ComboD,g_tempUp,6,20,0,40);
			}
			if (SeeCombo>2)
			{
				if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
					DrawBitmapPartOS(global_ComboK,g_temp,40,6,0,0,0,0);
				else if(resMode == 2 || resMode == 4)
					DrawBitmapOS(global_ComboD,g_tempUp,6,20,0,60);
			}
			if (SeeCombo>1)
			{
				if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
					DrawBitmapPartOS(global_ComboK,g_temp,20,6,0,0,0,0);
				else if(resMode == 2 || resMode == 4)
					DrawBitmapOS(global_ComboD,g_tempUp,6,20,0,80);
			}
			if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
			{
				if(resMode == 1 || resMode == 5 || resMode == 7)
					BitBlt(global_Menu,ComboMeterX,ComboMeterY,100,6,Bitmap_ComboK,0,0);
				else if(resMode == 3 || resMode == 6)
					BitBlt(global_Menu,ComboMeterX*2,ComboMeterY*2,200,12,Bitmap_ComboK,0,0);
			}
			else if(resMode == 2 || resMode == 4)
			{
				if(resMode == 2)
					BitBlt(global_Menu,ComboMeterX,ComboMeterY,6,100,Bitmap_ComboD,0,0);
				else if(resMode == 4)
					BitBlt(global_Menu,ComboMeterX*2,ComboMeterY*2,12,200,Bitmap_ComboD,0,0);
			}
		}
		if (SeeScore!=GameStatus.GameScore)
		{
			int difff;
				// A run's step is a quarter of the gap when it starts, 25 per call for a gap of
				// 100, and only grows if the gap widens, so the shown score catches up in about
				// four calls.
				if(ScoreDo == false)
				{
					difff = GameStatus.GameScore - SeeScore;
					ScoreStep = difff/4;
					// A step of at least one keeps the shown score moving on small differences
					if(ScoreStep < 1)
						ScoreStep = 1;
					ScoreDo = true;
				}
				else
				{
					difff = GameStatus.GameScore - SeeScore;
					if(difff/4 > ScoreStep)
						ScoreStep = difff/4;
				}
				if (SeeScore<GameStatus.GameScore)
				{
					difff = GameStatus.GameScore - SeeScore;
					// A remainder below the step snaps to the score, and a lower score is shown at
					// once without stepping down.
					if (difff >= ScoreStep)
						SeeScore = SeeScore + ScoreStep;
					else if(difff<ScoreStep)
						SeeScore = GameStatus.GameScore;
				}
				else if (SeeScore>GameStatus.GameScore)
					SeeScore = GameStatus.GameScore;
				if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
				{
					SetFont(18,true);
					DrawNumberOS(global_Menu,SeeScore,49,0,156,255,255,255,scoreX,scoreY+1,scoreX+67,scoreY+21,false,0);
				}
				else if(resMode == 2 || resMode == 4)
				{
					SetFont(15,true);
					DrawNumberOS(global_Menu,SeeScore,49,0,156,255,255,255,scoreX,scoreY,scoreX+54,scoreY+21,false,0);
				}
		}
		else if(SeeScore==0)
		{
			if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
			{
				SetFont(18,true);
				DrawNumberOS(global_Menu,0,49,0,156,255,255,255,scoreX,scoreY+1,scoreX+67,scoreY+21,false,0);
			}
			else if(resMode == 2 || resMode == 4)
			{
				SetFont(15,true);
				DrawNumberOS(global_Menu,0,49,0,156,255,255,255,scoreX,scoreY,scoreX+54,scoreY+21,false,0);
			}
		}
		else if(SeeScore==GameStatus.GameScore)
		{
			// Clearing ScoreDo makes the next score change start a fresh quarter-gap step.
			ScoreDo = false;
		}
	}

	// Redraws all meters straight from the game values, without stepping.
	void ShowBaresOnly()
	{
		// Unlike ShowBares, nothing is clamped here and SeeTemperature, SeeCombo and SeeScore stay
		// unchanged.
		if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
			DrawBitmapOS(global_LifeK,g_temp2,200,6,0,0);
		else if(resMode==2||resMode==4)
			DrawBitmapOS(global_LifeD,g_tempUp2,6,200,0,0);
		int place=100;
		place  = place - GameStatus.MeterTemperature;
		if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
		{
			DrawBitmapOS(global_LifeK,g_temp,200,6,0-place*2,0);
			if(resMode == 1 || resMode == 5 || resMode == 7)
				BitBlt(global_Menu,LifeMeterX,LifeMeterY,200,6,Bitmap_LifeK,0,0);
			else if(resMode == 3 || resMode == 6)
				BitBlt(global_Menu,LifeMeterX*2,LifeMeterY*2,400,12,Bitmap_LifeK,0,0);
		}
		else if(resMode == 2 || resMode == 4)
		{
			DrawBitmapOS(global_LifeD,g_tempUp,6,200,0,place*2);
			if(resMode == 2)
				BitBlt(global_Menu,LifeMeterX,LifeMeterY,6,200,Bitmap_LifeD,0,0);
			else if(resMode == 4)
				BitBlt(global_Menu,LifeMeterX*2,LifeMeterY*2,12,400,Bitmap_LifeD,0,0);
		}

		if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
			DrawBitmapOS(global_ComboK,g_temp2,100,6,0,0);
		else if(resMode == 2 || resMode == 4)
			DrawBitmapOS(global_ComboD,g_tempUp2,6,100,0,0);
			if (GameStatus.MeterCombo>5)
			{
				if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
					DrawBitmapPartOS(global_ComboK,g_temp,100,6,0,0,0,0);
				else if(resMode == 2 || resMode == 4)
					DrawBitmapOS(global_ComboD,g_tempUp,6,20,0,0);
			}
			if (GameStatus.MeterCombo>4)
			{
				if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
					DrawBitmapPartOS(global_ComboK,g_temp,80,6,0,0,0,0);
				else if(resMode == 2 || resMode == 4)
					DrawBitmapOS(global_ComboD,g_tempUp,6,20,0,20);
			}
			if (GameStatus.MeterCombo>3)
			{
				if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
					DrawBitmapPartOS(global_ComboK,g_temp,60,6,0,0,0,0);
				else if(resMode == 2 || resMode == 4)
					DrawBitmapOS(global_ComboD,g_tempUp,6,20,0,40);
			}
			if (GameStatus.MeterCombo>2)
			{
				if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
					DrawBitmapPartOS(global_ComboK,g_temp,40,6,0,0,0,0);
				else if(resMode == 2 || resMode == 4)
					DrawBitmapOS(global_ComboD,g_tempUp,6,20,0,60);
			}
			if (GameStatus.MeterCombo>1)
			{
				if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
					DrawBitmapPartOS(global_ComboK,g_temp,20,6,0,0,0,0);
				else if(resMode == 2 || resMode == 4)
					DrawBitmapOS(global_ComboD,g_tempUp,6,20,0,80);
			}
		if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
			{
				if(resMode == 1 || resMode == 5 || resMode == 7)
					BitBlt(global_Menu,ComboMeterX,ComboMeterY,100,6,Bitmap_ComboK,0,0);
				else if(resMode == 3 || resMode == 6)
					BitBlt(global_Menu,ComboMeterX*2,ComboMeterY*2,200,12,Bitmap_ComboK,0,0);
			}
		else if(resMode == 2 || resMode == 4)
			{
				if(resMode == 2)
					BitBlt(global_Menu,ComboMeterX,ComboMeterY,6,100,Bitmap_ComboD,0,0);
				else if(resMode == 4)
					BitBlt(global_Menu,ComboMeterX*2,ComboMeterY*2,12,200,Bitmap_ComboD,0,0);
			}
		if(resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7)
		{
			SetFont(18,true);
			DrawNumberOS(global_Menu,GameStatus.GameScore,49,0,156,255,255,255,scoreX,scoreY+1,scoreX+67,scoreY+21,false,0);
		}
		else if(resMode == 2 || resMode == 4)
		{
			SetFont(15,true);
			DrawNumberOS(global_Menu,GameStatus.GameScore,49,0,156,255,255,255,scoreX,scoreY,scoreX+54,scoreY+21,false,0);
		}
	}

	void DrawNero()
	{
		// Only NeroAnimation 1 and 2 draw; any other value leaves global_Pista untouched.
		if(NeroAnimation == 1)
			DrawBitmapOS(global_Pista,g_KoutiWater2,46,46,x,y);
		else if(NeroAnimation == 2)
			DrawBitmapOS(global_Pista,g_KoutiWater1,46,46,x,y);
	}

	void PagosAnimation(Bitmap BitmapCommand)
	{
		// resMode 3, 4 and 6 stretch the 46 px tile to 92 px, matching the doubled meters in those
		// modes; resMode values not listed draw nothing.
		if(resMode == 1 || resMode == 2 || resMode == 5 || resMode == 7)
			DrawBitmapOS(global_Pista,BitmapCommand,46,46,x,y);
		else if(resMode == 3 || resMode == 4 || resMode == 6)
			DrawBitmapStretchOS(global_Pista,BitmapCommand,46,46,x,y,92,92);
	}
}
