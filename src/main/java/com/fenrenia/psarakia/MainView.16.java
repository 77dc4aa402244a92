package com.fenrenia.psarakia;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class MainView extends View {
	
	Bitmap g_language;
	Bitmap g_resume;
	int redrawFirst = 0;
	int PopupWindowNavInside = 0;
	int DemoVariable;
	int resMode;
	int GameX = 0;
	int GameY = 0;
	int DifficultyForHighScore = 1;
	int ScreenX;
	int ScreenY;

	String[] Univ = new String[150];	//Universal Text strings
	
	GamePreferenceType Prefs = new GamePreferenceType();
	GamePreferenceTypeHard PrefsHard = new GamePreferenceTypeHard();
	GamePreferenceTypeMemory PrefsMemory = new GamePreferenceTypeMemory();
	GameStatusType GameStatus = new GameStatusType();
	
	/**
	 * Draws the demo reminder popup. PopupWindowNavInside is the popup state: 1 normal, 2 games
	 * left, 4 no games left, 5 locked mode, 10 and above the countdown, where the seconds shown
	 * are the state minus 10. Language 0 to 6 picks the texts; other values keep the initial ones.
	 */
	void OnWinDrawDemo(Canvas display)
	{
		String demo="";
		String Youare="";
		String Times="";	//Times left
		String Seconds="";
		String none="";
		String Tcontinue="";
		String cannot="";  //cannot use this difficulty
		String keep="";
		if(GameStatus.Language==0)
		{
			keep="If you want to unlock everything forever, delete this version and buy the full version!";
			cannot="This mode is locked. You can try only the 'Easy mode'.";
			Tcontinue="-- Click to continue --";
			none="- NONE -";
			Seconds="Seconds to wait:";
			Times="Times left:";
			demo="Demo Version Reminder";
			Youare="You are allowed to use this demo version for 10 times.";
		}
		else if(GameStatus.Language==1)
		{
			keep="Αν θέλεις να ξεκλειδώσεις τα πάντα, σβήσε αυτήν την έκδοση και αγόρασε την πλήρης!";
			cannot="Αυτό είναι κλειδωμένο. Μπορείς να δοκιμάσεις μόνο το 'Easy mode'.";
			Tcontinue="-- Πιέστε για συνέχεια --";
			none="- ΚΑΝΕΝΑ -";
			Seconds="Δευτερόλεπτα:";
			Times="Παιχνίδια:";
			demo="Δοκιμαστική έκδοση";
			Youare="Αυτή η έκδοση χρησιμοποιείτε μόνο 10 φορές.";
		}
		else if(GameStatus.Language==2)
		{
		keep="Willst du alles entsperren, lösche diese Version und kaufe dir das Spiel!";
		cannot="Dieser Modus ist gesperrt. Du kannst nur den 'Easy mode' spielen.";
		Tcontinue="-- Klicken Sie --";
		none="- KEINE -";
		Seconds="Sekunden:";
		Times="Spiele:";
		demo="Demo-Version";
		Youare="Diese Publikation verwenden Sie nur 10mal.";
		}
		else if(GameStatus.Language==3)
		{
			keep="Se vuoi sbloccare tutto definitiva- mente, cancella questa versione e compra la versione completa!";
			cannot="Questa modalità è bloccata. Puoi provare solo la 'modalità facile'.";
			Tcontinue="-- Scatti per continuare --";
			none="- NESSUN -";
			Seconds="Secondi:";
			Times="Giochi:";
			demo="Versione del Demo";
			Youare="Siete permessi usare questa versione del demo per 10 volte.";
		}
		else if(GameStatus.Language==4)
		{
			keep="Si vous voulez tout débloquer pour toujours, supprimez cette version et achetez la version complète!";
			cannot="Ce mode est verrouillé. Vous pouvez seulement essayer le 'mode facile'.";
			Tcontinue="-- Pressez pour continuité --";
			none="- PERSONNE -";
			Seconds="Secondes:";
			Times="Jeux:";
			demo="Publication d'essaie";
			Youare="Cette publication vous utilisez seulement 10 fois.";
		}
		else if(GameStatus.Language==5)
		{
			keep="Si quieres desbloquear todo para siempre, elimina esta versión y compra el juego completo!";
			cannot="Este modo está bloqueado. Tú sólo puedes probar el 'Modo Fácil'.";
			Tcontinue="-- Presione para la continuidad --";
			none="- NADIE -";
			Seconds="Segundos:";
			Times="Juegos:";
			demo="Pruebe la publicación";
			Youare="Esta publicación usted utiliza solamente 10 veces.";
		}
		else if(GameStatus.Language==6)
		{
			keep="Se você quiser liberar tudo para sempre, delete essa versão e compre a versão completa!";
			cannot="Esse modo é trancado. Você só pode tentar o “Modo Fácil”.";
			Tcontinue="-- Pressione para a continuidade --";
			none="- NINGUÉM -";
			Seconds="Segundos:";
			Times="Jogos:";
			demo="Teste a publicação";
			Youare="Esta publicação você usa somente 10 vezes.";
		}

		// When redrawFirst is set, the stored state is rebuilt from DemoVariable, so the popup
		// restarts at state 1 or 5. Both operands of & are always evaluated.
		if(DemoVariable<2 & redrawFirst>0)
		{
			PopupWindowNavInside=1;	//normal demo popup
		}
		else if(DemoVariable>=2 & redrawFirst>0)
		{
			PopupWindowNavInside=5;	//popup for normal menu navigation when user is on a difficulty setting that is locked
		}
		DrawXPWin(display,demo,255,255,255);
		// State 0 means no popup has been chosen yet, so pick it from DemoVariable the same way.
		if(PopupWindowNavInside==0)
		{
			if(DemoVariable>=2)
			{
				PopupWindowNavInside=5;
			}
			else if(DemoVariable<2)
			{		
				PopupWindowNavInside=1;
			}
		}
		
		// State 1 is never drawn on its own. It turns into 2 or 4 here, and the branch below draws
		// that state in this same call.
		if(PopupWindowNavInside==1)	//Normal Popup
		{
			SetFont(15,true);
			DrawLetterWrapOS(display,Youare,0,0,0,255,255,255,10,38,230,78,true,0);
			DrawLetterWrapOS(display,keep,0,0,0,255,255,255,10,82,230,142,true,0);
			// Games are counted with a 1000 offset. GamesPlayedSoFar 3 gives 1007, which is above
			// 1000, so 7 games are left. From 10 games played on, none are left.
			int GamesLeft=1010-GameStatus.GamesPlayedSoFar;
			if(GamesLeft<=1000)
			{
				PopupWindowNavInside=4;	//no demo games left
			}
			
			if(GamesLeft>1000)
			{
				PopupWindowNavInside=2;
			}
		}
		if(PopupWindowNavInside==2)	//games left: show them and start the countdown
		{
			SetFont(15,true);
			DrawLetterOS(display,Times,0,0,0,0,0,0,10,140,230,156,true,0);
			int GamesLeft=1010-GameStatus.GamesPlayedSoFar;
			GamesLeft=GamesLeft-1000;
			DrawNumberOS(display,GamesLeft,0,0,0,0,0,0,86,140,230,156,true,0);
			DrawLetterOS(display,Seconds,255,0,0,0,0,0,10,166,230,190,true,0);
			// redrawFirst holds a countdown state to resume, so the seconds continue from it
			// instead of restarting.
			if(redrawFirst>0)	//not the first time
			{
				PopupWindowNavInside=redrawFirst;
				DrawNumberOS(display,PopupWindowNavInside-10,255,0,0,0,0,0,120,166,230,190,true,0);
			}
			if(redrawFirst==0)	//the first time
			{
			DrawNumberOS(display,11,255,0,0,0,0,0,120,166,230,190,true,0);
			}
			appTimerStart(900);

			// State 20 shows 10 seconds on the next draw, since the shown value is the state minus
			// 10.
			if(redrawFirst==0)
			{
				PopupWindowNavInside=20;	//countdown starts from 20 - 10 seconds
			}
			
			// Cleared here so the resumed value is used only once.
			redrawFirst=0;
		}
		
		else if(PopupWindowNavInside==4)
		{
			SetFont(15,true);
			DrawLetterWrapOS(display,Times,0,0,0,0,0,0,10,140,230,156,true,0);
			DrawLetterOS(display,none,0,0,0,0,0,0,86,140,230,156,true,0);
			DrawLetterOS(display,Tcontinue,50,0,150,0,0,0,10,168,230,190,true,1);
			redrawFirst=0;
		}
		
		else if(PopupWindowNavInside==5) //Locked Mode Popup
		{
			SetFont(15,true);
			DrawLetterWrapOS(display,cannot,0,0,0,255,255,255,10,38,230,78,true,0);
			DrawLetterWrapOS(display,keep,0,0,0,255,255,255,10,87,230,147,true,0);
			DrawLetterOS(display,Times,0,0,0,0,0,0,10,140,230,156,true,0);
			int GamesLeft=1010-GameStatus.GamesPlayedSoFar;
			if(GamesLeft<=1000)
			{
				DrawLetterOS(display,none,0,0,0,0,0,0,86,140,230,156,true,0);
			}
			if(GamesLeft>1000)
			{
				GamesLeft=GamesLeft-1000;
				DrawNumberOS(display,GamesLeft,0,0,0,0,0,0,86,140,230,156,true,0);
			}
			DrawLetterOS(display,Tcontinue,50,0,150,0,0,0,10,168,230,190,true,1);
			redrawFirst=0;
			
		}
		else if(PopupWindowNavInside>=10)
		{
			// Countdown popup. It has the same layout as state 2, plus the seconds left.
			SetFont(15,true);
			DrawLetterWrapOS(display,Youare,0,0,0,255,255,255,10,38,230,78,true,0);
			DrawLetterWrapOS(display,keep,0,0,0,255,255,255,10,82,230,142,true,0);
			DrawLetterOS(display,Times,0,0,0,0,0,0,10,140,230,156,true,0);	
			int GamesLeft=1010-GameStatus.GamesPlayedSoFar;
			GamesLeft=GamesLeft-1000;
			DrawNumberOS(display,GamesLeft, 0,0,0,0,0,0,86,140,230,156,true,0);
			DrawLetterOS(display,Seconds,255,0,0,0,0,0,10,166,230,190,true,0);
			DrawNumberOS(display,PopupWindowNavInside-10,255,0,0,0,0,0,120,166,230,190,true,0);
			// Each draw lowers the state by one. It stops at 10, so the seconds never go below 0
			// and the popup stays in this branch.
			if(PopupWindowNavInside>10)
			{
				PopupWindowNavInside--;
			}
		}
		// Reset on every path, so the override at the top applies only to the first draw after
		// redrawFirst is set.
		redrawFirst=0;



	}
///////////////////////////////////////
void OnWinDrawCode(Canvas display)
{
	
	// Draws the unlock code popup for the table picked by DifficultyForHighScore: 1 uses Prefs, 2
	// uses PrefsHard, 3 uses PrefsMemory. Any other value draws only the window.
	DrawXPWin(display,Univ[20],255,255,255);

	SetFont(14,true);
	if(DifficultyForHighScore==1)
	{	
		// Only a best score (index 0) above this mode's threshold shows the code. Otherwise
		// Univ[23] and Univ[24] are shown. Each mode has its own threshold and its own second
		// argument to DoCodeToPassword.
		if(Prefs.score[0]>11122)	
		{
			DrawLetterWrapPopup(display,Univ[21],0,0,0,255,255,255,12,38,228,58,true,0);

			DrawLetterWrapPopup(display,Univ[22],0,0,0,255,255,255,12,58,228,90,true,0);
			DrawLetterPopup(display,"www.games-vendor.example",0,0,255,255,255,255,12,92,228,114,true,0);
			// The larger font set here applies to the code line below.
			SetFont(18,true);

			DrawLetterPopup(display,DoCodeToPassword(Prefs.score[0],"026","23"),255,0,0,255,255,255,12,114,228,134,true,0);
		}
		else	
		{
			DrawLetterWrapPopup(display,Univ[23],0,0,0,255,255,255,12,38,228,82,true,0);
			DrawLetterWrapPopup(display,Univ[24],255,0,0,255,255,255,12,88,228,140,true,0);
		}
	}

	else if(DifficultyForHighScore==2)
	{	
		if(PrefsHard.score[0]>2442)	
		{
			DrawLetterWrapPopup(display,Univ[21],0,0,0,255,255,255,12,38,228,58,true,0);
			DrawLetterWrapPopup(display,Univ[22],0,0,0,255,255,255,12,58,228,90,true,0);
			DrawLetterPopup(display,"www.games-vendor.example",0,0,255,255,255,255,12,92,228,114,true,0);
			SetFont(18,true);
			
			DrawLetterPopup(display,DoCodeToPassword(PrefsHard.score[0],"027","23"),255,0,0,255,255,255,12,114,240,134,true,0);
		}
		else	
		{
			DrawLetterWrapPopup(display,Univ[23],0,0,0,255,255,255,12,38,228,82,true,0);
			DrawLetterWrapPopup(display,Univ[24],255,0,0,255,255,255,12,88,228,140,true,0);
		}
	}

	else if(DifficultyForHighScore==3)
	{
		if(PrefsMemory.score[0]>2658)	
		{
			DrawLetterWrapPopup(display,Univ[21],0,0,0,255,255,255,12,38,228,58,true,0);
			DrawLetterWrapPopup(display,Univ[22],0,0,0,255,255,255,12,58,228,90,true,0);
			DrawLetterPopup(display,"www.games-vendor.example",0,0,255,255,255,255,12,92,228,114,true,0);
			SetFont(18,true);

			DrawLetterPopup(display,DoCodeToPassword(PrefsMemory.score[0],"028","23"),255,0,0,255,255,255,12,114,240,134,true,0);
		}
		else	
		{
			DrawLetterWrapPopup(display,Univ[23],0,0,0,255,255,255,12,38,228,82,true,0);
			DrawLetterWrapPopup(display,Univ[24],255,0,0,255,255,255,12,88,228,140,true,0);
		}
	}
}

	//////////////////////////
	//////////////////////////
	//////////////////////////
	//////////////////////////
	//////////////////////////
	//////////////////////////
	/////////////////////////	
	
	void OnWinDrawLanguage(Canvas display)	//Language picker menu
	{
		// Fills the background and centres the 200x168 language bitmap. Modes 1 and 3 are 240x320,
		// so x is (240-200)/2=20 and y is (320-168)/2=76. Modes 2 and 4 are 320x240, giving x 60
		// and y 36.
		if(resMode==1)
		{
			GameX=20;
			GameY=76;
			// With the 0,40 screen offset the fill starts at -40, so it also covers the area above
			// the origin.
			if(ScreenX==0 & ScreenY==40)
			{
				DrawRectangle(display,255,255,204,0,-40,240,360);
			}
			else
			{				
				DrawRectangle(display,255,255,204,0,0,240,320);
			}
			DrawBitmap(display,g_language,200,168,GameX,GameY);
		}
		if(resMode==2)
		{
			GameX=60;
			GameY=36;
			if(ScreenX==40 & ScreenY==0)
			{
				DrawRectangle(display,255,255,204,-40,0,360,240);
			}
			else
			{				
				DrawRectangle(display,255,255,204,0,0,320,240);
			}
			DrawBitmap(display,g_language,200,168,GameX,GameY);
		}
		if(resMode==3)
		{
			GameX=20;
			GameY=76;
			if(ScreenX==0 & ScreenY==40)
			{
				DrawRectangle(display,255,255,204,0,-40,240,360);
			}
			else
			{				
				DrawRectangle(display,255,255,204,0,0,240,320);
			}
			DrawBitmap(display,g_language,200,168,GameX,GameY);
		}
		if(resMode==4)
		{
			GameX=60;
			GameY=36;
			if(ScreenX==40 & ScreenY==0)
			{
				DrawRectangle(display,255,255,204,-40,0,360,240);
			}
			else
			{				
				DrawRectangle(display,255,255,204,0,0,320,240);
			}
			DrawBitmap(display,g_language,200,168,GameX,GameY);
		}
		
		if(resMode==5)
		{
			// Modes 5 and 6 are 240 square and mode 7 is 320 square, which gives 20,36 and 60,76
			// by the same centring.
			GameX=20;
			GameY=36;
			DrawRectangle(display,255,255,204,0,0,240,240);
			DrawBitmap(display,g_language,200,168,GameX,GameY);
		}
		if(resMode==6)
		{
			GameX=20;
			GameY=36;
			DrawRectangle(display,255,255,204,0,0,240,240);
			DrawBitmap(display,g_language,200,168,GameX,GameY);
		}
		
		else if(resMode==7)
		{
			GameX=60;
			GameY=76;
			DrawRectangle(display,255,255,204,0,0,320,320);
			DrawBitmap(display,g_language,200,168,GameX,GameY);
		}
		
		
		
	}
	


	/**
	 * Draws the 240x75 resume bitmap with two text lines under it. In modes 2, 4 and 7 the bitmap
	 * starts at x 40 to centre it in the 320 width: (320-240)/2=40.
	 */
	void OnWinDrawResume(Canvas display)
	{
		SetFont(10,false);
		
		if(resMode==1 | resMode==3)
		{			
			DrawBitmap(display,g_resume,240,75,0,105);
			DrawLetter(display,"loading...",255,255,0,0,0,0,0,178,240,185,true,1);
			DrawLetter(display,"- wait a little and then touch here -",255,255,255,0,0,0,0,193,240,205,true,1);
		}
		else if(resMode==5 | resMode==6)
		{
			DrawBitmap(display,g_resume,240,75,0,65);
			DrawLetter(display,"loading...",255,255,0,0,0,0,0,138,240,145,true,1);
			DrawLetter(display,"- wait a little and then touch here -",255,255,255,0,0,0,0,153,240,165,true,1);
		}
		else if(resMode==2 | resMode==4)
		{
			
			DrawBitmap(display,g_resume,240,75,40,65);
			DrawLetter(display,"loading...",255,255,0,0,0,0,0,138,320,145,true,1);
			DrawLetter(display,"- wait a little and then touch here -",255,255,255,0,0,0,0,153,320,165,true,1);
		}
		else if(resMode==7)
		{
			
			DrawBitmap(display,g_resume,240,75,40,105);
			DrawLetter(display,"loading...",255,255,0,0,0,0,0,178,320,185,true,1);
			DrawLetter(display,"- wait a little and then touch here -",255,255,255,0,0,0,0,193,320,205,true,1);
		}
	}

	

}
