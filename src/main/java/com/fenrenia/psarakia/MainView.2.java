package com.fenrenia.psarakia;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

public class MainView extends View {
	int i;

	/**
	 * These four objects hold every value that saveState writes and restoreState reads back.
	 */
	MainView.GamePreferenceType Prefs = new GamePreferenceType();
	MainView.GamePreferenceTypeHard PrefsHard = new GamePreferenceTypeHard();
	MainView.GamePreferenceTypeMemory PrefsMemory = new GamePreferenceTypeMemory();
	MainView.GameStatusType GameStatus = new GameStatusType();
	
	private SoundManager mSoundManager; 
	
	// Stores the whole game state as one '|'-separated string under the key "all"
	public void saveState(SharedPreferences settings)
    {
    	SharedPreferences.Editor editor = settings.edit();
    	
    	String addit=""; 

    	// The layout is positional. restoreState reads these values back by index in exactly this
    	// order, so any field added, removed or moved here must change there at the same place.
    	// Every value, the last included, is followed by '|'.
    	addit = addit + Integer.toString(GameStatus.FirstTime);
    	addit = addit + "|";
    	addit = addit + Integer.toString(GameStatus.GamesPlayedSoFar);
    	addit = addit + "|";
    	// The format holds only while PlayerName contains no '|', since one would shift every
    	// later field on restore. The same applies to each Tname written below.
    	addit = addit + GameStatus.PlayerName;
    	addit = addit + "|";
       	addit = addit + Integer.toString(GameStatus.SliderSoundValue);
    	addit = addit + "|";
     	
       	// Booleans are stored as 1 for true and 0 for false so every field parses as an int on
       	// restore.
       	if (GameStatus.WantHelp==true)
       		addit = addit + Integer.toString(1);
       	else
       		addit = addit + Integer.toString(0);
       	addit = addit + "|";
     	
       	if (GameStatus.HardKeys==true)
       		addit = addit + Integer.toString(1);
       	else
       		addit = addit + Integer.toString(0);
       	addit = addit + "|";
       			
       	if (GameStatus.Vibration==true)
       		addit = addit + Integer.toString(1);
       	else
       		addit = addit + Integer.toString(0);
       	addit = addit + "|";
       		
       	if (GameStatus.SoundOn==true)
       		addit = addit + Integer.toString(1);
       	else
       		addit = addit + Integer.toString(0);
       	addit = addit + "|";
       	
      	addit = addit + Integer.toString(GameStatus.GameDifficulty);
    	addit = addit + "|";
    	addit = addit + Integer.toString(GameStatus.GameLevel);
    	addit = addit + "|";
    	addit = addit + Integer.toString(GameStatus.GameDifficultyThatWasPlaying);
    	addit = addit + "|";
      	addit = addit + Integer.toString(GameStatus.GameSpeed);
    	addit = addit + "|";
    	addit = addit + Integer.toString(GameStatus.GameScore);
    	addit = addit + "|";
       	
    	// This loop counts with the field i, so saving overwrites that field. restoreState
    	// declares its own local i instead.
    	for (i=0;i<25;i++)
       	{
    	   	addit = addit + Integer.toString(GameStatus.Kouti[i]);
    	    addit = addit + "|";
       	}

    	for (i=0;i<5;i++)
    	{
    		addit = addit + Integer.toString(GameStatus.KoutiToCome[i]);
    		addit = addit + "|";
    	}
    	
    	for (i=0;i<25;i++)
    	{
    		addit = addit + Integer.toString(GameStatus.KoutiMoveDown[i]);
    		addit = addit + "|";
    	}

    	for (i=0;i<25;i++)
    	{
    		addit = addit + Integer.toString(GameStatus.KoutiMoveOrNot[i]);
    		addit = addit + "|";
    	}

    	for (i=0;i<25;i++)
    	{
    		addit = addit + Integer.toString(GameStatus.KoutiKaneiGrami[i]);
    		addit = addit + "|";
    	}

    	for (i=0;i<25;i++)
    	{
    		addit = addit + Integer.toString(GameStatus.KoutiCracked[i]);
    		addit = addit + "|";
    	}

    	for (i=0;i<25;i++)
    	{
    		addit = addit + Integer.toString(GameStatus.KoutiPairMade[i]);
    		addit = addit + "|";
    	}

    	addit = addit + Integer.toString(GameStatus.MeterTemperature);
    	addit = addit + "|";
    	addit = addit + Integer.toString(GameStatus.MeterCombo);
    	addit = addit + "|";
    	addit = addit + Integer.toString(GameStatus.MeterEpi);
    	addit = addit + "|";
    	
    	addit = addit + Integer.toString(GameStatus.Language);
    	addit = addit + "|";
    	
     	// Each score table is stored as five names, then five scores, then lastHighScore, for 11
     	// values. Normal, hard and memory tables follow in that order.
     	addit = addit + Prefs.Tname[0];
    	addit = addit + "|";
       	addit = addit + Prefs.Tname[1];
    	addit = addit + "|";
       	addit = addit + Prefs.Tname[2];
    	addit = addit + "|";
       	addit = addit + Prefs.Tname[3];
    	addit = addit + "|";
       	addit = addit + Prefs.Tname[4];
    	addit = addit + "|";
  
    	addit = addit + Integer.toString(Prefs.score[0]);
    	addit = addit + "|";
       	addit = addit + Integer.toString(Prefs.score[1]);
    	addit = addit + "|";
       	addit = addit + Integer.toString(Prefs.score[2]);
    	addit = addit + "|";
       	addit = addit + Integer.toString(Prefs.score[3]);
    	addit = addit + "|";
    	addit = addit + Integer.toString(Prefs.score[4]);
    	addit = addit + "|";
    	
    	addit = addit + Integer.toString(Prefs.lastHighScore);
    	addit = addit + "|";

    	
    	
     	addit = addit + PrefsHard.Tname[0];
    	addit = addit + "|";
       	addit = addit + PrefsHard.Tname[1];
    	addit = addit + "|";
       	addit = addit + PrefsHard.Tname[2];
    	addit = addit + "|";
       	addit = addit + PrefsHard.Tname[3];
    	addit = addit + "|";
       	addit = addit + PrefsHard.Tname[4];
    	addit = addit + "|";
  
    	addit = addit + Integer.toString(PrefsHard.score[0]);
    	addit = addit + "|";
       	addit = addit + Integer.toString(PrefsHard.score[1]);
    	addit = addit + "|";
       	addit = addit + Integer.toString(PrefsHard.score[2]);
    	addit = addit + "|";
       	addit = addit + Integer.toString(PrefsHard.score[3]);
    	addit = addit + "|";
    	addit = addit + Integer.toString(PrefsHard.score[4]);
    	addit = addit + "|";
    	
    	addit = addit + Integer.toString(PrefsHard.lastHighScore);
    	addit = addit + "|";

    	
    	
     	addit = addit + PrefsMemory.Tname[0];
    	addit = addit + "|";
       	addit = addit + PrefsMemory.Tname[1];
    	addit = addit + "|";
       	addit = addit + PrefsMemory.Tname[2];
    	addit = addit + "|";
       	addit = addit + PrefsMemory.Tname[3];
    	addit = addit + "|";
       	addit = addit + PrefsMemory.Tname[4];
    	addit = addit + "|";
  
    	addit = addit + Integer.toString(PrefsMemory.score[0]);
    	addit = addit + "|";
       	addit = addit + Integer.toString(PrefsMemory.score[1]);
    	addit = addit + "|";
       	addit = addit + Integer.toString(PrefsMemory.score[2]);
    	addit = addit + "|";
       	addit = addit + Integer.toString(PrefsMemory.score[3]);
    	addit = addit + "|";
    	addit = addit + Integer.toString(PrefsMemory.score[4]);
    	addit = addit + "|";
    	
    	addit = addit + Integer.toString(PrefsMemory.lastHighScore);
    	addit = addit + "|";


     	editor.putString("all", addit);  // value to store

    	// Commit changes
    	editor.commit();
    	
    }
    
    public void restoreState(SharedPreferences settings) {
    	
    	int i;

    	String theStateInfo = settings.getString("all", "");
    	
    	if (theStateInfo == "")
    		return;
    	
    	// The pattern is a regular expression, so the pipe is escaped to split on a literal '|'.
    	// TextUtils.split keeps empty fields, so an empty name still takes its own slot. The
    	// trailing '|' written by saveState adds one empty element at the end, which is never
    	// read.
    	String[] result = TextUtils.split(theStateInfo, "\\|");
    	
    	// theCount walks the fields in saveState order and reads 205 values. That is 13 single
    	// values, 25 Kouti, 5 KoutiToCome, five more 25-entry arrays (125), 4 more single values,
    	// then 11 per score table for three tables (33).
    	int theCount = 0;
    	// A stored string with too few fields throws ArrayIndexOutOfBoundsException, and a
    	// non-numeric field throws NumberFormatException. Either one leaves every value assigned
    	// before it already overwritten.
    	GameStatus.FirstTime = Integer.parseInt(result[theCount]);
    	theCount++;
    	GameStatus.GamesPlayedSoFar = Integer.parseInt(result[theCount]);
    	theCount++;
    	GameStatus.PlayerName = result[theCount];
    	theCount++;
    	GameStatus.SliderSoundValue = Integer.parseInt(result[theCount]);
    	theCount++;
    	
    	// Any non-zero number reads as true, although saveState writes only 1 or 0.
    	GameStatus.WantHelp = (Integer.parseInt(result[theCount]) != 0);
    	theCount++;
    	GameStatus.HardKeys = (Integer.parseInt(result[theCount]) != 0);
    	theCount++;
    	GameStatus.Vibration = (Integer.parseInt(result[theCount]) != 0);
    	theCount++;
    	GameStatus.SoundOn = (Integer.parseInt(result[theCount]) != 0);
    	theCount++;
    	
    	GameStatus.GameDifficulty = Integer.parseInt(result[theCount]);
    	theCount++;
    	GameStatus.GameLevel = Integer.parseInt(result[theCount]);
    	theCount++;
    	GameStatus.GameDifficultyThatWasPlaying = Integer.parseInt(result[theCount]);
    	theCount++;
    	GameStatus.GameSpeed = Integer.parseInt(result[theCount]);
    	theCount++;
    	GameStatus.GameScore = Integer.parseInt(result[theCount]);
    	theCount++;
    	
    	for (i=0; i<25;i++)
    	{
    		GameStatus.Kouti[i] = Integer.parseInt(result[theCount]);
    		theCount++;
    	}

    	for (i=0;i<5;i++)
    	{
    		GameStatus.KoutiToCome[i] = Integer.parseInt(result[theCount]);
    		theCount++;
    	}
    	
    	for (i=0;i<25;i++)
    	{
    		GameStatus.KoutiMoveDown[i] = Integer.parseInt(result[theCount]);
    		theCount++;
    	}

    	for (i=0;i<25;i++)
    	{
    		GameStatus.KoutiMoveOrNot[i] = Integer.parseInt(result[theCount]);
    		theCount++;
    	}

    	for (i=0;i<25;i++)
    	{
    		GameStatus.KoutiKaneiGrami[i] = Integer.parseInt(result[theCount]);
    		theCount++;
    	}

    	for (i=0;i<25;i++)
    	{
    		GameStatus.KoutiCracked[i] = Integer.parseInt(result[theCount]);
    		theCount++;
    	}

    	for (i=0;i<25;i++)
    	{
    		GameStatus.KoutiPairMade[i] = Integer.parseInt(result[theCount]);
    		theCount++;
    	}

    	GameStatus.MeterTemperature = Integer.parseInt(result[theCount]);
    	theCount++;
    	GameStatus.MeterCombo = Integer.parseInt(result[theCount]);
    	theCount++;
    	GameStatus.MeterEpi = Integer.parseInt(result[theCount]);
    	theCount++;
    	GameStatus.Language = Integer.parseInt(result[theCount]);
    	theCount++;
    	
    	Prefs.Tname[0] = result[theCount];
    	theCount++;
    	Prefs.Tname[1] = result[theCount];
    	theCount++;
    	Prefs.Tname[2] = result[theCount];
    	theCount++;
    	Prefs.Tname[3] = result[theCount];
    	theCount++;
    	Prefs.Tname[4] = result[theCount];
    	theCount++;
    	
    	Prefs.score[0] = Integer.parseInt(result[theCount]);
    	theCount++;
    	Prefs.score[1] = Integer.parseInt(result[theCount]);
    	theCount++;
    	Prefs.score[2] = Integer.parseInt(result[theCount]);
    	theCount++;
    	Prefs.score[3] = Integer.parseInt(result[theCount]);
    	theCount++;
    	Prefs.score[4] = Integer.parseInt(result[theCount]);
    	theCount++;
    	Prefs.lastHighScore = Integer.parseInt(result[theCount]);
    	theCount++;

    	
    	
    	
    	PrefsHard.Tname[0] = result[theCount];
    	theCount++;
    	PrefsHard.Tname[1] = result[theCount];
    	theCount++;
    	PrefsHard.Tname[2] = result[theCount];
    	theCount++;
    	PrefsHard.Tname[3] = result[theCount];
    	theCount++;
    	PrefsHard.Tname[4] = result[theCount];
    	theCount++;
    	
    	PrefsHard.score[0] = Integer.parseInt(result[theCount]);
    	theCount++;
    	PrefsHard.score[1] = Integer.parseInt(result[theCount]);
    	theCount++;
    	PrefsHard.score[2] = Integer.parseInt(result[theCount]);
    	theCount++;
    	PrefsHard.score[3] = Integer.parseInt(result[theCount]);
    	theCount++;
    	PrefsHard.score[4] = Integer.parseInt(result[theCount]);
    	theCount++;
    	PrefsHard.lastHighScore = Integer.parseInt(result[theCount]);
    	theCount++;

    	
    	PrefsMemory.Tname[0] = result[theCount];
    	theCount++;
    	PrefsMemory.Tname[1] = result[theCount];
    	theCount++;
    	PrefsMemory.Tname[2] = result[theCount];
    	theCount++;
    	PrefsMemory.Tname[3] = result[theCount];
    	theCount++;
    	PrefsMemory.Tname[4] = result[theCount];
    	theCount++;
    	
    	PrefsMemory.score[0] = Integer.parseInt(result[theCount]);
    	theCount++;
    	PrefsMemory.score[1] = Integer.parseInt(result[theCount]);
    	theCount++;
    	PrefsMemory.score[2] = Integer.parseInt(result[theCount]);
    	theCount++;
    	PrefsMemory.score[3] = Integer.parseInt(result[theCount]);
    	theCount++;
    	PrefsMemory.score[4] = Integer.parseInt(result[theCount]);
    	theCount++;
    	PrefsMemory.lastHighScore = Integer.parseInt(result[theCount]);
    	theCount++;
    	
    }
   
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		
	}
	
	void DoPlayVibration(int duration)
	{

	}
	
	void SoundChoose(int kind)
	{
		// With SoundOn false every kind stays silent and mSoundManager is never used.
		if (GameStatus.SoundOn == true)
		{
			// Kinds outside 1 to 7 play nothing.
			switch (kind)
			{

			case 1:
				mSoundManager.playSound(1);
				break;
			
			// Combo values 1 to 5 map to sounds 7 to 11. Any other combo value plays nothing for
			// this kind.
			case 2:
				// the sound depends on the current combo
				if (GameStatus.MeterCombo == 1)
					mSoundManager.playSound(7);
				else
					if (GameStatus.MeterCombo == 2)
						mSoundManager.playSound(8);
					else if (GameStatus.MeterCombo == 3)
						mSoundManager.playSound(9);
					else if (GameStatus.MeterCombo == 4)
						mSoundManager.playSound(10);
					else if (GameStatus.MeterCombo == 5)
						mSoundManager.playSound(11);
				break;
				
			case 3:
				mSoundManager.playSound(6);
				break;

			case 4:
				mSoundManager.playSound(0);
				break;
				
			case 5:
				mSoundManager.playSound(3);
				break;

			case 6:
				mSoundManager.playSound(5);
				break;

			case 7:
				mSoundManager.playSound(4);
				break;
			}
		}
	
	}
	
}
