package com.fenrenia.psarakia;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class MainView extends View{
	/**
	 * These are static, so they are shared by every MainView instance.
	 */
	static int MusicPlaying=0;
	static float VolumeMusic;
	static float VolumeSoundFx;
	
	int RememberWindowNav;
	Bitmap g_main,g_main2,g_mainLeft,g_mainRight,g_dot,g_exit;
	
	int WindowNav=0;
    int WindowNavInside=0;
    int DrawOnlyLabel=0;
    int DrawOnlyPopup=0;
    int ControlWindowNav=0;
    int HardKeyValue=0;
	boolean HelpFinish=false;
	int PopupWindowNav=0;
	int PopupWindowNavInside=0;
	int i;
	int FirstPass=0;
	int GameX=0,GameY=0,Menu1X=0,Menu1Y=0,Menu2X=0,Menu2Y=0;
	int Click=0;
	int killFocus=0;
    int AnimationTimeLine=0;
    int KoutiCracked[]=new int[25];
	boolean appTimer=false;
	long LoopDelay=0;
    RefreshHandler LoopHandler=new RefreshHandler();
	Bitmap Bitmap_Scores;
	Canvas global_Scores;

	int ScreenX,ScreenY,ScreenX2,ScreenY2;
	int runOnce2=0;
	int EndScore;
	int SelectedByKeys=0;
	int DemoVariable;
	int DropStarting=0;
	int fixPista=0;

	int resMode;
	private SoundManager mSoundManager;
	int DrawGame=0;
	
	Bitmap bitmap_display;
	int ScreenGameAreaX,ScreenGameAreaY;
	int MainOffsetX,MainOffsetY;
	Canvas display;
	Rect bitmapfrom,bitmapshow;
	Rect rectfrom_display,rectto_display;
	private Paint  mPaint;
	int camefromstart=1;
	
	int screenSizeX,screenSizeY;
	
public static class menu0{
	int Menux,Menuy;
	boolean open,active;
	int show;
	int length,MenuSizeY;
	int Tx,Ty;
	int maxwidthX;
	String DDMenu[]=new String[8];
}

	menu0 DDMLanguage=new menu0();	
		
	
public static class GamePreferenceType{
	String Tname[]=new String[5];
	int score[]=new int[5];
	int lastHighScore;
}
	
public static class GamePreferenceTypeHard{
	String Tname[]=new String[5];
	int score[]=new int[5];
	int lastHighScore;
}
	
public static class GamePreferenceTypeMemory{
	String Tname[]=new String[5];
	int score[]=new int[5];
	int lastHighScore;
}	
	
public static	class GameStatusType{
	int GamesPlayedSoFar;
	boolean WantHelp,SoundOn,Vibration,HardKeys;
	int Language,SliderSoundValue,GameSpeed;
	int GameDifficulty;
	int GameScore;
	int GameLevel,GameDifficultyThatWasPlaying;
	String PlayerName;
	int Kouti[]=new int[25];
	int KoutiToCome[]=new int[5];
	int KoutiMoveDown[]=new int[25];
	int KoutiMoveOrNot[]=new int[25];
	int KoutiKaneiGrami[]=new int[25];
	int KoutiCracked[]=new int[25];
	int KoutiPairMade[]=new int[25];
	int MeterTemperature,MeterCombo,MeterEpi;
	int FirstTime;
}
	
GamePreferenceType Prefs=new GamePreferenceType();
GamePreferenceTypeHard PrefsHard=new GamePreferenceTypeHard();
GamePreferenceTypeMemory PrefsMemory=new GamePreferenceTypeMemory();
GameStatusType GameStatus=new GameStatusType();

void OnWinDrawMain(Canvas display){
	if(runOnce2==0){
		int size=0;
		if(resMode==1){ScreenX2=240;ScreenY2=320;size=320;}
		else if(resMode==2){ScreenX2=320;ScreenY2=240;size=320;}
		else if(resMode==3){ScreenX2=480;ScreenY2=640;size=640;}
		else if(resMode==4){ScreenX2=640;ScreenY2=480;size=640;}
		else if(resMode==5){ScreenX2=240;ScreenY2=240;size=240;}
		else if(resMode==6){ScreenX2=480;ScreenY2=480;size=480;}
		else if(resMode==7){ScreenX2=320;ScreenY2=320;size=320;}
		// Built only once. The bitmap is square and as large as the larger side of the mode, for
		// example 320x320 for 240x320. resMode must be 1..7 by now; otherwise size stays 0 and
		// createBitmap throws.
		Bitmap_Scores=Bitmap.createBitmap(size,size,Bitmap.Config.ARGB_8888);
		global_Scores=new Canvas(Bitmap_Scores);
		runOnce2=1;
	}
	
	// This is set again on every draw, because the block above only ever runs once.
	if(resMode==1){ScreenX2=240;ScreenY2=320;}
	else if(resMode==2){ScreenX2=320;ScreenY2=240;}
	else if(resMode==3){ScreenX2=480;ScreenY2=640;}
	else if(resMode==4){ScreenX2=640;ScreenY2=480;}
	else if(resMode==5){ScreenX2=240;ScreenY2=240;}
	else if(resMode==6){ScreenX2=480;ScreenY2=480;}
	else if(resMode==7){ScreenX2=320;ScreenY2=320;}
	
	
	// A window is prepared once each time it is entered. Whatever switches WindowNav sets
	// WindowNavInside back to 0 to get this reset.
	if(WindowNavInside==0){//prepare window
		SelectedByKeys=0;
		FirstPass=0;
		GameStatus.GameDifficulty=0;
		AnimationTimeLine=0;
		DrawGame=1;
		EndScore=0;
		HelpFinish=false;
		HardKeyValue=0;
		ResetValues();
		SetPistaText();
		
		WindowNavInside=1;
	}

	
	if(WindowNavInside==1){//draw the main window for the current resolution mode
		if(resMode==1){
      		GameX=240-108; GameY=240-138;
      		Menu1X=222;Menu1Y=1;//exit
      		Menu2X=0;Menu2Y=40;
      		// When ScreenY is 40, the whole 400-pixel-high background is drawn from the top. The
      		// exit button moves up by the same 40 pixels, from 1 to -39.
      		if(ScreenY!=40){Menu1X=222;Menu1Y=1;DrawBitmapPartOS(display,g_main2,240,320,0,40,0,0);}
      		else{Menu1X=222;Menu1Y=-39;DrawBitmapOS(display,g_main2,240,400,0,0);}
      	    DrawBitmap(display,g_exit,17,17,Menu1X,Menu1Y); 
		}
		else if(resMode==2){
      		GameX=240-68; GameY=240-178;
      		Menu1X=302;Menu1Y=1;
      		Menu2X=40;Menu2Y=0;//game screen offset		
      		DrawBitmap(display,g_main,240,240,Menu2X,Menu2Y);
      		DrawBitmap(display,g_mainLeft,40,240,0,0);
      		DrawBitmap(display,g_mainRight,40,240,280,0);
      		DrawBitmap(display,g_exit,17,17,Menu1X,Menu1Y); 
      		// When ScreenX is 40, the side panels are drawn again just outside the 0..320 range.
      		if(ScreenX==40){DrawBitmap(display,g_mainLeft,40,240,-40,0);DrawBitmap(display,g_mainRight,40,240,320,0);}
		}
		
		else if(resMode==3){
      		GameX=240-108; GameY=240-138;
      		Menu1X=222;Menu1Y=1;//exit
      		Menu2X=0;Menu2Y=40;
      		if(ScreenY!=40){Menu1X=222;Menu1Y=1;DrawBitmapPartOS(display,g_main2,240,320,0,40,0,0);}
      		else{Menu1X=222;Menu1Y=-39;DrawBitmapOS(display,g_main2,240,400,0,0);}
      	    DrawBitmap(display,g_exit,17,17,Menu1X,Menu1Y); 
		}
		else if(resMode==4){
      		GameX=240-68; GameY=240-178;
      		Menu1X=302;Menu1Y=1;
      		Menu2X=40;Menu2Y=0;//game screen offset
      		DrawBitmap(display,g_main,240,240,Menu2X,Menu2Y);
      		DrawBitmap(display,g_mainLeft,40,240,0,0);
      		DrawBitmap(display,g_mainRight,40,240,280,0);
      		DrawBitmap(display,g_exit,17,17,Menu1X,Menu1Y); 
      		if(ScreenX==40){DrawBitmap(display,g_mainLeft,40,240,-40,0);DrawBitmap(display,g_mainRight,40,240,320,0);}
		}
		else if(resMode==5){
      		GameX=240-108; GameY=240-178;
      		Menu1X=222;Menu1Y=1;
      		Menu2X=0;Menu2Y=0;//game screen offset		
      		DrawBitmap(display,g_main,240,240,Menu2X,Menu2Y);
      		DrawBitmap(display,g_exit,17,17,Menu1X,Menu1Y); 
		}
		else if(resMode==6){
      		GameX=240-108; GameY=240-178;
      		Menu1X=222;Menu1Y=1;
      		Menu2X=0;Menu2Y=0;//game screen offset		
      		DrawBitmap(display,g_main,240,240,Menu2X,Menu2Y);
      		DrawBitmap(display,g_exit,17,17,Menu1X,Menu1Y); 
		}
		else if(resMode==7){
      		GameX=240-68; GameY=240-138;
      		Menu1X=302;Menu1Y=1;
      		Menu2X=40;Menu2Y=40;//game screen offset
      		DrawBitmap(display,g_main,240,240,Menu2X,Menu2Y);
      		
      		// Fills the 40-pixel strips above and below the 240x240 picture that is drawn at y=40
      		// on the 320x320 screen.
      		DrawRectangle(display,99,207,255,0,0,320,40);
      		DrawRectangle(display,255,255,255,0,280,320,320);

      		DrawBitmap(display,g_mainLeft,40,240,0,40);
      		DrawBitmap(display,g_mainRight,40,240,280,40);
      		DrawBitmap(display,g_exit,17,17,Menu1X,Menu1Y); 
		}
	}

  	if(GameStatus.HardKeys){//mark the entry selected by keys
		// Entries are placed relative to GameX/GameY. In mode 1 these are 132/102, so entry 1's
		// dot goes at (126,111). Entry 6 is the exit button.
		if(SelectedByKeys==1){DrawBitmap(display,g_dot,6,6,GameX-6,GameY+9);}
		else if(SelectedByKeys==2){DrawBitmap(display,g_dot,6,6,GameX-6,GameY+30);}
		else if(SelectedByKeys==3){DrawBitmap(display,g_dot,6,6,GameX-6,GameY+50);}
		else if(SelectedByKeys==4){DrawBitmap(display,g_dot,6,6,GameX-6,GameY+70);}
		else if(SelectedByKeys==5){DrawBitmap(display,g_dot,6,6,GameX-6,GameY+90);}
		else if(SelectedByKeys==6){DrawBitmap(display,g_dot,6,6,Menu1X-9,Menu1Y+5);}
	}
	
	killFocus=0;
}


void SetSoundVolume(double vol){
    if(vol<0){vol=0;}
    if(vol>64){vol=64;}
    // Maps 0..64 to 0..1. For example, 32 gives 0.5. Inputs outside 0..64 were clamped just above,
    // so the result stays within 0..1.
    VolumeSoundFx=(float)(1/64f)*(float)vol;
	if(VolumeSoundFx>1){VolumeSoundFx=1;}
	else if(VolumeSoundFx<0){VolumeSoundFx=0;}
}


void SetMusicVolume(double vol){
	if(vol<0){vol=0;}
    if(vol>64){vol=64;}
	VolumeMusic=(float)(1/64f)*(float)vol;
	if(VolumeMusic>1){VolumeMusic=1;}
	else if(VolumeMusic<0){VolumeMusic=0;}
}



	public void StopSounds(){
		// The player is released only while MusicPlaying is set. Clearing the flag afterwards
		// keeps a released player from being stopped or released again.
		if(MusicPlaying!=0){
			if(theMusic.isPlaying()){theMusic.stop();}
			theMusic.release();
		}
		MusicPlaying=0;	
	}

	MediaPlayer theMusic;

	
	
	void initializeView(){
		 mSoundManager = new SoundManager();
	     mSoundManager.initSounds(getContext());
	     mSoundManager.addSound(0,R.raw.boom);
	     mSoundManager.addSound(1,R.raw.crack);
	     mSoundManager.addSound(2,R.raw.ftou);
	     mSoundManager.addSound(3,R.raw.gameover);
	     mSoundManager.addSound(4,R.raw.icehit2);
	     mSoundManager.addSound(5,R.raw.levelup);
	     mSoundManager.addSound(6,R.raw.rocks2);
	     mSoundManager.addSound(7,R.raw.tone1);
	     mSoundManager.addSound(8,R.raw.tone2);
	     mSoundManager.addSound(9,R.raw.tone3);
	     mSoundManager.addSound(10,R.raw.tone4);
	     mSoundManager.addSound(11,R.raw.tone5);
	    
	    	
	    	DDMLanguage.active=false;
	    	DDMLanguage.open=false;
	    	DDMLanguage.length=7;
	    	DDMLanguage.Tx=0;
	    	DDMLanguage.Ty=0;
	    	DDMLanguage.maxwidthX=0;

	    	if(GameStatus.FirstTime==0){//first run: default settings
	    	
	    	GameStatus.GamesPlayedSoFar=0;
	    	GameStatus.SliderSoundValue=90;
			GameStatus.WantHelp=true;
			GameStatus.SoundOn=true;
			GameStatus.GameSpeed=23;
			GameStatus.HardKeys=true;
			GameStatus.Vibration=false;
			GameStatus.GameDifficulty=0;
			GameStatus.PlayerName="Player";
			GameStatus.GameLevel=0;
			GameStatus.GameDifficultyThatWasPlaying=0;
			GameStatus.GameScore=0;			
	    	for(i=0;i<25;i++){GameStatus.Kouti[i]=0;}
	    	for(i=0;i<5;i++){GameStatus.KoutiToCome[i]=0;}
	    	for(i=0;i<25;i++){GameStatus.KoutiMoveDown[i]=0;}
	    	for(i=0;i<25;i++){GameStatus.KoutiMoveOrNot[i]=0;}
	    	for(i=0;i<25;i++){GameStatus.KoutiKaneiGrami[i]=0;}
	    	for(i=0;i<25;i++){GameStatus.KoutiCracked[i]=0;}
	    	for(i=0;i<25;i++){GameStatus.KoutiPairMade[i]=0;}

			GameStatus.MeterTemperature=0;
			GameStatus.MeterCombo=0;
			GameStatus.MeterEpi=0;
			
			HighScoresReset();
			// 4 is the last index of the five-entry score tables.
			Prefs.lastHighScore=4;
			PrefsHard.lastHighScore=4;
			PrefsMemory.lastHighScore=4;
			}
			
	    	
			// On the first run the language window opens. A saved game with a nonzero difficulty
			// opens the resume window. Otherwise the main window opens.
			if(GameStatus.FirstTime==0){WindowNav=9;WindowNavInside=0;}
	    	else if(GameStatus.GameDifficulty==0){WindowNav=0;WindowNavInside=0;}
	    	else{WindowNav=20;WindowNavInside=0;}
			// The slider value is scaled to the 0..64 range SetSoundVolume expects. The default of
			// 90 gives 57.7, which is a volume of about 0.90. A value of 100 gives 64.1, which is
			// clamped to 64 and so to 1.0.
			SetSoundVolume(GameStatus.SliderSoundValue/1.56);
			
	}
	
	
@Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // A screenSizeX of 0 means this is the first draw, so the one-time setup runs here.
    if(screenSizeX==0){screenSizeX=FenreNia.returnWidth();screenSizeY=FenreNia.returnHeight();
	    FindTheScreen();
		LoadingBitmaps();
		// The buffer is a square with the larger side, so either orientation fits. For example,
		// 480x800 gives 800x800.
		int largesize;if(screenSizeX>=screenSizeY){largesize=screenSizeX;}else{largesize=screenSizeY;}
		bitmap_display=Bitmap.createBitmap(largesize,largesize,Bitmap.Config.ARGB_8888);
		display=new Canvas(bitmap_display);
		
    	rectfrom_display=new Rect(0,0,ScreenGameAreaX,ScreenGameAreaY);
    	rectto_display=new Rect(MainOffsetX,MainOffsetY,MainOffsetX+ScreenGameAreaX,MainOffsetY+ScreenGameAreaY);		
    	
		bitmapfrom=new Rect(0,0,0,0);bitmapshow=new Rect(0,0,0,0);
		mPaint=new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setARGB(255,0,0,0);	
	    initializeView();
	    
    }
    
    if(DrawOnlyLabel==0){
       // For label and question controls the normal window is still drawn first, and the control
       // is drawn over it further down.
       if(ControlWindowNav==0||ControlWindowNav==10||ControlWindowNav==11||ControlWindowNav==20){
			// The handler sets DrawOnlyPopup so that only the popup box is repainted and the
			// window under it is left as it is. It is cleared below, so the next draw is a full
			// one.
			if(DrawOnlyPopup==0){
		    	switch(WindowNav){
				case 0:OnWinDrawMain(display);break;
		    	case 1:OnWinDrawGame(display);break;
		    	case 2:OnWinDrawHiScores(display);break;
		    	case 3:OnWinDrawHiScoresWrite(display);break;
		    	case 9:OnWinDrawLanguage(display);break;
		    	case 10:OnWinDrawSetup(display);break;
		    	case 20:OnWinDrawResume(display);break;
		    	}
			}
		    	
		    	switch(PopupWindowNav){
		    	case 1:OnWinDrawAbout(display);break;
		    	case 2:OnWinDrawCode(display);break;
		    	case 10:OnWinDrawDemo(display);break;		    	
		    	case 12:OnWinDrawHelp(display);break;		    	
		    	}
		    	DrawOnlyPopup=0;
		 
		   
       }else{
	    	switch(ControlWindowNav){
	        case 1:OnWinDrawHiScoresWrite(display);OnControlKeyboard(display);break;
	        case 2:OnControlDropDownMenu(display);break;
	    	}
       }    	
	    	
	    	
    }
    
 
if(ControlWindowNav==10||ControlWindowNav==11||ControlWindowNav==20){       
    	
    	switch(ControlWindowNav){
    	case 10:OnControlLabel(display);break;
    	case 11:OnControlAsk(display);break;
		}
    	DrawOnlyLabel=0;
    }
  
    // Every window is drawn into bitmap_display first. Only the game area is then copied to the
    // screen at the main offset.
    canvas.drawBitmap(bitmap_display,rectfrom_display,rectto_display,null);
    if(camefromstart==1){camefromstart=0;}
}


	
	  
public static class Paragra{
	String Tline[]=new String[8];
}


public static class Sentence{
	String word[]=new String[400];
}	  
	  
	class RefreshHandler extends Handler {
	    @Override
	    public void handleMessage(Message msg) {

	    	if(PopupWindowNav==12){//help popup
	    		DrawOnlyPopup=1;
	    		ReDrawBoxOS(10,28,230,208);
	    	}

	    	else if(PopupWindowNav==10){//demo
	    		// Values above 10 keep the demo animating. When the value reaches 10, the demo
	    		// ends and a game starts.
	    		if(PopupWindowNavInside>10){
	    			DrawOnlyPopup=1;
	    			ReDrawBoxOS(120,166,140,186);
	    		}
	    		else if(PopupWindowNavInside==10){//demo finished: start the game
	    			appTimerStop();
	    			PopupWindowNav=0;
	    			PopupWindowNavInside=0;
	    			WindowNav=RememberWindowNav;
					DropStarting=0;
					EndScore=0;
					AnimationTimeLine=0;
					GameStatus.GameDifficulty=DemoVariable;
					DrawGame=1;
					fixPista=0;
					GameStatus.GamesPlayedSoFar++;	
					WindowNav=1;
					WindowNavInside=0;
					Click=0;
	    			RequestRedraw();
	    		}	    		
	    	}
	    	
	    	else{
	        DoGamePlay();

	    	}
	    	
	        // The loop keeps going only while appTimer is true. Each tick schedules the next one,
	        // so clearing appTimer ends the loop after the current tick.
	        if(appTimer){
	            LoopHandler.sleep(LoopDelay);
	        }
	    }


public void sleep(long delayMillis) {
	// Pending ticks are removed before one is queued, so at most one is ever waiting. Calling this
	// again before a tick fires restarts the delay instead of adding a second loop that would
	// double the tick rate.
	removeMessages(0);sendMessageDelayed(obtainMessage(0),delayMillis);}};

	
}
