package com.fenrenia.psarakia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class MainView extends View {
	/* Global Constants*/  
	static final int SoftwareVersion = 0;
	static final int highScoreMax = 5;
	static final int nameLengthMax = 10;	
	/**
	 * MusicPlaying is static and not final, unlike the constants around it. Every MainView
	 * instance reads and writes the same value, and it outlives any single view.
	 */
	static int MusicPlaying = 0;
	/**
	 * A single generator is created when the class loads and is shared by all instances. Its seed
	 * is not fixed, so sequences differ between runs.
	 */
	private static final Random RNG = new Random();		
	/* Global Constants*/
    static final int dlkMaxUserNameLength = 10;
    /**
     * One slot more than dlkMaxUserNameLength, so 11 with the current value; change the maximum
     * and this size follows it.
     */
    static final int dlkUserNameBufSize = dlkMaxUserNameLength + 1;
    /**
     * The easy, hard and memory preference classes have identical fields. Each keeps Tname and
     * score at highScoreMax (5) entries. Tname entries start as null and score entries start at 0
     * until something fills them.
     */
    public static class GamePreferenceType
    {
        String[] Tname = new String[highScoreMax];        
        int[] score = new int[highScoreMax];
        int lastHighScore;
       };         	
    public static class GamePreferenceTypeHard
    {
        String[] Tname = new String[highScoreMax];
        int[] score = new int[highScoreMax];
        int lastHighScore;
       };         	
    public static class GamePreferenceTypeMemory
    {
        String[] Tname = new String[highScoreMax];
        int[] score = new int[highScoreMax];
        int lastHighScore;
       };   
    public static class GameStatusType
    {
    	int GameDifficultyThatWasPlaying;
    	int GameLevel;
    	int GameScore;
    	boolean SoundOn;
    	boolean WantHelp;
    	boolean Vibration;
    	boolean HardKeys;
    	int GameDifficulty;
    	int Language;
        String PlayerName;
        /**
         * The 25-entry arrays here have the same length as KoutiCracked, Melaniazei and
         * MemoryPairs in MainView. If one size changes without the others, a loop bounded by one
         * length runs past the end of another.
         */
        int[] Kouti = new int[25];
        int GameSpeed;
        int GamesPlayedSoFar;
        /**
         * KoutiToCome holds 5 entries, not 25.
         */
        int[] KoutiToCome = new int[5];
        int FirstTime;
        int[] KoutiMoveDown = new int[25];
        int[] KoutiMoveOrNot = new int[25];
        int[] KoutiKaneiGrami = new int[25];
        int[] KoutiCracked = new int[25];
        int[] KoutiPairMade = new int[25];
        int SliderSoundValue;
        int MeterCombo;
        int MeterTemperature;
        int MeterEpi;
       };
       /**
        * Seven language names, while a menu0 holds at most eight DDMenu entries.
        */
       static String[] DDMLanguage2 = {"English","Greek","German","Italian","French","Spanish","Portuguese"};
       
       static final int maxwords = 55;
       static final int HELP_TIMER = 10000;
       static final int DEMO_TIMER = 900;
       static final int GAME_TIMER = 10;
       public static class Paragra
       {
       	/**
       	 * A paragraph holds at most eight lines.
       	 */
       	String[] Tline = new String[8];

      };  
      public static class Sentence
      {
      	/**
      	 * Room for 400 words, while maxwords is 55.
      	 */
      	String[] word = new String[400];

     };  
     public static class menu0 
             {
                int Tx, Ty;
                int Menux;
                int Menuy;
                int MenuSizeY;
                boolean active;
                boolean open;
                int show;
                int length;
                int maxwidthX;

          		/**
          		 * A menu0 holds at most eight entries. A list longer than that needs this array
          		 * enlarged.
          		 */
          		String[] DDMenu = new String[8];
           };       
       private SoundManager mSoundManager;
       MediaPlayer theMusic;
    /**
     * These statics are shared by all instances, like MusicPlaying. A value set through one view
     * is what every other view sees.
     */
    static int SoundId = 0;
    static float VolumeMusic;
    static float VolumeSoundFx;
    /** Screen density for use by all internal functions */
    int screenDensity;
	/** Screen size for use by all internal functions (x-dimension)*/
    int screenSizeX;
	/** Screen size for use by all internal functions (y-dimension)*/
    int screenSizeY;
    int x,y;
    int i;
    int iButton;
    int test;
    int C1;
    int C2;
    int C3;
    int FontSize;
    int RememberWindowNav;
    int barSize;
    short menuX;
    short menuY;
    int position;
    int prefsSize;
    int DemoVersion = 1;
    boolean DemoVersionFinished = false;
    int DemoCountDown = 20;
        
    private Paint mPaint;

     int DemoVariable;

    boolean appTimer = false;

    long LoopDelay = 0;
    boolean mRun = false;  

    /**
     * The handler is created during field initialisation, so it exists before the constructor body
     * runs.
     */
    RefreshHandler LoopHandler = new RefreshHandler();
	
	//game variables
	int position2 = 0;
	 /** Keeps track of opened windows */
    int WindowNav = 0;
    /**
     * This is paired with WindowNav. ControlWindowNav and PopupWindowNav have matching Inside
     * partners further down.
     */
    int WindowNavInside = 0;
    boolean keyDownPressed = false;
  int clickthebuttonNo = 0;
    int ParagrLine = 0;
    /** Keeps track of the number of line paragraph pointer is on*/
    int WeAreAtLine = 0;
    /** Decide if is needed scroller mode or not*/
    boolean scollNeeded = false;
    /** Decide show state of scroller */
    int ScrollState = 0;
    int ScrollMaxState = 0;
    /** Top left X of paragraph text box (pixels)*/
    int TextBoxX = 0;
    /** Top left Y of paragraph text box (pixels)*/
    int TextBoxY = 0;
    /** Size X of paragraph text box (pixels)*/
    int TextBoxSizeX = 0;
    /** Size Y of paragraph text box (pixels)*/
    int TextBoxSizeY = 0;
    int DrawOnlyLabel = 0;
    int DrawOnlyPopup = 0;
    int button_X = 0;
    int button_Y = 0;
    int PopupClick = 0;
    int button_clicked = 0;
    boolean MovementToDraw = false;
    int redrawFirst = 0;
    int gameovershowseq = 0;
    int showthebara = 0;
    int showthescore = 0;
    int showthebet = 0;
    int theparghline = 0;
    short plus2 = 0;
    boolean KeyboardInvert;
    boolean keyboardCaps = false;
    int keyboardShowing = 0;
    int keyboardLength = 0;
    int keyboardY = 0;
    int keyboardKeysY = 0;
    int keyboardX = 0;
    int keyboardKeysX = 0;
    int ControlWindowNav = 0;
    int ControlWindowNavInside = 0;
   
	int PenMoveX;
	int PenMoveY;
	int ScrollerUpX;
	int ScrollerUpY;
    int ScrollerDownX;
    int ScrollerDownY;
    
    int MainOffsetX;
    int MainOffsetY;
    int ScreenX;
    int ScreenX2;
    int ScreenY;
    int ScreenY2;
    int ScreenGameAreaY;
    int ScreenGameAreaX;

    String keyboardOutput;
    int hasBlankArea = 0;
	String keyboardTitle;
	String test2;
	String Labeltext;

	int runOnce = 0;
	boolean StartUpRefreshValue = false;
	int changeMute = 0;
    boolean isSmartPhone = false;
    int HardKeyValue = 0;
    boolean HelpFinish = false;
    boolean Animate = false;
    int PopupWindowNav = 0;
    int PopupWindowNavInside = 0;
    
    int FirstPass = 0;
    int GameX = 0;
    int GameY = 0;
    int Title1X = 0;
    int Title1Y = 0;
    int Title2X = 0;
    int Title2Y = 0;
    int Menu1X = 0;
    int Menu1Y = 0;
    int Menu2X = 0;
    int Menu2Y = 0;
    int Button1X = 0;
    int Button1Y = 0;
    int Button2X = 0;
    int Button2Y = 0;
    int Button3X = 0;
    int Button3Y = 0;
    int Step = 0;
    int WindowSize = 0;
    int Click = 0;
    int CreateOne = 0;
    
    boolean ReturnFromSleep = false;
    int PairsDone;
    int PairsNo;
    short MemoryNo;
    int DifficultyForHighScore = 1;
    int killFocus = 0;
    
    int AnimationTimeLine = 0;
    int AnimationTimeLine2 = 0;
    boolean refreshNoBares = false;
    
    /**
     * This array belongs to the view and is separate from GameStatus.KoutiCracked, which has the
     * same length. Writing one never changes the other, so code must pick the intended array.
     */
    int[] KoutiCracked = new int[25];
    int testing = 0;
    int drawhardkeys = 0;
    int menuOpen = 0;
    int noUpClick = 0;
    int distance = 0;
    int distance2 = 0;
    int theX = 0;
    int theY = 0;
    int redrawtheplace = 0;
    int DoCheckClicking = 0;
    int DoGameOver = 0;
    int DoHardKeyValue = 0;
    int DoBreakOnePiece = 0;
    int GameOverSwich = 0;
    int GameOverTimeLine = 0;
    boolean AllFallDown = false;
    int DoPistaShow = 0;
    int PistaSize = 0;
    int DoMenu = 0;
    int DoShowBares = 0;
    int DoShowBaresOnly = 0;
    int DoEpi = 0;
    int DoShowButtons = 0;
    int DoShowPsaria = 0;
    int DoPrepearLines = 0;
    int doTNTDown = 0;
    int DoSlowChecksWait = 0;
    int DoCheckWait = 0;
    int DoClosePsaria = 0;
    int ChangeHiscores = 0;
    int ChangeHiscores2 = 0;
    int runOnce2 = 0;
    int SelectedByKeys = 0;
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
    boolean DoneLevelUp = false;
    short xi = 0;
    boolean ButtonsWork = false;
    boolean TNTWork = false;
    int SeeTemperature = 0;
    int SeeCombo = 1;
    int SeeScore = 0;
    short NeroAnimation = 0;
    int DropStarting = 0;
    short BreakWhat = 0;
    short BreakAnimation = 0;
    boolean SomethingHappened = false;
    short ThereIsPairs = 0;
    boolean ReleasePen = false;
    short Second = 2;
    short LevelUp = 0;
    boolean LevelUpWasDone = false;
    int MelaniazeiTimeLine = 0;
    int[] Melaniazei = new int[25];
    int[] MemoryPairs = new int[25];
    short HardKeysMark = 0;
    short HardKeysEat = 0;
    short ValueHani = 4;
    short ValueHaniKouti = 4;
    short GainKouti = 4;
    short ValueDinamitis = 4;

    int resMode;

    // Bitmaps
    Bitmap Bitmap_Pista;
    Bitmap Bitmap_Menu;
    Bitmap Bitmap_ComboD;
    Bitmap Bitmap_LifeD;
    Bitmap Bitmap_ComboK;
    Bitmap Bitmap_LifeK;
    Bitmap Bitmap_Scores;
    Bitmap bitmap_display;

    // Graphics Elements
    
    Bitmap g_main;
    Bitmap g_main2;
    Bitmap g_settings1;
    Bitmap g_settings2;
    Bitmap g_settings3;
    Bitmap g_settings4;
    Bitmap g_fenrenia;
    Bitmap g_velos;
    Bitmap g_keyboard;
    Bitmap g_keyboard1;
    Bitmap g_keyboard2;
    Bitmap g_keyboard3;
    Bitmap g_easy;
    Bitmap g_hard;
    Bitmap g_memory;
    Bitmap g_reset;
    Bitmap g_resume;
    Bitmap g_exit;
    Bitmap g_code;
    Bitmap g_back;
    Bitmap g_settingsExit;
    Bitmap g_lineLeft;
    Bitmap g_lineRight;
    Bitmap g_lineUp;
    Bitmap g_lineDown;
    Bitmap g_mainLeft;
    Bitmap g_mainRight;
    Bitmap g_rockLeft;
    Bitmap g_rockRight;
    Bitmap g_pistaLeft;
    Bitmap g_pistaRight;
    Bitmap g_soundScale;
    Bitmap g_soundSpeaker;
    Bitmap g_soundSpeaker1;
    Bitmap g_soundSpeaker2;
    Bitmap g_soundSpeaker3;
    Bitmap g_soundScaleMeter;
    Bitmap g_volume;
    Bitmap g_textBoxUp;
    Bitmap g_textBoxDown;
    Bitmap g_XPLeft;
    Bitmap g_XPRight;
    Bitmap g_XPUp;
    Bitmap g_XPDown;
    Bitmap g_temp;
    Bitmap g_temp2;
    Bitmap g_tempUp;
    Bitmap g_tempUp2;
    Bitmap g_button_gray;
    Bitmap g_button_blue;
    Bitmap g_controlRadioYes;
    Bitmap g_controlRadioNo;
    Bitmap g_controlCheckBoxYes;
    Bitmap g_controlCheckBoxNo;
    Bitmap g_extra_Right;
    Bitmap g_extra_Left;
    Bitmap g_extra_Up;
    Bitmap g_extra_Down;
    Bitmap g_PenUp;
    Bitmap g_PenDown;
    Bitmap g_cup;
    Bitmap g_dot;
    Bitmap g_muteon;
    Bitmap g_muteoff;
    Bitmap g_menuRight;
    Bitmap g_menuDown;
    Bitmap g_dynomite1;
    Bitmap g_dynomite2;
    Bitmap g_KoutiFish1a;
    Bitmap g_KoutiFish1b;
    Bitmap g_KoutiFish2a;
    Bitmap g_KoutiFish2b;
    Bitmap g_KoutiFish3a;
    Bitmap g_KoutiFish3b;
    Bitmap g_KoutiFish4a;
    Bitmap g_KoutiFish4b;
    Bitmap g_KoutiFish5a;
    Bitmap g_KoutiFish5b;
    Bitmap g_KoutiSpasimo;
    Bitmap g_KoutiPagosQuestion;
    Bitmap g_KoutiMelFish1;
    Bitmap g_KoutiMelFish2;
    Bitmap g_KoutiMelFish3;
    Bitmap g_KoutiMelFish4;
    Bitmap g_KoutiMelFish5;
    Bitmap g_KoutiPagoslFish1;
    Bitmap g_KoutiPagoslFish2;
    Bitmap g_KoutiPagoslFish3;
    Bitmap g_KoutiPagoslFish4;
    Bitmap g_KoutiPagoslFish5;
    Bitmap g_KoutiWater1;
    Bitmap g_KoutiWater2;
    Bitmap g_KoutiEat;
    Bitmap g_KoutiMark;
    Bitmap g_KoutiMarkO1;
    Bitmap g_KoutiMarkO2;
    Bitmap g_KoutiMarkO3;
    Bitmap g_KoutiMarkK1;
    Bitmap g_KoutiMarkK2;
    Bitmap g_KoutiMarkK3;
    Bitmap g_KoutiLigoPagos1;
    Bitmap g_KoutiLigoPagos2;
    Bitmap g_KoutiPagosSpaei1;
    Bitmap g_KoutiPagosSpaei2;
    Bitmap g_KoutiPagosSpaei3;
    Bitmap g_KoutiPagosSpaei4;
    Bitmap g_KoutiPagosSpaei5;
    Bitmap g_KoutiPagosSpaei6;
    Bitmap g_KoutiPagosSpaei7;
    Bitmap g_KoutiPagosSpaei8;
    Bitmap g_KoutiPagosSpaei9;
    Bitmap g_KoutiPagosSpaei10;
    Bitmap g_KoutiPagosSpaei11;
    Bitmap g_KoutiPagosSpaei12;
    Bitmap g_KoutiMemory1;
    Bitmap g_KoutiMemory2;
    Bitmap g_KoutiMemory3;
    Bitmap g_KoutiMemory4;
    Bitmap g_KoutiMemory5;
    Bitmap g_KoutiMemory6;
    Bitmap g_KoutiMemory7;
    Bitmap g_KoutiMemory8;
    Bitmap g_KoutiMemory9;
    Bitmap g_KoutiMemory10;
    Bitmap g_KoutiMemory11;
    Bitmap g_KoutiMemory12;
    Bitmap g_KoutiMemoryBonus1;
    Bitmap g_KoutiMemoryBonus2;
    Bitmap g_KoutiMemoryTic;
    
    Bitmap g_Boom;
    Bitmap g_BoomWords;
    Bitmap g_GameOver;
    Bitmap g_GameOverNoPairs;
    Bitmap g_YouScored;
    Bitmap g_LevelUp;

    Bitmap g_keyboardInvert;
    Bitmap g_menuIcon;
    Bitmap g_language;

    Bitmap g_DropDownBoxUL;
    Bitmap g_DropDownBoxUR;
    Bitmap g_DropDownBoxDL;
    Bitmap g_DropDownBoxDR;
    Bitmap g_DropDownArrow;
    Bitmap g_DropDownFullKatoD;
    Bitmap g_DropDownFullKatoA;
    Bitmap g_DropDownFullPanoD;
    Bitmap g_DropDownFullPanoA;
    
    Bitmap g_x1k;
    Bitmap g_x2k;
    Bitmap g_x3k;
    Bitmap g_x4k;
    Bitmap g_x5k;
    Bitmap g_x6k;
    Bitmap g_x7k;
    Bitmap g_x8k;
    Bitmap g_x9k;
    Bitmap g_x1d;
    Bitmap g_x2d;
    Bitmap g_x3d;
    Bitmap g_x4d;
    Bitmap g_x5d;
    Bitmap g_x6d;
    Bitmap g_x7d;
    Bitmap g_x8d;
    Bitmap g_x9d;

     
    // Canvases
    Canvas global_Pista;
    Canvas global_Menu;
    Canvas global_ComboD;
    Canvas global_LifeD;
    Canvas global_ComboK;
    Canvas global_LifeK;
    Canvas global_Scores;
    Canvas display;
    
    int ScoreStep = 1;
    boolean ScoreDo = false;
    int firstHighScoreY = 0;
    int highScoreHeight = 0;
    int highScoreNameColumnX = 0;
    int highScoreScoreColumnX = 0;

    /* Rects Used*/	
	 Rect rectto_display;
	 Rect rectfrom_display;
    
    Rect bitmapfrom; 
	/** Temp Rect*/
    Rect bitmapshow;

    /**
     * Each MainView builds its own preference and status objects when its fields initialise,
     * before the constructor body runs. A new view starts with empty tables until they are filled
     * again.
     */
    GamePreferenceType Prefs=new GamePreferenceType();
    GamePreferenceTypeHard PrefsHard=new GamePreferenceTypeHard();
    GamePreferenceTypeMemory PrefsMemory=new GamePreferenceTypeMemory();
    GameStatusType GameStatus = new GameStatusType();
        int camefromstart = 1;

    	int Game;
        int pagosXd, pagosYd;
        int pagosXa, pagosYa;
        int MovePagousTimeline = 0;
        
        int PsariaHiScoreX = 0;
        int PsariaHiScoreY = 0;
        int ItemsHiScoreX = 0;
        int ItemsHiScoreY = 0;
        int TitleHiScoreX = 0;
        int TitleHiScoreY = 0;
        
        boolean DonePairBefore = false;
        
        int exitX = 0;
        int exitY = 0;
        int BaresSpeed = 0;
        int BaresWait = 0;
        int ButtonsWait = 0;
        boolean ButtonIsPano = true;
        int SlowChecksWait = 0;
        int SlowChecks = 0;
        int SlowestChecksWait = 0;
        int SlowestChecks = 0;
        int CheckWait = 0;
        int CheckSpeed = 0;
        short SpeedSpao = 0;      
        short WaitComboDown = 0;
        short DoBoom = 0;
        int fixPista = 0;
        int DrawGame = 0;
        int ClickingFinished = 0;
        short Kouti1 = 0;
        short Kouti2 = 0;
        short Kouti3 = 0;
        short Kouti4 = 0;
        short Kouti5 = 0;
        String[] Univ = new String[150];
        int TotalMenus = 1;
        menu0 DDMLanguage = new menu0();
        Paragra Paragraph = new Paragra();
        Sentence words = new Sentence();
        
        int PasswordGame = 0;
        int PasswordScore = 0;
        int PasswordDevice = 0;
        int EndScore = 0;

    /**
     * This is the (Context, AttributeSet) constructor that Android calls when the view is inflated
     * from a layout. setFocusable(true) lets the view take focus, which it needs to receive key
     * events.
     */
    public MainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }
    
    /**
     * Scale Integer To Current Resolution X (doubled for resMode 3, 4 and 6)
     */
    int SCALEX(int N)
	{ 
		// Only resMode 3, 4 and 6 double the value. Any other value returns N unchanged, including
		// 0, which resMode holds until something assigns it. For example, SCALEX(15) gives 30 in
		// mode 4 and 15 in mode 2. N above Integer.MAX_VALUE / 2 wraps to a negative result when
		// doubled.
		if (resMode==3 || resMode==4 || resMode==6)
			{ return (N*2);}
	   else
		   { return (N);} 	
	}
    /**
     * Scale Integer To Current Resolution Y (doubled for resMode 3, 4 and 6)
     */
    int SCALEY(int N)
    {
    	// This must list the same modes as SCALEX, or X and Y would scale differently on the same
    	// screen. For example, SCALEY(20) gives 40 in mode 6 and 20 otherwise.
    	if (resMode==3 || resMode==4 || resMode==6)
    		{ return (N*2); }
    	else
    		{ return (N); } 
    }
}
