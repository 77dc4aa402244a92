package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.view.View;

/**
 * A View that keeps the game state and maps a touch onto one cell of a 5x5 grid of 46-pixel cells.
 */
public class MainView extends View {

	//Μεταβλητές Παιχνιδιού (Globals)	
	Bitmap g_KoutiSpasimo;
	
	//Global Values
	int PairsNo;	
	/**
	 * Top-left corner of the grid in view coordinates. Every hit test in CheckClickingOriginal is
	 * made relative to it, so moving the grid only needs these two values.
	 */
	int GameX = 0;
    int GameY = 0;
    int i;
    
    /**
     * Touch position tested by CheckClickingOriginal. The method reads it and never writes it.
     */
    int theX = 0;
    int theY = 0;
	
	// Μεταβλητές Παιχνιδιού (Κλάση)
	
	short Second = 2;
	short ValueHaniKouti = 4;    // Τιμή Άνεκδου Κουτιού στο μετρητή Θερμοκρασίας
	    
	/**
	 * Kouti and KoutiCracked are read at indexes 0 to 24, one per grid cell. KoutiCracked is 0
	 * while a cell is closed and set to 1 once it opens.
	 */
	GameStatusType GameStatus = new GameStatusType();
  		
		////////////////////////////
		// Ανοίγει το κουτάκι 46x46 του πλέγματος 5x5 όπου έπεσε το άγγιγμα (theX, theY),
		// αν δεν έχει ανοιχτεί ακόμα και η τιμή του είναι από 20 έως 39
		void CheckClickingOriginal()
	    ////////////////////////////
	    {
		 
	    	////////////////////////////
			//Κουτάκι 0
	    	////////////////////////////
    	 
	    	if ((theX >= GameX+0) && (theX <= (GameX+46)) && (theY >= GameY+0) && (theY <= (GameY+46)))
	    	{ 
		    	// Only an unopened cell whose value is 20 to 39 inclusive opens. A value of 19 or
		    	// 40 falls through and the touch has no effect. Because KoutiCracked is set to 1
		    	// below, a second touch on the same cell also does nothing.
		    	if ((GameStatus.KoutiCracked[0] == 0)&&(GameStatus.Kouti[0] >= 20) && (GameStatus.Kouti[0] < 40)) 
		    	{	
		    		// i is a field, not a local, so after the call it still holds the index of the
		    		// last opened cell.
		    		i = 0;
		    		FindXandY(i);
		    		SpaseKouti(g_KoutiSpasimo);
		    		SoundChoose(1);
		            // The cell is marked opened before the counters change and before ClickBonus,
		            // so anything reading KoutiCracked from there sees this cell as opened.
		            GameStatus.KoutiCracked[0] = 1; 
		    		// Each opened cell lowers MeterTemperature by ValueHaniKouti, which starts at
		    		// 4. Three openings lower it by 12.
		    		GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
		    		// PairsNo grows by one per opened cell, with no upper limit here.
		    		PairsNo = PairsNo + 1;
		    		// Second drops by one per opened cell and stops at 0. From its start value of
		    		// 2, only the first two openings change it.
		    		if (Second > 0)
		    	   	{	
		    	   	   Second--;
		    	   	}
		    		// ClickBonus runs after KoutiCracked, MeterTemperature, PairsNo and Second are
		    		// updated, so it sees this opening already counted.
		    		ClickBonus();
		    	}			    	
	    	}
	    	////////////////////////////
			//Κουτάκι 1
	    	////////////////////////////
	    
    		else if ((theX > GameX+46) && (theX <= (GameX+92)) && (theY >= GameY+0) && (theY <= (GameY+46)))  
    		{
		    	// Columns after the first use a strict lower bound, so a shared edge pixel belongs
		    	// to the cell on its left. For example, theX = GameX+46 lands in cell 0 and
		    	// GameX+47 in cell 1. Rows follow the same rule with the cell above, so no pixel
		    	// matches two cells.
		    	if ((GameStatus.KoutiCracked[1] == 0)&&(GameStatus.Kouti[1] >= 20) && (GameStatus.Kouti[1] < 40))
			    {	
		    		i = 1;
		    		FindXandY(i);
		    		SpaseKouti(g_KoutiSpasimo);
		    		SoundChoose(1);
		    		GameStatus.KoutiCracked[1] = 1;
		    		GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
		    		PairsNo = PairsNo + 1;
		    		if(Second > 0)
    	   			{	
		    	   	   Second--;
		    	   	}
		    		ClickBonus();
		    	}			
    		}
    		////////////////////////////
			//Κουτάκι 2
	    	////////////////////////////
   
    		else if ((theX > GameX+92) && (theX <= (GameX+138)) && (theY >= GameY+0) && (theY <= (GameY+46)))
    		{
    			if ((GameStatus.KoutiCracked[2] == 0)&&(GameStatus.Kouti[2] >= 20) && (GameStatus.Kouti[2] < 40))
    			{
		    		i = 2;
		    		FindXandY(i);
		    		SpaseKouti(g_KoutiSpasimo);
		    		SoundChoose(1);
		    		GameStatus.KoutiCracked[2] = 1;
		    		GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
		    		PairsNo = PairsNo + 1;
		    		if(Second > 0)
    	   			{	
		    	   	   Second--;
		    	   	}
		    		ClickBonus();
		    	}			    	
	    	}
    		////////////////////////////
			//Κουτάκι 3
	    	////////////////////////////
    		
    		else if ((theX > GameX+138) && (theX <= (GameX+184)) && (theY >= GameY+0) && (theY <= (GameY+46)))
    		{
		    	if ((GameStatus.KoutiCracked[3] == 0)&&(GameStatus.Kouti[3] >= 20) && (GameStatus.Kouti[3] < 40))
			    {	
		    		i = 3;
		    		FindXandY(i);
		    		SpaseKouti(g_KoutiSpasimo);
		    		SoundChoose(1); 		    		
		    		GameStatus.KoutiCracked[3] = 1;
		    		GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
		    		PairsNo = PairsNo + 1;
		    		if(Second > 0)
    	   			{	
		    	   	   Second--;
		    	   	}
		    		ClickBonus();
		    	}		
    		}
    		////////////////////////////
			//Κουτάκι 4
	    	////////////////////////////
    		
    		else if ((theX > GameX+184) && (theX <= (GameX+230)) && (theY >= GameY+0) && (theY <= (GameY+46)))
    		{
    			if ((GameStatus.KoutiCracked[4] == 0)&&(GameStatus.Kouti[4] >= 20) && (GameStatus.Kouti[4] < 40))
			    {
    				i = 4;
    				FindXandY(i);
    				SpaseKouti(g_KoutiSpasimo);
    				SoundChoose(1);
		    		GameStatus.KoutiCracked[4] = 1;
		    		GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
		    		PairsNo = PairsNo + 1;
		    		if(Second > 0)
    	   			{	
		    	   	   Second--;
		    	   	}
		    		ClickBonus();
		    	}
 		}
    		////////////////////////////
			//Κουτάκι 5
	    	////////////////////////////
    		
    		else if ((theX >= GameX+0) && (theX <= (GameX+46)) && (theY > GameY+46) && (theY <= (GameY+92)))
    		{
		    	// From here each row starts 46 pixels lower, and the cell index is row*5 + column.
		    	// For example, theX = GameX+100, theY = GameY+50 gives column 2 (92 < 100 <= 138)
		    	// and row 1 (46 < 50 <= 92), which is cell 7.
		    	if ((GameStatus.KoutiCracked[5] == 0)&&(GameStatus.Kouti[5] >= 20) && (GameStatus.Kouti[5] < 40))
			    {		
		    		i = 5;
		    		// This passes the literal 5 instead of i. Both hold 5 here, so the call is the
		    		// same, but the two must be kept in step if this block changes.
		    		FindXandY(5);
		    		SpaseKouti(g_KoutiSpasimo);	
		    		SoundChoose(1);
		    		GameStatus.KoutiCracked[5] = 1;
		    		GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
		    		PairsNo = PairsNo + 1;
		    		if(Second > 0)
    	   			{	
		    	   	   Second--;
		    	   	}
		    		ClickBonus();
		    	}			    	
	    	}
	    	////////////////////////////
			//Κουτάκι 6
	    	////////////////////////////
    		else if ((theX > GameX+46) && (theX <= (GameX+92)) && (theY > GameY+46) && (theY <= (GameY+92)))
    		{
		    	if ((GameStatus.KoutiCracked[6] == 0)&&(GameStatus.Kouti[6] >= 20) && (GameStatus.Kouti[6] < 40))
			    {		
		    		i = 6;
		    		FindXandY(i); 		    		
		    		SpaseKouti(g_KoutiSpasimo);
		    		SoundChoose(1);
		    		GameStatus.KoutiCracked[6] = 1;
		    		GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
		    		PairsNo = PairsNo + 1;
		    		if(Second > 0)
    	   			{	
		    	   	   Second--;
		    	   	}
		    		ClickBonus();		    		
    			}	    		    		    		
    		}
    		////////////////////////////
			//Κουτάκι 7
	    	////////////////////////////
    		    		
    		else if ((theX > GameX+92) && (theX <= (GameX+138)) && (theY > GameY+46) && (theY <= (GameY+92)))
    		{
		    	if ((GameStatus.KoutiCracked[7] == 0)&&(GameStatus.Kouti[7] >= 20)&& (GameStatus.Kouti[7] < 40))
			    {		
		    		i = 7;
		    		FindXandY(i);		    		
		    		SpaseKouti(g_KoutiSpasimo);
		    		SoundChoose(1);
		    		GameStatus.KoutiCracked[7] = 1;
		    		GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);     		
		    		PairsNo = PairsNo + 1;
		    		if(Second > 0)
    	   			{	
		    	   	   Second--;
		    	   	}
		    		ClickBonus();
		    	}			    	
    		}
    		////////////////////////////
			//Κουτάκι 8
	    	////////////////////////////
    		    		
    		else if ((theX > GameX+138) && (theX <= (GameX+184)) && (theY > GameY+46) && (theY <= (GameY+92)))
    		{
		    	if ((GameStatus.KoutiCracked[8] == 0)&&(GameStatus.Kouti[8] >= 20) && (GameStatus.Kouti[8] < 40))
			    {
		    		i = 8;
		    		FindXandY(i);
		    		SpaseKouti(g_KoutiSpasimo);
		    		SoundChoose(1);
		    		GameStatus.KoutiCracked[8] = 1;
		    		GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
		    		PairsNo = PairsNo + 1;
		    		if(Second > 0)
    	   			{	
		    	   	   Second--;
		    	   	}
		    		ClickBonus();
		    	}			    	
    		}
    		////////////////////////////
			//Κουτάκι 9
	    	////////////////////////////
    		else if ((theX > GameX+184) && (theX <= (GameX+230)) && (theY > GameY+46) && (theY <= (GameY+92)))
    		{
		    	if ((GameStatus.KoutiCracked[9] == 0)&&(GameStatus.Kouti[9] >= 20) && (GameStatus.Kouti[9] < 40))
			    {
		    		i = 9;
		    		FindXandY(i);
		    		SpaseKouti(g_KoutiSpasimo);
		    		SoundChoose(1);
					GameStatus.KoutiCracked[9] = 1;
		    		GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
		    		PairsNo = PairsNo + 1;
		    		if(Second > 0)
    	   			{	
		    	   	   Second--;
		    	   	}
		    		ClickBonus();
		    	}			    	
    		}
    		////////////////////////////
			//Κουτάκι 10
	    	////////////////////////////
    		    		
    		else if ((theX >= GameX+0) && (theX <= (GameX+46)) && (theY > GameY+92) && (theY <= (GameY+138)))
    		{
		    	if ((GameStatus.KoutiCracked[10] == 0)&&(GameStatus.Kouti[10] >= 20) && (GameStatus.Kouti[10] < 40))
			    {
		    		i = 10;
		    		FindXandY(i);
		    		SpaseKouti(g_KoutiSpasimo);
		    		SoundChoose(1);
		    		GameStatus.KoutiCracked[10] = 1;
		    		GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
		    		PairsNo = PairsNo + 1;
		    		if(Second > 0)
    	   			{	
		    	   	   Second--;
		    	   	}
		    		ClickBonus();
		    	}			    	
    		}
    		////////////////////////////
			//Κουτάκι 11
	    	////////////////////////////
    		else if ((theX > GameX+46) && (theX <= (GameX+92)) && (theY > GameY+92) && (theY <= (GameY+138)))
    		{
		    	if ((GameStatus.KoutiCracked[11] == 0)&&(GameStatus.Kouti[11] >= 20) && (GameStatus.Kouti[11] < 40))
			    {
		    		i = 11;
		    		FindXandY(i);		    		
		    		SpaseKouti(g_KoutiSpasimo);
		    		SoundChoose(1);
		    		GameStatus.KoutiCracked[11] = 1;
		    		GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
		    		PairsNo = PairsNo + 1;
		    		if(Second > 0)
    	   			{	
		    	   	   Second--;
		    	   	}
		    		ClickBonus();
		    	}			    	
    		}
    		////////////////////////////
			//Κουτάκι 12
	    	////////////////////////////
    		else if ((theX > GameX+92) && (theX <= (GameX+138)) && (theY > GameY+92) && (theY <= (GameY+138)))
    		{
		    	if ((GameStatus.KoutiCracked[12] == 0)&&(GameStatus.Kouti[12] >= 20) && (GameStatus.Kouti[12] < 40))
			    {
		    		i = 12;
		    		FindXandY(i);
					SpaseKouti(g_KoutiSpasimo);
					SoundChoose(1);
					GameStatus.KoutiCracked[12] = 1;
					GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
					PairsNo = PairsNo + 1;
					if(Second > 0)
	   				{	
	   					Second--;
	   				}
		    		ClickBonus();
		    	}			    	
    		}
    		////////////////////////////
			//Κουτάκι 13
	    	////////////////////////////
    		else if ((theX > GameX+138) && (theX <= (GameX+184)) && (theY > GameY+92) && (theY <= (GameY+138)))
    		{
		    	if ((GameStatus.KoutiCracked[13] == 0)&&(GameStatus.Kouti[13] >= 20) && (GameStatus.Kouti[13] < 40))
			    {	
		    		i = 13;
		    		FindXandY(i);
					SpaseKouti(g_KoutiSpasimo);
					SoundChoose(1);
					GameStatus.KoutiCracked[13] = 1;
					GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
					PairsNo = PairsNo + 1;
					if(Second > 0)
	   				{	
	   					Second--;
	   				}
		    		ClickBonus();
		    	}		
    		}
    		////////////////////////////
			//Κουτάκι 14
	    	////////////////////////////
    		else if ((theX > GameX+184) && (theX <= (GameX+230)) && (theY > GameY+92) && (theY <= (GameY+138)))
    		{
		    	if ((GameStatus.KoutiCracked[14] == 0)&&(GameStatus.Kouti[14] >= 20) && (GameStatus.Kouti[14] < 40))
			    {
		    		i = 14;
		    		FindXandY(i);
					SpaseKouti(g_KoutiSpasimo);
					SoundChoose(1);
					GameStatus.KoutiCracked[14] = 1;
					GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
					PairsNo = PairsNo + 1;
					if(Second > 0)
	   				{	
	   					Second--;
	   				}	    		
		    		ClickBonus();
		    	}			    	
    		}
    		
    		////////////////////////////
			//Κουτάκι 15
	    	////////////////////////////
    		else if ((theX >= GameX+0) && (theX <= (GameX+46)) && (theY > GameY+138) && (theY <= (GameY+184)))
    		{
		    	if ((GameStatus.KoutiCracked[15] == 0)&&(GameStatus.Kouti[15] >= 20) && (GameStatus.Kouti[15] < 40))
			    {
		    		i = 15;
		    		FindXandY(i);
					SpaseKouti(g_KoutiSpasimo);
					SoundChoose(1);
					GameStatus.KoutiCracked[15] = 1;
					GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
					PairsNo = PairsNo + 1;
					if(Second > 0)
	   				{	
	   					Second--;
	   				}
		    		ClickBonus();
		    	}			    	
    		}
    		////////////////////////////
			//Κουτάκι 16
	    	////////////////////////////
    		else if ((theX > GameX+46) && (theX <= (GameX+92)) && (theY > GameY+138) && (theY <= (GameY+184)))
    		{
		    	if ((GameStatus.KoutiCracked[16] == 0)&&(GameStatus.Kouti[16] >= 20) && (GameStatus.Kouti[16] < 40))
			    {
		    		i = 16;
		    		FindXandY(i);
					SpaseKouti(g_KoutiSpasimo);
					SoundChoose(1);
					GameStatus.KoutiCracked[16] = 1;
					GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
					PairsNo = PairsNo + 1;
					if(Second > 0)
	   				{	
	   					Second--;
	   				}
		    		ClickBonus();
		    	}			    	
    		}
    		////////////////////////////
			//Κουτάκι 17
	    	////////////////////////////
    		
    		else if ((theX > GameX+92) && (theX <= (GameX+138)) && (theY > GameY+138) && (theY <= (GameY+184)))
    		{
		    	if ((GameStatus.KoutiCracked[17] == 0)&&(GameStatus.Kouti[17] >= 20) && (GameStatus.Kouti[17] < 40))
			    {
		    		i = 17;
		    		FindXandY(i);
					SpaseKouti(g_KoutiSpasimo);
					SoundChoose(1);
					GameStatus.KoutiCracked[17] = 1;
					GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
					PairsNo = PairsNo + 1;
					if(Second > 0)
	   				{	
	   					Second--;
	   				}
		    		ClickBonus();
		    	}			    	
    		}
    		////////////////////////////
			//Κουτάκι 18
	    	////////////////////////////
    		else if ((theX > GameX+138) && (theX <= (GameX+184)) && (theY > GameY+138) && (theY <= (GameY+184)))
    		{
		    	if ((GameStatus.KoutiCracked[18] == 0)&&(GameStatus.Kouti[18] >= 20) && (GameStatus.Kouti[18] < 40))
			    {
		    		i = 18;
		    		FindXandY(i);
					SpaseKouti(g_KoutiSpasimo);
					SoundChoose(1);
					GameStatus.KoutiCracked[18] = 1;
					GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
					PairsNo = PairsNo + 1;
					if(Second > 0)
	   				{	
	   					Second--;
	   				}
		    		ClickBonus();
		    	}			    	
    		}
    		////////////////////////////
			//Κουτάκι 19
	    	////////////////////////////    		
    		else if ((theX > GameX+184) && (theX <= (GameX+230)) && (theY > GameY+138) && (theY <= (GameY+184)))
    		{
		    	if ((GameStatus.KoutiCracked[19] == 0)&&(GameStatus.Kouti[19] >= 20) && (GameStatus.Kouti[19] < 40))
			    {
		    		i = 19;
		    		FindXandY(i);
					SpaseKouti(g_KoutiSpasimo);
					SoundChoose(1);
					GameStatus.KoutiCracked[19] = 1;
					GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
					PairsNo = PairsNo + 1;
					if(Second > 0)
	   				{	
	   					Second--;
	   				}
		    		ClickBonus();
		    	}			    	
    		}
    		////////////////////////////
			//Κουτάκι 20
	    	////////////////////////////
    		else if ((theX >= GameX+0) && (theX <= (GameX+46)) && (theY > GameY+184) && (theY <= (GameY+230)))
    		{
		    	if ((GameStatus.KoutiCracked[20] == 0)&&(GameStatus.Kouti[20] >= 20) && (GameStatus.Kouti[20] < 40))
			    {
		    		i = 20;
		    		FindXandY(i);
					SpaseKouti(g_KoutiSpasimo);
					SoundChoose(1);
					GameStatus.KoutiCracked[20] = 1;
					GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
					PairsNo = PairsNo + 1;
					if(Second > 0)
	   				{	
	   					Second--;
	   				}
		    		ClickBonus();
		    	}			    	
    		}
    		////////////////////////////
			//Κουτάκι 21
	    	////////////////////////////
    		else if ((theX > GameX+46) && (theX <= (GameX+92)) && (theY > GameY+184) && (theY <= (GameY+230)))
    		{
		    	if ((GameStatus.KoutiCracked[21] == 0)&&(GameStatus.Kouti[21] >= 20) && (GameStatus.Kouti[21] < 40))
			    {
		    		i = 21;
		    		FindXandY(i);
					SpaseKouti(g_KoutiSpasimo);
					SoundChoose(1);
					GameStatus.KoutiCracked[21] = 1;
					GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
					PairsNo = PairsNo + 1;
					if(Second > 0)
	   				{	
	   					Second--;
	   				}
		    		ClickBonus();
		    	}			    	
    		}
    		////////////////////////////
			//Κουτάκι 22
	    	////////////////////////////
    		else if ((theX > GameX+92) && (theX <= (GameX+138)) && (theY > GameY+184) && (theY <= (GameY+230)))
    		{
		    	if ((GameStatus.KoutiCracked[22] == 0)&&(GameStatus.Kouti[22] >= 20) && (GameStatus.Kouti[22] < 40))
			    {
		    		i = 22;
		    		FindXandY(i);
					SpaseKouti(g_KoutiSpasimo);
					SoundChoose(1);
					GameStatus.KoutiCracked[22] = 1;
					GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
					PairsNo = PairsNo + 1;
					if(Second > 0)
	   				{	
	   					Second--;
	   				}
		    		ClickBonus();
		    	}			    	
    		}
    		////////////////////////////
			//Κουτάκι 23
	    	////////////////////////////
    		else if ((theX > GameX+138) && (theX <= (GameX+184)) && (theY > GameY+184) && (theY <= (GameY+230)))
    		{
		    	if ((GameStatus.KoutiCracked[23] == 0)&&(GameStatus.Kouti[23] >= 20) && (GameStatus.Kouti[23] < 40))
			    {
		    		i = 23;
		    		FindXandY(i);
					SpaseKouti(g_KoutiSpasimo);
					SoundChoose(1);
					GameStatus.KoutiCracked[23] = 1;
					GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
					PairsNo = PairsNo + 1;
					if(Second > 0)
	   				{	
	   					Second--;
	   				}
		    		ClickBonus();		    		
		    	}			    	
    		}
    		////////////////////////////
			//Κουτάκι 24
	    	////////////////////////////
    		else if ((theX > GameX+184) && (theX <= (GameX+230)) && (theY > GameY+184) && (theY <= (GameY+230)))
    		{
		    	// This is the last cell, bottom-right. A touch left of GameX, right of GameX+230,
		    	// above GameY or below GameY+230 matches no branch, and nothing changes.
		    	if ((GameStatus.KoutiCracked[24] == 0)&&(GameStatus.Kouti[24] >= 20) && (GameStatus.Kouti[24] < 40))
			    {
		    		i = 24;
		    		FindXandY(i);
					SpaseKouti(g_KoutiSpasimo);
					SoundChoose(1);
					GameStatus.KoutiCracked[24] = 1;      
		    		GameStatus.MeterTemperature = (GameStatus.MeterTemperature - ValueHaniKouti);
		    		PairsNo = PairsNo + 1;
		    		if(Second > 0)
	   				{	
	   					Second--;
	   				}
		    		ClickBonus();		    		
		    	}			    	
    		}
	    }    	
    
}
