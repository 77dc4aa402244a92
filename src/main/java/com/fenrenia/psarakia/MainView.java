package com.fenrenia.psarakia;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;
/**
 * MainView of this application, here we go!
 * This class simulate XP GUI and control the application
 *
 * Drawing helpers. Plain methods add the ScreenX/ScreenY offset; Popup and OS methods take
 * coordinates relative to the canvas origin. Every call overwrites the shared mPaint and
 * rectangles, so calls must not overlap.
 *
 * Game board view for a 5x5 grid whose cells are indexed 0..24 row by row, so i+1 is the next
 * column and i+5 is the next row. Kouti values 2..6 are ordinary fish and 20..24 are frozen fish.
 *
 * All layout fields below are laid out in a 240x320 space, and resMode picks one of seven layouts.
 * Any resMode outside 1 to 7 leaves the offsets and the high score layout at their previous
 * values.
 */
public class MainView extends View {
	/* Global Constants*/  
	static final int SoftwareVersion = 0;
	static final int highScoreMax = 5;
	static final int nameLengthMax = 10;	
	/**
	 * MusicPlaying is static and not final, unlike the constants around it. Every MainView
	 * instance reads and writes the same value, and it outlives any single view.
	 */
	// non-zero when background music is used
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
       // Language
       /**
        * The order must match the indices stored in DDMLanguage.show.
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
    /**
     * Must be set before FindTheScreen runs; while they are 0 no branch matches and every field
     * stays 0.
     */
    int screenSizeX;
	/** Screen size for use by all internal functions (y-dimension)*/
    int screenSizeY;
    // ypologisti theseis eikonwn
    /**
     * Every draw call in ShowPsariaOne reads these, so they hold the position of the tile
     * currently being drawn.
     */
    int x,y;
    //Which kouti is broken right now?
    /**
     * The loop counter is a field too. After a full pass it holds 25; if the pass is skipped, it
     * keeps its previous value.
     * Shared by ShowPsaria and ClickBonus. It also carries the clicked tile index into ClickBonus.
     */
    int i;
    int iButton;
    int test;
    int C1;
    int C2;
    int C3;
    /**
     * Written by SetFont and read as the baseline offset by the text methods.
     */
    int FontSize;
    int RememberWindowNav;
    int barSize;
    short menuX;
    short menuY;
    int position;
    int prefsSize;
    /**
     * With the default of 1, the difficulty-3 board paths in the game screen are never taken.
     */
    /**
     * OnWinDrawAbout reads this to choose between the "Registered" and "Demo Version" labels.
     */
    // 0 Registered 1 Demo Version
    int DemoVersion = 1;
    boolean DemoVersionFinished = false;
    int DemoCountDown = 20;
        
    // *****************************************************************************************
    // VARIABLES OF TIMER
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
    // *****************************************************************************************
    // VARIABLES OF WINDOWS NAVIGATIONS
    // Windows
    /**
     * Current screen: 0 main menu, 1 game, 2 high scores, 9 language list, 10 settings, 20 resume
     * after sleep.
     */
    // see what to draw :
    // 0 Main Menu, 1 Game Window, 2 Hi-Scores, 10 Settings
    //This is used to check if cursor points at Play, HighScore, Help or Info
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
    // when true draws ONLY the inside
    int DrawOnlyLabel = 0;
    // Popup stuff
    /** Set to 1 when only the popup has to be redrawn. */
    // when true draws ONLY the inside
    int DrawOnlyPopup = 0;
    // draw buttons
    // the offsets of the clickable button
    /**
     * Rewritten on every OnControlLabel call for resMode 1 to 7, so these values come from the
     * last layout drawn.
     */
    int button_X = 0;
    int button_Y = 0;
    /** Set to 1 while a popup button is pressed. */
    int PopupClick = 0;
    /**
     * 0 draws the gray button and 1 the blue one. Any other value draws no button, though the
     * label and the "ok" text are still drawn.
     */
    // 0 none 1 Yes 2 No
    int button_clicked = 0;
    boolean MovementToDraw = false;
    int redrawFirst = 0;
    int gameovershowseq = 0;
    int showthebara = 0;
    int showthescore = 0;
    int showthebet = 0;
    int theparghline = 0;
    short plus2 = 0;
    /** True while the typed text is selected (next key press replaces it). */
    boolean KeyboardInvert;
    /** The keyboard caps state. */
    boolean keyboardCaps = false;
    /** The keyboard page: 0 letters, 1 numbers and symbols. */
    int keyboardShowing = 0;
    /** The length of the typed text. */
    int keyboardLength = 0;
    /** The keyboard text box y. */
    int keyboardY = 0;
    /** The keyboard keys y. */
    int keyboardKeysY = 0;
    /** The keyboard text box x. */
    int keyboardX = 0;
    /** The keyboard keys x. */
    int keyboardKeysX = 0;
    /**
     * Top-priority overlay: 1 keyboard, 2 language drop-down, 10 and 11 labels. While it is
     * non-zero, popups and screens receive no taps.
     */
    // POPUP
    // 2 DDM Language, 10 OK Window, 11 Two Buttons
    int ControlWindowNav = 0;
    /** The control window navigation inside. */
    int ControlWindowNavInside = 0;
   
	int PenMoveX;
	int PenMoveY;
	int ScrollerUpX;
	int ScrollerUpY;
    int ScrollerDownX;
    int ScrollerDownY;
    
    // subtracted from the touch coordinates
    int MainOffsetX;
    int MainOffsetY;
    /**
     * Offset in base units, added only by the methods without the Popup or OS suffix, before any
     * doubling.
     */
    int ScreenX;
    int ScreenX2;
    int ScreenY;
    int ScreenY2;
    int ScreenGameAreaY;
    int ScreenGameAreaX;

    /** The text typed on the on-screen keyboard. */
    String keyboardOutput;
    int hasBlankArea = 0;
	String keyboardTitle;
	String test2;
	// language
	//***************************************************************************************
	// Interactive Things
	// Keyboard
	String Labeltext;

	int runOnce = 0;
	boolean StartUpRefreshValue = false;
	int changeMute = 0;
    boolean isSmartPhone = false;
    // key cursor position on the 5x5 grid, 100 when not placed
    int HardKeyValue = 0;
    // For the Help
    /** The help finished flag. */
    boolean HelpFinish = false;
    boolean Animate = false;
    /**
     * Popup overlay, 1, 2, 10 or 12. It is checked only when ControlWindowNav is 0, and it blocks
     * the screen underneath.
     */
    // 12 Help Window
    int PopupWindowNav = 0;
    /** The popup window navigation inside. */
    int PopupWindowNavInside = 0;
    
    int FirstPass = 0;
    // place the game box on screen
    /**
     * Top-left corner of the grid in view coordinates. Every hit test in CheckClickingOriginal is
     * made relative to it, so moving the grid only needs these two values.
     */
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
    // size passed to ReDrawBoxPopup
    int WindowSize = 0;
    int Click = 0;
    int CreateOne = 0;
    
    boolean ReturnFromSleep = false;
    int PairsDone;
    //How many pairs are broken this time?
    //Global Values
    int PairsNo;
    short MemoryNo;
    // hi-score table shown, 1 to 3
    //To only check the highscore table once
    int DifficultyForHighScore = 1;
    int killFocus = 0;
    
    // Game
    int AnimationTimeLine = 0;
    /*
     * HELP
     */
    /** Field for the current step of the help animation */
    int AnimationTimeLine2 = 0;
    // set when sent to background, checked on return
    boolean refreshNoBares = false;
    
    /**
     * This array belongs to the view and is separate from GameStatus.KoutiCracked, which has the
     * same length. Writing one never changes the other, so code must pick the intended array.
     */
    // Game
    //This array is used so that when you crashed more than one pair,
    //go into CheckClicking2() and its ifs, in order all the pairs to be checked.
    int[] KoutiCracked = new int[25];
    int testing = 0;
    int drawhardkeys = 0;
    /**
     * Set to 1 by OnForeground to swallow the next game move or release; the swallowed event
     * clears it.
     */
    int menuOpen = 0;
    int noUpClick = 0;
    int PistaX = 0;
    int PistaY = 0;
    // to be checked if we got a valid fish group click
    /**
     * Touch position tested by CheckClickingOriginal. The method reads it and never writes it.
     */
    int theX = 0;
    int theY = 0;
    int redrawtheplace = 0;
    // 1 when theX, theY are to be checked
    //Do CheckClicking2() ?
    int DoCheckClicking = 0;
    int DoGameOver = 0;
    // 1 up 2 down 3 left 4 right 5 center
    int DoHardKeyValue = 0;
    int DoBreakOnePiece = 0;
    //GamePlay Stuff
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
    // 1 to rebuild the hi-scores on redraw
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
    // temperatura group
    boolean ButtonsWork = false;
    boolean TNTWork = false;
    // Game Variables:
    int SeeTemperature = 0;
    int SeeCombo = 1;
    int SeeScore = 0;
    // animations
    //Used to animate
    /**
     * Animation frame for the tiles: 1 and 2 pick alternate pictures. At the starting value 0,
     * every frame-dependent picture in ShowPsaria is skipped.
     */
    short NeroAnimation = 0;
    //Drop Start checking
    int DropStarting = 0;
    short BreakWhat = 0;
    short BreakAnimation = 0;
    boolean SomethingHappened = false;
    //While nonzero, CheckGiaNewDrop() does nothing
    short ThereIsPairs = 0;
    boolean ReleasePen = false;
    /**
     * Time gate for difficulty 3 board taps; they queue a check only while this is above 0.
     */
    //Lowered by one for every cracked kouti, down to 0
    // Μεταβλητές Παιχνιδιού (Κλάση)
    short Second = 2;
    short LevelUp = 0;
    boolean LevelUpWasDone = false;
    int MelaniazeiTimeLine = 0;
    // memory game
    /**
     * One flag per tile. A value of 1 adds the darkening overlay on fish tiles 2 to 6, but only at
     * GameDifficulty 2. It is cleared for the box a fish leaves.
     */
    // boithitike leitoyrgia gia tin animasion Melaniazei
    int[] Melaniazei = new int[25];
    int[] MemoryPairs = new int[25];
    // hard keys
    // where the key cursor is shown
    short HardKeysMark = 0;
    short HardKeysEat = 0;
    // Per-difficulty values, set by SetDifficulty() from the current score
    short ValueHani = 4;
    //Amount taken off the meter temperature for every cracked kouti
    // Τιμή Άνεκδου Κουτιού στο μετρητή Θερμοκρασίας
    short ValueHaniKouti = 4;
    /**
     * Temperature added per paired tile when the bonus is clicked; see ClickBonus.
     */
    short GainKouti = 4;
    short ValueDinamitis = 4;

    // resolution
    /** Field for the Resource Manager mode */
    /**
     * Layout variant, with values 1 to 7 appearing in the checks. Modes 3, 4 and 6 receive touches
     * at twice the layout scale. Modes 5 and 6 keep the TNT, exit, back and mute buttons in a
     * pop-up menu rather than on the game screen.
     * resMode 1, 3, 5 and 6 lay out 240 wide; 2, 4 and 7 lay out 320 wide. Any other value
     * draws no border and leaves button_X/button_Y at their last values.
     */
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
    
    /** Bitmaps. */
    Bitmap g_main;
    Bitmap g_main2;
    Bitmap g_settings1;
    Bitmap g_settings2;
    Bitmap g_settings3;
    Bitmap g_settings4;
    // Logo
    Bitmap g_fenrenia;
    Bitmap g_velos;
    // Keyboard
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
    /**
     * The four g_line bitmaps are also decoded from unsuffixed resources in both branches, so
     * resMode does not change them.
     */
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
    // Buttons
    Bitmap g_button_blue;
    Bitmap g_controlRadioYes;
    Bitmap g_controlRadioNo;
    // Bitmaps Resources
    /** Bitmaps - checkbox */
    Bitmap g_controlCheckBoxYes;
    Bitmap g_controlCheckBoxNo;
    Bitmap g_extra_Right;
    Bitmap g_extra_Left;
    /**
     * g_extra_Up, g_extra_Down, g_extra_Left and g_extra_Right come from unsuffixed resources in
     * both branches of LoadingBitmaps, so they look the same for every resMode.
     */
    Bitmap g_extra_Up;
    Bitmap g_extra_Down;
    Bitmap g_PenUp;
    // Pen
    Bitmap g_PenDown;
    Bitmap g_cup;
    Bitmap g_dot;
    Bitmap g_muteon;
    Bitmap g_muteoff;
    Bitmap g_menuRight;
    Bitmap g_menuDown;
    Bitmap g_dynomite1;
    Bitmap g_dynomite2;
    /**
     * Each fish index from 1 to 5 has an "a" bitmap here and a "b" bitmap further down. Both are
     * decoded for every index in each branch, so neither of a pair is ever left null while the
     * other is set.
     */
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
    // Spasimo
    //Bitmap handed to SpaseKouti() when a kouti is cracked
    //Μεταβλητές Παιχνιδιού (Globals)
    // Grafika Noumera Pagwn
    Bitmap g_KoutiSpasimo;
    Bitmap g_KoutiPagosQuestion;
    Bitmap g_KoutiMelFish1;
    Bitmap g_KoutiMelFish2;
    Bitmap g_KoutiMelFish3;
    Bitmap g_KoutiMelFish4;
    Bitmap g_KoutiMelFish5;
    // Pagosl
    Bitmap g_KoutiPagoslFish1;
    Bitmap g_KoutiPagoslFish2;
    Bitmap g_KoutiPagoslFish3;
    Bitmap g_KoutiPagoslFish4;
    Bitmap g_KoutiPagoslFish5;
    Bitmap g_KoutiWater1;
    Bitmap g_KoutiWater2;
    Bitmap g_KoutiEat;
    Bitmap g_KoutiMark;
    // Funny Kouti Bitmaps Resources
    // Fish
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
    /**
     * g_KoutiMemory1 to g_KoutiMemory12 are loaded from unsuffixed resources koutimemory1 to
     * koutimemory12 in both branches. The numbering runs 1 to 12 with no gap, and the same twelve
     * images serve every resMode.
     */
    // Grafika gia memory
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
    /**
     * Unlike the memory tiles, the two bonus bitmaps have separate _q and _v resources.
     */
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

    // Drop Down Box (Up & Down Left & Right)
    Bitmap g_DropDownBoxUL;
    Bitmap g_DropDownBoxUR;
    Bitmap g_DropDownBoxDL;
    Bitmap g_DropDownBoxDR;
    // *****************************************************************************************
    // VARIABLES OF RESOLUTION
    Bitmap g_DropDownArrow;
    Bitmap g_DropDownFullKatoD;
    Bitmap g_DropDownFullKatoA;
    Bitmap g_DropDownFullPanoD;
    // Drop Down Full (highlighted row edges)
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
    //i will draw all inside here and then show the display image above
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
     * These four objects hold every value that saveState writes and restoreState reads back.
     */
    // *****************************************************************************************
    // VARIABLES PREFENCES
    GamePreferenceType Prefs=new GamePreferenceType();
    GamePreferenceTypeHard PrefsHard=new GamePreferenceTypeHard();
    GamePreferenceTypeMemory PrefsMemory=new GamePreferenceTypeMemory();
    // *****************************************************************************************
    // VARIABLES OF THE GAME
    //***********************************************************************
    // Game Status
    /** Field that contain instance to the Class that hold the status of the game */
    /**
     * Kouti and KoutiCracked are read at indexes 0 to 24, one per grid cell. KoutiCracked is 0
     * while a cell is closed and set to 1 once it opens.
     * Its KoutiCracked is a different array from this class's field of the same name.
     */
    GameStatusType GameStatus = new GameStatusType();
        int camefromstart = 1;

    	/** Field for the play mode */
    	int Game;
        int pagosXd, pagosYd;
        int pagosXa, pagosYa;
        // Click Timings:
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
        // extra values
        int fixPista = 0;
        int DrawGame = 0;
        int ClickingFinished = 0;
        short Kouti1 = 0;
        short Kouti2 = 0;
        short Kouti3 = 0;
        short Kouti4 = 0;
        short Kouti5 = 0;
        // Languages
        // Univ
        //Universal Text strings
        /**
         * 150 slots, of which the loaders here fill 0 to 52; the rest stay null. An index must
         * mean the same text in every language, because the loaders only swap the strings.
         */
        String[] Univ = new String[150];
        int TotalMenus = 1;
        /** The language drop down menu. */
        menu0 DDMLanguage = new menu0();
        Paragra Paragraph = new Paragra();
        /**
         * This buffer is shared by the three wrap methods and overwritten on every call.
         */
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
			// Kinds outside 1 to 8 play nothing.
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

			// a new fish starts to fall
			case 8:
				mSoundManager.playSound(2);
				break;
			}
		}
	
	}

	// Picks the resolution mode, game area and offsets for the current screen size
	public void FindTheScreen() {
		// Exact sizes are tested first so they get fixed offsets; the "at least" branches further
		// down only catch sizes not listed here.
		if (screenSizeX == 240 && screenSizeY == 320) { // 240X320 - 1
			resMode = 1;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 240;
			ScreenGameAreaY = 320;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 320 && screenSizeY == 240) { // 320X240 - 2
			resMode = 2;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 320;
			ScreenGameAreaY = 240;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 480 && screenSizeY == 640) { // 480X640 - 3
			resMode = 3;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 480;
			ScreenGameAreaY = 640;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 640 && screenSizeY == 480) { // 640X480 - 4
			resMode = 4;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 640;
			ScreenGameAreaY = 480;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 240 && screenSizeY == 240) { // 240X240 - 5
			resMode = 5;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 240;
			ScreenGameAreaY = 240;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 480 && screenSizeY == 480) { // 480X480 - 6
			resMode = 6;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 480;
			ScreenGameAreaY = 480;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 320 && screenSizeY == 320) { // 320X320 - 7
			resMode = 7;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 320;
			ScreenGameAreaY = 320;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 240 && screenSizeY == 400) { // 240X400 - 1
			resMode = 1;
			ScreenX = 0;
			ScreenY = 40;
			ScreenGameAreaX = 240;
			ScreenGameAreaY = 400;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 400 && screenSizeY == 240) { // 400X240 - 2
			resMode = 2;
			ScreenX = 40;
			ScreenY = 0;
			ScreenGameAreaX = 400;
			ScreenGameAreaY = 240;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 320 && screenSizeY == 480) { // 320X480 - 1
			resMode = 1;
			ScreenX = 0;
			ScreenY = 40;
			ScreenGameAreaX = 320;
			ScreenGameAreaY = 480;
			MainOffsetX = 40;
			MainOffsetY = 40;
		} else if (screenSizeX == 480 && screenSizeY == 320) { // 480X320 - 2
			resMode = 2;
			ScreenX = 40;
			ScreenY = 0;
			ScreenGameAreaX = 480;
			ScreenGameAreaY = 320;
			MainOffsetX = 40;
			MainOffsetY = 40;
		} else if (screenSizeX == 480 && screenSizeY == 800) { // 480X800 - 3
			resMode = 3;
			ScreenX = 0;
			ScreenY = 40;
			ScreenGameAreaX = 480;
			ScreenGameAreaY = 800;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 800 && screenSizeY == 480) { // 800X480 - 4
			resMode = 4;
			ScreenX = 40;
			ScreenY = 0;
			ScreenGameAreaX = 800;
			ScreenGameAreaY = 480;
			MainOffsetX = 0;
			MainOffsetY = 0;
		} else if (screenSizeX == 240 && screenSizeY == 432) { // 240X432, 240X400 area centered - 1
			resMode = 1;
			ScreenX = 0;
			ScreenY = 40;
			ScreenGameAreaX = 240;
			ScreenGameAreaY = 400;
			MainOffsetX = 0;
			MainOffsetY = 16;
		} else if (screenSizeX == 432 && screenSizeY == 240) { // 432X240, 400X240 area centered - 2
			resMode = 2;
			ScreenX = 40;
			ScreenY = 0;
			ScreenGameAreaX = 400;
			ScreenGameAreaY = 240;
			MainOffsetX = 16;
			MainOffsetY = 0;
		} else if (screenSizeX == 480 && screenSizeY == 854) { // 480X854, 480X800 area centered - 3
			resMode = 3;
			ScreenX = 0;
			ScreenY = 40;
			ScreenGameAreaX = 480;
			ScreenGameAreaY = 800;
			MainOffsetX = 0;
			MainOffsetY = 27;
		} else if (screenSizeX == 854 && screenSizeY == 480) { // 854X480, 800X480 area centered - 4
			resMode = 4;
			ScreenX = 40;
			ScreenY = 0;
			ScreenGameAreaX = 800;
			ScreenGameAreaY = 480;
			MainOffsetX = 27;
			MainOffsetY = 0;
		} else if (screenSizeX >= 480 && screenSizeY >= 800) { // at least 480X800
			resMode = 3;
			ScreenX = 0;
			ScreenY = 40;
			ScreenGameAreaX = 480;
			ScreenGameAreaY = 800;
			// Integer division rounds down an odd leftover, e.g. 1080X1920 gives (1080 - 480) / 2
			// = 300 and (1920 - 800) / 2 = 560.
			MainOffsetX = (screenSizeX - 480) / 2;
			MainOffsetY = (screenSizeY - 800) / 2;
		} else if (screenSizeX >= 800 && screenSizeY >= 480) { // at least 800X480
			resMode = 4;
			ScreenX = 40;
			ScreenY = 0;
			ScreenGameAreaX = 800;
			ScreenGameAreaY = 480;
			MainOffsetX = (screenSizeX - 800) / 2;
			MainOffsetY = (screenSizeY - 480) / 2;
		} else if (screenSizeX >= 480 && screenSizeY >= 640) { // at least 480X640
			resMode = 3;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 480;
			ScreenGameAreaY = 640;
			MainOffsetX = (screenSizeX - 480) / 2;
			MainOffsetY = (screenSizeY - 640) / 2;
		} else if (screenSizeX >= 640 && screenSizeY >= 480) { // at least 640X480
			resMode = 4;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 640;
			ScreenGameAreaY = 480;
			MainOffsetX = (screenSizeX - 640) / 2;
			MainOffsetY = (screenSizeY - 480) / 2;
		} else if (screenSizeX >= 480 && screenSizeY >= 480) { // at least 480X480
			resMode = 6;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 480;
			ScreenGameAreaY = 480;
			MainOffsetX = (screenSizeX - 480) / 2;
			MainOffsetY = (screenSizeY - 480) / 2;
		} else if (screenSizeX >= 240 && screenSizeY >= 400) { // at least 240X400
			resMode = 1;
			ScreenX = 0;
			ScreenY = 40;
			ScreenGameAreaX = 240;
			ScreenGameAreaY = 400;
			MainOffsetX = (screenSizeX - 240) / 2;
			MainOffsetY = (screenSizeY - 400) / 2;
		} else if (screenSizeX >= 400 && screenSizeY >= 240) { // at least 400X240
			resMode = 2;
			ScreenX = 40;
			ScreenY = 0;
			ScreenGameAreaX = 400;
			ScreenGameAreaY = 240;
			MainOffsetX = (screenSizeX - 400) / 2;
			MainOffsetY = (screenSizeY - 240) / 2;
		} else if (screenSizeX >= 320 && screenSizeY >= 320) { // at least 320X320
			resMode = 7;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 320;
			ScreenGameAreaY = 320;
			MainOffsetX = (screenSizeX - 320) / 2;
			MainOffsetY = (screenSizeY - 320) / 2;
		} else if (screenSizeX >= 240 && screenSizeY >= 320) { // at least 240X320
			resMode = 1;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 240;
			ScreenGameAreaY = 320;
			MainOffsetX = (screenSizeX - 240) / 2;
			MainOffsetY = (screenSizeY - 320) / 2;
		} else if (screenSizeX >= 320 && screenSizeY >= 240) { // at least 320X240
			resMode = 2;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 320;
			ScreenGameAreaY = 240;
			MainOffsetX = (screenSizeX - 320) / 2;
			MainOffsetY = (screenSizeY - 240) / 2;
		} else if (screenSizeX >= 240 && screenSizeY >= 240) { // at least 240X240
			resMode = 5;
			ScreenX = 0;
			ScreenY = 0;
			ScreenGameAreaX = 240;
			ScreenGameAreaY = 240;
			MainOffsetX = (screenSizeX - 240) / 2;
			MainOffsetY = (screenSizeY - 240) / 2;
		}
	}
    
/**
 * Decodes every bitmap field from R.drawable, choosing the _q or the _v resource set by resMode.
 * The whole body is skipped once g_fenrenia is non-null. After one successful pass, later calls
 * decode nothing, and a changed resMode has no effect unless g_fenrenia is set back to null
 * first. Uses getContext(), so it reads the resources of whatever Context the view was built with.
 */
public void LoadingBitmaps(){
	
		// Resources come from the view's own Context, so the decoded images follow that Context's
		// configuration when a resource has qualified variants.
		Resources res= getContext().getResources();
		// One Options object is shared by every decode in this call, so a setting placed on opt
		// here applies to all of them.
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// With inScaled off, each bitmap keeps the pixel size of its image file instead of being
		// scaled from the resource folder's density to the screen's. For example, a 120x80 image
		// in drawable-mdpi (160 dpi) on a 480 dpi screen would decode to 360x240 with scaling on;
		// here it stays 120x80. Positioning code that assumes file-sized bitmaps depends on this
		// line.
		opt.inScaled = false; //Disable scaling
		
		// g_fenrenia acts as the "already loaded" flag for the whole set. Each branch assigns it
		// partway through, after the dialog and control bitmaps. If a decode throws before that
		// assignment, the next call starts over from the top. If it throws after, the next call
		// skips the block and the fields later in the list keep whatever they held before.
		if (g_fenrenia == null)
		{
			
			// resMode values 1, 2, 5 and 7 select the _q resources, and 3, 4 and 6 select the _v
			// resources. Any other value matches neither branch, loads nothing and leaves
			// g_fenrenia null, so every later call tests resMode again. A new resMode value must
			// be added to one of these two conditions, or that mode gets no bitmaps at all.
			if (resMode == 1 || resMode == 2 || resMode == 5 || resMode == 7)
			{
				  // decodeResource returns null when the resource data cannot be decoded. Such a
				  // field is then null without any error being raised here.
				  g_resume = BitmapFactory.decodeResource(res, R.drawable.resume_q, opt);
				  g_language = BitmapFactory.decodeResource(res, R.drawable.language_q, opt);
				  g_textBoxDown = BitmapFactory.decodeResource(res, R.drawable.textboxdown_q, opt);
				  g_textBoxUp = BitmapFactory.decodeResource(res, R.drawable.textboxup_q, opt);
				  g_button_blue = BitmapFactory.decodeResource(res, R.drawable.button_blue_q, opt);
				  g_button_gray = BitmapFactory.decodeResource(res, R.drawable.button_gray_q, opt);
				  g_DropDownArrow = BitmapFactory.decodeResource(res, R.drawable.dropdownarrow_q, opt);
				  g_DropDownBoxDL = BitmapFactory.decodeResource(res, R.drawable.dropdownboxdl_q, opt);
				  g_DropDownBoxDR = BitmapFactory.decodeResource(res, R.drawable.dropdownboxdr_q, opt);
				  g_DropDownBoxUL = BitmapFactory.decodeResource(res, R.drawable.dropdownboxul_q, opt);
				  g_DropDownBoxUR = BitmapFactory.decodeResource(res, R.drawable.dropdownboxur_q, opt);
				  g_DropDownFullKatoA = BitmapFactory.decodeResource(res, R.drawable.dropdownfullkatoa_q, opt);
				  g_DropDownFullKatoD = BitmapFactory.decodeResource(res, R.drawable.dropdownfullkatod_q, opt);
				  g_DropDownFullPanoA = BitmapFactory.decodeResource(res, R.drawable.dropdownfullpanoa_q, opt);
				  g_DropDownFullPanoD = BitmapFactory.decodeResource(res, R.drawable.dropdownfullpanod_q, opt);
				  g_keyboard = BitmapFactory.decodeResource(res, R.drawable.keyboard_q, opt);
				  g_keyboard1 = BitmapFactory.decodeResource(res, R.drawable.keyboard1_q, opt);
				  g_keyboard2 = BitmapFactory.decodeResource(res, R.drawable.keyboard2_q, opt);
				  g_keyboard3 = BitmapFactory.decodeResource(res, R.drawable.keyboard3_q, opt);
				  g_keyboardInvert = BitmapFactory.decodeResource(res, R.drawable.keyboardinvert_q, opt);
				  g_controlCheckBoxNo = BitmapFactory.decodeResource(res, R.drawable.controlcheckboxno_q, opt);
				  g_controlCheckBoxYes = BitmapFactory.decodeResource(res, R.drawable.controlcheckboxyes_q, opt);
				  g_controlRadioNo = BitmapFactory.decodeResource(res, R.drawable.controlradiono_q, opt);
				  g_controlRadioYes = BitmapFactory.decodeResource(res, R.drawable.controlradioyes_q, opt);
				  // This is the guard field tested above. Assigning it here marks the set as
				  // loaded even though the lines below have not run yet.
				  g_fenrenia = BitmapFactory.decodeResource(res, R.drawable.fenrenia_q, opt);
				  g_XPDown = BitmapFactory.decodeResource(res, R.drawable.xpdown_q, opt);
				  g_XPLeft = BitmapFactory.decodeResource(res, R.drawable.xpleft_q, opt);
				  g_XPRight = BitmapFactory.decodeResource(res, R.drawable.xpright_q, opt);
				  g_XPUp = BitmapFactory.decodeResource(res, R.drawable.xpup_q, opt);
				  g_code = BitmapFactory.decodeResource(res, R.drawable.code_q, opt);
				  g_reset = BitmapFactory.decodeResource(res, R.drawable.reset_q, opt);
				  g_settings1 = BitmapFactory.decodeResource(res, R.drawable.settings1_q, opt);
				  g_settings2 = BitmapFactory.decodeResource(res, R.drawable.settings2_q, opt);
				  g_settings3 = BitmapFactory.decodeResource(res, R.drawable.settings3_q, opt);
				  g_settings4 = BitmapFactory.decodeResource(res, R.drawable.settings4_q, opt);
				  g_settingsExit = BitmapFactory.decodeResource(res, R.drawable.settingsexit_q, opt);
				  g_soundScale = BitmapFactory.decodeResource(res, R.drawable.soundscale_q, opt);
				  g_soundScaleMeter = BitmapFactory.decodeResource(res, R.drawable.soundscalemeter_q, opt);
				  g_soundSpeaker1 = BitmapFactory.decodeResource(res, R.drawable.soundspeaker1_q, opt);
				  g_soundSpeaker2 = BitmapFactory.decodeResource(res, R.drawable.soundspeaker2_q, opt);
				  g_soundSpeaker3 = BitmapFactory.decodeResource(res, R.drawable.soundspeaker3_q, opt);
				  g_soundSpeaker = BitmapFactory.decodeResource(res, R.drawable.soundspeaker_q, opt);
				  g_muteon = BitmapFactory.decodeResource(res, R.drawable.muteon_q, opt);
				  g_muteoff = BitmapFactory.decodeResource(res, R.drawable.muteoff_q, opt);
				  g_back = BitmapFactory.decodeResource(res, R.drawable.back_q, opt);
				  g_exit = BitmapFactory.decodeResource(res, R.drawable.exit_q, opt);
				  g_main2 = BitmapFactory.decodeResource(res, R.drawable.main2_q, opt);
				  // The extra_ resources have no _q or _v suffix, so both branches load the same
				  // images for these four fields.
				  g_extra_Up = BitmapFactory.decodeResource(res, R.drawable.extra_up,opt);
				  g_extra_Down = BitmapFactory.decodeResource(res, R.drawable.extra_down,opt);
				  g_extra_Left = BitmapFactory.decodeResource(res, R.drawable.extra_left,opt);
				  g_extra_Right = BitmapFactory.decodeResource(res, R.drawable.extra_right,opt);
				  g_velos = BitmapFactory.decodeResource(res, R.drawable.velos_q, opt);
				  g_main = BitmapFactory.decodeResource(res, R.drawable.main_q, opt);
				  g_mainLeft = BitmapFactory.decodeResource(res, R.drawable.mainleft_q, opt);
				  g_mainRight = BitmapFactory.decodeResource(res, R.drawable.mainright_q, opt);
				  // In this branch rockleft and rockright are unsuffixed, while the _v branch uses
				  // rockleft_v and rockright_v. The rock bitmaps therefore do differ by resMode,
				  // unlike the extra_ and line bitmaps.
				  g_rockLeft = BitmapFactory.decodeResource(res, R.drawable.rockleft, opt);
				  g_rockRight = BitmapFactory.decodeResource(res, R.drawable.rockright, opt);
				  g_easy = BitmapFactory.decodeResource(res, R.drawable.easy_q, opt);
				  g_hard = BitmapFactory.decodeResource(res, R.drawable.hard_q, opt);
				  g_memory = BitmapFactory.decodeResource(res, R.drawable.memory_q, opt);
				  g_KoutiFish1a = BitmapFactory.decodeResource(res, R.drawable.koutifish1a_q, opt);
				  g_KoutiFish1b = BitmapFactory.decodeResource(res, R.drawable.koutifish1b_q, opt);
				  g_KoutiFish2a = BitmapFactory.decodeResource(res, R.drawable.koutifish2a_q, opt);
				  g_KoutiFish2b = BitmapFactory.decodeResource(res, R.drawable.koutifish2b_q, opt);
				  g_KoutiFish3a = BitmapFactory.decodeResource(res, R.drawable.koutifish3a_q, opt);
				  g_KoutiFish3b = BitmapFactory.decodeResource(res, R.drawable.koutifish3b_q, opt);
				  g_KoutiFish4a = BitmapFactory.decodeResource(res, R.drawable.koutifish4a_q, opt);
				  g_KoutiFish4b = BitmapFactory.decodeResource(res, R.drawable.koutifish4b_q, opt);
				  g_KoutiFish5a = BitmapFactory.decodeResource(res, R.drawable.koutifish5a_q, opt);
				  g_KoutiFish5b = BitmapFactory.decodeResource(res, R.drawable.koutifish5b_q, opt);
				  g_KoutiLigoPagos1 = BitmapFactory.decodeResource(res, R.drawable.koutiligopagos1_q, opt);
				  g_KoutiLigoPagos2 = BitmapFactory.decodeResource(res, R.drawable.koutiligopagos2_q, opt);
				  g_KoutiMarkK1 = BitmapFactory.decodeResource(res, R.drawable.koutimarkk1_q, opt);
				  g_KoutiMarkK2 = BitmapFactory.decodeResource(res, R.drawable.koutimarkk2_q, opt);
				  g_KoutiMarkK3 = BitmapFactory.decodeResource(res, R.drawable.koutimarkk3_q, opt);
				  g_KoutiMarkO1 = BitmapFactory.decodeResource(res, R.drawable.koutimarko1_q, opt);
				  g_KoutiMarkO2 = BitmapFactory.decodeResource(res, R.drawable.koutimarko2_q, opt);
				  g_KoutiMarkO3 = BitmapFactory.decodeResource(res, R.drawable.koutimarko3_q, opt);
				  g_KoutiMelFish1 = BitmapFactory.decodeResource(res, R.drawable.koutimelfish1_q, opt);
				  g_KoutiMelFish2 = BitmapFactory.decodeResource(res, R.drawable.koutimelfish2_q, opt);
				  g_KoutiMelFish3 = BitmapFactory.decodeResource(res, R.drawable.koutimelfish3_q, opt);
				  g_KoutiMelFish4 = BitmapFactory.decodeResource(res, R.drawable.koutimelfish4_q, opt);
				  g_KoutiMelFish5 = BitmapFactory.decodeResource(res, R.drawable.koutimelfish5_q, opt);
				  g_KoutiPagoslFish1 = BitmapFactory.decodeResource(res, R.drawable.koutipagoslfish1_q, opt);
				  g_KoutiPagoslFish2 = BitmapFactory.decodeResource(res, R.drawable.koutipagoslfish2_q, opt);
				  g_KoutiPagoslFish3 = BitmapFactory.decodeResource(res, R.drawable.koutipagoslfish3_q, opt);
				  g_KoutiPagoslFish4 = BitmapFactory.decodeResource(res, R.drawable.koutipagoslfish4_q, opt);
				  g_KoutiPagoslFish5 = BitmapFactory.decodeResource(res, R.drawable.koutipagoslfish5_q, opt);
				  g_KoutiPagosSpaei1 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei1_q, opt);
				  g_KoutiPagosSpaei2 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei2_q, opt);
				  g_KoutiPagosSpaei3 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei3_q, opt);
				  g_KoutiPagosSpaei4 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei4_q, opt);
				  g_KoutiPagosSpaei5 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei5_q, opt);
				  g_KoutiPagosSpaei6 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei6_q, opt);
				  g_KoutiPagosSpaei7 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei7_q, opt);
				  g_KoutiPagosSpaei8 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei8_q, opt);
				  g_KoutiPagosSpaei9 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei9_q, opt);
				  g_KoutiPagosSpaei10 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei10_q, opt);
				  g_KoutiPagosSpaei11 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei11_q, opt);
				  g_KoutiPagosSpaei12 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei12_q, opt);
				  g_KoutiSpasimo = BitmapFactory.decodeResource(res, R.drawable.koutispasimo_q, opt);
				  g_KoutiWater1 = BitmapFactory.decodeResource(res, R.drawable.koutiwater1_q, opt);
				  g_KoutiWater2 = BitmapFactory.decodeResource(res, R.drawable.koutiwater2_q, opt);
				  g_dot = BitmapFactory.decodeResource(res, R.drawable.dot_q, opt);
				  g_x1k = BitmapFactory.decodeResource(res, R.drawable.x1k_q, opt);
				  g_x2k = BitmapFactory.decodeResource(res, R.drawable.x2k_q, opt);
				  g_x3k = BitmapFactory.decodeResource(res, R.drawable.x3k_q, opt);
				  g_x4k = BitmapFactory.decodeResource(res, R.drawable.x4k_q, opt);
				  g_x5k = BitmapFactory.decodeResource(res, R.drawable.x5k_q, opt);
				  g_x6k = BitmapFactory.decodeResource(res, R.drawable.x6k_q, opt);
				  g_x7k = BitmapFactory.decodeResource(res, R.drawable.x7k_q, opt);
				  g_x8k = BitmapFactory.decodeResource(res, R.drawable.x8k_q, opt);
				  g_x9k = BitmapFactory.decodeResource(res, R.drawable.x9k_q, opt);
				  g_x1d = BitmapFactory.decodeResource(res, R.drawable.x1d_q, opt);
				  g_x2d = BitmapFactory.decodeResource(res, R.drawable.x2d_q, opt);
				  g_x3d = BitmapFactory.decodeResource(res, R.drawable.x3d_q, opt);
				  g_x4d = BitmapFactory.decodeResource(res, R.drawable.x4d_q, opt);
				  g_x5d = BitmapFactory.decodeResource(res, R.drawable.x5d_q, opt);
				  g_x6d = BitmapFactory.decodeResource(res, R.drawable.x6d_q, opt);
				  g_x7d = BitmapFactory.decodeResource(res, R.drawable.x7d_q, opt);
				  g_x8d = BitmapFactory.decodeResource(res, R.drawable.x8d_q, opt);
				  g_x9d = BitmapFactory.decodeResource(res, R.drawable.x9d_q, opt);
				  g_temp = BitmapFactory.decodeResource(res, R.drawable.temp_q, opt);
				  g_temp2 = BitmapFactory.decodeResource(res, R.drawable.temp2_q, opt);
				  g_tempUp = BitmapFactory.decodeResource(res, R.drawable.tempup_q, opt);
				  g_tempUp2 = BitmapFactory.decodeResource(res, R.drawable.tempup2_q, opt);
				  g_menuRight = BitmapFactory.decodeResource(res, R.drawable.menuright_q, opt);
				  g_menuDown = BitmapFactory.decodeResource(res, R.drawable.menudown_q, opt);
				  // The line resources are unsuffixed and shared with the _v branch.
				  g_lineUp = BitmapFactory.decodeResource(res, R.drawable.lineup,opt);
				  g_lineRight = BitmapFactory.decodeResource(res, R.drawable.lineright,opt);
				  g_lineLeft = BitmapFactory.decodeResource(res, R.drawable.lineleft,opt);
				  g_lineDown = BitmapFactory.decodeResource(res, R.drawable.linedown,opt);
				  g_Boom = BitmapFactory.decodeResource(res, R.drawable.boom_q, opt);
				  g_BoomWords = BitmapFactory.decodeResource(res, R.drawable.boomwords_q, opt);
				  g_KoutiMemoryBonus1 = BitmapFactory.decodeResource(res, R.drawable.koutimemorybonus1_q, opt);
				  g_KoutiMemoryBonus2 = BitmapFactory.decodeResource(res, R.drawable.koutimemorybonus2_q, opt);
				  // The twelve memory tiles are unsuffixed and shared with the _v branch. Adding a
				  // suffix here without adding matching resources would break the build, because
				  // R.drawable would lack the name.
				  g_KoutiMemory1 = BitmapFactory.decodeResource(res, R.drawable.koutimemory1,opt);
				  g_KoutiMemory2 = BitmapFactory.decodeResource(res, R.drawable.koutimemory2,opt);
				  g_KoutiMemory3 = BitmapFactory.decodeResource(res, R.drawable.koutimemory3,opt);
				  g_KoutiMemory4 = BitmapFactory.decodeResource(res, R.drawable.koutimemory4,opt);
				  g_KoutiMemory5 = BitmapFactory.decodeResource(res, R.drawable.koutimemory5,opt);
				  g_KoutiMemory6 = BitmapFactory.decodeResource(res, R.drawable.koutimemory6,opt);
				  g_KoutiMemory7 = BitmapFactory.decodeResource(res, R.drawable.koutimemory7,opt);
				  g_KoutiMemory8 = BitmapFactory.decodeResource(res, R.drawable.koutimemory8,opt);
				  g_KoutiMemory9 = BitmapFactory.decodeResource(res, R.drawable.koutimemory9,opt);
				  g_KoutiMemory10 = BitmapFactory.decodeResource(res, R.drawable.koutimemory10,opt);
				  g_KoutiMemory11 = BitmapFactory.decodeResource(res, R.drawable.koutimemory11,opt);
				  g_KoutiMemory12 = BitmapFactory.decodeResource(res, R.drawable.koutimemory12,opt);
				  g_KoutiMemoryTic = BitmapFactory.decodeResource(res, R.drawable.koutimemorytic_q, opt);
				  g_KoutiMark = BitmapFactory.decodeResource(res, R.drawable.koutimark_q, opt);
				  g_KoutiEat = BitmapFactory.decodeResource(res, R.drawable.koutieat_q, opt);
				  g_dynomite1 = BitmapFactory.decodeResource(res, R.drawable.dynomite1_q, opt);
				  g_dynomite2 = BitmapFactory.decodeResource(res, R.drawable.dynomite2_q, opt);
				  g_KoutiPagosQuestion = BitmapFactory.decodeResource(res, R.drawable.koutipagosquestion_q, opt);
				  g_LevelUp = BitmapFactory.decodeResource(res, R.drawable.levelup_q, opt);
				  g_menuIcon = BitmapFactory.decodeResource(res, R.drawable.menuicon_q, opt);
				  g_YouScored = BitmapFactory.decodeResource(res, R.drawable.youscored_q, opt);
				  g_GameOverNoPairs = BitmapFactory.decodeResource(res, R.drawable.gameovernopairs_q, opt);
				  g_GameOver = BitmapFactory.decodeResource(res, R.drawable.gameover_q, opt);
				  // pistaleft and pistaright are unsuffixed and are used by both branches.
				  g_pistaLeft = BitmapFactory.decodeResource(res, R.drawable.pistaleft, opt);
				  g_pistaRight = BitmapFactory.decodeResource(res, R.drawable.pistaright, opt);
				  g_PenUp = BitmapFactory.decodeResource(res, R.drawable.penup_q, opt);
				  g_PenDown = BitmapFactory.decodeResource(res, R.drawable.pendown_q, opt);
				
			}
			else if (resMode == 3 || resMode == 4 || resMode == 6)
			{
				
				
				  // This branch mirrors the _q branch field for field and in the same order. A
				  // bitmap added to one branch must also be added here, or it stays null for every
				  // resMode in this group. Keeping the order also keeps g_fenrenia at the same
				  // point, so the fields set before and after the guard flag are the same in both
				  // branches.
				  g_resume = BitmapFactory.decodeResource(res, R.drawable.resume_v, opt);
				  g_language = BitmapFactory.decodeResource(res, R.drawable.language_v, opt);
				  g_textBoxDown = BitmapFactory.decodeResource(res, R.drawable.textboxdown_v, opt);
				  g_textBoxUp = BitmapFactory.decodeResource(res, R.drawable.textboxup_v, opt);
				  g_button_blue = BitmapFactory.decodeResource(res, R.drawable.button_blue_v, opt);
				  g_button_gray = BitmapFactory.decodeResource(res, R.drawable.button_gray_v, opt);
				  g_DropDownArrow = BitmapFactory.decodeResource(res, R.drawable.dropdownarrow_v, opt);
				  g_DropDownBoxDL = BitmapFactory.decodeResource(res, R.drawable.dropdownboxdl_v, opt);
				  g_DropDownBoxDR = BitmapFactory.decodeResource(res, R.drawable.dropdownboxdr_v, opt);
				  g_DropDownBoxUL = BitmapFactory.decodeResource(res, R.drawable.dropdownboxul_v, opt);
				  g_DropDownBoxUR = BitmapFactory.decodeResource(res, R.drawable.dropdownboxur_v, opt);
				  g_DropDownFullKatoA = BitmapFactory.decodeResource(res, R.drawable.dropdownfullkatoa_v, opt);
				  g_DropDownFullKatoD = BitmapFactory.decodeResource(res, R.drawable.dropdownfullkatod_v, opt);
				  g_DropDownFullPanoA = BitmapFactory.decodeResource(res, R.drawable.dropdownfullpanoa_v, opt);
				  g_DropDownFullPanoD = BitmapFactory.decodeResource(res, R.drawable.dropdownfullpanod_v, opt);
				  g_keyboard = BitmapFactory.decodeResource(res, R.drawable.keyboard_v, opt);
				  g_keyboard1 = BitmapFactory.decodeResource(res, R.drawable.keyboard1_v, opt);
				  g_keyboard2 = BitmapFactory.decodeResource(res, R.drawable.keyboard2_v, opt);
				  g_keyboard3 = BitmapFactory.decodeResource(res, R.drawable.keyboard3_v, opt);
				  g_keyboardInvert = BitmapFactory.decodeResource(res, R.drawable.keyboardinvert_v, opt);
				  g_controlCheckBoxNo = BitmapFactory.decodeResource(res, R.drawable.controlcheckboxno_v, opt);
				  g_controlCheckBoxYes = BitmapFactory.decodeResource(res, R.drawable.controlcheckboxyes_v, opt);
				  g_controlRadioNo = BitmapFactory.decodeResource(res, R.drawable.controlradiono_v, opt);
				  g_controlRadioYes = BitmapFactory.decodeResource(res, R.drawable.controlradioyes_v, opt);
				  // Guard field for the _v set. As in the other branch, it becomes non-null before
				  // the fields below it are decoded.
				  g_fenrenia = BitmapFactory.decodeResource(res, R.drawable.fenrenia_v, opt);
				  g_XPDown = BitmapFactory.decodeResource(res, R.drawable.xpdown_v, opt);
				  g_XPLeft = BitmapFactory.decodeResource(res, R.drawable.xpleft_v, opt);
				  g_XPRight = BitmapFactory.decodeResource(res, R.drawable.xpright_v, opt);
				  g_XPUp = BitmapFactory.decodeResource(res, R.drawable.xpup_v, opt);
				  g_code = BitmapFactory.decodeResource(res, R.drawable.code_v, opt);
				  g_reset = BitmapFactory.decodeResource(res, R.drawable.reset_v, opt);
				  g_settings1 = BitmapFactory.decodeResource(res, R.drawable.settings1_v, opt);
				  g_settings2 = BitmapFactory.decodeResource(res, R.drawable.settings2_v, opt);
				  g_settings3 = BitmapFactory.decodeResource(res, R.drawable.settings3_v, opt);
				  g_settings4 = BitmapFactory.decodeResource(res, R.drawable.settings4_v, opt);
				  g_settingsExit = BitmapFactory.decodeResource(res, R.drawable.settingsexit_v, opt);
				  g_soundScale = BitmapFactory.decodeResource(res, R.drawable.soundscale_v, opt);
				  g_soundScaleMeter = BitmapFactory.decodeResource(res, R.drawable.soundscalemeter_v, opt);
				  g_soundSpeaker1 = BitmapFactory.decodeResource(res, R.drawable.soundspeaker1_v, opt);
				  g_soundSpeaker2 = BitmapFactory.decodeResource(res, R.drawable.soundspeaker2_v, opt);
				  g_soundSpeaker3 = BitmapFactory.decodeResource(res, R.drawable.soundspeaker3_v, opt);
				  g_soundSpeaker = BitmapFactory.decodeResource(res, R.drawable.soundspeaker_v, opt);
				  g_muteon = BitmapFactory.decodeResource(res, R.drawable.muteon_v, opt);
				  g_muteoff = BitmapFactory.decodeResource(res, R.drawable.muteoff_v, opt);
				  g_back = BitmapFactory.decodeResource(res, R.drawable.back_v, opt);
				  g_exit = BitmapFactory.decodeResource(res, R.drawable.exit_v, opt);
				  g_main2 = BitmapFactory.decodeResource(res, R.drawable.main2_v, opt);
				  // Same unsuffixed extra_ resources as in the _q branch.
				  g_extra_Up = BitmapFactory.decodeResource(res, R.drawable.extra_up,opt);
				  g_extra_Down = BitmapFactory.decodeResource(res, R.drawable.extra_down,opt);
				  g_extra_Left = BitmapFactory.decodeResource(res, R.drawable.extra_left,opt);
				  g_extra_Right = BitmapFactory.decodeResource(res, R.drawable.extra_right,opt);
				  g_velos = BitmapFactory.decodeResource(res, R.drawable.velos_v, opt);
				  g_main = BitmapFactory.decodeResource(res, R.drawable.main_v, opt);
				  g_mainLeft = BitmapFactory.decodeResource(res, R.drawable.mainleft_v, opt);
				  g_mainRight = BitmapFactory.decodeResource(res, R.drawable.mainright_v, opt);
				  // Here the rock bitmaps use the _v resources, unlike the unsuffixed rockleft and
				  // rockright in the _q branch.
				  g_rockLeft = BitmapFactory.decodeResource(res, R.drawable.rockleft_v, opt);
				  g_rockRight = BitmapFactory.decodeResource(res, R.drawable.rockright_v, opt);
				  g_easy = BitmapFactory.decodeResource(res, R.drawable.easy_v, opt);
				  g_hard = BitmapFactory.decodeResource(res, R.drawable.hard_v, opt);
				  g_memory = BitmapFactory.decodeResource(res, R.drawable.memory_v, opt);
				  g_KoutiFish1a = BitmapFactory.decodeResource(res, R.drawable.koutifish1a_v, opt);
				  g_KoutiFish1b = BitmapFactory.decodeResource(res, R.drawable.koutifish1b_v, opt);
				  g_KoutiFish2a = BitmapFactory.decodeResource(res, R.drawable.koutifish2a_v, opt);
				  g_KoutiFish2b = BitmapFactory.decodeResource(res, R.drawable.koutifish2b_v, opt);
				  g_KoutiFish3a = BitmapFactory.decodeResource(res, R.drawable.koutifish3a_v, opt);
				  g_KoutiFish3b = BitmapFactory.decodeResource(res, R.drawable.koutifish3b_v, opt);
				  g_KoutiFish4a = BitmapFactory.decodeResource(res, R.drawable.koutifish4a_v, opt);
				  g_KoutiFish4b = BitmapFactory.decodeResource(res, R.drawable.koutifish4b_v, opt);
				  g_KoutiFish5a = BitmapFactory.decodeResource(res, R.drawable.koutifish5a_v, opt);
				  g_KoutiFish5b = BitmapFactory.decodeResource(res, R.drawable.koutifish5b_v, opt);
				  g_KoutiLigoPagos1 = BitmapFactory.decodeResource(res, R.drawable.koutiligopagos1_v, opt);
				  g_KoutiLigoPagos2 = BitmapFactory.decodeResource(res, R.drawable.koutiligopagos2_v, opt);
				  g_KoutiMarkK1 = BitmapFactory.decodeResource(res, R.drawable.koutimarkk1_v, opt);
				  g_KoutiMarkK2 = BitmapFactory.decodeResource(res, R.drawable.koutimarkk2_v, opt);
				  g_KoutiMarkK3 = BitmapFactory.decodeResource(res, R.drawable.koutimarkk3_v, opt);
				  g_KoutiMarkO1 = BitmapFactory.decodeResource(res, R.drawable.koutimarko1_v, opt);
				  g_KoutiMarkO2 = BitmapFactory.decodeResource(res, R.drawable.koutimarko2_v, opt);
				  g_KoutiMarkO3 = BitmapFactory.decodeResource(res, R.drawable.koutimarko3_v, opt);
				  g_KoutiMelFish1 = BitmapFactory.decodeResource(res, R.drawable.koutimelfish1_v, opt);
				  g_KoutiMelFish2 = BitmapFactory.decodeResource(res, R.drawable.koutimelfish2_v, opt);
				  g_KoutiMelFish3 = BitmapFactory.decodeResource(res, R.drawable.koutimelfish3_v, opt);
				  g_KoutiMelFish4 = BitmapFactory.decodeResource(res, R.drawable.koutimelfish4_v, opt);
				  g_KoutiMelFish5 = BitmapFactory.decodeResource(res, R.drawable.koutimelfish5_v, opt);
				  g_KoutiPagoslFish1 = BitmapFactory.decodeResource(res, R.drawable.koutipagoslfish1_v, opt);
				  g_KoutiPagoslFish2 = BitmapFactory.decodeResource(res, R.drawable.koutipagoslfish2_v, opt);
				  g_KoutiPagoslFish3 = BitmapFactory.decodeResource(res, R.drawable.koutipagoslfish3_v, opt);
				  g_KoutiPagoslFish4 = BitmapFactory.decodeResource(res, R.drawable.koutipagoslfish4_v, opt);
				  g_KoutiPagoslFish5 = BitmapFactory.decodeResource(res, R.drawable.koutipagoslfish5_v, opt);
				  g_KoutiPagosSpaei1 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei1_q, opt);
				  g_KoutiPagosSpaei2 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei2_q, opt);
				  g_KoutiPagosSpaei3 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei3_q, opt);
				  g_KoutiPagosSpaei4 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei4_q, opt);
				  g_KoutiPagosSpaei5 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei5_q, opt);
				  g_KoutiPagosSpaei6 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei6_q, opt);
				  g_KoutiPagosSpaei7 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei7_q, opt);
				  g_KoutiPagosSpaei8 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei8_q, opt);
				  g_KoutiPagosSpaei9 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei9_q, opt);
				  g_KoutiPagosSpaei10 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei10_q, opt);
				  g_KoutiPagosSpaei11 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei11_q, opt);
				  g_KoutiPagosSpaei12 = BitmapFactory.decodeResource(res, R.drawable.koutipagosspaei12_q, opt);
				  g_KoutiSpasimo = BitmapFactory.decodeResource(res, R.drawable.koutispasimo_v, opt);
				  g_KoutiWater1 = BitmapFactory.decodeResource(res, R.drawable.koutiwater1_v, opt);
				  g_KoutiWater2 = BitmapFactory.decodeResource(res, R.drawable.koutiwater2_v, opt);
				  g_dot = BitmapFactory.decodeResource(res, R.drawable.dot_v, opt);
				  g_x1k = BitmapFactory.decodeResource(res, R.drawable.x1k_v, opt);
				  g_x2k = BitmapFactory.decodeResource(res, R.drawable.x2k_v, opt);
				  g_x3k = BitmapFactory.decodeResource(res, R.drawable.x3k_v, opt);
				  g_x4k = BitmapFactory.decodeResource(res, R.drawable.x4k_v, opt);
				  g_x5k = BitmapFactory.decodeResource(res, R.drawable.x5k_v, opt);
				  g_x6k = BitmapFactory.decodeResource(res, R.drawable.x6k_v, opt);
				  g_x7k = BitmapFactory.decodeResource(res, R.drawable.x7k_v, opt);
				  g_x8k = BitmapFactory.decodeResource(res, R.drawable.x8k_v, opt);
				  g_x9k = BitmapFactory.decodeResource(res, R.drawable.x9k_v, opt);
				  g_x1d = BitmapFactory.decodeResource(res, R.drawable.x1d_v, opt);
				  g_x2d = BitmapFactory.decodeResource(res, R.drawable.x2d_v, opt);
				  g_x3d = BitmapFactory.decodeResource(res, R.drawable.x3d_v, opt);
				  g_x4d = BitmapFactory.decodeResource(res, R.drawable.x4d_v, opt);
				  g_x5d = BitmapFactory.decodeResource(res, R.drawable.x5d_v, opt);
				  g_x6d = BitmapFactory.decodeResource(res, R.drawable.x6d_v, opt);
				  g_x7d = BitmapFactory.decodeResource(res, R.drawable.x7d_v, opt);
				  g_x8d = BitmapFactory.decodeResource(res, R.drawable.x8d_v, opt);
				  g_x9d = BitmapFactory.decodeResource(res, R.drawable.x9d_v, opt);
				  g_temp = BitmapFactory.decodeResource(res, R.drawable.temp_v, opt);
				  g_temp2 = BitmapFactory.decodeResource(res, R.drawable.temp2_v, opt);
				  g_tempUp = BitmapFactory.decodeResource(res, R.drawable.tempup_v, opt);
				  g_tempUp2 = BitmapFactory.decodeResource(res, R.drawable.tempup2_v, opt);
				  g_menuRight = BitmapFactory.decodeResource(res, R.drawable.menuright_v, opt);
				  g_menuDown = BitmapFactory.decodeResource(res, R.drawable.menudown_v, opt);
				  // Same unsuffixed line resources as in the _q branch.
				  g_lineUp = BitmapFactory.decodeResource(res, R.drawable.lineup,opt);
				  g_lineRight = BitmapFactory.decodeResource(res, R.drawable.lineright,opt);
				  g_lineLeft = BitmapFactory.decodeResource(res, R.drawable.lineleft,opt);
				  g_lineDown = BitmapFactory.decodeResource(res, R.drawable.linedown,opt);
				  g_Boom = BitmapFactory.decodeResource(res, R.drawable.boom_v, opt);
				  g_BoomWords = BitmapFactory.decodeResource(res, R.drawable.boomwords_v, opt);
				  g_KoutiMemoryBonus1 = BitmapFactory.decodeResource(res, R.drawable.koutimemorybonus1_v, opt);
				  g_KoutiMemoryBonus2 = BitmapFactory.decodeResource(res, R.drawable.koutimemorybonus2_v, opt);
				  // Same unsuffixed memory tile resources as in the _q branch, so the tiles do not
				  // differ between the two resMode groups.
				  g_KoutiMemory1 = BitmapFactory.decodeResource(res, R.drawable.koutimemory1,opt);
				  g_KoutiMemory2 = BitmapFactory.decodeResource(res, R.drawable.koutimemory2,opt);
				  g_KoutiMemory3 = BitmapFactory.decodeResource(res, R.drawable.koutimemory3,opt);
				  g_KoutiMemory4 = BitmapFactory.decodeResource(res, R.drawable.koutimemory4,opt);
				  g_KoutiMemory5 = BitmapFactory.decodeResource(res, R.drawable.koutimemory5,opt);
				  g_KoutiMemory6 = BitmapFactory.decodeResource(res, R.drawable.koutimemory6,opt);
				  g_KoutiMemory7 = BitmapFactory.decodeResource(res, R.drawable.koutimemory7,opt);
				  g_KoutiMemory8 = BitmapFactory.decodeResource(res, R.drawable.koutimemory8,opt);
				  g_KoutiMemory9 = BitmapFactory.decodeResource(res, R.drawable.koutimemory9,opt);
				  g_KoutiMemory10 = BitmapFactory.decodeResource(res, R.drawable.koutimemory10,opt);
				  g_KoutiMemory11 = BitmapFactory.decodeResource(res, R.drawable.koutimemory11,opt);
				  g_KoutiMemory12 = BitmapFactory.decodeResource(res, R.drawable.koutimemory12,opt);
				  g_KoutiMemoryTic = BitmapFactory.decodeResource(res, R.drawable.koutimemorytic_v, opt);
				  g_KoutiMark = BitmapFactory.decodeResource(res, R.drawable.koutimark_v, opt);
				  g_KoutiEat = BitmapFactory.decodeResource(res, R.drawable.koutieat_v, opt);
				  g_dynomite1 = BitmapFactory.decodeResource(res, R.drawable.dynomite1_v, opt);
				  g_dynomite2 = BitmapFactory.decodeResource(res, R.drawable.dynomite2_v, opt);
				  g_KoutiPagosQuestion = BitmapFactory.decodeResource(res, R.drawable.koutipagosquestion_v, opt);
				  g_LevelUp = BitmapFactory.decodeResource(res, R.drawable.levelup_v, opt);
				  g_menuIcon = BitmapFactory.decodeResource(res, R.drawable.menuicon_v, opt);
				  g_YouScored = BitmapFactory.decodeResource(res, R.drawable.youscored_v, opt);
				  g_GameOverNoPairs = BitmapFactory.decodeResource(res, R.drawable.gameovernopairs_v, opt);
				  g_GameOver = BitmapFactory.decodeResource(res, R.drawable.gameover_v, opt);
				  // pistaleft and pistaright are unsuffixed here as well, so both branches share
				  // them.
				  g_pistaLeft = BitmapFactory.decodeResource(res, R.drawable.pistaleft, opt);
				  g_pistaRight = BitmapFactory.decodeResource(res, R.drawable.pistaright, opt);
				  g_PenUp = BitmapFactory.decodeResource(res, R.drawable.penup_v, opt);
				  g_PenDown = BitmapFactory.decodeResource(res, R.drawable.pendown_v, opt);
				
				
			}
			
		}
}

	void onDestroy() {}

	/**
	 * Returns 0 to N-1; N must be positive or Random.nextInt throws.
	 */
	int randN(int N) { return RNG.nextInt(N); }
	/**
	 * ScreenX/ScreenY shift every edge, then doubling applies to the offset too.
	 */
	void DrawRectangle(Canvas display,int foreR,int foreG,int foreB,int FromX,int FromY,int ToX,int ToY)
		{
		int MyXbitmap;
		int MsizeX;
		int MyYbitmap;
		int MsizeY;

		// Adjust size for screens that are upscaled by 2
		MyXbitmap = FromX+ScreenX;
		MyYbitmap = FromY+ScreenY;
		MsizeX = ToX+ScreenX;
		MsizeY = ToY+ScreenY;
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			MyXbitmap = MyXbitmap*2;
			MyYbitmap = MyYbitmap*2;
			MsizeX = MsizeX*2;
			MsizeY = MsizeY*2;
			}


		// Set the color and draw
		mPaint.setARGB(255,foreR,foreG,foreB);
		bitmapshow.set(MyXbitmap, MyYbitmap, MsizeX, MsizeY);
		display.drawRect(
			bitmapshow,
			mPaint);
		}

	/**
	 * Like DrawRectangle but without the ScreenX/ScreenY offset.
	 */
	void DrawRectanglePopup(Canvas display,int foreR,int foreG,int foreB,int FromX,int FromY,int ToX,int ToY)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			FromX = FromX*2;
			FromY = FromY*2;
			ToX = ToX*2;
			ToY = ToY*2;
			}

		// Set the color and draw
		mPaint.setARGB(255,foreR,foreG,foreB);
		bitmapshow.set(FromX, FromY, ToX, ToY);
		// A failing draw is ignored and the caller gets no signal.
		try
			{
			display.drawRect(
				bitmapshow,
				mPaint);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same as DrawRectanglePopup.
	 */
	void DrawRectangleOS(Canvas display,int foreR,int foreG,int foreB,int FromX,int FromY,int ToX,int ToY)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			FromX = FromX*2;
			FromY = FromY*2;
			ToX = ToX*2;
			ToY = ToY*2;
			}

		// Set the color and draw
		mPaint.setARGB(255,foreR,foreG,foreB);
		bitmapshow.set(FromX, FromY, ToX, ToY);
		try
			{
			display.drawRect(
				bitmapshow,
				mPaint);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Draws from (FromX,FromY) to (ToX,ToY). ScreenX/ScreenY shift both ends before doubling.
	 */
	void DrawLine(Canvas display,int foreR,int foreG,int foreB,int FromX,int FromY,int ToX,int ToY)
		{
		int MyXbitmap;
		int MsizeX;
		int MyYbitmap;
		int MsizeY;
		int MbitmapLines = 1;

		// Adjust size for screens that are upscaled by 2
		MyXbitmap = FromX+ScreenX;
		MyYbitmap = FromY+ScreenY;
		MsizeX = ToX+ScreenX;
		MsizeY = ToY+ScreenY;
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			MyXbitmap = MyXbitmap*2;
			MyYbitmap = MyYbitmap*2;
			MsizeX = MsizeX*2;
			MsizeY = MsizeY*2;
			MbitmapLines = MbitmapLines*2;
			}

		mPaint.setARGB(255,foreR,foreG,foreB);
		// In doubled modes a second stroke sits one device pixel left of any line whose X ends
		// differ, or one pixel above a vertical one, to thicken it. A line whose two ends are the
		// same point draws nothing in doubled modes, but does draw in normal mode.
		try
			{
			// Simple line
			if (MbitmapLines == 1)
				{
				display.drawLine(MyXbitmap, MyYbitmap, MsizeX, MsizeY, mPaint);
				}
			// Double line
			else if (MbitmapLines == 2)
				{
				// Ends differ in X
				if (MyXbitmap != MsizeX)
					{
					// Draw it again one pixel to the left
					display.drawLine(MyXbitmap, MyYbitmap, MsizeX, MsizeY, mPaint);
					display.drawLine(MyXbitmap-1, MyYbitmap, MsizeX-1, MsizeY, mPaint);
					}
				// Vertical
				else if (MyYbitmap != MsizeY)
					{
					// Draw it again one pixel higher
					display.drawLine(MyXbitmap, MyYbitmap, MsizeX, MsizeY, mPaint);
					display.drawLine(MyXbitmap, MyYbitmap-1, MsizeX, MsizeY-1, mPaint);

					}
				}
			}
		catch (Exception e)
			{
			}
		}
	/**
	 * Same rules as DrawLine, without the ScreenX/ScreenY offset.
	 */
	void DrawLinePopup(Canvas display,int foreR,int foreG,int foreB,int FromX,int FromY,int ToX,int ToY)
		{
		int MbitmapLines = 1;

		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			FromX = FromX*2;
			FromY = FromY*2;
			ToX = ToX*2;
			ToY = ToY*2;
			MbitmapLines = MbitmapLines*2;
			}

		mPaint.setARGB(255,foreR,foreG,foreB);
		try
			{
			// Simple line
			if (MbitmapLines == 1)
				{
				display.drawLine(FromX, FromY, ToX, ToY, mPaint);
				}
			// Double line
			else if (MbitmapLines == 2)
				{
				// Ends differ in X
				if (FromX != ToX)
					{
					// Draw it again one pixel to the left
					display.drawLine(FromX, FromY, ToX, ToY, mPaint);
					display.drawLine(FromX-1, FromY, ToX-1, ToY, mPaint);
					}
				// Vertical
				else if (FromY != ToY)
					{
					// Draw it again one pixel higher
					display.drawLine(FromX, FromY, ToX, ToY, mPaint);
					display.drawLine(FromX, FromY-1, ToX, ToY-1, mPaint);

					}
				}
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same rules as DrawLinePopup.
	 */
	void DrawLineOS(Canvas display,int foreR,int foreG,int foreB,int FromX,int FromY,int ToX,int ToY)
		{
		int MbitmapLines = 1;

		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			FromX = FromX*2;
			FromY = FromY*2;
			ToX = ToX*2;
			ToY = ToY*2;
			MbitmapLines = MbitmapLines*2;
			}

		mPaint.setARGB(255,foreR,foreG,foreB);
		try
			{
			// Simple line
			if (MbitmapLines == 1)
				{
				display.drawLine(FromX, FromY, ToX, ToY, mPaint);
				}
			// Double line
			else if (MbitmapLines == 2)
				{
				// Ends differ in X
				if (FromX != ToX)
					{
					// Draw it again one pixel to the left
					display.drawLine(FromX, FromY, ToX, ToY, mPaint);
					display.drawLine(FromX-1, FromY, ToX-1, ToY, mPaint);
					}
				// Vertical
				else if (FromY != ToY)
					{
					// Draw it again one pixel higher
					display.drawLine(FromX, FromY, ToX, ToY, mPaint);
					display.drawLine(FromX, FromY-1, ToX, ToY-1, mPaint);

					}
				}
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Scales the whole bitmap into sizeX by sizeY. Doubled mode, x=10, ScreenX=5, sizeX=20: left
	 * 30, right 70.
	 */
	void DrawBitmap(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int x,int y)
		{
		// Adjust size for screens that are upscaled by 2
		x=x+ScreenX;
		y=y+ScreenY;
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			}

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeX, y+sizeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				null,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same as DrawBitmap without the offset.
	 */
	void DrawBitmapPopup(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int x,int y)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			}

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeX, y+sizeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				null,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same as DrawBitmapPopup.
	 */
	void DrawBitmapOS(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int x,int y)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			}

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeX, y+sizeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				null,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}

		}

	/**
	 * Scales the whole bitmap into makeX by makeY. Only the position is doubled; makeX and makeY
	 * are taken as final device-pixel sizes, and sizeX/sizeY take no part.
	 */
	void DrawBitmapStretch(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int x,int y,int makeX,int makeY)
		{
		// Adjust size for screens that are upscaled by 2
		x=x+ScreenX;
		y=y+ScreenY;
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			}

		// Set where to place the image
		bitmapshow.set(x, y, x+makeX, y+makeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				null,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same as DrawBitmapStretch without the offset; makeX and makeY are still not doubled.
	 */
	void DrawBitmapStretchPopup(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int x,int y,int makeX,int makeY)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;

			}

		// Set where to place the image
		bitmapshow.set(x, y, x+makeX, y+makeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				null,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same as DrawBitmapStretchPopup.
	 */
	void DrawBitmapStretchOS(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int x,int y,int makeX,int makeY)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;

			}

		// Set where to place the image
		bitmapshow.set(x, y, x+makeX, y+makeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				null,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}

		}

	/**
	 * The source rectangle is doubled as well, so in doubled modes the bitmap must hold the frame
	 * at twice its base size. Source and destination are the same size, so no scaling happens.
	 */
	void DrawBitmapPart(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int partX,int partY,int x,int y)
		{
		// Adjust size for screens that are upscaled by 2
		x=x+ScreenX;
		y=y+ScreenY;
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			partX = partX*2;
			partY = partY*2;
			}
		// Set the image size to display
		bitmapfrom.set(partX, partY, partX+sizeX, partY+sizeY);

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeX, y+sizeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				bitmapfrom,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same as DrawBitmapPart without the offset; the source rectangle is still doubled.
	 */
	void DrawBitmapPartPopup(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int partX,int partY,int x,int y)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			partX = partX*2;
			partY = partY*2;
			}
		// Set the image size to display
		bitmapfrom.set(partX, partY, partX+sizeX, partY+sizeY);

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeX, y+sizeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				bitmapfrom,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same as DrawBitmapPartPopup.
	 */
	void DrawBitmapPartOS(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int partX,int partY,int x,int y)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			partX = partX*2;
			partY = partY*2;
			}

		// Set the image size to display
		bitmapfrom.set(partX, partY, partX+sizeX, partY+sizeY);

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeX, y+sizeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				bitmapfrom,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}

		}

	/**
	 * Cuts sizeX by sizeY from (partX,partY) and scales it into sizeNewX by sizeNewY at (x,y). All
	 * values are doubled together in doubled modes.
	 */
	void DrawBitmapPartSize(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int partX,int partY,int x,int y,int sizeNewX,int sizeNewY)
		{
		// Adjust size for screens that are upscaled by 2
		x=x+ScreenX;
		y=y+ScreenY;
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			partX = partX*2;
			partY = partY*2;
			sizeNewX = sizeNewX*2;
			sizeNewY = sizeNewY*2;
			}

		// Set the image size to display
		bitmapfrom.set(partX, partY, partX+sizeX, partY+sizeY);

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeNewX, y+sizeNewY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				bitmapfrom,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same as DrawBitmapPartSize without the offset.
	 */
	void DrawBitmapPartSizePopup(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int partX,int partY,int x,int y,int sizeNewX,int sizeNewY)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			partX = partX*2;
			partY = partY*2;
			sizeNewX = sizeNewX*2;
			sizeNewY = sizeNewY*2;
			}

		// Set the image size to display
		bitmapfrom.set(partX, partY, partX+sizeX, partY+sizeY);

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeNewX, y+sizeNewY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				bitmapfrom,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same as DrawBitmapPartSizePopup.
	 */
	void DrawBitmapPartSizeOS(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int partX,int partY,int x,int y,int sizeNewX,int sizeNewY)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			partX = partX*2;
			partY = partY*2;
			sizeNewX = sizeNewX*2;
			sizeNewY = sizeNewY*2;
			}


		// Set the image size to display
		bitmapfrom.set(partX, partY, partX+sizeX, partY+sizeY);

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeNewX, y+sizeNewY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				bitmapfrom,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}

		}

	/**
	 * Shrinks the paint size but keeps FontSize at the requested size in device pixels. Normal
	 * mode, size 12: text size 11, FontSize 12. Doubled mode, size 12: 23 then 22 for the paint,
	 * FontSize 24. The text methods use FontSize as the baseline offset, so call this before them.
	 */
	void SetFont(int fontSize,boolean bold)
		{
		int MfontSize;

		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			MfontSize = (fontSize*2)-1;
			}
		else
			{
			MfontSize = fontSize;
			}

		MfontSize=MfontSize-1;
		mPaint.setTextSize(MfontSize);
		mPaint.setFakeBoldText(bold);
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			FontSize=MfontSize+2;
			}
		else
			{
			FontSize=MfontSize+1;
			}
		}

	/**
	 * l, t, r, b bound the text box; trans skips the background fill; uFormat 0, 1, 2 aligns the
	 * text left, centre, right.
	 */
	void DrawLetter(Canvas display,String text,int textR,int textG,int textB,int backR,int backG,int backB,int l,int t,int r,int b,boolean trans,int uFormat)
	{
	int MyX;
	int MyX2;
	int MyY;
	int MyY2;
	int Mminus;

	MyX = l+ScreenX;
	MyX2 = r+ScreenX;
	MyY = t+ScreenY;
	MyY2 = b+ScreenY;

	Mminus = 2;
	if ((resMode == 3) || (resMode == 4) || (resMode == 6))
	{
	MyX = MyX*2;
	MyY = MyY*2;
	MyX2 = MyX2*2;
	MyY2 = MyY2*2;
	Mminus = 5;
	}

	if (!trans)
	{
	// The background stops 2 device pixels above the bottom edge in every mode, because the 2 is
	// taken off after doubling.
	bitmapshow.set(MyX, MyY, MyX2, MyY2-2);
	mPaint.setARGB(
	255,
	backR,
	backG,
	backB);
		try
		{
	 display.drawRect(
	 bitmapshow,
	 mPaint);
		}
	catch (Exception e)
			{
			}
	}
	// The paint keeps this colour and alignment after return; every draw call sets its own colour
	// first.
	mPaint.setARGB(255,textR,textG,textB);
	 int textX = 0;
	 int baselineY = 0;
	 // For any uFormat other than 0, 1 or 2, the text goes at (0,0) with whatever alignment the
	 // paint still holds from the last call.
	 if (uFormat == 0)
	{
	 mPaint.setTextAlign(Paint.Align.LEFT);
	textX = MyX;
	// Baseline is the box top plus FontSize, less 2 (or 5 in doubled modes). Normal, t=10,
	// ScreenY=0, FontSize 12: baseline 20. Doubled, t=10, FontSize 24: 20+24-5 = 39.
	baselineY = (FontSize+MyY) - Mminus;
		}
	else if (uFormat == 1)
		{
		mPaint.setTextAlign(Paint.Align.CENTER);
		// Integer halving rounds the centre down: left 10, right 31 gives 20.
		textX = MyX + ((MyX2-MyX)/2);
		baselineY = (FontSize+MyY) - Mminus;
		}
	else if (uFormat == 2)
		{
		mPaint.setTextAlign(Paint.Align.RIGHT);
		textX = MyX2;
		baselineY = (FontSize+MyY) - Mminus;
		}
	try
			{
			 display.drawText(text, textX, baselineY, mPaint);
			}
		catch (Exception e)
			{
			}
	}

	/**
	 * Same as DrawLetter without the ScreenX/ScreenY offset.
	 */
	void DrawLetterPopup(Canvas display,String text,int textR,int textG,int textB,int backR,int backG,int backB,int l,int t,int r,int b,boolean trans,int uFormat)
	{
	int MyX;
	int MyX2;
	int MyY;
	int MyY2;
	int Mminus;

	MyX = l;
	MyX2 = r;
	MyY = t;
	MyY2 = b;

	Mminus = 2;
	if ((resMode == 3) || (resMode == 4) || (resMode == 6))
	{
	MyX = MyX*2;
	MyY = MyY*2;
	MyX2 = MyX2*2;
	MyY2 = MyY2*2;
	Mminus = 5;
	}

	if (!trans)
	{
	bitmapshow.set(MyX, MyY, MyX2, MyY2-2);
	mPaint.setARGB(
	255,
	backR,
	backG,
	backB);
		try
		{
	 display.drawRect(
	 bitmapshow,
	 mPaint);
		}
	catch (Exception e)
			{
			}
	}
	mPaint.setARGB(255,textR,textG,textB);
	 int textX = 0;
	 int baselineY = 0;
	 if (uFormat == 0)
	{
	 mPaint.setTextAlign(Paint.Align.LEFT);
	textX = MyX;
	baselineY = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 1)
		{
		mPaint.setTextAlign(Paint.Align.CENTER);
		textX = MyX + ((MyX2-MyX)/2);
		baselineY = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 2)
		{
		mPaint.setTextAlign(Paint.Align.RIGHT);
		textX = MyX2;
		baselineY = (FontSize+MyY) -  Mminus;
		}
	try
			{
			 display.drawText(text, textX, baselineY, mPaint);
			}
		catch (Exception e)
			{
			}
	}

	/**
	 * Same as DrawLetterPopup.
	 */
	void DrawLetterOS(Canvas display,String text,int textR,int textG,int textB,int backR,int backG,int backB,int l,int t,int r,int b,boolean trans,int uFormat)
	{
	int MyX;
	int MyX2;
	int MyY;
	int MyY2;
	int Mminus;

	MyX = l;
	MyX2 = r;
	MyY = t;
	MyY2 = b;

	Mminus = 2;
	if ((resMode == 3) || (resMode == 4) || (resMode == 6))
	{
	MyX = MyX*2;
	MyY = MyY*2;
	MyX2 = MyX2*2;
	MyY2 = MyY2*2;
	Mminus = 5;
	}


	if (!trans)
	{
	bitmapshow.set(MyX, MyY, MyX2, MyY2-2);
	mPaint.setARGB(
	255,
	backR,
	backG,
	backB);
		try
		{
	 display.drawRect(
	 bitmapshow,
	 mPaint);
		}
	catch (Exception e)
			{
			}
	}
	mPaint.setARGB(255,textR,textG,textB);
	 int textX = 0;
	 int baselineY = 0;
	 if (uFormat == 0)
	{
	 mPaint.setTextAlign(Paint.Align.LEFT);
	textX = MyX;
	baselineY = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 1)
		{
		mPaint.setTextAlign(Paint.Align.CENTER);
		textX = MyX + ((MyX2-MyX)/2);
		baselineY = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 2)
		{
		mPaint.setTextAlign(Paint.Align.RIGHT);
		textX = MyX2;
		baselineY = (FontSize+MyY) -  Mminus;
		}
	try
			{
			 display.drawText(text, textX, baselineY, mPaint);
			}
			catch (Exception e)
			{
			}
	}

	/**
	 * Same layout rules as DrawLetter; negative numbers are drawn with a leading minus sign.
	 */
	void DrawNumber(Canvas display,int num,int textR,int textG,int textB,int backR,int backG,int backB,int l,int t,int r,int b,boolean trans,int uFormat)
	{
	int MyX;
	int MyX2;
	int MyY;
	int MyY2;
	int Mminus;

	MyX = l+ScreenX;
	MyX2 = r+ScreenX;
	MyY = t+ScreenY;
	MyY2 = b+ScreenY;
	Mminus = 2;

	if ((resMode == 3) || (resMode == 4) || (resMode == 6))
	{
	MyX = MyX*2;
	MyY = MyY*2;
	MyX2 = MyX2*2;
	MyY2 = MyY2*2;
	Mminus = 5;
	}

	if (!trans)
	{
	bitmapshow.set(MyX, MyY, MyX2, MyY2-2);
	mPaint.setARGB(
	255,
	backR,
	backG,
	backB);
		try
		{
	 display.drawRect(
	 bitmapshow,
	 mPaint);
		}
	catch (Exception e)
			{
			}
	}

	mPaint.setARGB(255,textR,textG,textB);
	 int textX = 0;
	 int baselineY = 0;
	 if (uFormat == 0)
	{
	 mPaint.setTextAlign(Paint.Align.LEFT);
	textX = MyX;
	baselineY = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 1)
		{
		mPaint.setTextAlign(Paint.Align.CENTER);
		textX = MyX + ((MyX2-MyX)/2);
		baselineY = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 2)
		{
		mPaint.setTextAlign(Paint.Align.RIGHT);
		textX = MyX2;
		baselineY = (FontSize+MyY) -  Mminus;
		}

	String myNumber;
	myNumber = Integer.toString(num);
	try
		{
	 display.drawText(myNumber, textX, baselineY, mPaint);
			}
		catch (Exception e)
			{
			}
	}

	/**
	 * Same as DrawNumber without the offset.
	 */
	void DrawNumberPopup(Canvas display,int num,int textR,int textG,int textB,int backR,int backG,int backB,int l,int t,int r,int b,boolean trans,int uFormat)
	{
	int MyX;
	int MyX2;
	int MyY;
	int MyY2;
	int Mminus;

	MyX = l;
	MyX2 = r;
	MyY = t;
	MyY2 = b;
	Mminus = 2;

	if ((resMode == 3) || (resMode == 4) || (resMode == 6))
	{
	MyX = MyX*2;
	MyY = MyY*2;
	MyX2 = MyX2*2;
	MyY2 = MyY2*2;
	Mminus = 5;
	}

	if (!trans)
	{
	bitmapshow.set(MyX, MyY, MyX2, MyY2-2);
	mPaint.setARGB(
	255,
	backR,
	backG,
	backB);
		try
		{
	 display.drawRect(
	 bitmapshow,
	 mPaint);
		}
	catch (Exception e)
			{
			}
	}

	mPaint.setARGB(255,textR,textG,textB);
	 int textX = 0;
	 int baselineY = 0;
	 if (uFormat == 0)
	{
	 mPaint.setTextAlign(Paint.Align.LEFT);
	textX = MyX;
	baselineY = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 1)
		{
		mPaint.setTextAlign(Paint.Align.CENTER);
		textX = MyX + ((MyX2-MyX)/2);
		baselineY = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 2)
		{
		mPaint.setTextAlign(Paint.Align.RIGHT);
		textX = MyX2;
		baselineY = (FontSize+MyY) -  Mminus;
		}

	String myNumber;
	myNumber = Integer.toString(num);
	try
		{
	 display.drawText(myNumber, textX, baselineY, mPaint);
			}
		catch (Exception e)
			{
			}
	}

	/**
	 * Same as DrawNumberPopup.
	 */
	void DrawNumberOS(Canvas display,int num,int textR,int textG,int textB,int backR,int backG,int backB,int l,int t,int r,int b,boolean trans,int uFormat)
	{
	int MyX;
	int MyX2;
	int MyY;
	int MyY2;
	int Mminus;

	MyX = l;
	MyX2 = r;
	MyY = t;
	MyY2 = b;
	Mminus = 2;

	if ((resMode == 3) || (resMode == 4) || (resMode == 6))
	{
	MyX = MyX*2;
	MyY = MyY*2;
	MyX2 = MyX2*2;
	MyY2 = MyY2*2;
	Mminus = 5;
	}


	if (!trans)
	{
	bitmapshow.set(MyX, MyY, MyX2, MyY2-2);
	mPaint.setARGB(
	255,
	backR,
	backG,
	backB);
		try
		{
	 display.drawRect(
	 bitmapshow,
	 mPaint);
		}
	catch (Exception e)
			{
			}
	}

	mPaint.setARGB(255,textR,textG,textB);
	 int textX = 0;
	 int baselineY = 0;
	 if (uFormat == 0)
	{
	 mPaint.setTextAlign(Paint.Align.LEFT);
	textX = MyX;
	baselineY = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 1)
		{
		mPaint.setTextAlign(Paint.Align.CENTER);
		textX = MyX + ((MyX2-MyX)/2);
		baselineY = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 2)
		{
		mPaint.setTextAlign(Paint.Align.RIGHT);
		textX = MyX2;
		baselineY = (FontSize+MyY) -  Mminus;
		}

	String myNumber;
	myNumber = Integer.toString(num);
	try
		{
	 display.drawText(myNumber, textX, baselineY, mPaint);
			}
		catch (Exception e)
			{
			}
	}
	
	void DrawLetterWrap(Canvas display, String aText, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		int SpaceWidth = r-l;
		// The width is doubled in these modes, matching how the path-drawing methods double
		// coordinates.
		if(resMode==3 || resMode==4 || resMode==6)
			SpaceWidth = SpaceWidth*2;
		int TotalWords = 0;
		String letters = "";	
		
		// The shared buffer must hold at least 400 entries. Only the first 55 words are kept, and
		// consecutive spaces yield empty words.
		for (int ii = 0; ii < 400; ii++)
			words.word[ii] = "";
		for (int i = 0; i < aText.length(); i++) {
			if(aText.charAt(i)== ' ') {
				if(TotalWords < maxwords)
					words.word[TotalWords] = letters;
				letters = "";
				TotalWords +=1;
			}
			else
				letters += aText.charAt(i);
		}
		if(TotalWords < maxwords)
			words.word[TotalWords] = letters;

		String Ttext = "";
		int wordNow;
		if(TotalWords >= maxwords)
			TotalWords = maxwords;
		for (wordNow = 0; wordNow < TotalWords; wordNow++){
			int wordPx = (int)mPaint.measureText(words.word[wordNow]);
			int textPx = (int)mPaint.measureText(Ttext);
			// A word wider than the whole space still gets its own line. If it comes first, an
			// empty line is drawn before it.
			if((wordPx+textPx) <= SpaceWidth) {
				Ttext += words.word[wordNow];
				Ttext += " ";
			}
			else {
				DrawLetter(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
				Ttext = words.word[wordNow];
				Ttext += " ";
				// Line advance is a fixed 14 units and is not scaled by resMode.
				t += 14;
			}
		}
		int wordPx;
		// After the loop, wordNow equals TotalWords, which is where the text after the last space
		// was stored. When capped at 55, index 55 was only ever cleared, so it measures as empty.
		if(TotalWords < maxwords)
			wordPx = (int)mPaint.measureText(words.word[wordNow]);
		else
			wordPx = (int)mPaint.measureText(words.word[maxwords]);
		int textPx = (int)mPaint.measureText(Ttext);
		if((wordPx+textPx) <= SpaceWidth) {
			if(TotalWords < maxwords)
				Ttext += words.word[wordNow];
			DrawLetter(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
		}
		else {
			DrawLetter(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
			if(TotalWords < maxwords) {
				Ttext = words.word[wordNow];
				t += 14;
				DrawLetter(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
			}
		}
	}
		 
	void DrawLetterWrapPopup(Canvas display, String aText, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		int SpaceWidth = r-l;
		if(resMode==3 || resMode==4 || resMode==6)
			SpaceWidth = SpaceWidth*2;
		int TotalWords = 0;
		String letters = "";	
		
		for (int ii = 0; ii < 400; ii++)
			words.word[ii] = "";
		for (int i = 0; i < aText.length(); i++) {
			if(aText.charAt(i)== ' ') {
				if(TotalWords < maxwords)
					words.word[TotalWords] = letters;
				letters = "";
				TotalWords +=1;
			}
			else
				letters += aText.charAt(i);
		}
		if(TotalWords < maxwords)
			words.word[TotalWords] = letters;

		String Ttext = "";
		int wordNow;
		if(TotalWords >= maxwords)
			TotalWords = maxwords;
		for (wordNow = 0; wordNow < TotalWords; wordNow++){
			int wordPx = (int)mPaint.measureText(words.word[wordNow]);
			int textPx = (int)mPaint.measureText(Ttext);
			if((wordPx+textPx) <= SpaceWidth) {
				Ttext += words.word[wordNow];
				Ttext += " ";
			}
			else {
				DrawLetterPopup(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
				Ttext = words.word[wordNow];
				Ttext += " ";
				t += 14;
			}
		}
		int wordPx;
		if(TotalWords < maxwords)
			wordPx = (int)mPaint.measureText(words.word[wordNow]);
		else
			wordPx = (int)mPaint.measureText(words.word[maxwords]);
		int textPx = (int)mPaint.measureText(Ttext);
		if((wordPx+textPx) <= SpaceWidth) {
			if(TotalWords < maxwords)
				Ttext += words.word[wordNow];
			DrawLetterPopup(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
		}
		else {
			DrawLetterPopup(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
			if(TotalWords < maxwords) {
				Ttext = words.word[wordNow];
				t += 14;
				DrawLetterPopup(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
			}
		}
	} 
	
	void DrawLetterWrapOS(Canvas display, String aText, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		int SpaceWidth = r-l;
		if(resMode==3 || resMode==4 || resMode==6)
			SpaceWidth = SpaceWidth*2;
		int TotalWords = 0;
		String letters = "";	
		
		for (int ii = 0; ii < 400; ii++)
			words.word[ii] = "";
		for (int i = 0; i < aText.length(); i++) {
			if(aText.charAt(i)== ' ') {
				if(TotalWords < maxwords)
					words.word[TotalWords] = letters;
				letters = "";
				TotalWords +=1;
			}
			else
				letters += aText.charAt(i);
		}
		 
		if(TotalWords < maxwords)
			words.word[TotalWords] = letters;

		String Ttext = "";
		int wordNow;
		if(TotalWords >= maxwords)
			TotalWords = maxwords;
		for (wordNow = 0; wordNow < TotalWords; wordNow++){
			int wordPx = (int)mPaint.measureText(words.word[wordNow]);
			int textPx = (int)mPaint.measureText(Ttext);
			if((wordPx+textPx) <= SpaceWidth) {
				Ttext += words.word[wordNow];
				Ttext += " ";
			}
			else {
				DrawLetterOS(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
				Ttext = words.word[wordNow];
				Ttext += " ";
				t += 14;
			}
		}
		int wordPx;
		if(TotalWords < maxwords)
			wordPx = (int)mPaint.measureText(words.word[wordNow]);
		else
			wordPx = (int)mPaint.measureText(words.word[maxwords]);
		int textPx = (int)mPaint.measureText(Ttext);
		if((wordPx+textPx) <= SpaceWidth) {
			if(TotalWords < maxwords)
				Ttext += words.word[wordNow];
			DrawLetterOS(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
		}
		else {
			DrawLetterOS(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
			if(TotalWords < maxwords) {
				Ttext = words.word[wordNow];
				t += 14;
				DrawLetterOS(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
			}
		}
	} 
		
	void DrawLetterPath(Canvas display, String text, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		// Only this path method and DrawNumberPath add the ScreenX/ScreenY offset, and they do so
		// before doubling. The Popup and OS variants draw at the given coordinates.
		int x1 = l+ScreenX;
		int x2 = r+ScreenX;
		int y1 = t+ScreenY;
		int y2 = b+ScreenY;
		int minus = 2;
		if(resMode==3 || resMode==4 || resMode==6) {
			x1 = x1 * 2;
			y1 = y1 * 2;
			x2 = x2 * 2;
			y2 = y2 * 2;
			minus = 5;
		}		
		if(!trans) {
			// The background stops 2 px short of the bottom edge.
			bitmapshow.set(x1, y1, x2, y2-2);
			mPaint.setARGB(255,backR,backG,backB);
			try
			{
				display.drawRect(bitmapshow, mPaint);
			} catch(Exception e) {}
		}
		mPaint.setARGB(255,textR,textG,textB);

		Path mPath = new Path();
		mPath.moveTo((x1),(y1));
		mPath.lineTo((x2),(y1));
		// A uFormat other than 0, 1 or 2 keeps whatever alignment the shared mPaint last had.
		// Colour and alignment stay changed for later calls.
		if(uFormat == 0)
			mPaint.setTextAlign(Paint.Align.LEFT);
		else if(uFormat == 1)
			mPaint.setTextAlign(Paint.Align.CENTER);
		else if(uFormat == 2)
			mPaint.setTextAlign(Paint.Align.RIGHT);
		try
		{
			// The path runs along the top edge, so a vertical offset of FontSize-minus puts the
			// baseline below it. Any drawing exception is swallowed and nothing is drawn.
			display.drawTextOnPath(text, mPath, 0, FontSize-minus, mPaint);
		} catch(Exception e) {}
	}
		
	void DrawLetterPathPopup(Canvas display, String text, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		int minus = 2;
		if(resMode==3 || resMode==4 || resMode==6) {
			l = l * 2;
			t = t * 2;
			r = r * 2;
			b = b * 2;
			minus = 5;
		}
		if(!trans) {
			bitmapshow.set(l, t, r, b-2);
			mPaint.setARGB(255,backR,backG,backB);
			try
			{
				display.drawRect(bitmapshow, mPaint);
			} catch(Exception e) {}
		}
		mPaint.setARGB(255,textR,textG,textB);
		Path mPath = new Path();
		mPath.moveTo((l),(t));
		mPath.lineTo((r),(t));
		if(uFormat == 0)
			mPaint.setTextAlign(Paint.Align.LEFT);
		else if(uFormat == 1)
			mPaint.setTextAlign(Paint.Align.CENTER);
		else if(uFormat == 2)
			mPaint.setTextAlign(Paint.Align.RIGHT);
		try
		{
			display.drawTextOnPath(text, mPath, 0, FontSize-minus, mPaint);
		} catch(Exception e) {}
	}
	
	void DrawLetterPathOS(Canvas display, String text, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		int minus = 2;
		if(resMode==3 || resMode==4 || resMode==6) {
			l = l * 2;
			t = t * 2;
			r = r * 2;
			b = b * 2;
			minus = 5;
		}
		if(!trans) {
			bitmapshow.set(l, t, r, b-2);
			mPaint.setARGB(255,backR,backG,backB);
			try
			{
				display.drawRect(bitmapshow, mPaint);
			} catch(Exception e) {}
		}
		mPaint.setARGB(255,textR,textG,textB);
		Path mPath = new Path();
		mPath.moveTo((l),(t));
		mPath.lineTo((r),(t));
		if(uFormat == 0)
			mPaint.setTextAlign(Paint.Align.LEFT);
		else if(uFormat == 1)
			mPaint.setTextAlign(Paint.Align.CENTER);
		else if(uFormat == 2)
			mPaint.setTextAlign(Paint.Align.RIGHT);
		try
		{
			display.drawTextOnPath(text, mPath, 0, FontSize-minus, mPaint);
		} catch(Exception e) {}
	}
	
	void DrawNumberPath(Canvas display, int num, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		int x1 = l+ScreenX;
		int x2 = r+ScreenX;
		int y1 = t+ScreenY;
		int y2 = b+ScreenY;
		int minus = 2;
		if(resMode==3 || resMode==4 || resMode==6) {
			x1 = x1 * 2;
			y1 = y1 * 2;
			x2 = x2 * 2;
			y2 = y2 * 2;
			minus = 5;
		}		
		if(!trans) {
			bitmapshow.set(x1, y1, x2, y2-2);
			mPaint.setARGB(255,backR,backG,backB);
			try
			{
				display.drawRect(bitmapshow, mPaint);
			} catch(Exception e) {}
		}
		mPaint.setARGB(255,textR,textG,textB);

		Path mPath = new Path();
		mPath.moveTo((x1),(y1));
		mPath.lineTo((x2),(y1));
		if(uFormat == 0)
			mPaint.setTextAlign(Paint.Align.LEFT);
		else if(uFormat == 1)
			mPaint.setTextAlign(Paint.Align.CENTER);
		else if(uFormat == 2)
			mPaint.setTextAlign(Paint.Align.RIGHT);
		String myNumber = Integer.toString(num);
		try
		{
			display.drawTextOnPath(myNumber, mPath, 0, FontSize-minus, mPaint);
		} catch(Exception e) {}
	}
		
	void DrawNumberPathPopup(Canvas display, int num, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		int minus = 2;
		if(resMode==3 || resMode==4 || resMode==6) {
			l = l * 2;
			t = t * 2;
			r = r * 2;
			b = b * 2;
			minus = 5;
		}
		if(!trans) {
			bitmapshow.set(l, t, r, b-2);
			mPaint.setARGB(255,backR,backG,backB);
			try
			{
				display.drawRect(bitmapshow, mPaint);
			} catch(Exception e) {}
		}
		mPaint.setARGB(255,textR,textG,textB);
		Path mPath = new Path();
		mPath.moveTo((l),(t));
		mPath.lineTo((r),(t));
		if(uFormat == 0)
			mPaint.setTextAlign(Paint.Align.LEFT);
		else if(uFormat == 1)
			mPaint.setTextAlign(Paint.Align.CENTER);
		else if(uFormat == 2)
			mPaint.setTextAlign(Paint.Align.RIGHT);
		String myNumber = Integer.toString(num);
		try
		{
			display.drawTextOnPath(myNumber, mPath, 0, FontSize-minus, mPaint);
		} catch(Exception e) {}
	}
		
	void DrawNumberPathOS(Canvas display, int num, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		int minus = 2;
		if(resMode==3 || resMode==4 || resMode==6) {
			l = l * 2;
			t = t * 2;
			r = r * 2;
			b = b * 2;
			minus = 5;
		}
		if(!trans) {
			bitmapshow.set(l, t, r, b-2);
			mPaint.setARGB(255,backR,backG,backB);
			try
			{
				display.drawRect(bitmapshow, mPaint);
			} catch(Exception e) {}
		}
		mPaint.setARGB(255,textR,textG,textB);
		Path mPath = new Path();
		mPath.moveTo((l),(t));
		mPath.lineTo((r),(t));
		if(uFormat == 0)
			mPaint.setTextAlign(Paint.Align.LEFT);
		else if(uFormat == 1)
			mPaint.setTextAlign(Paint.Align.CENTER);
		else if(uFormat == 2)
			mPaint.setTextAlign(Paint.Align.RIGHT);
		String myNumber = Integer.toString(num);
		try
		{
			display.drawTextOnPath(myNumber, mPath, 0, FontSize-minus, mPaint);
		} catch(Exception e) {}
	}
	void DrawXPWin(Canvas display, String text, int R, int P, int G) {
		DrawRectanglePopup(display, R, P, G, 0, 0, 240, WindowSize);
		int times;
		int i;
		// The side tiles are 30 high and start under the 26-high top. For WindowSize 200, times =
		// (200-26-10)/30 = 5, covering rows 26 to 176.
		times = (WindowSize-26-10)/30;
		DrawBitmapPopup(display, g_XPUp, 240, 26, 0,0);
		for (i = 26;times > 0;i+=30,times--) 
		{
			DrawBitmapPopup(display, g_XPLeft, 4, 30, 0,i);
			DrawBitmapPopup(display, g_XPRight, 4, 30, 236,i);
		}
		// This last pair at WindowSize-40 may overlap the loop's tiles so the sides always reach
		// the 10-high bottom strip.
		DrawBitmapPopup(display, g_XPLeft, 4, 30, 0,WindowSize-40);
		DrawBitmapPopup(display, g_XPRight, 4, 30, 236,WindowSize-40);
		DrawBitmapPopup(display, g_XPDown, 240, 10, 0,WindowSize-10);
		SetFont(15, true);
		DrawLetterPopup(display, text, 255,255,255, 0,0,0, 0,6, 240,25, true, 1);
	}

	void BitBlt(Canvas display, int x, int y, int sizeX, int sizeY, Bitmap BitmapCommand, int InX, int InY) {
		// This copies a sizeX by sizeY region without scaling. It uses the shared bitmapfrom and
		// bitmapshow, which must already exist.
		bitmapfrom.set(InX, InY, InX+sizeX, InY+sizeY);
		bitmapshow.set(x, y, x+sizeX, y+sizeY);
		try
		{
			display.drawBitmap(BitmapCommand, bitmapfrom, bitmapshow, null);
		} catch(Exception e) {}
	}
	
	void DoSoundMeter(Canvas display, int value1) {	
		// GameY shifts the whole meter up from row 230.
		DrawBitmap(display, g_soundSpeaker, 20, 23, 15, 230-GameY);
		// The speaker icon has three levels: 80 and up, 41 to 79, and 40 and below.
		if(value1 >= 80)
			DrawBitmap(display, g_soundSpeaker1, 12, 23, 35, 230-GameY);
		else if(value1 < 80 && value1 > 40)
			DrawBitmap(display, g_soundSpeaker2, 12, 23, 35, 230-GameY);
		else if(value1 <= 40)
			DrawBitmap(display, g_soundSpeaker3, 12, 23, 35, 230-GameY);
		
		DrawBitmap(display, g_soundScale, 113, 23, 56, 230-GameY);
		// The 13-wide marker stays inside the 113-wide scale for value1 from 0 to 100 (56+100+13 =
		// 169 = 56+113).
		DrawBitmap(display, g_soundScaleMeter, 13, 23, 56+value1, 230-GameY);
	}

	// Builds a scrambled code from the record, game and device strings by swapping characters around
	String DoCodeToPassword(int recor, String game, String device) {
		String hex = Integer.toHexString(recor);
		String temp;
		String all;
		int length = hex.length();
		
		// A hex value of 2 to 7 digits is left-padded with zeros to 8. A negative record already
		// gives 8 digits.
		if( length == 2 )
			temp = "000000";
		else if( length == 3 )
			temp = "00000";
		else if( length == 4 )
			temp = "0000";
		else if( length == 5 )
			temp = "000";
		else if( length == 6 )
			temp = "00";
		else if( length == 7 )
			temp = "0";
		else if( length == 8 )
			temp = "";
		else 
			temp = "";
		
		temp += hex;
		all = game;
		all += device;
		all += "!";
		all += temp;
		// This cuts the record to its two leading digits, e.g. 12345/1000 = 12. Values under 100,
		// and values of 1,000,000 or more, stay unchanged.
		if(recor < 100)
			recor = recor/1;
		else if(recor < 1000)
			recor = recor/10;
		else if(recor < 10000)
			recor = recor/100;
		else if(recor < 100000)
			recor = recor/1000;
		else if(recor < 1000000)
			recor = recor/10000;
		temp = Integer.toString(recor);
		all += temp;
		
		length = all.length();
		// These three characters are kept here because the swaps below overwrite positions 0 to 2
		// before they are written back.
		char chartemp0 = all.charAt(0);
		char chartemp1 = all.charAt(1);
		char chartemp2 = all.charAt(2);
		
		// The three rebuilds below and the three after them swap character 0 with the one at
		// length-7, 1 with length-5 and 2 with length-9. The string must be at least 12 characters
		// long, or substring(3, length-9) throws.
		all = all.charAt(length-7) + all.substring(1, length-7) + 
			  all.charAt(length-7) + all.substring(length-6, length);
		all = all.substring(0, 1) + all.charAt(length-5) + all.substring(2, length-5) + 
			  all.charAt(length-5) + all.substring(length-4, length);
		all = all.substring(0, 2) + all.charAt(length-9) + all.substring(3, length-9) + 
			  all.charAt(length-9) + all.substring(length-8, length);
			
		all = all.substring(0, length-7)+chartemp0+all.substring(length-6, length);
		all = all.substring(0, length-5)+chartemp1+all.substring(length-4, length);
		all = all.substring(0, length-9)+chartemp2+all.substring(length-8, length);
		
		String Tresult = Integer.toString(GameStatus.GamesPlayedSoFar);
		Tresult += "!";
		Tresult += all;
		
		length = Tresult.length();
		char chartem0 = Tresult.charAt(length-2);
		char chartem1 = Tresult.charAt(length-1);
		
		// These four steps swap the first character with the last and the second with the
		// second-to-last. With a one-digit games count, the "!" separator is the one that moves to
		// the end.
		Tresult = Tresult.substring(0, length-1) + Tresult.charAt(0);
		Tresult = Tresult.substring(0, length-2) + Tresult.charAt(1)+ 
		Tresult.substring(length-1, length);
		Tresult = chartem1 + Tresult.substring(1, length);
		Tresult = Tresult.substring(0, 1) + chartem0 + Tresult.substring(2, length);
		
		return(Tresult);
	}
	
	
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
					appTimerStart(GAME_TIMER);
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
					appTimerStart(GAME_TIMER);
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
		    position2 = highScoreMax;
		        
		    // Walks up from past the last slot while the new score is strictly greater, so a tie
		    // lands below the equal score already there. Example: with scores 100,80,60,40,20 and
		    // a new 70, position2 goes 5,4,3,2 and stops because 70 is not above 80.
		    while ( position2 > 0 && score > Prefs.score[position2-1] ) {
		        --position2;
		    }
		
		    // A position2 of 5 means the score beat nobody in the five-entry table, so nothing is
		    // stored and lastHighScore keeps its old value.
		    if ( position2 < highScoreMax ) {
		        // With dontAddIfExists set, only the entry directly above the insertion point is
		        // compared; an equal entry further up is not checked.
		        if ( dontAddIfExists == false || ( position2 <= 0 || ( !playerName.equals(Prefs.Tname[position2-1]) || score != Prefs.score[position2-1] ) ) ) {
		        
		        	// shift the lower entries down by one place
		        	for ( int k = highScoreMax - 1; k > position2; --k ) {
		        		Prefs.Tname[k] = Prefs.Tname[k-1];
		        		Prefs.score[k] = Prefs.score[k-1];
		        	}

		            Prefs.score[position2] = score;
		            Prefs.Tname[position2] = playerName;
		
		            Prefs.lastHighScore = position2;
		        }
		    }
	    } else if ( Difficulty == 2 ) {
	    	position2 = highScoreMax;
	        
		    while ( position2 > 0 && score > PrefsHard.score[position2-1] ) {
		        --position2;
		    }
		
		    if ( position2 < highScoreMax ) {
		        if ( dontAddIfExists == false || ( position2 <= 0 || ( !playerName.equals(PrefsHard.Tname[position2-1]) || score != PrefsHard.score[position2-1] ) ) ) {
		        
		        	// shift the lower entries down by one place
		        	for ( int k = highScoreMax - 1; k > position2; --k ) {
		        		PrefsHard.Tname[k] = PrefsHard.Tname[k-1];
		        		PrefsHard.score[k] = PrefsHard.score[k-1];
		        	}

		            PrefsHard.score[position2] = score;
		            PrefsHard.Tname[position2] = playerName;
		
		            PrefsHard.lastHighScore = position2;
		        }
		    }
	    } else if ( Difficulty == 3 ) {
	    	position2 = highScoreMax;
	        
		    while ( position2 > 0 && score > PrefsMemory.score[position2-1] ) {
		        --position2;
		    }
		
		    if ( position2 < highScoreMax ) {
		        if ( dontAddIfExists == false || ( position2 <= 0 || ( !playerName.equals(PrefsMemory.Tname[position2-1]) || score != PrefsMemory.score[position2-1] ) ) ) {
		        
		        	// shift the lower entries down by one place
		        	for ( int k = highScoreMax - 1; k > position2; --k ) {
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
        for ( int g = 0; g < highScoreMax; ++g ) {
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
        
        for ( int g = 0; g < highScoreMax; ++g ) {
        	PrefsHard.Tname[g] = "";
        	PrefsHard.score[g] = 0;
        }

        HighScoresAddScore( "Tolis", 2442, true, 2 );
        HighScoresAddScore( "Bob", 2314, true, 2 );
        HighScoresAddScore( "Minas", 2134, true, 2 );
        HighScoresAddScore( "Tzotz", 1945, true, 2 );
        HighScoresAddScore( "Piros", 1678, true, 2 );
        
        for ( int g = 0; g < highScoreMax; ++g ) {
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

    void RefreshMenu() {
        // The menu strip is 240x80. It sits below the board in modes 1, 3 and 7, with mode 7
        // shifted right by 40, and to the right of the board in modes 2 and 4.
        DoMenu = 1;
        MovementToDraw = true;

        // Modes 5 and 6 have no menu area to redraw
        if (resMode == 1)
            ReDrawBox(0, 240, 0 + 240, 240 + 80);
        else if (resMode == 2)
            ReDrawBox(240, 0, 240 + 80, 0 + 240);
        else if (resMode == 3)
            ReDrawBox(0, 240, 0 + 240, 240 + 80);
        else if (resMode == 4)
            ReDrawBox(240, 0, 240 + 80, 0 + 240);
        else if (resMode == 7)
            ReDrawBox(40, 240, 40 + 240, 240 + 80);
    }

    void DropNewFish2() {
        // Nothing drops while pairs are pending. Rows 1 to 4 (cells 5 to 24) flagged with 1 start
        // moving as state 2. The top row then gets new fish.
        if (ThereIsPairs == 0) {
            for (i = 5; i < 25; i++) {
                if (GameStatus.KoutiMoveOrNot[i] > 0) {
                    MovementToDraw = true;
                    if (GameStatus.KoutiMoveOrNot[i] == 1) {
                        GameStatus.KoutiMoveOrNot[i] = 2;
                        GameStatus.KoutiMoveDown[i] = 0;
                        if (GameStatus.KoutiCracked[i - 5] == 1) {
                            // Index i - 5 is the cell one row above the one starting to move. A
                            // cracked cell there loses 18 from its value and has its crack flag
                            // cleared.
                            GameStatus.Kouti[i - 5] = GameStatus.Kouti[i - 5] - 18;
                            GameStatus.KoutiCracked[i - 5] = 0;
                        }
                    }
                }
            }
            // Top row gets new fish
            for (i = 0; i < 5; i++) {
                if (GameStatus.KoutiMoveOrNot[i] > 0) {
                    MovementToDraw = true;
                    if (GameStatus.KoutiMoveOrNot[i] == 1) {
                        int rand = randN(5);
                        // The new fish value is randN(5) plus 20.
                        rand = rand + 20;
                        if (GameStatus.GameDifficulty == 3) {
                            // On difficulty 3 the next fish comes from MemoryPairs in order
                            // instead of randN. MemoryPairs holds 25 entries, so MemoryNo must
                            // stay below 25 whenever this runs.
                            rand = MemoryPairs[MemoryNo];
                            MemoryNo++;
                        }
                        GameStatus.KoutiToCome[i] = rand;
                        GameStatus.KoutiMoveOrNot[i] = 2;
                        GameStatus.KoutiMoveDown[i] = 0;
                        // xi restarts at 0 for each new fish.
                        xi = 0;
                        SoundChoose(8);
                    }
                }
            }
            return;
        }
    }

    void BreakAnimationDo() {
        if (BreakAnimation > 0) {
            MovementToDraw = true;
            if (SpeedSpao > 0)
                SpeedSpao--;
            if (SpeedSpao == 0)
                SpeedSpao = 4;
        }
        if (LevelUp > 0) {
            MovementToDraw = true;
            // While LevelUp is set, SlowestChecksWait is held at SlowestChecks on every tick.
            SlowestChecksWait = SlowestChecks;
        }
    }

    void CheckClicking() {

        // 0
        if (theX >= GameX + 0 && theX <= GameX + 46 && theY >= GameY + 0 && theY <= GameY + 46) {
            // Only uncracked cells whose value lies in 20 to 39 respond to a tap.
            if (GameStatus.KoutiCracked[0] == 0 && GameStatus.Kouti[0] >= 20 && GameStatus.Kouti[0] < 40) {
                // This sets the view's own KoutiCracked array, not GameStatus.KoutiCracked, which
                // the test above reads; the same holds for every cell below.
                KoutiCracked[0] = 1;
                MovementToDraw = true;
            }
        }
        // 1
        else if (theX > GameX + 46 && theX <= GameX + 92 && theY >= GameY + 0 && theY <= GameY + 46) {
            if (GameStatus.KoutiCracked[1] == 0 && GameStatus.Kouti[1] >= 20 && GameStatus.Kouti[1] < 40) {
                KoutiCracked[1] = 1;
                MovementToDraw = true;
            }
        }
        // 2
        else if (theX > GameX + 92 && theX <= GameX + 138 && theY >= GameY + 0 && theY <= GameY + 46) {
            if (GameStatus.KoutiCracked[2] == 0 && GameStatus.Kouti[2] >= 20 && GameStatus.Kouti[2] < 40) {
                KoutiCracked[2] = 1;
                MovementToDraw = true;
            }
        }
        // 3
        else if (theX > GameX + 138 && theX <= GameX + 184 && theY >= GameY + 0 && theY <= GameY + 46) {
            if (GameStatus.KoutiCracked[3] == 0 && GameStatus.Kouti[3] >= 20 && GameStatus.Kouti[3] < 40) {
                KoutiCracked[3] = 1;
                MovementToDraw = true;
            }
        }
        // 4
        else if (theX > GameX + 184 && theX <= GameX + 230 && theY >= GameY + 0 && theY <= GameY + 46) {
            if (GameStatus.KoutiCracked[4] == 0 && GameStatus.Kouti[4] >= 20 && GameStatus.Kouti[4] < 40) {
                KoutiCracked[4] = 1;
                MovementToDraw = true;
            }
        }
        // 5
        else if (theX >= GameX + 0 && theX <= GameX + 46 && theY > GameY + 46 && theY <= GameY + 92) {
            if (GameStatus.KoutiCracked[5] == 0 && GameStatus.Kouti[5] >= 20 && GameStatus.Kouti[5] < 40) {
                KoutiCracked[5] = 1;
                MovementToDraw = true;
            }
        }
        // 6
        else if (theX > GameX + 46 && theX <= GameX + 92 && theY > GameY + 46 && theY <= GameY + 92) {
            if (GameStatus.KoutiCracked[6] == 0 && GameStatus.Kouti[6] >= 20 && GameStatus.Kouti[6] < 40) {
                KoutiCracked[6] = 1;
                MovementToDraw = true;
            }
        }
        // 7
        else if (theX > GameX + 92 && theX <= GameX + 138 && theY > GameY + 46 && theY <= GameY + 92) {
            if (GameStatus.KoutiCracked[7] == 0 && GameStatus.Kouti[7] >= 20 && GameStatus.Kouti[7] < 40) {
                KoutiCracked[7] = 1;
                MovementToDraw = true;
            }
        }
        // 8
        else if (theX > GameX + 138 && theX <= GameX + 184 && theY > GameY + 46 && theY <= GameY + 92) {
            if (GameStatus.KoutiCracked[8] == 0 && GameStatus.Kouti[8] >= 20 && GameStatus.Kouti[8] < 40) {
                KoutiCracked[8] = 1;
                MovementToDraw = true;
            }
        }
        // 9
        else if (theX > GameX + 184 && theX <= GameX + 230 && theY > GameY + 46 && theY <= GameY + 92) {
            if (GameStatus.KoutiCracked[9] == 0 && GameStatus.Kouti[9] >= 20 && GameStatus.Kouti[9] < 40) {
                KoutiCracked[9] = 1;
                MovementToDraw = true;
            }
        }
        // 10
        else if (theX >= GameX + 0 && theX <= GameX + 46 && theY > GameY + 92 && theY <= GameY + 138) {
            if (GameStatus.KoutiCracked[10] == 0 && GameStatus.Kouti[10] >= 20 && GameStatus.Kouti[10] < 40) {
                KoutiCracked[10] = 1;
                MovementToDraw = true;
            }
        }
        // 11
        else if (theX > GameX + 46 && theX <= GameX + 92 && theY > GameY + 92 && theY <= GameY + 138) {
            if (GameStatus.KoutiCracked[11] == 0 && GameStatus.Kouti[11] >= 20 && GameStatus.Kouti[11] < 40) {
                KoutiCracked[11] = 1;
                MovementToDraw = true;
            }
        }
        // 12
        else if (theX > GameX + 92 && theX <= GameX + 138 && theY > GameY + 92 && theY <= GameY + 138) {
            if (GameStatus.KoutiCracked[12] == 0 && GameStatus.Kouti[12] >= 20 && GameStatus.Kouti[12] < 40) {
                KoutiCracked[12] = 1;
                MovementToDraw = true;
            }
        }
        // 13
        else if (theX > GameX + 138 && theX <= GameX + 184 && theY > GameY + 92 && theY <= GameY + 138) {
            if (GameStatus.KoutiCracked[13] == 0 && GameStatus.Kouti[13] >= 20 && GameStatus.Kouti[13] < 40) {
                KoutiCracked[13] = 1;
                MovementToDraw = true;
            }
        }
        // 14
        else if (theX > GameX + 184 && theX <= GameX + 230 && theY > GameY + 92 && theY <= GameY + 138) {
            if (GameStatus.KoutiCracked[14] == 0 && GameStatus.Kouti[14] >= 20 && GameStatus.Kouti[14] < 40) {
                KoutiCracked[14] = 1;
                MovementToDraw = true;
            }
        }
        // 15
        else if (theX >= GameX + 0 && theX <= GameX + 46 && theY > GameY + 138 && theY <= GameY + 184) {
            if (GameStatus.KoutiCracked[15] == 0 && GameStatus.Kouti[15] >= 20 && GameStatus.Kouti[15] < 40) {
                KoutiCracked[15] = 1;
                MovementToDraw = true;
            }
        }
        // 16
        else if (theX > GameX + 46 && theX <= GameX + 92 && theY > GameY + 138 && theY <= GameY + 184) {

            if (GameStatus.KoutiCracked[16] == 0 && GameStatus.Kouti[16] >= 20 && GameStatus.Kouti[16] < 40) {
                KoutiCracked[16] = 1;
                MovementToDraw = true;
            }
        }
        // 17
        else if (theX > GameX + 92 && theX <= GameX + 138 && theY > GameY + 138 && theY <= GameY + 184) {
            if (GameStatus.KoutiCracked[17] == 0 && GameStatus.Kouti[17] >= 20 && GameStatus.Kouti[17] < 40) {
                KoutiCracked[17] = 1;
                MovementToDraw = true;
            }
        }
        // 18
        else if (theX > GameX + 138 && theX <= GameX + 184 && theY > GameY + 138 && theY <= GameY + 184) {
            if (GameStatus.KoutiCracked[18] == 0 && GameStatus.Kouti[18] >= 20 && GameStatus.Kouti[18] < 40) {
                KoutiCracked[18] = 1;
                MovementToDraw = true;
            }
        }
        // 19
        else if (theX > GameX + 184 && theX <= GameX + 230 && theY > GameY + 138 && theY <= GameY + 184) {
            if (GameStatus.KoutiCracked[19] == 0 && GameStatus.Kouti[19] >= 20 && GameStatus.Kouti[19] < 40) {
                KoutiCracked[19] = 1;
                MovementToDraw = true;
            }
        }
        // 20
        else if (theX >= GameX + 0 && theX <= GameX + 46 && theY > GameY + 184 && theY <= GameY + 230) {
            if (GameStatus.KoutiCracked[20] == 0 && GameStatus.Kouti[20] >= 20 && GameStatus.Kouti[20] < 40) {
                KoutiCracked[20] = 1;
                MovementToDraw = true;
            }
        }
        // 21
        else if (theX > GameX + 46 && theX <= GameX + 92 && theY > GameY + 184 && theY <= GameY + 230) {
            if (GameStatus.KoutiCracked[21] == 0 && GameStatus.Kouti[21] >= 20 && GameStatus.Kouti[21] < 40) {
                KoutiCracked[21] = 1;
                MovementToDraw = true;
            }
        }
        // 22
        else if (theX > GameX + 92 && theX <= GameX + 138 && theY > GameY + 184 && theY <= GameY + 230) {
            if (GameStatus.KoutiCracked[22] == 0 && GameStatus.Kouti[22] >= 20 && GameStatus.Kouti[22] < 40) {
                KoutiCracked[22] = 1;
                MovementToDraw = true;
            }
        }
        // 23
        else if (theX > GameX + 138 && theX <= GameX + 184 && theY > GameY + 184 && theY <= GameY + 230) {
            if (GameStatus.KoutiCracked[23] == 0 && GameStatus.Kouti[23] >= 20 && GameStatus.Kouti[23] < 40) {
                KoutiCracked[23] = 1;
                MovementToDraw = true;
            }
        }
        // 24
        else if (theX > GameX + 184 && theX <= GameX + 230 && theY > GameY + 184 && theY <= GameY + 230) {
            if (GameStatus.KoutiCracked[24] == 0 && GameStatus.Kouti[24] >= 20 && GameStatus.Kouti[24] < 40) {
                KoutiCracked[24] = 1;
                MovementToDraw = true;
            }
        }
    }


    public void DoGamePlay() {
        switch (AnimationTimeLine) {

            case 0:
                // Start of a game: set speeds and start the timer
                BaresSpeed = 8;
                CheckSpeed = 30;
                SlowChecks = 40;
                SlowestChecks = 2;
                ResetValues();
                appTimerStart(GAME_TIMER);
                AnimationTimeLine = 1;
                break;

            case 1:
                // MovementToDraw is cleared at the start of each tick, so the board is redrawn
                // only if something in this tick sets it again.
                MovementToDraw = false;

                if (DoCheckClicking > 0) {
                    CheckClicking();
                    // The hit test has run: the next frame applies its cracks (CheckClicking2).
                    DoCheckClicking = 2;
                    if (GameStatus.GameDifficulty == 3 && DemoVersion != 1 && Second > 0) {
                        if (Second == 0)
                            SlowChecksWait = SlowChecks;
                        ReleasePen = true;
                    }
                }
                DropNewFish2();
                BreakAnimationDo();
                // Buttons
                if (!ButtonIsPano) {
                    if (ButtonsWait == 0) ButtonsWait = 10;
                    // Once ButtonsWait reaches 1 it stays there, so the buttons are flagged and
                    // the menu redrawn on every tick while ButtonIsPano is false. Starting from 0
                    // it is set to 10 and reaches 1 after nine ticks.
                    if (ButtonsWait == 1) {
                        DoShowButtons = 1;
                        RefreshMenu();
                    }
                    if (ButtonsWait > 1) ButtonsWait--;
                }
                // Bares
                if (BaresWait == 0) {
                    if (SeeTemperature != GameStatus.MeterTemperature) {
                        DoShowBares = 1;
                        RefreshMenu();
                    }
                    if (SeeCombo != GameStatus.MeterCombo) {
                        DoShowBares = 1;
                        RefreshMenu();
                    }
                    if (SeeScore != GameStatus.GameScore) {
                        DoShowBares = 1;
                        RefreshMenu();
                    }
                }
                if (SlowChecksWait == 0) DoSlowChecksWait = 1;
                if (CheckWait == 0) {
                    MovementToDraw = true;
                    DoCheckWait = 1;
                }
                // Once DoClosePsaria is nonzero, it counts ticks.
                if (DoClosePsaria > 0) DoClosePsaria++;
                if (DoHardKeyValue > 0) MovementToDraw = true;

                // Count down the waits
                if (BaresWait > 0) BaresWait--;
                if (SlowChecksWait > 0) SlowChecksWait--;
                if (CheckWait > 0) CheckWait--;

                if (MovementToDraw)
                    ReDrawBox(GameX, GameY, GameX + 230, GameY + 230);
                break;
            case 2:

                // After its over:
                if (CheckWait == 0) DoCheckWait = 2;
                // Game over: the board is redrawn on every tick while CheckWait counts down.
                DoGameOver = 1;
                DoSlowChecksWait = 1;
                if (CheckWait > 0) CheckWait--;

                ReDrawBox(GameX, GameY, GameX + 230, GameY + 230);
                break;

            case 3:
                if (redrawtheplace == 1) {
                    RequestRedraw();
                    redrawtheplace = 0;
                }
                // Values 1, 30 and 50 only request a redraw here and are not advanced in this
                // method. Values 3 to 29 and 31 to 49 step once per tick and stop at 30 and 50. At
                // 51 the timer is stopped and the value moves to 52, so appTimerStop runs once.
                // Values 2 and 52 or more do nothing.
                if (MovePagousTimeline == 1 || MovePagousTimeline == 30 || MovePagousTimeline == 50) {
                    RequestRedraw();
                } else if (MovePagousTimeline >= 3 && MovePagousTimeline < 30) {
                    MovePagousTimeline++;
                } else if (MovePagousTimeline >= 31 && MovePagousTimeline < 50) {
                    MovePagousTimeline++;
                } else if (MovePagousTimeline == 51) {
                    appTimerStop();
                    MovePagousTimeline++;
                }
                break;


        }

    }

    void DoLoadStartingMetavlites(int Difficulty) {
        fixPista = 0;
        menuOpen = 0;
        if (GameStatus.WantHelp && !HelpFinish) {
            PopupClick = 0;
            // The help popup appears before any game starts. Game keeps the requested difficulty
            // so play can begin after help.
            PopupWindowNav = 12;
            PopupWindowNavInside = 0;
            AnimationTimeLine2 = 0;
            Game = Difficulty;
            WindowSize = 210;
            DrawOnlyPopup = 1;
            ReDrawBoxPopup(WindowSize);
            appTimerStart(HELP_TIMER);
        } else {	// No help needed, so continue

            if (Difficulty == 1) {
                if (DemoVersion == 1) {
                    // The demo allows difficulty 1 while GamesPlayedSoFar is 4 or less. The
                    // counter increases on each start, so counting from 0 this allows five games.
                    // After that the demo popup is shown instead.
                    if (GameStatus.GamesPlayedSoFar <= 4) {
                        DropStarting = 0;
                        EndScore = 0;
                        AnimationTimeLine = 0;
                        GameStatus.GameDifficulty = 1;
                        DrawGame = 1;
                        GameStatus.GamesPlayedSoFar++;
                        WindowNav = 1;
                        WindowNavInside = 0;
                        Click = 0;
                        RequestRedraw();
                    } else {
                        Animate = true;
                        RememberWindowNav = WindowNav;
                        redrawFirst = 0;
                        // DemoVariable keeps the requested difficulty and RememberWindowNav keeps
                        // the current window, so both are still available after the popup.
                        DemoVariable = Difficulty;
                        PopupWindowNav = 10;
                        PopupWindowNavInside = 0;
                        WindowSize = 210;
                        DrawOnlyPopup = 1;
                        ReDrawBoxPopup(WindowSize);
                    }
                } else if (DemoVersion == 0) {
                    DropStarting = 0;
                    EndScore = 0;
                    // Setting AnimationTimeLine to 0 makes the next DoGamePlay tick run the setup
                    // case.
                    AnimationTimeLine = 0;
                    GameStatus.GameDifficulty = 1;
                    DrawGame = 1;
                    GameStatus.GamesPlayedSoFar++;
                    WindowNav = 1;
                    WindowNavInside = 0;
                    Click = 0;
                    RequestRedraw();
                }
            } else if (Difficulty == 2) {
                if (DemoVersion == 1) {
                    Animate = true;
                    RememberWindowNav = WindowNav;
                    redrawFirst = 0;
                    DemoVariable = Difficulty;
                    PopupWindowNav = 10;
                    PopupWindowNavInside = 0;
                    WindowSize = 210;
                    DrawOnlyPopup = 1;
                    ReDrawBoxPopup(WindowSize);
                } else if (DemoVersion == 0 || DemoVersion == 2) {
                    DropStarting = 0;
                    EndScore = 0;
                    AnimationTimeLine = 0;
                    GameStatus.GameDifficulty = 2;
                    DrawGame = 1;
                    GameStatus.GamesPlayedSoFar++;
                    WindowNav = 1;
                    WindowNavInside = 0;
                    Click = 0;
                    RequestRedraw();
                }
            } else if (Difficulty == 3) {
                if (DemoVersion == 1) {
                    Animate = true;
                    RememberWindowNav = WindowNav;
                    redrawFirst = 0;
                    DemoVariable = Difficulty;
                    PopupWindowNav = 10;
                    PopupWindowNavInside = 0;
                    WindowSize = 210;
                    DrawOnlyPopup = 1;
                    ReDrawBoxPopup(WindowSize);
                } else if (DemoVersion == 0 || DemoVersion == 2) {
                    DropStarting = 0;
                    EndScore = 0;
                    AnimationTimeLine = 0;
                    GameStatus.GameDifficulty = 3;
                    DrawGame = 1;
                    GameStatus.GamesPlayedSoFar++;
                    WindowNav = 1;
                    WindowNavInside = 0;
                    Click = 0;
                    RequestRedraw();
                }
            }
        }

    }


    // Closes the "Enter Your Name" popup:
    void CloseKeyboardSave(int No) {
        // Only No == 1 saves the name and score. Any other value just closes the popup. The
        // control navigation is reset in both cases.
        if (No == 1) {
            // Add the entered name with the score.
            HighScoresAddScore(keyboardOutput, EndScore, true, DifficultyForHighScore);

            // A value of 50 puts case 3 of DoGamePlay into its redraw state.
            MovePagousTimeline = 50;
            ChangeHiscores = 1;
            WindowNav = 2;
            WindowNavInside = 0;
        }
        ControlWindowNav = 0;
        ControlWindowNavInside = 0;
        RequestRedraw();
    }

	/**
	 * Handles a click on the on-screen keyboard.
	 * 
	 * @param x the x
	 * @param y the y
	 */
	void ClickOnKeyboard(int x, int y) {
		// The OK key is tested first, so it closes the keyboard even while the text is selected.
		// The text box is hit-tested against keyboardX and keyboardY, while every key uses
		// keyboardKeysX and keyboardKeysY.
		if (x >= keyboardKeysX + 180 && x <= keyboardKeysX + 240 && y >= keyboardKeysY + 128 && y <= keyboardKeysY + 162) {
			CloseKeyboardSave(1);
		} else if (x >= keyboardX + 8 && x <= keyboardX + 232 && y >= keyboardY + 45 && y <= keyboardY + 78) {
			// Click on the text box toggles the selection
			KeyboardInvert = !KeyboardInvert;
			// Toggling the selection repaints the whole text box, 240 by 78 from its origin, so
			// the highlight is shown or removed.
			ReDrawBoxOS(keyboardX, keyboardY, keyboardX + 240, keyboardY + 78);
		} else if (KeyboardInvert) {
			// Selected text is cleared by any other click
			keyboardOutput = "";
			// The length is reset together with the text, keeping the match that backspace relies
			// on.
			keyboardLength = 0;
			KeyboardInvert = false;
			ReDrawBoxOS(keyboardX, keyboardY, keyboardX + 240, keyboardY + 78);
		}

		// This page dispatch is a separate if from the chain above, so it also runs after that
		// chain. A click that clears selected text still types the key it lands on, into the now
		// empty text.
		if (keyboardShowing == 0) {
			// Letters page
			if (x >= keyboardKeysX + 0 && x <= keyboardKeysX + 24 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				// Input is capped at 10 characters. At the cap the key is ignored, but the text
				// box is still repainted.
				if (keyboardLength < nameLengthMax) {
					// Caps is one-shot: it applies to this letter only and is then cleared. The
					// caps key box (offsets 0..33, 86..123) is repainted to show it off again.
					if (keyboardCaps) {
						keyboardOutput += "Q";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						// The caps state is unchanged here, so the caps key box needs no repaint.
						keyboardOutput += "q";
					}
					keyboardLength++;
				}
				// This repaint covers only the text line, ending at keyboardY + 73, inside the
				// text box area that ends at 78.
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 25 && x <= keyboardKeysX + 48 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "W";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "w";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 49 && x <= keyboardKeysX + 72 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "E";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "e";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 73 && x <= keyboardKeysX + 96 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "R";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "r";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 97 && x <= keyboardKeysX + 120 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "T";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "t";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 121 && x <= keyboardKeysX + 144 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "Y";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "y";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 145 && x <= keyboardKeysX + 168 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "U";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "u";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 169 && x <= keyboardKeysX + 192 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "I";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "i";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 193 && x <= keyboardKeysX + 216 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "O";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "o";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 217 && x <= keyboardKeysX + 240 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "P";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "p";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 12 && x <= keyboardKeysX + 36 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "A";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "a";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 37 && x <= keyboardKeysX + 60 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "S";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "s";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 61 && x <= keyboardKeysX + 84 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "D";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "d";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 85 && x <= keyboardKeysX + 108 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "F";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "f";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 109 && x <= keyboardKeysX + 132 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "G";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "g";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 133 && x <= keyboardKeysX + 156 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "H";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "h";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 157 && x <= keyboardKeysX + 180 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "J";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "j";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 181 && x <= keyboardKeysX + 204 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "K";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "k";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 205 && x <= keyboardKeysX + 229 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "L";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "l";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 0 && x <= keyboardKeysX + 32 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				// Caps key
				keyboardCaps = !keyboardCaps;
				// The caps key only flips the state and repaints its own box. It adds no character
				// and does not touch the length.
				ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
			} else if (x >= keyboardKeysX + 36 && x <= keyboardKeysX + 60 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "Z";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "z";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 61 && x <= keyboardKeysX + 84 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "X";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "x";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 85 && x <= keyboardKeysX + 108 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "C";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "c";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 109 && x <= keyboardKeysX + 132 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "V";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "v";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 133 && x <= keyboardKeysX + 156 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "B";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "b";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 157 && x <= keyboardKeysX + 180 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "N";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "n";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 181 && x <= keyboardKeysX + 204 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += "M";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += "m";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 208 && x <= keyboardKeysX + 240 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				// Backspace; caps turns back on when the text is empty
				if (keyboardLength > 0) {
					// keyboardLength must always equal keyboardOutput.length(). Every append
					// increments it, every clear zeroes it, and this substring uses it as the end
					// index. Example: "abc" with length 3 becomes "ab" with length 2. If the two
					// drift apart, the substring can throw.
					keyboardOutput = keyboardOutput.substring(0, keyboardLength - 1);
					keyboardLength--;
					// Emptying the text turns caps back on, so the next letter typed is upper
					// case. The caps key box is repainted to show the change.
					if (keyboardLength == 0) {
						keyboardCaps = true;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					}
					ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
				}
			} else if (x >= keyboardKeysX + 0 && x <= keyboardKeysX + 60 && y >= keyboardKeysY + 128 && y <= keyboardKeysY + 162) {
				// Switch to the numbers and symbols page
				keyboardShowing = 1;
				// Switching pages repaints the whole key area, 240 by 162 from the key origin,
				// because every key face changes. The typed text, its length and caps are kept.
				ReDrawBoxOS(keyboardKeysX, keyboardKeysY, keyboardKeysX + 240, keyboardKeysY + 162);
			} else if (x >= keyboardKeysX + 61 && x <= keyboardKeysX + 181 && y >= keyboardKeysY + 128 && y <= keyboardKeysY + 162) {
				// Space
				if (keyboardLength < nameLengthMax) {
					// With caps on, a space uses up the pending capital even though it adds the
					// same character either way, so the next letter comes out lower case.
					if (keyboardCaps) {
						keyboardOutput += " ";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += " ";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			}
		} else if (keyboardShowing == 1) {
			// Numbers and symbols page
			if (x >= keyboardKeysX + 0 && x <= keyboardKeysX + 24 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				// Keys on this page never read or clear caps. A pending capital survives digits
				// and symbols and applies to the first letter typed after switching back.
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "1";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 25 && x <= keyboardKeysX + 48 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "2";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 49 && x <= keyboardKeysX + 72 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "3";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 73 && x <= keyboardKeysX + 96 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "4";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 97 && x <= keyboardKeysX + 120 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "5";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 121 && x <= keyboardKeysX + 144 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "6";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 145 && x <= keyboardKeysX + 168 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "7";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 169 && x <= keyboardKeysX + 192 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "8";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 193 && x <= keyboardKeysX + 216 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "9";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 217 && x <= keyboardKeysX + 240 && y >= keyboardKeysY + 7 && y <= keyboardKeysY + 41) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "0";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 0 && x <= keyboardKeysX + 24 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "-";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 25 && x <= keyboardKeysX + 48 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "~";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 49 && x <= keyboardKeysX + 72 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += ":";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 73 && x <= keyboardKeysX + 96 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += ";";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 97 && x <= keyboardKeysX + 120 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "(";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 121 && x <= keyboardKeysX + 144 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += ")";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 145 && x <= keyboardKeysX + 168 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "$";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 169 && x <= keyboardKeysX + 192 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "#";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 193 && x <= keyboardKeysX + 216 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "@";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 217 && x <= keyboardKeysX + 240 && y >= keyboardKeysY + 47 && y <= keyboardKeysY + 81) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "*";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 36 && x <= keyboardKeysX + 69 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += ".";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 70 && x <= keyboardKeysX + 103 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += ",";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 104 && x <= keyboardKeysX + 136 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "?";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 137 && x <= keyboardKeysX + 170 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "!";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 171 && x <= keyboardKeysX + 204 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				if (keyboardLength < nameLengthMax) {
					keyboardOutput += "'";
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			} else if (x >= keyboardKeysX + 208 && x <= keyboardKeysX + 240 && y >= keyboardKeysY + 88 && y <= keyboardKeysY + 121) {
				// Backspace; caps turns back on when the text is empty
				if (keyboardLength > 0) {
					// This is the same backspace as on the letters page. It also turns caps on
					// when the text empties, although this page ignores caps.
					keyboardOutput = keyboardOutput.substring(0, keyboardLength - 1);
					keyboardLength--;
					if (keyboardLength == 0) {
						keyboardCaps = true;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					}
					ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
				}
			} else if (x >= keyboardKeysX + 0 && x <= keyboardKeysX + 60 && y >= keyboardKeysY + 128 && y <= keyboardKeysY + 162) {
				// Switch back to the letters page
				keyboardShowing = 0;
				// This is the same full key area repaint as the switch to numbers. Caps is left as
				// it was.
				ReDrawBoxOS(keyboardKeysX, keyboardKeysY, keyboardKeysX + 240, keyboardKeysY + 162);
			} else if (x >= keyboardKeysX + 61 && x <= keyboardKeysX + 181 && y >= keyboardKeysY + 128 && y <= keyboardKeysY + 162) {
				// Space
				if (keyboardLength < nameLengthMax) {
					if (keyboardCaps) {
						keyboardOutput += " ";
						keyboardCaps = false;
						ReDrawBoxOS(keyboardKeysX, keyboardKeysY + 86, keyboardKeysX + 33, keyboardKeysY + 123);
					} else {
						keyboardOutput += " ";
					}
					keyboardLength++;
				}
				ReDrawBoxOS(keyboardX + 8, keyboardY + 45, keyboardX + 232, keyboardY + 73);
			}
		}
	}//End of ClickOnKeyboard()

	/**
	 * Opens the language drop down menu when its closed header is clicked.
	 * 
	 * @param Tx the x
	 * @param Ty the y
	 */
	void ClickDropDownMenu(int Tx, int Ty) {
		// The hit area runs from the header x to 20 pixels past the widest entry, and from 5 above
		// to 16 below the header y, all inclusive. Only an active, closed menu reacts, so clicking
		// the header of an open menu does nothing here.
		if (DDMLanguage.active && Tx >= DDMLanguage.Tx && Tx <= DDMLanguage.Tx + 20 + DDMLanguage.maxwidthX
				&& Ty >= DDMLanguage.Ty - 5 && Ty <= DDMLanguage.Ty + 16 && !DDMLanguage.open) {
			// Opening the menu sets control navigation to 2 and resets the inner position to 0.
			// The whole view is then redrawn instead of a single box.
			ControlWindowNav = 2;
			ControlWindowNavInside = 0;
			DDMLanguage.open = true;
			RequestRedraw();
		}
	}//End of ClickDropDownMenu()

	/**
	 * Popup button release: runs the action if released inside the button,
	 * otherwise cancels the press.
	 * 
	 * @param Tpointerx the pointer x
	 * @param Tpointery the pointer y
	 * @param Tx the button x
	 * @param Ty the button y
	 * @param Tsizex the button width
	 * @param Tsizey the button height
	 */
	void PopupButtonState1(int Tpointerx, int Tpointery, int Tx, int Ty, int Tsizex, int Tsizey) {
		// A release only counts after PopupButtonState2 has registered a press (PopupClick == 1).
		// A release with no prior press is ignored.
		if (PopupClick == 1) {
			// Hit tests are inclusive on both ends, so a button covers Tsizex + 1 by Tsizey + 1
			// pixels. Example: Tx 10 with Tsizex 50 accepts x from 10 to 60.
			if (Tpointerx >= Tx && Tpointerx <= Tx + Tsizex && Tpointery >= Ty && Tpointery <= Ty + Tsizey) {
				// Only popup navigation 12 has an action. A release inside a button of any other
				// popup does nothing here.
				if (PopupWindowNav == 12) {
					appTimerStop();
					// Navigation is cleared and HelpFinish set before DoLoadStartingMetavlites
					// runs, so that call starts with no popup selected. Game is passed through
					// unchanged.
					PopupWindowNav = 0;
					PopupWindowNavInside = 0;
					HelpFinish = true;
					DoLoadStartingMetavlites(Game);
				}
			} else {
				// Releasing outside the button cancels the press, so sliding off a button aborts
				// it. Only that button's rectangle is repainted.
				PopupClick = 0;
				// The flag is set before the redraw request, limiting that repaint to the popup.
				DrawOnlyPopup = 1;
				ReDrawBoxOS(Tx, Ty, Tx + Tsizex, Ty + Tsizey);
			}
		}
	}//End of PopupButtonState1()

	/**
	 * Popup button press: marks the button pressed if the pointer is inside it.
	 * 
	 * @param Tpointerx the pointer x
	 * @param Tpointery the pointer y
	 * @param Tx the button x
	 * @param Ty the button y
	 * @param Tsizex the button width
	 * @param Tsizey the button height
	 */
	void PopupButtonState2(int Tpointerx, int Tpointery, int Tx, int Ty, int Tsizex, int Tsizey) {
		// A press outside the button changes nothing and repaints nothing.
		if (Tpointerx >= Tx && Tpointerx <= Tx + Tsizex && Tpointery >= Ty && Tpointery <= Ty + Tsizey) {
			// A second press while already pressed leaves PopupClick at 1 and only repaints the
			// button, so repeated calls do not change state.
			if (PopupClick == 0) {
				PopupClick = 1;
			}
			// DrawOnlyPopup is set before the redraw request so the repaint covers only the popup,
			// not the view behind it.
			DrawOnlyPopup = 1;
			ReDrawBoxOS(Tx, Ty, Tx + Tsizex, Ty + Tsizey);
		}
	}//End of PopupButtonState2()
    /**
     * Handles one press. Coordinates are scaled and offset first, then the tap goes to exactly one
     * handler: the control overlay, else the popup, else the current screen.
     */
    void OnTouchPressed(int x, int y) {
            boolean clicked = false;

            // Touches in these modes come at double scale, so halving puts them in layout pixels;
            // a press at (300, 200) becomes (150, 100). This must happen before the offset below,
            // because ScreenX and ScreenY are in layout pixels.
            if ((resMode == 3) || (resMode == 4) || (resMode==6)){
                x = x / 2;
                y = y / 2;
            }
            // The keyboard takes coordinates without the screen offset. Every other handler works
            // relative to the ScreenX, ScreenY origin.
            if (ControlWindowNav != 1) {
                x -= ScreenX;
                y -= ScreenY;
            }

   if (ControlWindowNav > 0) {
                switch (ControlWindowNav) {
                    case 1:
                        ClickOnKeyboard(x, y);
                        break;
                    case 2:
                        if ((DDMLanguage.active) && (DDMLanguage.open)) {
                            // Each row is 20 pixels tall and starts 3 pixels below Menuy, so row 2
                            // spans Menuy+43 to Menuy+63. Edges are inclusive and the loop does
                            // not stop at a match, so on a shared border pixel the later row is
                            // the one kept.
                            for ( i = 0; i < DDMLanguage.length; i++) {
                                if ((x >= DDMLanguage.Menux) && (x <= (DDMLanguage.Menux + DDMLanguage.maxwidthX)) && (y >= ((DDMLanguage.Menuy + 3) + i * 20)) && (y <= ((DDMLanguage.Menuy + 3) + 20 + i * 20))) {
                                    DDMLanguage.show = i;
                                    GameStatus.Language = DDMLanguage.show;
                                    clicked = true;
                                    ControlWindowNav = 0;
                                    ControlWindowNavInside = 0;
                                    DDMLanguage.open = false;
                                    SetPistaText();
                                    RequestRedraw();
                                }
                            }
                            // A tap outside every row closes the list and leaves the language
                            // unchanged.
                            if (!(clicked)) {
                                ControlWindowNav = 0;
                                ControlWindowNavInside = 0;
                                DDMLanguage.open = false;
                                SetPistaText();
                                RequestRedraw();
                            }
                        }
                        break;
                    case 10:
                        ClickInsideLabelAsk(1, x, y);
                        break;
                    case 11:
                        ClickInsideLabelAsk(2, x, y);
                        break;
                    default:
                }
            } else if (PopupWindowNav > 0) {
                switch (PopupWindowNav) {
                    case 1:
                        // Popups test their hit boxes in view coordinates, so the screen offset
                        // removed above is added back. The halving stays in place.
                        x += ScreenX;
                        y += ScreenY;
                        // Close box of the popup. Its upper edge lies above the popup's origin, so
                        // y may be as low as -10.
                        if ((x >= 202) && (x <= 242) && (y >= -10) && (y <= 29)) {
                            PopupWindowNav = 0;
                            PopupWindowNavInside = 0;
                            WindowNav = 0;
                            ReDrawBoxPopup(WindowSize);
                        }
                        break;
                    case 2:
                        x += ScreenX;
                        y += ScreenY;
                        if ((x >= 202) && (x <= 242) && (y >= -10) && (y <= 29)) {
                            PopupWindowNav = 0;
                            PopupWindowNavInside = 0;
                            ChangeHiscores = 1;
                            ReDrawBoxPopup(WindowSize);
                        }
                        break;
                    case 10:
                        x += ScreenX;
                        y += ScreenY;
                        if ((x >= 202) && (x <= 242) && (y >= -10) && (y <= 29)) {
                            appTimerStop();
                            PopupWindowNav = 0;
                            PopupWindowNavInside = 0;
                            WindowNav = 0;
                            WindowNavInside = 1;
                            ReDrawBoxPopup(WindowSize);
                        }  else if ((PopupWindowNavInside == 4) || (PopupWindowNavInside == 5)) {
                            PopupWindowNav = 0;
                            PopupWindowNavInside = 0;
                            WindowNav = 0;
                            WindowNavInside = 1;
                            ReDrawBoxPopup(WindowSize);
                        }
                        break;
                    case 12:
                        x += ScreenX;
                        y += ScreenY;
                        if ((x >= 202) && (x <= 242) && (y >= -10) && (y <= 29)) {
                            appTimerStop();
                            PopupWindowNav = 0;
                            PopupWindowNavInside = 0;
                            WindowNav = 0;
                            WindowNavInside = 1;
                            ReDrawBoxPopup(WindowSize);
                        } else {
                            // The tap area for help is larger than the box redrawn below, so taps
                            // near the checkbox also count.
                            if ((x >= 0) && (x <= 39) && (y >= 172) && (y <= 208)) {//help toggle
                                if ( GameStatus.WantHelp ) {
                                    GameStatus.WantHelp = false;
                                } else {
                                    GameStatus.WantHelp = true;
                                }
                                DrawOnlyPopup = 1;
                                ReDrawBoxOS(10, 182, 29, 198);
                            } else {
                                if ((x >= 180) && (x <= 226) && (y >= 183) && (y <= 199)) {//button
                                    // Moves PopupClick only from 0 to 1; any other value it holds
                                    // is kept.
                                    if (PopupClick == 0) {
                                        PopupClick = 1;
                                    }
                                    DrawOnlyPopup = 1;
                                    ReDrawBoxOS(180, 183, 226, 199);
                                } else {
                                    if ((x >= 10) && (x <= 230) && (y >= 28) && (y <= 206)) {
                                        // A tap in the content area resets AnimationTimeLine2 to 0
                                        // only when it sits at 21 in game 1 or at 1 in games 2 and
                                        // 3. Otherwise the tap only repaints.
                                        if ((AnimationTimeLine2 == 21) && (Game == 1)) {
                                            AnimationTimeLine2 = 0;
                                        }
                                        if ((AnimationTimeLine2 == 1) && (Game == 2)) {
                                            AnimationTimeLine2 = 0;
                                        }
                                        if ((AnimationTimeLine2 == 1) && (Game == 3)) {
                                            AnimationTimeLine2 = 0;
                                        }
                                        DrawOnlyPopup = 1;
                                        ReDrawBoxOS(10, 28, 230, 208);
                                    }
                                }
                            }
                        }
                        break;
                    default:
                }
            } else {
                switch (WindowNav) {
                    case 0:
                        if (PopupWindowNav == 0) {
                            // Modes 1 and 3 use fixed menu rows at x 130..240. Each row's y-range
                            // begins right after the one before it, so no tap hits two rows.
                            if ((resMode == 1 ) || (resMode == 3)) {
                                if ((x >= 130 ) && (x <= 240 ) && (y >= 74 ) && (y <= 110)) { //Easy
                                        DoLoadStartingMetavlites(1);
                                } else {
                                    if ((x >= 130 ) && (x <= 240 ) && (y >= 111) && (y <= 137)) { //Medium
                                        DoLoadStartingMetavlites(2);
                                    } else {
                                        if ((x >= 130 ) && (x <= 240 ) && (y >= 138 ) && (y <= 165)) { //Hard
                                            DoLoadStartingMetavlites(3);
                                        } else {
                                            if ((x >= 130 ) && (x <= 240 ) && (y >= 166) && (y <= 194)) { //Psaria
                                                ChangeHiscores = 0;
                                                ChangeHiscores2 = 0;
                                                GameStatus.GameDifficulty = 10;
                                                AnimationTimeLine = 3;
                                                MovePagousTimeline = 0;
                                                AnimationTimeLine = 3;
                                                // The current display area is copied into
                                                // global_Scores before the timer starts and the
                                                // screen switches to high scores.
                                                BitBlt(global_Scores, 0, 0, ScreenX2, ScreenY2, bitmap_display, SCALEX(ScreenX + 0), SCALEY(ScreenY + 0));
                                                appTimerStart(GAME_TIMER);
                                                WindowNav = 2;
                                                WindowNavInside = 1;
                                                Click = 0;
                                                RequestRedraw();
                                            } else {
                                                if ((x >= 130 ) && (x <= 240 ) && (y >= 195) && (y <= 230)) { //settings
                                                    WindowNav = 10;
                                                    WindowNavInside = 0;
                                                    Click = 0;
                                                    RequestRedraw();
                                                } else {
                                                    if ((x >= 12 ) && (x <= 223 ) && (y >= 5) && (y <= 45)) { //popup
                                                        WindowSize = 210;
                                                        DrawOnlyPopup = 1;
                                                        PopupWindowNav = 1;
                                                        PopupWindowNavInside = 0;
                                                        ReDrawBoxPopup(WindowSize);
                                                    } else {
                                                        // The icon's hit area begins 20 pixels before Menu1X
                                                        // and is 57 pixels square. With Menu1X = 100 it
                                                        // spans x 80..157.
                                                        if ((x >= (Menu1X - 20) ) && (x <= ((Menu1X - 20) + 57)) && (y >= (Menu1Y - 20)) && (y <= ((Menu1Y - 20) + 57))) {
                                                            Labeltext = Univ[0];
                                                            DrawOnlyLabel = 1;
                                                            ControlWindowNav = 11;
                                                            ControlWindowNavInside = 0;
                                                            PopupClick = 0;
                                                            ReDrawLabel();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Other modes place the rows relative to GameX and GameY. Each is
                                // 105 pixels wide and roughly 20 tall, and consecutive rows do not
                                // overlap.
                                if ((x >= GameX ) && (x <= (GameX + 105)) && (y >= (GameY + 0)) && (y <= (GameY + 22))) { //Easy
                                    DoLoadStartingMetavlites(1);
                                } else {
                                    if ((x >= GameX ) && (x <= (GameX + 105)) && (y >= (GameY + 23)) && (y <= (GameY + 42))) { //Medium
                                        DoLoadStartingMetavlites(2);
                                    } else {
                                        if ((x >= GameX ) && (x <= (GameX + 105)) && (y >= (GameY + 43)) && (y <= (GameY + 62))) { //Hard
                                            DoLoadStartingMetavlites(3);
                                        } else {
                                            if ((x >= GameX ) && (x <= (GameX + 105)) && (y >= (GameY + 63)) && (y <= (GameY + 83))) { //Psaria
                                                ChangeHiscores = 0;
                                                ChangeHiscores2 = 0;
                                                GameStatus.GameDifficulty = 10;
                                                AnimationTimeLine = 3;
                                                MovePagousTimeline = 0;
                                                AnimationTimeLine = 3;
                                                BitBlt(global_Scores, 0, 0, ScreenX2, ScreenY2, bitmap_display, SCALEX(ScreenX + 0), SCALEY(ScreenY + 0));
                                                appTimerStart(GAME_TIMER);
                                                WindowNav = 2;
                                                WindowNavInside = 1;
                                                Click = 0;
                                                RequestRedraw();
                                            } else {
                                                if ((x >= GameX ) && (x <= (GameX + 105)) && (y >= (GameY + 84)) && (y <= (GameY + 104))) { //settings
                                                    WindowNav = 10;
                                                    WindowNavInside = 0;
                                                    Click = 0;
                                                    RequestRedraw();
                                                } else {
                                                     if ((x >= (Menu2X + 20) ) && (x <= ((Menu2X + 20) + 205)) && (y >= (Menu2Y + 0)) && (y <= ((Menu2Y + 0) + 51))) { //popup
                                                        WindowSize = 210;
                                                        DrawOnlyPopup = 1;
                                                        PopupWindowNav = 1;
                                                        PopupWindowNavInside = 0;
                                                        ReDrawBoxPopup(WindowSize);
                                                    } else {
                                                        // Here the icon's hit area matches its 17-pixel size
                                                        // with no extra margin.
                                                        if ((x >= Menu1X ) && (x <= (Menu1X + 17)) && (y >= Menu1Y ) && (y <= (Menu1Y + 17))) {
                                                             Labeltext = Univ[0];
                                                            DrawOnlyLabel = 1;
                                                            ControlWindowNav = 11;
                                                            ControlWindowNavInside = 0;
                                                            PopupClick = 0;
                                                            ReDrawLabel();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                        break;
                    case 1:
                        // Taps on the board are handled only while the pop-up game menu is closed.
                        if (menuOpen == 0) {
                            // Stores where the pen went down and clears the pair counters for this
                            // touch.
                            PenMoveX = x;
                            PenMoveY = y;
                            PairsNo = 0;
                            PairsDone = 0;
                            // Until AllFallDown is true a tap queues no click check, but the
                            // button checks below still run.
                            if (AllFallDown) {
                                ReleasePen = false;

                                // Queues a click check at theX, theY; the check is processed
                                // elsewhere once DoCheckClicking is 1.
                                if (GameStatus.GameDifficulty != 3) {
                                    theX = x;
                                    theY = y;
                                    DoCheckClicking = 1;
                                } else {
                                    // On difficulty 3 a check is queued only while Second is above
                                    // 0 and DemoVersion is not 1. With the default DemoVersion of
                                    // 1, board taps on difficulty 3 never queue a check.
                                    if (Second > 0) {
                                        if (DemoVersion != 1) {
                                            theX = x;
                                            theY = y;
                                            DoCheckClicking = 1;
                                        } else {
                                            if ((GameStatus.GameDifficulty == 3) && (DemoVersion != 1)) {
                                                DoClosePsaria = 240;
                                                Second = 0;
                                                MovementToDraw = true;
                                            }
                                        }
                                    } else if ((GameStatus.GameDifficulty == 3) && (DemoVersion != 1)) {
                                        DoClosePsaria = 240;
                                        Second = 0;
                                        MovementToDraw = true;
                                    }
                                }
                            }

                            // in modes 5 and 6 the TNT button lives in the pop-up menu
                            if (!(resMode == 5 || resMode == 6)) {
                                // The box is 36 by 35 pixels including edges. In modes 3 and 4 the
                                // MenuX, MenuY offset is halved to match the halved touch. The
                                // nested if is the whole body of this unbraced condition.
                                if ((resMode == 4 || resMode == 3) ? (x >= DynomiteX + MenuX / 2 && x <= DynomiteX + MenuX / 2 + 35 && y >= DynomiteY + MenuY / 2 && y <= DynomiteY + MenuY / 2 + 34) : (x >= DynomiteX + MenuX && x <= DynomiteX + MenuX + 35 && y >= DynomiteY + MenuY && y <= DynomiteY + MenuY + 34))//TNT
                                    if (GameStatus.GameDifficulty != 3) {
                                        doTNTDown = 1;
                                        RefreshMenu();
                                    }
                            }
                            // This layout gives the exit, back and mute buttons a 37-pixel square
                            // that starts 10 pixels before the icon, so small icons are easier to
                            // hit. With exitX = 200 the box spans 190..227.
                            if ((resMode == 3 || resMode == 1) && ScreenX == 0 && ScreenY == 40) {
                                if ((x >= (exitX-10)) && (x <= (exitX-10+37) ) && (y >= (exitY-10) ) && (y <= (exitY-10+37))) {//exit
                                    appTimerStop();
                                    clickthebuttonNo = 2;
                                    Labeltext = Univ[0];
                                    // ClickingFinished marks that exit or back was pressed. The
                                    // timer is stopped before the confirmation label opens.
                                    ClickingFinished = 1;
                                    DrawOnlyLabel = 1;
                                    ControlWindowNav = 11;
                                    ControlWindowNavInside = 0;
                                    PopupClick = 0;
                                    ReDrawLabel();
                                } else {
                                    if ((x >= (backX-10)) && (x <= (backX-10+37) ) && (y >= (backY-10) ) && (y <= (backY-10+37))) {//back
                                        appTimerStop();
                                        clickthebuttonNo = 1;
                                        Labeltext = Univ[1];
                                        ClickingFinished = 1;
                                        DrawOnlyLabel = 1;
                                        ControlWindowNav = 11;
                                        ControlWindowNavInside = 0;
                                        PopupClick = 0;
                                        ReDrawLabel();
                                    } else {
                                        if ((x >= (muteX-10)) && (x <= (muteX-10+37) ) && (y >= (muteY-10) ) && (y <= (muteY-10+37))) {//mute
                                            if (!(GameStatus.SoundOn)) {
                                                GameStatus.SoundOn = true;
                                            } else {
                                                GameStatus.SoundOn = false;
                                            }
                                            // changeMute flags the toggle for drawing. Only the
                                            // 17-pixel icon is redrawn, not the larger hit area.
                                            changeMute = 1;
                                            ReDrawBox(muteX, muteY, muteX + 17, muteY + 17);
                                        }
                                    }
                                }
                            }else {
                                // Here the icons use 17-pixel boxes offset by MenuX, MenuY, with
                                // the offset halved in modes 3 and 4. Modes 5 and 6 never match,
                                // since their buttons are handled while the pop-up menu is open.
                                if ((resMode == 1 || resMode == 2 || resMode == 7) ? (x >= exitX + MenuX && x <= exitX + MenuX + 17 && y >= exitY + MenuY && y <= exitY + MenuY + 17) : ((resMode == 3 || resMode == 4) && x >= exitX + MenuX / 2 && x <= exitX + MenuX / 2 + 17 && y >= exitY + MenuY / 2 && y <= exitY + MenuY / 2 + 17)) {//exit
                                    appTimerStop();
                                    clickthebuttonNo = 2;
                                    Labeltext = Univ[0];
                                    ClickingFinished = 1;
                                    DrawOnlyLabel = 1;
                                    ControlWindowNav = 11;
                                    ControlWindowNavInside = 0;
                                    PopupClick = 0;
                                    ReDrawLabel();
                                } else {
                                    // Back sets clickthebuttonNo to 1 and exit sets it to 2, and
                                    // each opens label 11 with its own text.
                                    if ((resMode == 1 || resMode == 2 || resMode == 7) ? (x >= backX + MenuX && x <= backX + MenuX + 17 && y >= backY + MenuY && y <= backY + MenuY + 17) : ((resMode == 3 || resMode == 4) && x >= backX + MenuX / 2 && x <= backX + MenuX / 2 + 17 && y >= backY + MenuY / 2 && y <= backY + MenuY / 2 + 17)) {//back
                                        appTimerStop();
                                        clickthebuttonNo = 1;
                                        Labeltext = Univ[1];
                                        ClickingFinished = 1;
                                        DrawOnlyLabel = 1;
                                        ControlWindowNav = 11;
                                        ControlWindowNavInside = 0;
                                        PopupClick = 0;
                                        ReDrawLabel();
                                    } else {
                                        if ((resMode == 1 || resMode == 2 || resMode == 7) ? (x >= muteX + MenuX && x <= muteX + MenuX + 17 && y >= muteY + MenuY && y <= muteY + MenuY + 17) : ((resMode == 3 || resMode == 4) && x >= muteX + MenuX / 2 && x <= muteX + MenuX / 2 + 17 && y >= muteY + MenuY / 2 && y <= muteY + MenuY / 2 + 17)) {//mute
                                            if (!(GameStatus.SoundOn)) {
                                                GameStatus.SoundOn = true;
                                            } else {
                                                GameStatus.SoundOn = false;
                                            }

                                            changeMute = 1;
                                            // The redraw box must use the same full or halved
                                            // offset as the hit test, or the icon would repaint in
                                            // the wrong place.
                                            if (resMode == 1 || resMode == 2 || resMode == 7) {
                                                ReDrawBox(muteX + MenuX, muteY + MenuY, muteX + 17 + MenuX, muteY + 17 + MenuY);
                                            } else {
                                                ReDrawBox(muteX + MenuX / 2, muteY + MenuY / 2, muteX + 17 + MenuX / 2, muteY + 17 + MenuY / 2);
                                            }
                                        }
                                    }
                                }
                            }
                            // The pop-up menu opens from the 10-pixel square at the bottom-right
                            // corner in modes 5 and 6 only. The timer stops while it is open.
                            if ((resMode == 5) || (resMode == 6)) {
                                if ((x >= 230 ) && (x <= 240 ) && (y >= 230 ) && (y <= 240)) {//open menu
                                    menuOpen = 1;
                                    DoMenu = 1;
                                    appTimerStop();
                                    RequestRedraw();
                                }
                            }
                        } else if (menuOpen == 1) {
                            // The top strip (y below 160) closes the menu and resumes play. Row
                            // 160 belongs to the lower area. DoCheckClicking is cleared so the
                            // closing tap is not read as a board move.
                            if ((x >= 0 ) && (x <= 240 ) && (y >= 0 ) && (y < 160)) {
                                noUpClick = 1;
                                menuOpen = 0;
                                DoPrepearLines = 1;
                                DoCheckClicking = 0;
                                appTimerStart(GAME_TIMER);
                                RequestRedraw();
                            } else {
                                if ((x >= 0 ) && (x <= 240 ) && (y >= 160 ) && (y <= 240)) {
                                    // The TNT box uses the full MenuX, MenuY offset in mode 5 and
                                    // the halved one in mode 6, matching the coordinate halving at
                                    // the top.
                                    if ((resMode == 5 && x >= DynomiteX + MenuX && x <= DynomiteX + MenuX + 35 && y >= DynomiteY + MenuY && y <= DynomiteY + MenuY + 34) || (resMode == 6 && x >= DynomiteX + MenuX / 2 && x <= DynomiteX + MenuX / 2 + 35 && y >= DynomiteY + MenuY / 2 && y <= DynomiteY + MenuY / 2 + 34)) {//TNT
                                        // TNT closes the menu and resumes play the same way the
                                        // top strip does. It is still refused on difficulty 3.
                                        if (GameStatus.GameDifficulty != 3) {
                                            doTNTDown = 1;
                                            menuOpen = 0;
                                            noUpClick = 1;
                                            DoCheckClicking = 0;
                                            DoPrepearLines = 1;
                                            appTimerStart(GAME_TIMER);
                                            RequestRedraw();
                                        }
                                    }else {
                                        if ((resMode == 5 && x >= exitX + MenuX && x <= exitX + MenuX + 17 && y >= exitY + MenuY && y <= exitY + MenuY + 17) || (resMode == 6 && x >= exitX + MenuX / 2 && x <= exitX + MenuX / 2 + 17 && y >= exitY + MenuY / 2 && y <= exitY + MenuY / 2 + 17)) {//exit
                                            appTimerStop();
                                            clickthebuttonNo = 2;
                                            Labeltext = Univ[0];
                                            ClickingFinished = 1;
                                            DrawOnlyLabel = 1;
                                            ControlWindowNav = 11;
                                            ControlWindowNavInside = 0;
                                            PopupClick = 0;
                                            ReDrawLabel();
                                        } else {
                                            if ((resMode == 5 && x >= backX + MenuX && x <= backX + MenuX + 17 && y >= backY + MenuY && y <= backY + MenuY + 17) || (resMode == 6 && x >= backX + MenuX / 2 && x <= backX + MenuX / 2 + 17 && y >= backY + MenuY / 2 && y <= backY + MenuY / 2 + 17)) {//back
                                                appTimerStop();
                                                clickthebuttonNo = 1;
                                                Labeltext = Univ[1];
                                                ClickingFinished = 1;
                                                DrawOnlyLabel = 1;
                                                ControlWindowNav = 11;
                                                ControlWindowNavInside = 0;
                                                PopupClick = 0;
                                                ReDrawLabel();
                                            } else {
                                                if ((resMode == 5 && x >= muteX + MenuX && x <= muteX + MenuX + 17 && y >= muteY + MenuY && y <= muteY + MenuY + 17) || (resMode == 6 && x >= muteX + MenuX / 2 && x <= muteX + MenuX / 2 + 17 && y >= muteY + MenuY / 2 && y <= muteY + MenuY / 2 + 17)) {//mute
                                                    if (!(GameStatus.SoundOn)) {
                                                        GameStatus.SoundOn = true;
                                                    } else {
                                                        GameStatus.SoundOn = false;
                                                    }

                                                    changeMute = 1;
                                                    if (resMode == 5) {
                                                        ReDrawBox(muteX + MenuX, muteY + MenuY, muteX + 17 + MenuX, muteY + 17 + MenuY);
                                                    } else {
                                                        ReDrawBox(muteX + MenuX / 2, muteY + MenuY / 2, muteX + 17 + MenuX / 2, muteY + 17 + MenuY / 2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 2:
                        // Three 46-pixel tabs sit side by side and select DifficultyForHighScore 1
                        // to 3. With PsariaHiScoreX = 10 they span 10..56, 56..102 and 102..148. A
                        // shared edge pixel goes to the left tab because it is tested first.
                        if ((x >= PsariaHiScoreX ) && (x <= (PsariaHiScoreX + 46)) && (y >= PsariaHiScoreY ) && (y <= (PsariaHiScoreY + 46))) {
                            DifficultyForHighScore = 1;
                            ChangeHiscores = 1;
                            RequestRedraw();
                        } else {
                            if ((x >= (PsariaHiScoreX + 46) ) && (x <= (PsariaHiScoreX + 92)) && (y >= PsariaHiScoreY ) && (y <= (PsariaHiScoreY + 46))) {
                                DifficultyForHighScore = 2;
                                ChangeHiscores = 1;
                                RequestRedraw();
                            } else {
                                if ((x >= (PsariaHiScoreX + 92) ) && (x <= (PsariaHiScoreX + 138)) && (y >= PsariaHiScoreY ) && (y <= (PsariaHiScoreY + 46))) {
                                    DifficultyForHighScore = 3;
                                    ChangeHiscores = 1;
                                    RequestRedraw();
                                } else {
                                    // The items box opens popup 2 with a height of 150 and resets
                                    // GameDifficulty to 0.
                                    if ((x >= ItemsHiScoreX ) && (x <= (ItemsHiScoreX + 30)) && (y >= (ItemsHiScoreY - 20) ) && (y <= (ItemsHiScoreY + 12))) {
                                        GameStatus.GameDifficulty = 0;
                                        WindowSize = 150;
                                        DrawOnlyPopup = 1;
                                        PopupWindowNav = 2;
                                        PopupWindowNavInside = 0;
                                        ReDrawBoxPopup(WindowSize);
                                    } else {
                                        // Top-left corner box, which opens label 11 with text 2.
                                        if ((x >= 5 ) && (x <= 55) && (y >= 5 ) && (y <= 22)) {
                                            WindowNavInside = 0;
                                            Labeltext = Univ[2];
                                            DrawOnlyLabel = 1;
                                            ControlWindowNav = 11;
                                            ControlWindowNavInside = 0;
                                            PopupClick = 0;
                                            ReDrawLabel();
                                        } else {
                                            // Any other tap leaves high scores for the main menu.
                                            // The timer is stopped and the difficulty and
                                            // animation state are reset first.
                                            appTimerStop();
                                            GameStatus.GameDifficulty = 0;
                                            AnimationTimeLine = 0;
                                            MovePagousTimeline = 0;
                                            WindowNav = 0;
                                            WindowNavInside = 0;
                                            Click = 0;
                                            RequestRedraw();
                                        }
                                    }
                                }
                            }
                        }

                        break;
                    case 9:

                        // The language rows are 24 pixels tall with the bottom edge excluded, so
                        // no pixel belongs to two rows. Row n spans GameY+24n to GameY+24n+23 and
                        // selects language n, for n from 0 to 6. A tap below row 6 does nothing.
                        if ((x >= GameX ) && (x <= (GameX + 200)) && (y >= GameY ) && (y < (GameY + 24))) {
                           GameStatus.Language = 0;
                            GameStatus.FirstTime = 1;
                            WindowNav = 0;
                            WindowNavInside = 0;
                            RequestRedraw();
                        } else {
                            if ((x >= GameX ) && (x <= (GameX + 200)) && (y >= (GameY + 24)) && (y < (GameY + 48))) {
                                GameStatus.Language = 1;
                                GameStatus.FirstTime = 1;
                                WindowNav = 0;
                                WindowNavInside = 0;
                                RequestRedraw();
                            } else {
                                if ((x >= GameX ) && (x <= (GameX + 200)) && (y >= (GameY + 48)) && (y < (GameY + 72))) {
                                    GameStatus.Language = 2;
                                    GameStatus.FirstTime = 1;
                                    WindowNav = 0;
                                    WindowNavInside = 0;
                                    RequestRedraw();
                                } else {
                                    if ((x >= GameX ) && (x <= (GameX + 200)) && (y >= (GameY + 72)) && (y < (GameY + 96))) {
                                        GameStatus.Language = 3;
                                        GameStatus.FirstTime = 1;
                                        WindowNav = 0;
                                        WindowNavInside = 0;
                                        RequestRedraw();
                                    } else {
                                        if ((x >= GameX ) && (x <= (GameX + 200)) && (y >= (GameY + 96)) && (y < (GameY + 120))) {
                                            GameStatus.Language = 4;
                                            GameStatus.FirstTime = 1;
                                            WindowNav = 0;
                                            WindowNavInside = 0;
                                            RequestRedraw();
                                        } else {
                                            if ((x >= GameX ) && (x <= (GameX + 200)) && (y >= (GameY + 120)) && (y < (GameY + 144))) {
                                                GameStatus.Language = 5;
                                                GameStatus.FirstTime = 1;
                                                WindowNav = 0;
                                                WindowNavInside = 0;
                                                RequestRedraw();
                                            } else {
                                                if ((x >= GameX ) && (x <= (GameX + 200)) && (y >= (GameY + 144)) && (y < (GameY + 168))) {
                                                    GameStatus.Language = 6;
                                                    GameStatus.FirstTime = 1;
                                                    WindowNav = 0;
                                                    WindowNavInside = 0;
                                                    RequestRedraw();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 10:
                        // Closing applies the slider's volume, SliderSoundValue / 1.56; 100 gives
                        // about 64.1. The tap is not consumed, so it still runs through the checks
                        // below and ClickDropDownMenu.
                        if ((x >= 208) && (x <= 245) && (y >= (-5)) && (y <= 32)) {//close menu
                            SetSoundVolume(GameStatus.SliderSoundValue / 1.56);
                            WindowNav = 0;
                            WindowNavInside = 0;
                            RequestRedraw();
                        }

                        // The hard-keys option is not offered in modes 2, 4, 5 and 6.
                        if ((x >= 15) && (x <= 34) && (y >= 54) && (y <= 70) && (resMode != 5) && (resMode != 6) && (resMode != 2) && (resMode != 4)) {//Hard Keys
                            if (!(GameStatus.HardKeys)) {
                                GameStatus.HardKeys = true;
                            } else {
                                GameStatus.HardKeys = false;
                            }
                            ReDrawBox(15, 54, 34, 70);
                        } else {
                            // These rows shift up by GameY. The help tap area is wider than the
                            // checkbox that is redrawn.
                            if ((x >= 5) && (x <= 44) && (y >= (86 - GameY)) && (y <= (122 - GameY))) {//help
                                if (!(GameStatus.WantHelp)) {
                                    GameStatus.WantHelp = true;
                                } else {
                                    GameStatus.WantHelp = false;
                                }
                                ReDrawBox(15, 96 - GameY, 34, 112 - GameY);
                            } else {
                                if ((x >= 15) && (x <= 115) && (y >= (138 - GameY)) && (y <= (158 - GameY))) {
                                    // Speeds 1, 2 and 23 form one choice. All three rows are
                                    // redrawn so the old selection is cleared.
                                    if (GameStatus.GameSpeed != 1) {
                                        GameStatus.GameSpeed = 1;
                                    }
                                    ReDrawBox(15, 138 - GameY, 115, 158 - GameY);
                                    ReDrawBox(15, 160 - GameY, 115, 180 - GameY);
                                    ReDrawBox(15, 182 - GameY, 115, 202 - GameY);
                                } else {
                                    if ((x >= 15) && (x <= 115) && (y >= (160 - GameY)) && (y <= (180 - GameY))) {
                                        if (GameStatus.GameSpeed != 2) {
                                            GameStatus.GameSpeed = 2;
                                        }
                                        ReDrawBox(15, 138 - GameY, 115, 158 - GameY);
                                        ReDrawBox(15, 160 - GameY, 115, 180 - GameY);
                                        ReDrawBox(15, 182 - GameY, 115, 202 - GameY);
                                    } else {
                                        if ((x >= 15) && (x <= 115) && (y >= (182 - GameY)) && (y <= (202 - GameY))) {
                                            if (GameStatus.GameSpeed != 23) {
                                                GameStatus.GameSpeed = 23;
                                            }
                                            ReDrawBox(15, 138 - GameY, 115, 158 - GameY);
                                            ReDrawBox(15, 160 - GameY, 115, 180 - GameY);
                                            ReDrawBox(15, 182 - GameY, 115, 202 - GameY);
                                        } else {
                                            if ((x >= 166) && (x <= 205) && (y >= (222 - GameY)) && (y <= (258 - GameY))) {
                                                if (!(GameStatus.SoundOn)) {
                                                    GameStatus.SoundOn = true;
                                                } else {
                                                    GameStatus.SoundOn = false;
                                                }
                                                ReDrawBox(176, 232 - GameY, 195, 248 - GameY);
                                            } else {
                                                if ((x >= 56) && (x <= 169) && (y >= (230 - GameY)) && (y <= (253 - GameY))) {
                                                    // The slider maps x to a value from 0 to 100, taking
                                                    // 62 as zero and clamping. The hit area spans
                                                    // 56..169, so raw values run from -6 to 107; x = 120
                                                    // gives 58, which becomes volume 58 / 1.56 ≈ 37.2.
                                                    // The box to the left is redrawn along with the
                                                    // slider.
                                                    GameStatus.SliderSoundValue = x - 62;
                                                    if (GameStatus.SliderSoundValue > 100) {
                                                        GameStatus.SliderSoundValue = 100;
                                                    } else if (GameStatus.SliderSoundValue < 0) {
                                                        GameStatus.SliderSoundValue = 0;
                                                    }
                                                    ReDrawBox(56, 230 - GameY, 169, 253 - GameY);
                                                    ReDrawBox(35, 230 - GameY, 47, 253 - GameY);
                                                } else {
                                                    if ((x >= 84) && (x <= 182) && (y >= (266 - GameX)) && (y <= (304 - GameX))) {
                                                        // This button applies the volume right away and
                                                        // moves Click only from 0 to 1.
                                                        SetSoundVolume(GameStatus.SliderSoundValue / 1.56);
                                                        if (Click == 0) {
                                                            Click = 1;
                                                        }
                                                        ReDrawBox(84, 282 - GameX, 164, 304 - GameX);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The drop-down sees every settings tap, after the boxes above, including
                        // taps that already hit one of them.
                        ClickDropDownMenu(x, y);
                        break;
                    case 20:
                        // Every difficulty takes the same steps here, so any tap brings back the
                        // game screen with AnimationTimeLine at 1 and ReturnFromSleep set.
                        if (GameStatus.GameDifficulty == 1) {
                            SetPistaText();
                            WindowNav = 1;
                            WindowNavInside = 0;
                            AnimationTimeLine = 1;
                            ReturnFromSleep = true;
                        } else if (GameStatus.GameDifficulty == 2) {
                            SetPistaText();
                            WindowNav = 1;
                            WindowNavInside = 0;
                            AnimationTimeLine = 1;
                            ReturnFromSleep = true;
                        } else if ((GameStatus.GameDifficulty == 3) && (DemoVersion != 1)) {
                            SetPistaText();
                            WindowNav = 1;
                            WindowNavInside = 0;
                            AnimationTimeLine = 1;
                            ReturnFromSleep = true;
                        } else {
                            SetPistaText();
                            WindowNav = 1;
                            WindowNavInside = 0;
                            AnimationTimeLine = 1;
                            ReturnFromSleep = true;
                        }
                        invalidate();
                        break;
                }
            }

    }

		/**
		 * Handles the end of a touch after onTouchEvent has removed MainOffsetX/Y. In resModes 3,
		 * 4 and 6 coordinates are halved first, so every hit box below is in the small layout; a
		 * release at 420,600 in resMode 3 is tested as 210,300.
		 */
		void OnTouchReleased(int x, int y) {
		// if we are in non scalable dialogs SCALE AT THE END!!!
		int plusX = 0;
		// plusX and plusY are never changed, so every redraw box below equals its hit box.
		int plusY = 0;
		if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
			x = x / 2;
			y = y / 2;
		}
		// clear outside PopUps and Controls, because they take the new x,y
		// already scales instead of the small (unscaled) x,y of the
		if ((PopupWindowNav == 0) && (ControlWindowNav == 0)) {
			// main coordinates
			x = x - ScreenX;
			y = y - ScreenY;
		}
		// Controls 10 and 11 subtract ScreenX/Y in their own cases, because the common subtraction
		// above is skipped while any control or popup is open. Popup 12 gets the halved
		// coordinates without that subtraction.
		if (ControlWindowNav > 0) {
			switch (ControlWindowNav) {
			// The OK button is 210 by 31 with edges included. A release inside closes the window;
			// a release outside only redraws the button unpressed.
			case 10: // OK Window
				x = x - ScreenX;
				y = y - ScreenY;
				// exit the popup
				if (x >= button_X && x <= button_X + 210 && y >= button_Y
						&& y <= button_Y + 31) {
					button_clicked = 0;
					ControlWindowNav = 0;
					ControlWindowNavInside = 0;
					PopupClick = 0;
					ChangeHiscores = 1;
					ReDrawLabel();
				} else {
					if (button_clicked > 0) {
						// released outside: draw the button unpressed
						button_clicked = 0;
						DrawOnlyLabel = 1;
						ReDrawBox(button_X + plusX, button_Y + plusY, button_X
								+ 210 + plusX, button_Y + 31 + plusY);
					}
				}
				break;
			// Two stacked buttons of 210 by 31, the second 34 below the first. The 3 pixel gap
			// between them hits neither.
			case 11: // Two Buttons
				x = x - ScreenX;
				y = y - ScreenY;
				// exit the "2 buttons popup"
				if (ClickingFinished == 0) {
					if (x >= button_X && x <= button_X + 210 && y >= button_Y
							&& y <= button_Y + 31) {
						button_clicked = 0;
						ControlWindowNav = 0;
						ControlWindowNavInside = 0;
						PopupClick = 0;
						AskChoiceYes();
					} else if (x >= button_X && x <= button_X + 210
							&& y >= button_Y + 34 && y <= button_Y + 65) {
						button_clicked = 0;
						ControlWindowNav = 0;
						ControlWindowNavInside = 0;
						PopupClick = 0;
						AskChoiceNo();
					} else {
						if (button_clicked > 0) {
							button_clicked = 0;
							DrawOnlyLabel = 1;
							ReDrawBox(button_X + plusX, button_Y + plusY,
									button_X + 210 + plusX, button_Y + 31
											+ plusY);
							DrawOnlyLabel = 1;
							ReDrawBox(button_X + plusX, button_Y + 34 + plusY,
									button_X + 210 + plusX, button_Y + 65
											+ plusY);
						}
					}
				} else {
					// While ClickingFinished is non-zero the release is swallowed. A value of 1 is
					// cleared so the next release counts; other values keep swallowing.
					if (ClickingFinished == 1)
						ClickingFinished = 0;
				}
				break;
			}
		} else if (PopupWindowNav > 0) {
			switch (PopupWindowNav) {
			case 12: // pressed ok.
				PopupButtonState1(x, y, 180, 183, 46, 16);
				break;
			}
		} else {
			switch (WindowNav) {
			case 1:
				// noUpClick swallows one release after a resume. Otherwise a pen release costs one
				// combo step; the combo never drops below 1 and is left alone at difficulty 3.
				if (noUpClick==0){
				ReleasePen=true;
				if((GameStatus.MeterCombo>1) && (GameStatus.GameDifficulty!=3))
				GameStatus.MeterCombo--;
				}else{
					noUpClick=0;
				}
			break;
			case 10: // SETTINGS WINDOW
				if (Click == 1) {
					// The back button spans x 84 to 164 inclusive and 22 rows from 282 - GameX. A
					// release elsewhere after a press cancels the press and redraws the button.
					if ((x >= 84) && (x <= 84 + 80) && (y >= 282 - GameX)
							&& (y < 282 - GameX + 22)) {
						WindowNav = 0;
						WindowNavInside = 0;
						RequestRedraw();
					} else {
						// cancel selection
						Click = 0;
						ReDrawBox(84, 282 - GameX, 164, 304 - GameX);
					}
				}
				break;
			}
		}

	}


	/**
	 * Handles a drag with the same scaling and offset rules as OnTouchReleased.
	 */
	void OnTouchMoved(int x, int y) {
		// if we are in non scalable dialogs SCALE AT THE END!!!
		if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
			x = x / 2;
			y = y / 2;
		}
		// clear outside PopUps and Controls, because they take the new x,y
		// already scales instead of the small (unscaled) x,y of the
		if ((PopupWindowNav == 0) && (ControlWindowNav == 0)) {
			// main coordinates
			x = x - ScreenX;
			y = y - ScreenY;
		}

		if (ControlWindowNav > 0) {
			// controls ignore dragging
		} else if (PopupWindowNav > 0) {
			// popups ignore dragging
		} else {
			switch (WindowNav) {
			case 1:
				// Difficulty 3 ignores drags. A drag only queues a click check once AllFallDown is
				// set; otherwise it clears noUpClick, so after a resume the first move or release
				// is lost.
				if (GameStatus.GameDifficulty!=3){
				if ((AllFallDown) && (noUpClick==0)){
					theX=x;
					theY=y;
				DoCheckClicking=1;
				}else{
					noUpClick=0;
				}
				}
			break;
			case 10: // SETTINGS WINDOW
				if ((x >= 56) && (x <= 169) && (y >= 230 - GameY)
						&& (y < 230 - GameY + 23)) {
					// The slider track starts at x 62, giving 0 to 100 after clamping. x 56 gives
					// -6, stored as 0; x 162 gives 100; x 169 gives 107, stored as 100.
					GameStatus.SliderSoundValue = x - 62;
					if (GameStatus.SliderSoundValue > 100)
						GameStatus.SliderSoundValue = 100;
					else if (GameStatus.SliderSoundValue < 0)
						GameStatus.SliderSoundValue = 0;
					// Both the slider and the box at x 35 to 47 on the same row are redrawn.
					ReDrawBox(56, 230 - GameY, 169, 253 - GameY);
					ReDrawBox(35, 230 - GameY, 47, 253 - GameY);
				}

				break;
			}
		}

	}

	/**
	 * Offsets are removed here, before the handlers halve for double resolution, so MainOffsetX/Y
	 * are in raw screen pixels. Returning true for down, move and up keeps this view receiving the
	 * rest of the gesture.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		// set here for all actions on touch screen
		x = x - MainOffsetX;
		y = y - MainOffsetY;
		boolean res = false;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			res = true;
			OnTouchPressed(x, y);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			res = true;
			OnTouchMoved(x, y);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			res = true;
			OnTouchReleased(x, y);
		} else {
			res = super.onTouchEvent(event);
		}
		return res;
	}

		public boolean onKeyDown(int keyCode, KeyEvent msg) {

		// Checked in priority order: control first, then popup, then the window underneath. Keys
		// not consumed go to View.onKeyDown.
		if (ControlWindowNav > 0) {
			switch (ControlWindowNav) {
			// The language selection is written to GameStatus.Language on every step, not only on
			// close. show stays within 0 to length - 1, and up and down act only while the list is
			// active and open.
			case 2:
				// DDLanguage up, down press language
				if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					// language up
					if (DDMLanguage.active) {
						if (DDMLanguage.open) {
							if (DDMLanguage.show > 0) {
								DDMLanguage.show--;
								// inform control of the new global selection
								GameStatus.Language = DDMLanguage.show;
								// and redraw!
								RequestRedraw();
							}
						} 
					}
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					// language down
					if (DDMLanguage.active) {
						if (DDMLanguage.open) {
							if (DDMLanguage.show < DDMLanguage.length - 1) {
								DDMLanguage.show++;
								// inform control of the new global selection
								GameStatus.Language = DDMLanguage.show;
								// and redraw!
								RequestRedraw();
							}
						} 
					}
					return true;
				}
				// Left, right and center all close the list and keep the current selection.
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					// close DDLanguage
					ControlWindowNav = 0;
					ControlWindowNavInside = 0;
					DDMLanguage.open = false;
					RequestRedraw();
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					// close DDLanguage
					ControlWindowNav = 0;
					ControlWindowNavInside = 0;
					DDMLanguage.open = false;
					RequestRedraw();
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// close DDLanguage
					ControlWindowNav = 0;
					ControlWindowNavInside = 0;
					DDMLanguage.open = false;
					RequestRedraw();
					return true;
				}
				break;
			case 10: // OK Window
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// exit the popup; the high-score window under it repaints its table
					button_clicked = 0;
					ControlWindowNav = 0;
					ControlWindowNavInside = 0;
					PopupClick = 0;
					ChangeHiscores = 1;
					RequestRedraw();
					return true;
				}
				break;
			case 11: // Two Buttons
				// button_clicked is 0 for none, 1 for the upper and 2 for the lower button. Up
				// always ends on 1; down moves 0 to 1 and 1 to 2. Both buttons are redrawn so the
				// old highlight clears.
				if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					// select the first button
					if (button_clicked == 0)
						button_clicked = 1;
					else if (button_clicked == 2)
						button_clicked = 1;
					DrawOnlyLabel = 1;
					ReDrawBox(button_X, button_Y, button_X + 210, button_Y + 31);
					DrawOnlyLabel = 1;
					ReDrawBox(button_X, button_Y + 34, button_X + 210,
							button_Y + 65);
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					// move the selection down
					if (button_clicked == 0)
						button_clicked = 1;
					else if (button_clicked == 1)
						button_clicked = 2;
					DrawOnlyLabel = 1;
					ReDrawBox(button_X, button_Y, button_X + 210, button_Y + 31);
					DrawOnlyLabel = 1;
					ReDrawBox(button_X, button_Y + 34, button_X + 210,
							button_Y + 65);
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					return true;
				}
				// Center with nothing selected is consumed without closing.
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// exit the popup
					if (button_clicked == 1) {
						button_clicked = 0;
						ControlWindowNav = 0;
						ControlWindowNavInside = 0;
						PopupClick = 0;
						AskChoiceYes();
					} else if (button_clicked == 2) {
						button_clicked = 0;
						ControlWindowNav = 0;
						ControlWindowNavInside = 0;
						PopupClick = 0;
						AskChoiceNo();
					}
					return true;
				}
				break;
			}
		} else if (PopupWindowNav > 0) {
			switch (PopupWindowNav) {
			case 1:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					PopupWindowNav = 0;
					PopupWindowNavInside = 0;
					WindowNav = 0;
					ReDrawBoxPopup(WindowSize);
					return true;
				}
				break;
			case 2:
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					PopupWindowNav = 0;
					PopupWindowNavInside = 0;
					ChangeHiscores = 1;
					ReDrawBoxPopup(WindowSize);
					return true;
				}
				break;
			case 12: // pressed ok.
				// Stops the timer that OnForeground starts for this help window.
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					appTimerStop();
					PopupWindowNav = 0;
					PopupWindowNavInside = 0;
					HelpFinish = true;
					DoLoadStartingMetavlites(Game);
					RequestRedraw();
					return true;
				}
				break;
			}
		} else {
			switch (WindowNav) {
			case 0:
				// keys do nothing in the main menu
				if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					return true;
				}
				break;
			case 1: // Game
				// The key cursor lives on a 5x5 grid numbered 0 to 24 row by row, so row is value
				// / 5 and column is value % 5. Up needs row > 0 (value >= 5), down needs row < 4
				// (value <= 19), left needs column > 0 and right needs column < 4. Only the
				// direction is stored in DoHardKeyValue; HardKeyValue is not moved here.
				if (GameStatus.HardKeys) {
					if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
						// pen up , if allowed
						if ((HardKeyValue>=5) && (HardKeyValue!=100)) {
							DoHardKeyValue=1;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						} else{
							// move it to the middle position
							if (HardKeyValue==100){
								HardKeysMark=12;
								HardKeyValue=12;
								ReDrawBox(GameX, GameY, GameX+230,
										GameY+230);
							}
							}
						return true;
					} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
						// pen down, if allowed
						if ((HardKeyValue<=19) && (HardKeyValue!=100)) {
							DoHardKeyValue=2;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						}
						if (HardKeyValue==100){
							HardKeysMark=12;
							HardKeyValue=12;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						}
						return true;
					} else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
						// pen left , if allowed
						if ((HardKeyValue==0) || (HardKeyValue==5) ||  (HardKeyValue==10) ||  (HardKeyValue==15) ||  (HardKeyValue==20) || (HardKeyValue==100)) {
						}else{
							DoHardKeyValue=3;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						}
						if (HardKeyValue==100){
							HardKeysMark=12;
							HardKeyValue=12;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						}
						return true;
					} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
						// pen right, if allowed
						if ((HardKeyValue==4) ||  (HardKeyValue==9) ||  (HardKeyValue==14) ||  (HardKeyValue==19) || (HardKeyValue==24) || (HardKeyValue==100)) {
						}else{
							DoHardKeyValue=4;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						}
						if (HardKeyValue==100){
							HardKeysMark=12;
							HardKeyValue=12;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						}
						return true;
					} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
						// pen eat!
						if (HardKeysEat==100){
							DoHardKeyValue=5;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						}else{
						if (HardKeysEat!=100){
							HardKeysEat=100;
							ReleasePen=true;
							if((GameStatus.MeterCombo>1) && (GameStatus.GameDifficulty!=3))
							GameStatus.MeterCombo--;
							ReDrawBox(GameX, GameY, GameX+230,
									GameY+230);
						}
						}
						return true;
					}
				}
				break;
			case 2: // Hi-Scores
				// The table difficulty stays within 1 to 3; presses at either end are consumed
				// without a redraw.
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					if (DifficultyForHighScore == 2) {
						DifficultyForHighScore = 1;
						ChangeHiscores = 1;
						RequestRedraw();
					} else if (DifficultyForHighScore == 3) {
						DifficultyForHighScore = 2;
						ChangeHiscores = 1;
						RequestRedraw();
					}
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					if (DifficultyForHighScore == 1) {
						DifficultyForHighScore = 2;
						ChangeHiscores = 1;
						RequestRedraw();
					} else if (DifficultyForHighScore == 2) {
						DifficultyForHighScore = 3;
						ChangeHiscores = 1;
						RequestRedraw();
					}
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// with OK: return to main
					GameStatus.GameDifficulty = 0;
					AnimationTimeLine = 0;
					MovePagousTimeline = 0;
					WindowNav = 0;
					WindowNavInside = 0;
					Click = 0; // to be sure
					RequestRedraw();
					return true;
				}
				break;
			case 10:
				if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					return true;
				}
				if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
					// go back to main
					WindowNav = 0;
					WindowNavInside = 0;
					RequestRedraw();
					return true;
				}
				break;
			}
		}

		return super.onKeyDown(keyCode, msg);

	}

	// Wake/UnWake

	public void MusicBackground(){
		// theMusic is only touched when MusicPlaying is non-zero, so it must be set up by then.
		if(MusicPlaying!=0){
			if(theMusic.isPlaying()){
				theMusic.pause();
			}
		}
	}
	public void MusicForeground(){
		if(MusicPlaying!=0){
			// Music resumes only once camefromstart is 0.
			if (camefromstart==0){
				if(!theMusic.isPlaying()){
					theMusic.start();
				}
			}
		}
	}

	/**
	 * Counterpart of OnBackground.
	 */
	public void OnForeground() {
		if (WindowNav == 1) {
			// In resModes 5 and 6 the next game touch is swallowed and any pending click check is
			// dropped.
			if ((resMode == 5) || (resMode == 6)) {
				menuOpen=0;
				noUpClick=1;
				DoCheckClicking=0;
				DoPrepearLines=1;
				}
			
			fixPista=1;
			RequestRedraw();
		} else if (WindowNav == 2){
			// Resets ScreenX2/Y2 to the full size of each resMode, doubled in modes 3, 4 and 6.
			// Other resModes keep the old values.
			if (resMode==1){
				ScreenX2=240; ScreenY2=320;
			}else if (resMode==2){
				ScreenX2=320; ScreenY2=240;
			} else if (resMode==3){
				ScreenX2=480; ScreenY2=640;
			}else if (resMode==4){
				ScreenX2=640; ScreenY2=480;
			}else if (resMode==5){
				ScreenX2=240; ScreenY2=240;
			}else if (resMode==6){
				ScreenX2=480; ScreenY2=480;
			}else if (resMode==7){
				ScreenX2=320; ScreenY2=320;
			}
			ChangeHiscores=1;
		}
		// An open language list is closed on return rather than restored.
		if (ControlWindowNav == 2) {
			ControlWindowNav = 0;
			ControlWindowNavInside = 0;
			DDMLanguage.open = false;
		}
		if (PopupWindowNav > 0) {
			DrawOnlyPopup = 0; // redraw ofcourse
			if (PopupWindowNav == 10) {
				redrawFirst = PopupWindowNavInside;
				RequestRedraw();
			} else if (PopupWindowNav == 12){
				appTimerStart(HELP_TIMER);
			}
		}
		// Timers restart only if OnBackground ran, and only in animation phases 1 and 2 while
		// controls 10, 11 and 20 and popup 3 are not shown.
		if (refreshNoBares){
			refreshNoBares=false;
			if (WindowNav == 1) {
				if((AnimationTimeLine == 1) || (AnimationTimeLine == 2)){
				// resume timer iff timer had started!
				if((ControlWindowNav != 10) && (ControlWindowNav != 11) && (PopupWindowNav != 3) && (ControlWindowNav != 20)){
					// re-Start timers
					appTimerStart(GAME_TIMER);
				}
				}
			} 
		}
	}

	public void OnBackground() {
		if (WindowNav == 1) {
			fixPista=1;
		} else if (WindowNav == 2){
			if (resMode==1){
				ScreenX2=240; ScreenY2=320;
			}else if (resMode==2){
				ScreenX2=320; ScreenY2=240;
			} else if (resMode==3){
				ScreenX2=480; ScreenY2=640;
			}else if (resMode==4){
				ScreenX2=640; ScreenY2=480;
			}else if (resMode==5){
				ScreenX2=240; ScreenY2=240;
			}else if (resMode==6){
				ScreenX2=480; ScreenY2=480;
			}else if (resMode==7){
				ScreenX2=320; ScreenY2=320;
			}
			ChangeHiscores=1;
		}
		// Tells OnForeground that timers may need restarting.
		refreshNoBares=true;
		if (WindowNav == 1) {
			if((AnimationTimeLine == 1) || (AnimationTimeLine == 2)){
			// stops if timers had started!
			if((ControlWindowNav != 10) && (ControlWindowNav != 11) && (PopupWindowNav != 3)){
					// stop timers
					appTimerStop();
			}
			}
		} 
		// Popups 10 and 12 each have a running timer, stopped here. OnForeground restarts it for
		// 12 and redraws 10.
		if (PopupWindowNav > 0) {
			if (PopupWindowNav == 12) {
				appTimerStop();
			}else if (PopupWindowNav == 10) {
				appTimerStop();
			} 
		}
	}

	// LANGUAGES

	void LoadTextItemsEN() {
		// GLOBAL LANGUAGE
		Univ[0] = "Save and Exit?";

		Univ[1] = "Abandon this game?";
		Univ[2] = "Reset Hi-Scores?";
		Univ[3] = "Scores are back to default.";

		Univ[4] = "Played:";
		Univ[5] = "yes";
		Univ[6] = "no";
		Univ[7] = "Game Settings";
		Univ[8] = "Control";
		Univ[9] = "Use Keys";
		
		Univ[10] = "Help";
		Univ[11] = "Enable Help";
		
		Univ[12] = "Game Speed";
		Univ[13] = "Normal";
		Univ[14] = "Fast";
		Univ[15] = "Fastest";
		
		Univ[16] = "Sound Settings";
		Univ[17] = "Music Settings";
		Univ[18] = "Mute";
		Univ[19] = "EXTRAS:";
		Univ[20] = "Export your first HiScore";
		Univ[21] = "WELL DONE!";
		Univ[22] = "To export your Score, input this code at our website:";
		Univ[23] = "Here you will be able to export your best Hi-Score by a special CODE.";
		Univ[24] = "Click this icon again when you beat the first Hi-Score.";
		Univ[25] = "Show this window again";
		// Help Window
		Univ[26] = "Make horizontal or vertical pairs of two or more of the same fish.";
		Univ[27] = "You can see the frozen fish ice cubes Defrost them by breaking the ice!";
		Univ[28] = "Break the ice of each fish group, by holding the pen down on the";
		Univ[29] = "screen and moving it on each fish without letting go.";
		Univ[30] = "The ice will break and the fish will appear. After a while the pairs will";
		Univ[31] = "be calculated and the points and life earned.";
		
		Univ[32] = "How to rise 'Combo Meter':";
		Univ[33] = "Break those; which make additional pairs after the first one (e.g):";
		Univ[34] = "Try to play with Combo Meter up.";
		Univ[35] = "When it's up, you earn more life and the sound of pairs is different.";
		Univ[36] = "Then hurry up, because with no pairs it returns to normal.";
		
		Univ[37] = "-Replay-"; 
		Univ[38] = "The differences at hard mode are:";
		Univ[39] = "1) You lose life every second.";
		Univ[40] = "2) If defrost fish are not made";
		Univ[41] = "pairs fast after a while they";
		Univ[42] = "freeze and then become ice";
		Univ[43] = "cubes as it was before.";
		Univ[44] = "3) It is a lot harder.";
		Univ[45] = "There are 12 different pairs of fish";
		Univ[46] = "which are hidden. You can see";
		Univ[47] = "2 fish of your choice at a time.";
		Univ[48] = "The idea is to find the pairs.";
		Univ[49] = "PAIR BONUS:";
		Univ[50] = "This item gives you life bonus,";
		Univ[51] = "multiplied by the pairs of fish you";
		Univ[52] = "have found at that time.";
		
		
		
		}
    
    /**
     * Writes the Portuguese text, with the English meaning above each entry. It overwrites only
     * the indices it assigns. An index it skips keeps whatever an earlier loader stored, or null
     * if no loader has run.
     */
    void LoadTextItemsPR()
    {
    //store and remove
    Univ[0]="Conserve e retire?";
    //Abandon Game?
    Univ[1]="Abandone este jogo?";
    //Restore Hi-Scores?
    Univ[2]="Restaure Hi-Scores?";
    //Scores restored to defaults.
    Univ[3]="As contagens são defeito.";
    //Played:
    Univ[4]="Jogado:";
    //yes
    Univ[5]="sim";
    //no
    Univ[6]="não";
    //Game settings
    Univ[7]="Ajustes do jogo";
    //Controls
    Univ[8]="Controle";
    //"Use arrow"
    Univ[9]="Use chaves";
    //Help
    Univ[10]="Ajuda";
    //Help
    Univ[11]="Ajuda";
    //Speed
    Univ[12]="Velocidade";
    //Normal
    Univ[13]="Normal";
    //Faster
    Univ[14]="Rápido";
    //Thunderer
    Univ[15]="Trovão";
    //Sound settings
    Univ[16]="Ajustes sadios";
    //Music settings
    Univ[17]="Ajustes da música";
    //Mute
    Univ[18]="Mute";

    //Thanks:
    Univ[19]="ACRÉSCIMOS:";
    //Export You HiScore
    Univ[20]="Exporte seu HiScore";
    //"DONE!"
    Univ[21]="BEM-FEITO!";
    //"To export your score enter the code in the website:"
    Univ[22]="Para exportar sua contagem, entre este código no Web site:";
    //"Here you export your most best Hi-score by a special CODE."
    Univ[23]="Aqui você exporta sua mais melhor Hi-Contagem por um CÓDIGO especial.";
    //"Hit this icon again when you beat the first Hi-score."
    Univ[24]="Estale este ícone outra vez quando você bate a primeira Hi-Score.";
    //"Show this again"
    Univ[25]="Mostre isto outra vez";
    //"Create horizontal/vertical pairs of two or more the same fishes."
    Univ[26]="Faça horizontal/pares verticais de dois ou mais mesmos peixes.";
    //"You can see the ice cubes of the fishes. Thaw them by breaking the ice!"
    Univ[27]="Você pode ver os cubos de gelo dos peixes. Degele-os quebrando o gelo!";
    //"Break the ice of each group of the fishes by holding the pen down"
    Univ[28]="Quebre o gelo de cada grupo dos peixes, prendendo a pena para";
    //"the screen and moving over each fish without letting go."
    Univ[29]="baixo na tela e movendo a em cada peixe sem deixar vá.";
    //"The ice will break and the fishes will appear. The pairs will be "
    Univ[30]="O gelo quebrará e os peixes aparecerão. Os pares serão";
    //"calculated then and points/life gained."
    Univ[31]="calculados então e os pontos/vida ganhada.";

    //"How to lift 'Combo':"
    Univ[32]="Como se levantar 'Combo':";
    //"break those; which make additional pairs after first (e.g.):"
    Univ[33]="Quebre aqueles; quais fazem pares adicionais após primeiro (exemplo):";
    //"Try play with 'Combo' above."
    Univ[34]="Tente jogar com 'Combo' acima de.";
    //"When it' s above, you gain more life and the sound is different."
    Univ[35]="Quando it' s acima, você ganha mais vida e o som é diferente.";
    //"Hurry then above, without pairs that returns to normal."
    Univ[36]="Apresse-se então acima, sem pares que retorna ao normal.";

    //"-Repetition-"
    Univ[37]="-Repetição-";
    //"The differences in hard are:"
    Univ[38]="As diferenças em duramente são:";
    // Each index holds one short display line, and a sentence can run across several consecutive
    // indices. Here 39 to 44 are the numbered hard-mode rules, and 45 to 47 form one sentence
    // split in three. Moving or dropping an entry breaks the text on screen, so longer wording
    // must be re-split across the same indices.
    Univ[39]="1) Perca a vida cada segundo.";
    Univ[40]="2) Se os peixes não são feitos";
    Univ[41]="os pares rápidos congelam-se";
    Univ[42]="e transformam-se cubos de";
    Univ[43]="gelo como antes.";
    Univ[44]="3) É muito mais duro.";
    Univ[45]="Há 12 peixes escondidos";
    Univ[46]="diferentes. Você pode ver";
    Univ[47]="2 peixes de cada vez.";
    //"The idea is to find the pairs."
    Univ[48]="A idéia é encontrar os pares.";

    //"PAIRS BONUS:"
    Univ[49]="BÔNUS DOS PARES:";
    //"Gives you the life bonus,"
    Univ[50]="Dá-lhe o bônus da vida,";
    //"multiplied by the fishes that"
    Univ[51]="multiplicado pelos peixes que";
    //"you found in that time."
    Univ[52]="você encontrou naquele tempo.";//end Univ for PO
    }
    
    /**
     * Writes the Greek text at the same indices as the Portuguese loader. Both loaders must give
     * each index the same meaning, because the text is read by number and not by language. A new
     * message needs a matching index in every loader, or the skipped language shows the last value
     * stored there, or null.
     */
    void LoadTextItemsGR()
    {
    //Greek language

    //store p+remove score?
    Univ[0]="Σώσε και φύγε?";
    //Abandon game?
    Univ[1]="Εγκατέλειψε το παιχνίδι?";
    //Erase the scores?
    Univ[2]="Σβήσε τα σκορ?";
    //Scores restored to defaults.
    Univ[3]="Τα εργοστασιακά σκορ επανήρθαν.";
    //You have played:
    Univ[4]="Έχεις παίξει:";
    //yes
    Univ[5]="ναι";
    // no
    Univ[6]="όχι";
    //Game settings:

    Univ[7]="Ρυθμίσεις παιχνιδιού";
    //Controller
    Univ[8]="Χειρισμός";
    //Keys
    Univ[9]="Πλήκτρα";
    //Help
    Univ[10]="Βοήθεια";
    //Help
    Univ[11]="Βοήθεια";
    //speed
    Univ[12]="Ταχύτητα";
    //normal
    Univ[13]="Κανονική";
    //Faster
    Univ[14]="Γρήγορη";
    //Thunderer
    Univ[15]="Γρηγορότερη";
    //Sound:
    Univ[16]="Ήχος";
    //Music:
    Univ[17]="Μουσική";
    //Mute
    Univ[18]="Mute";
    //Thanks:
    Univ[19]="ΕΞΤΡΑ:";
    //Export your score:
    Univ[20]="Εξάγετε το σκορ σας";
    //Congratulations!
    Univ[21]="ΣΥΓΧΑΡΗΤΗΡΙΑ!";    
    //"To export your score enter the code in the website:"
    Univ[22]="Για να εξάγετε το σκορ σας, βάλτε τον κωδικό στην ιστοσελίδα μας:";
    //"Here you can export your best best Hi-Score by a special CODE."
    Univ[23]="Εδώ θα μπορέσετε να εξάγετε το καλύτερο σας σκορ με έναν ειδικό κωδικό.";
    //"Press this icon again when you have beat the best Hi-Score"
    Univ[24]="Πιέστε αυτό το εικονίδιο ξανά όταν θα έχετε εσείς το καλύτερο σκορ.";     
    //"Show this again"
    Univ[25]="Ξαναδείξε το παράθυρο";
    //"Create horizontal/vertical pairs of two or more the same fishes."
    Univ[26]="Κάνε οριζόντια ή κάθετα ζευγάρια από δύο και πάνω ψάρια.";
    //"You can see icecubes from fishes. Defrost them by breaking up the ice."
    Univ[27]="Βλέπετε παγάκια από ψάρια. Ξεπαγώστε τα σπάζοντας τον πάγο.";
    //"Tap the ice of each group of fishes holding the pen stylus"
    Univ[28]="Σπάστε τον πάγο κάθε ζευγαριού, πιέζοντας τα ψάρια που θέλετε";
    //"on them without letting go."
    Univ[29]="χωρίς να αφήσετε την πίεση.";
    //"The ice will break and the fishes will appear. Then the pairs"
    Univ[30]="Ο πάγος θα σπάσει και τα ψάρια θα εμφανιστούν. Μετά τα ζευγάρια";
    //"calculated and you get the lives."
    Univ[31]="θα επιλεχτούν και θα πάρετε τους πόντους.";
    //"How to lift 'combo':"
    Univ[32]="Πώς να ανεβάσετε το Combo:";
    //"Break those which gives ice too, after the first just like(e.g.):"
    Univ[33]="Σπάστε αυτά που θα κάνουν και άλλα ζευγάρια μετά τον πρώτο γύρο (π.χ):";
    //"Play with the combo high."
    Univ[34]="Παίξτε με το combo ψηλά.";
    //"When is high, lives touples and sound is different."
    Univ[35]="Όταν είναι ψηλά, κερδίζεται περισσότερη ζωή και ο ήχος είναι διαφορετικός.";
    //"Try keep it high, without any ice, or would fall down."
    Univ[36]="Τότε βιαστείτε, γιατί χωρίς ζευγάρια θα πέσει στο μηδέν.";
    //"-Repetition-"
    Univ[37]="-ξαναδείξτο-";
    //"The differences in "HARD" are "
    Univ[38]="Οι διαφορές στο δύσκολο είναι:";
    //"1) Loses time every one second."
    Univ[39]="1) Χάνεις ζωή κάθε δευτερόλεπτο.";
    //"2)) If you don't make pairs"
    Univ[40]="2) Αν δεν κάνεις ζευγάρια";
    //"quickly, after a while the"
    Univ[41]="γρήγορα, μετά από λίγο τα";
    //"fishes freeze again and"
    Univ[42]="ψάρια ξαναπαγώνουν και";
    //"become as before."
    Univ[43]="γίνονται όπως πριν.";
    //"3)It's really harder far from past.
    Univ[44]="3) Είναι πιο δύσκολο.";
    //"There are 12 different fishes"
    Univ[45]="Υπάρχουν 12 διαφορετικά ψάρια";      
    //"which are hidden. You see"
    Univ[46]="τα οποία είναι κρυμμένα. Βλέπεις";
    //"only 2 fishes at a time."
    Univ[47]="μόνο 2 ψάρια την κάθε φορά.";
    //"You have to find the pairs."
    Univ[48]="Πρέπει να βρεις τα ζευγάρια.";
    //"BONUS PAIRS:"
    Univ[49]="ΜΠΟΝΟΥΣ:";
    //"Gives you the extra life bonus,"
    Univ[50]="Αυτό θα σας δώσει μπόνους ζωής,";
    //"for every pairs and fishes multiplied"
    Univ[51]="ανάλογα με τα ζευγάρια που θα";
    //"that you found at that time if you break").
    Univ[52]="έχετε βρει εκείνη την στιγμή.";
    }
	    //***********************************************************************
		
		//Universal TEXT SYSTEM
	    
	    void LoadTextItemsDE ()
	    {
	    	//0,1,2,3
		    Univ[0] = "Speichern und Verlassen?";
		    // Every loader writes the same indices in place with no clearing. A loader that
		    // skipped an index would leave the previous language's string there.
		    Univ[1] = "Spiel abbrechen?";
		    Univ[2] = "Punkte zurücksetzen?";
		    Univ[3] = "Standardpunkte wiederhergestellt.";
	    	
		    //4,5,6
		    Univ[4] = "Gespielt:";
		    Univ[5] = "ja";
		    Univ[6] = "nein";
		    
		    //7,8,9,10
		    Univ[7] = "Spieleinstellungen";
		    Univ[8] = "Kontrolle";
		    Univ[9] = "Schlüssel";
		    Univ[10] = "Hilfe";
		    
		    //11,12,13,14,15
		    Univ[11] = "Hilfe aktivieren";
		    Univ[12] = "Geschwindigkeit";
		    Univ[13] = "Normal";
		    Univ[14] = "Schnell";
		    Univ[15] = "Sehr schnell";
		    
		    //16,17,18
		    Univ[16] = "Toneinstellungen";
		    Univ[17] = "Musikeinstellungen";
		    Univ[18] = "Lautlos";
		    
		    //19,20,21
		    Univ[19] = "EXTRAS:";
		    Univ[20] = "Exportieren Ihr HiScore";
		    Univ[21] = "GUT GEMACHT!";
		    
		    //22,23,24,25
		    Univ[22] = "Um Kerbe zu exportieren, geben Sie diesen Code an der Web site ein:";
		    Univ[23] = "Hier werden Sie exportieren Ihre beste Hi-Score durch einen speziellen CODE.";
		    Univ[24] = "Klicken Sie diese Ikone wieder, wenn Sie die erste Hi-Score gewinnen!";
		    Univ[25] = "Dieses Fenster anzeigen";
		    
		    //26,27,28,29
		    Univ[26] = "Bilden Sie Paare von zwei oder mehr gleichen Fischen.";
		    Univ[27] = "Entfrosten Sie die Eiswürfel, indem Sie das Eis brechen!";
		    Univ[28] = "Brechen Sie das Eis jeder Fisch -gruppe, indem Sie unten klicken";
		    Univ[29] = "und weiter gehend, gehen jeder Fisch, ohne zu lassen.";
		    
		    //30,31,32,33
		    Univ[30] = "Das Eis bricht und die Fische erscheinen. Dann werden die Paare";
			Univ[31] = "und die Punkte/das erworbene Leben berechnet.";
			Univ[32] = "Wie man steigt 'Combo':";
			Univ[33] = "Brechen Sie die; welche Extrapaare nach dem ersten bilden (z.B.):";
		    
			//34,35,36,37
			Univ[34] = "Spiel mit 'Combo' herauf.";
			Univ[35] = "Wenn herauf, Sie erwerben, ist mehr Leben und Ton unterschiedlich.";
			Univ[36] = "Beeilen Sie sich oben, keine Paarmittel zurück zu Normal.";
			Univ[37] = "-Wiedergabe-";
			
			//38,39,40,41
			Univ[38] = "Die Unterschiede an stark sind:";
		    Univ[39] = "1) Jede sek verlieren das Leben.";
		    // Entries 40 to 43 and 45 to 47 are single sentences cut into short pieces. Each
		    // language cuts at its own words, so the pieces only read right in index order.
		    Univ[40] = "2) Wenn Fische nicht die schnellen";
			Univ[41] = "Paare gebildet werden, frieren";
			
			//42,43,44,45
			Univ[42] = "sie ein und werden Eiswürfel";
			Univ[43] = "wie vorher.";
			Univ[44] = "3) Es ist viel härter.";
			Univ[45] = "Es gibt 12 verschiedene";

			//46,47,48,49
			Univ[46] = "versteckte Fische. Sie können";
			Univ[47] = "2 Fische auf einmal sehen.";
		    Univ[48] = "Finden Sie die Paare.";
			Univ[49] = "PAAR-PRÄMIE:";
			
			//50,51,52
		    Univ[50] = "Es gibt Ihnen die Lebenprämie,";
			Univ[51] = "multipliziert mit den Fischen, die";
			Univ[52] = "Sie zu dieser Zeit gefunden haben.";
	    }
	    
//***********************************************************************************
	    
	    void LoadTextItemsIT ()
	    {
	    	//0,1,2,3
		    Univ[0] = "Salva ed Esci?";
		    Univ[1] = "Abbandona il gioco?";
		    Univ[2] = "Ripristina i punteggi piu’ alti?";
		    Univ[3] = "Punteggi predefiniti ripristinati.";
	    	
		    //4,5,6
		    Univ[4] = "Giocato:";
		    Univ[5] = "sì";
		    Univ[6] = "no";
		    
		    //7,8,9,10
		    Univ[7] = "Impostazioni di Gioco";
		    Univ[8] = "Controllo";
		    Univ[9] = "Chiavi";
		    Univ[10] = "Aiuto";
		    
		    //11,12,13,14,15
		    Univ[11] = "Attiva Aiuto";
		    Univ[12] = "Velocità di gioco";
		    Univ[13] = "Normale";
		    Univ[14] = "Veloce";
		    Univ[15] = "Velocissima";
		    
		    //16,17,18
		    Univ[16] = "Suoni";
		    Univ[17] = "Musica";
		    Univ[18] = "Muto";
		    
		    //19,20,21
		    Univ[19] = "EXTRAS:";
		    Univ[20] = "Esporti il vostro HiScore";
		    Univ[21] = "BEN COTTO!";
		    
		    //22,23,24,25
		    Univ[22] = "Per esportare segno, codice immesso al nostro Web site:";
		    Univ[23] = "Qui potrete esportare il vostro Hi-Segno migliore da un CODICE speciale.";
		    Univ[24] = "Scatti ancora questa icona quando battete il primo Hi-Segno.";
			Univ[25] = "Finestra di esposizione";
			
			//26,27,28,29
			Univ[26] = "Faccia lle coppie due o più stessi pesci.";
			Univ[27] = "Disgeli i cubi di ghiaccio rompendo il ghiaccio!";
			Univ[28] = "Rompa il ghiaccio di ogni gruppo dei pesci, scattandosi giù e";
			Univ[29] = "passando ogni pesce senza lasciare va.";
			
			//30,31,32,33
			Univ[30] = "Il ghiaccio si romperà ed i pesci compariranno. Allora gli";
			Univ[31] = "accoppiamenti saranno calcolati ed i punti/vita guadagnata.";
			Univ[32] = "Come aumentare 'Combo':";
			Univ[33] = "Rompa quelli che fanno gli accoppiamenti dopo il primo (esempio):";
		    
			//34,35,36,37
			Univ[34] = "Provi a giocare con 'Combo' su.";
			Univ[35] = "Quando it' s in su, guadagnate più vita ed il suono è differente.";
			Univ[36] = "Affretti in su, nessun accoppiamenti è di nuovo al normale.";
			Univ[37] = "-Ancora-";
			
			//38,39,40,41
			Univ[38] = "Le differenze a duro sono:";
		    Univ[39] = "1) Ogni sec perde la vita.";
		    Univ[40] = "2) Se i pesci non sono fatti acco-";
			Univ[41] = "ppiamenti veloci si congelano";
			
			//42,43,44,45
			Univ[42] = "e si trasformano in in cubi";
			Univ[43] = "di ghiaccio come prima.";
			Univ[44] = "3) È mólto più duro.";
			Univ[45] = "Ci sono 12 pesci nascosti";

			//46,47,48,49
			Univ[46] = "differenti. Potete vedere";
			Univ[47] = "2 pesci alla volta.";
		    Univ[48] = "Trovi gli accoppiamenti.";
			Univ[49] = "INDENNITÀ DI ACCOPPIAMENTI:";
			
			//50,51,52
		    Univ[50] = "Gli dà l'indennità di vita,";
			Univ[51] = "moltiplicata per i pesci che";
			Univ[52] = "avete trovato a quel tempo.";
	    }

//***********************************************************************************

	    void LoadTextItemsFR ()
	    {
	    	//0,1,2,3
		    Univ[0] = "Sauvegarder et quitter?";
		    Univ[1] = "Abandonner le jeu?";
		    Univ[2] = "Remettre les scores à zéro?";
		    Univ[3] = "Les scores sont remis à zéro";
	    	
		    //4,5,6
		    Univ[4] = "Jouer:";
		    Univ[5] = "oui";
		    Univ[6] = "non";
		    
		    //7,8,9,10
		    Univ[7] = "Paramètres de jeu";
		    Univ[8] = "Contrôle";
		    Univ[9] = "Clefs";
		    Univ[10] = "Aide";
		    
		    //11,12,13,14,15
		    Univ[11] = "Aide";
		    Univ[12] = "Vitesse de jeu";
		    Univ[13] = "Normal";
		    Univ[14] = "Rapide";
		    Univ[15] = "Très rapide";
		    
		    //16,17,18
		    Univ[16] = "Son";
		    Univ[17] = "La Musique";
		    Univ[18] = "Mute";
		    
		    //19,20,21
		    Univ[19] = "EXTRAS:";
		    Univ[20] = "Exportez votre HiScore";
		    Univ[21] = "BIEN CUIT!";
		    
		    //22,23,24,25
		    Univ[22] = "Pour exporter vos points, entrez ce code à notre site Web:";
		    Univ[23] = "Ici vous pourrez exporter vos meilleurs HiScore par un CODE spécial.";
		    Univ[24] = "Cliquez cette icône encore quand vous battez le premier HiScore.";
			Univ[25] = "Vitrine d'exposition";
			
			//26,27,28,29
			Univ[26] = "Faites les paires de deux mêmes poissons ou plus.";
			Univ[27] = "Dégivrez les glaçons en cassant la glace!";
			Univ[28] = "Cassez la glace de chaque groupe de poissons, en cliquant sur";
			Univ[29] = "vers le bas et passant chaque poisson sans laisser va.";
			
			//30,31,32,33
			Univ[30] = "La glace se cassera et les poissons apparaîtront. Alors les paires";
			Univ[31] = "seront calculées et les points/vie gagnée.";
			Univ[32] = "Comment se lever 'Combo':";
			Univ[33] = "Cassez ceux qui font des paires après le premier (par exemple):";
		    
			//34,35,36,37
			Univ[34] = "Jeu avec 'Combo' vers le haut de.";
			Univ[35] = "Quand vers le haut de, il y a plus de vie et de bruit est différent.";
			Univ[36] = "Jouez alors rapidement, sans baisses de paires à la normale.";
			Univ[37] = "-Rejeu-";
			
			//38,39,40,41
			Univ[38] = "Les différences à dur sont:";
		    Univ[39] = "1) Chaque sec perdent la vie.";
		    Univ[40] = "2) Si des poissons ne sont pas";
			Univ[41] = "faits des paires rapides ils";
			
			//42,43,44,45
			Univ[42] = "gèlent et deviennent des";
			Univ[43] = "glaçons comme avant.";
			Univ[44] = "3) C'est beaucoup plus dur.";
			Univ[45] = "Il y a 12 poissons cachés";

			//46,47,48,49
			Univ[46] = "différents. Vous pouvez voir";
			Univ[47] = "2 poissons à la fois.";
		    Univ[48] = "Trouvez les paires.";
			Univ[49] = "BONIFICATION DE PAIRES:";
			
			//50,51,52
		    Univ[50] = "Il te donne la vie, multipliée";
			Univ[51] = "par les poissons que vous avez";
			Univ[52] = "trouvés à ce moment-là.";
	    }
	    
//***********************************************************************************
	    
	    void LoadTextItemsES ()
	    {
	    	//0,1,2,3
		    Univ[0] = "Guardar y Salir?";
		    Univ[1] = "Abandonar este juego?";
		    Univ[2] = "Borrar los Puntajes Altos?";
		    Univ[3] = "Puntajes volvieron defecto.";
	    	
		    //4,5,6
		    Univ[4] = "Jugado:";
		    Univ[5] = "sí";
		    Univ[6] = "no";
		    
		    //7,8,9,10
		    Univ[7] = "Configurar el Juego";
		    Univ[8] = "Controles";
		    Univ[9] = "Llaves";
		    Univ[10] = "Ayuda";
		    
		    //11,12,13,14,15
		    Univ[11] = "Activar Ayuda";
		    Univ[12] = "Velocidad";
		    Univ[13] = "Normal";
		    Univ[14] = "Rápido";
		    Univ[15] = "Muy Rápido";
		    
		    //16,17,18
		    Univ[16] = "Configurar el Sonido";
		    Univ[17] = "Configurar la Música";
		    Univ[18] = "Mudo";
		    
		    //19,20,21
		    Univ[19] = "EXTRAS:";
		    Univ[20] = "Exporte su HiScore";
		    Univ[21] = "BIEN HECHO!";
		    
		    //22,23,24,25
		    Univ[22] = "Para exportar su cuenta, entre este código en nuestro Web site:";
		    Univ[23] = "Aquí usted podrá exportar su mejor Hi-Cuenta por un CÓDIGO especial.";
		    Univ[24] = "Chasque este icono otra vez cuando usted bate la primera Hi-Cuenta.";
			Univ[25] = "Mostrar esta ventana";
			
			//26,27,28,29
			Univ[26] = "Haga los pares de dos o más mismos pescados.";
			Univ[27] = "Descongele los cubos de hielo rompiendo el hielo!";
			Univ[28] = "Rompa el hielo de cada grupo de los pescados, chascando abajo y";
			Univ[29] = "moviéndose encendido cada pescado sin dejar va.";
			
			//30,31,32,33
			Univ[30] = "El hielo se romperá y los pescados aparecerán. Entonces los pares";
			Univ[31] = "serán calculados y los puntos/vida ganada.";
			Univ[32] = "Cómo levantarse 'Combo':";
			Univ[33] = "Rompa los que hagan pares después del primer (e.g):";
		    
			//34,35,36,37
			Univ[34] = "Juego con 'Combo' encima de.";
			Univ[35] = "Cuando encima de, usted gana más vida y el sonido es diferentes.";
			Univ[36] = "Juegue rápidamente, sin vueltas de los pares al normal.";
			Univ[37] = "-Respuesta-";
			
			//38,39,40,41
			Univ[38] = "Las diferencias de difícilmente:";
		    Univ[39] = "1) Cada sec pierde vida.";
		    Univ[40] = "2) Si los pescados no se hacen";
			Univ[41] = "los pares rápidos congelan y";
			
			//42,43,44,45
			Univ[42] = "se convierten en cubos de";
			Univ[43] = "hielo como antes.";
			Univ[44] = "3) Es mucho más duro.";
			Univ[45] = "Hay 12 diversos pescados";

			//46,47,48,49
			Univ[46] = "ocultados. Usted puede ver";
			Univ[47] = "2 pescados a la vez.";
		    Univ[48] = "La idea es encontrar los pares.";
			Univ[49] = "PRIMA DE LOS PARES:";
			
			//50,51,52
		    Univ[50] = "Le da la prima de la vida,";
			Univ[51] = "multiplicada por los pescados que";
			Univ[52] = "usted ha encontrado en aquel momento.";
	    }
	    
	    //*****************************************************************
	    //********************************************************************
		
		void SetPistaText ()
		{
			// Languages 0 to 6 each pick a loader. Any other value loads nothing and leaves Univ
			// as it was, which is all null before the first load.
			if (GameStatus.Language == 0) LoadTextItemsEN();
			else if (GameStatus.Language == 1) LoadTextItemsGR();	
			else if (GameStatus.Language == 2) LoadTextItemsDE();
			else if (GameStatus.Language == 3) LoadTextItemsIT();
			else if (GameStatus.Language == 4) LoadTextItemsFR();
			else if (GameStatus.Language == 5) LoadTextItemsES();
			else if (GameStatus.Language == 6) LoadTextItemsPR();	
		}
//***********************************************************************************	
		
		void OnControlLabel(Canvas display)
		{
			int extraSpace = 0;
			// extraSpace stays 0 for 240-wide layouts and becomes 80 for 320-wide ones. It widens
			// both text boxes (240 + 80 = 320) to match the border.
			if ((resMode == 1)||(resMode == 3))
			{
				// With the ScreenX 0 / ScreenY 40 offsets the whole banner sits 40 lower: button_Y
				// is 310 instead of 270.
				if ((ScreenX==0)&&(ScreenY==40))
				{
					button_X = 15;
					button_Y = 310;
					
					//Draw Border
					DrawRectangle(display,0,0,0,0, button_Y-50,240, button_Y-49);
					DrawRectangle(display,201,203,208,0,button_Y-49,240, button_Y-48);
					DrawRectangle(display,90,100,110,0,button_Y-48,240, button_Y-23);
					DrawRectangle(display,80,87,98,0,button_Y-23,240, button_Y +50);
				}
				else
				{
					button_X = 15;
					button_Y = 270;

					//Draw Border
					DrawRectangle(display,0,0,0,0, button_Y-50,240, button_Y-49);
					DrawRectangle(display,201,203,208,0,button_Y-49,240, button_Y-48);
					DrawRectangle(display,90,100,110,0,button_Y-48,240, button_Y-23);
					DrawRectangle(display,80,87,98,0,button_Y-23,240, button_Y +50);
				}
			}
			else if ((resMode == 2)||(resMode == 4))
			{
				// With ScreenX 40 the border runs from -40 to 360, reaching 40 past both edges of
				// the 320 layout. The button and text boxes keep their 320-wide positions.
				if ((ScreenX==40)&&(ScreenY==0))
				{
					button_X = 55;
					button_Y = 190;
					extraSpace = 80;
					
					//Draw Border
					DrawRectangle(display,0,0,0,-40, button_Y-50,360, button_Y-49);
					DrawRectangle(display,201,203,208,-40,button_Y-49,360, button_Y-48);
					DrawRectangle(display,90,100,110,-40,button_Y-48,360, button_Y-23);
					DrawRectangle(display,80,87,98,-40,button_Y-23,360, button_Y +50);
				}
				else
				{
					button_X = 55;
					button_Y = 190;
					extraSpace = 80;
					
					//Draw Border
					DrawRectangle(display,0,0,0,0, button_Y-50,320, button_Y-49);
					DrawRectangle(display,201,203,208,0,button_Y-49,320, button_Y-48);
					DrawRectangle(display,90,100,110,0,button_Y-48,320, button_Y-23);
					DrawRectangle(display,80,87,98,0,button_Y-23,320, button_Y +50);
				}
			}
			else if ((resMode == 5)||(resMode == 6))
			{
				button_X = 15;
				button_Y = 190;
				
				//Draw Border
				DrawRectangle(display,0,0,0,0, button_Y-50,240, button_Y-49);
				DrawRectangle(display,201,203,208,0,button_Y-49,240, button_Y-48);
				DrawRectangle(display,90,100,110,0,button_Y-48,240, button_Y-23);
				DrawRectangle(display,80,87,98,0,button_Y-23,240, button_Y +50);
			}
			else if (resMode == 7)
			{
				button_X = 55;
				button_Y = 270;
				extraSpace = 80;
				
				//Draw Border
				DrawRectangle(display,0,0,0,0, button_Y-50,320, button_Y-49);
				DrawRectangle(display,201,203,208,0,button_Y-49,320, button_Y-48);
				DrawRectangle(display,90,100,110,0,button_Y-48,320, button_Y-23);
				DrawRectangle(display,80,87,98,0,button_Y-23,320, button_Y +50);
			}
			
			if (button_clicked==0)
			{
				// The button is 210 wide, so button_X centres it: 15 + 210 + 15 = 240 and 55 + 210
				// + 55 = 320.
				DrawBitmap(display, g_button_gray, 210, 31,button_X,button_Y);
			}
			else if (button_clicked==1)
			{
				DrawBitmap(display, g_button_blue, 210, 31,button_X,button_Y);
			}
		
		// The font is set right before each text is drawn, so the label uses size 15 and the "ok"
		// uses 18. Reordering these calls would swap the sizes.
		SetFont(15, true);
		// The label is drawn in the band from button_Y-43 to button_Y-20, above the button, across
		// the full layout width.
		DrawLetter(display, Labeltext,
			255, 255, 255, 0, 0, 0,
			0,button_Y-43,240+(extraSpace),button_Y-20,true,1);
		
		SetFont(18, true);
		
		// Only Greek has its own word here. For a language outside 0 to 6 the text stays empty and
		// the button shows no caption.
		String Tback="";
		if (GameStatus.Language == 0) Tback="ok";
		else if (GameStatus.Language == 1) Tback="εντάξει";	
		else if (GameStatus.Language == 2) Tback="ok";
		else if (GameStatus.Language == 3) Tback="ok";
		else if (GameStatus.Language == 4) Tback="ok";
		else if (GameStatus.Language == 5) Tback="ok";
		else if (GameStatus.Language == 6) Tback="ok";
		
		// The box from button_Y+5 to button_Y+25 lies within the 31 rows passed as the button
		// height from button_Y, so the caption sits on the button.
		DrawLetter(display, Tback,
			255, 255, 255, 0, 0, 0,
			0,button_Y+5,240+(extraSpace),button_Y+25,true,1);
		}

	/*
	 * OnControl ...
	 */

	void OnControlAsk(Canvas display) {
		// more widens the text boxes by 80 px in the 320-wide layouts, so 240 + more spans the
		// full 320.
		int more = 0;
		// In resModes 1 and 3, the ScreenX == 0 && ScreenY == 40 case moves the whole panel 40 px
		// lower than the other case. For example, button_Y is 293 instead of 253 and the bands
		// start at 260 instead of 220.
		if (resMode == 1 || resMode == 3) {
			if (ScreenX == 0 && ScreenY == 40) {
				button_X = 15;
				button_Y = 293;
				// The four bands stack with no gaps: a 1 px dark line, a 1 px light line, a 25 px
				// band, then fill to the bottom. For example, 260-261, 261-262, 262-287, then
				// 287-360.
				DrawRectangle(display, 0, 0, 0, 0, 240 + 20, 240, 240 + 21);
				DrawRectangle(display, 201, 203, 208, 0, 240 + 21, 240,
						240 + 22);
				DrawRectangle(display, 90, 100, 110, 0, 240 + 22, 240, 240 + 47);
				DrawRectangle(display, 80, 87, 98, 0, 240 + 47, 240, 360);
			} else {
				button_X = 15;
				button_Y = 253;
				DrawRectangle(display, 0, 0, 0, 0, 240 - 20, 240, 240 - 19);
				DrawRectangle(display, 201, 203, 208, 0, 240 - 19, 240, 240 - 18);
				DrawRectangle(display, 90, 100, 110, 0, 240 - 18, 240, 240 + 7);
				DrawRectangle(display, 80, 87, 98, 0, 240 + 7, 240, 320);
			}
		} else if (resMode == 2 || resMode == 4) {
			// With a 40 px X offset the bands start at -40 and end at 360, which covers 40 px
			// beyond each side of the 0..320 range.
			if (ScreenX == 40 && ScreenY == 0) {
				button_X = 55;
				button_Y = 173;
				more = 80;
				DrawRectangle(display, 0, 0, 0, 0 - 40, 140, 40 + 320, 141);
				DrawRectangle(display, 201, 203, 208, 0 - 40, 141, 40 + 320, 142);
				DrawRectangle(display, 90, 100, 110, 0 - 40, 142, 40 + 320, 167);
				DrawRectangle(display, 80, 87, 98, 0 - 40, 167, 40 + 320, 240);
			} else {
				button_X = 55;
				button_Y = 173;
				more = 80;
				DrawRectangle(display, 0, 0, 0, 0, 140, 320, 141);
				DrawRectangle(display, 201, 203, 208, 0, 141, 320, 142);
				DrawRectangle(display, 90, 100, 110, 0, 142, 320, 167);
				DrawRectangle(display, 80, 87, 98, 0, 167, 320, 240);
			}
		} else if (resMode == 5 || resMode == 6) {
			button_X = 15;
			button_Y = 173;
			DrawRectangle(display, 0, 0, 0, 0, 120 + 20, 240, 120 + 21);
			DrawRectangle(display, 201, 203, 208, 0, 120 + 21, 240, 120 + 22);
			DrawRectangle(display, 90, 100, 110, 0, 120 + 22, 240, 120 + 47);
			DrawRectangle(display, 80, 87, 98, 0, 120 + 47, 240, 240);
		} else if (resMode == 7) {
			button_X = 55;
			button_Y = 253;
			more = 80;
			DrawRectangle(display, 0, 0, 0, 0 + 0, 180 + 40, 320, 180 + 41);
			DrawRectangle(display, 201, 203, 208, 0, 180 + 41, 320, 180 + 42);
			DrawRectangle(display, 90, 100, 110, 0, 180 + 42, 320, 180 + 67);
			DrawRectangle(display, 80, 87, 98, 0, 180 + 67, 320, 320);
		}

		// Yes sits at button_Y and No sits 34 px lower, which is the 31 px button plus a 3 px gap.
		// Blue marks the pressed one. A button_clicked outside 0..2 draws no buttons at all.
		if (button_clicked == 0) {// none
			DrawBitmap(display, g_button_gray, 210, 31, button_X, button_Y);
			DrawBitmap(display, g_button_gray, 210, 31, button_X,
					button_Y + 34);
		} else if (button_clicked == 1) {// yes
			DrawBitmap(display, g_button_blue, 210, 31, button_X, button_Y);
			DrawBitmap(display, g_button_gray, 210, 31, button_X,
					button_Y + 34);
		} else if (button_clicked == 2) { // no
			DrawBitmap(display, g_button_gray, 210, 31, button_X, button_Y);
			DrawBitmap(display, g_button_blue, 210, 31, button_X,
					button_Y + 34);
		}

		SetFont(15, true);
		// The question text fills the 26 px just above the Yes button.
		DrawLetter(display, Labeltext, 255, 255, 255, 0, 0, 0, 0, button_Y - 26,
				240 + more, button_Y, true, 1);

		SetFont(18, true);

		// Language indexes follow the order of DDMLanguage2, from 0 for English to 6 for
		// Portuguese. Any other value leaves both labels empty.
		String Tyes = "";
		String Tno = "";
		if (GameStatus.Language == 0) {

			Tyes = "yes";
			Tno = "no";

		} else if (GameStatus.Language == 1) {

			Tyes = "ναι";
			Tno = "όχι";

		} else if (GameStatus.Language == 2) {

			Tyes = "ja";
			Tno = "nein";

		} else if (GameStatus.Language == 3) {

			Tyes = "sì";
			Tno = "no";

		} else if (GameStatus.Language == 4) {

			Tyes = "oui";
			Tno = "non";

		} else if (GameStatus.Language == 5) {

			Tyes = "sí";
			Tno = "no";

		} else if (GameStatus.Language == 6) {

			Tyes = "sim";
			Tno = "não";
		}

		// Each label row sits 5 to 25 px into its 31 px button. The No row follows at 34 + 5 = 39
		// and 34 + 25 = 59.
		DrawLetter(display, Tyes, 255, 255, 255, 0, 0, 0, 0, button_Y + 5,
				240 + more, button_Y + 25, true, 1);
		DrawLetter(display, Tno, 255, 255, 255, 0, 0, 0, 0, button_Y + 39,
				240 + more, button_Y + 59, true, 1);

	}

	void OnControlKeyboard(Canvas display) {
		// The key panel starts right under the 78 px header bitmap. Header 78 plus keys 162 gives
		// the keyboard a total height of 240.
		keyboardKeysY = keyboardY + 78;
		keyboardKeysX = keyboardX;

		if (KeyboardInvert == false) {
			DrawBitmapOS(display, g_keyboard, 240, 78, keyboardX, keyboardY);
		} else {
			DrawBitmapOS(display, g_keyboardInvert, 240, 78, keyboardX, keyboardY);
		}

		// keyboardShowing 0 shows g_keyboard1 and 1 shows g_keyboard2. Any other value draws no
		// key panel.
		if (keyboardShowing == 0) {
			DrawBitmapOS(display, g_keyboard1, 240, 162, keyboardKeysX,
					keyboardKeysY);
		} else if (keyboardShowing == 1) {
			DrawBitmapOS(display, g_keyboard2, 240, 162, keyboardKeysX,
					keyboardKeysY);
		}

		// The caps overlay, 33x37 at 86 px into the key panel, is drawn only on layout 0.
		if ((keyboardCaps == true) && (keyboardShowing == 0)) {
			DrawBitmapOS(display, g_keyboard3, 33, 37, keyboardKeysX,
					keyboardKeysY + 86);
		}

		SetFont(20, true);
		// In inverted mode the text and background colours swap, to match g_keyboardInvert.
		if (KeyboardInvert == false) {

			DrawLetterOS(display, keyboardOutput, 255, 0, 0, 255, 255, 255,
					keyboardX + 18, keyboardY + 45, keyboardX + 220,
					keyboardY + 73, true, 0);

		} else {

			DrawLetterOS(display, keyboardOutput, 255, 255, 255, 0, 0, 0,
					keyboardX + 18, keyboardY + 45, keyboardX + 220,
					keyboardY + 73, false, 0);

		}
	}

	void OnControlDropDownMenu(Canvas display) {
		if ((DDMLanguage.active) && (DDMLanguage.open)) {
			int screenX = 240;

			// The menu is kept inside a fixed 240 px width. If it would overflow, it is shifted
			// left so its right edge sits 2 px inside. For example, with Tx 180 and maxwidthX 100,
			// Menux becomes 240 - 100 - 2 = 138.
			if (DDMLanguage.Tx + DDMLanguage.maxwidthX > screenX) {
				DDMLanguage.Menux = screenX - DDMLanguage.maxwidthX - 2;
				DDMLanguage.Menuy = DDMLanguage.Ty;
				// Each row is 20 px high, so 7 languages give a MenuSizeY of 140.
				DDMLanguage.MenuSizeY = DDMLanguage.length * 20;
			} else {
				DDMLanguage.Menux = DDMLanguage.Tx;
				DDMLanguage.Menuy = DDMLanguage.Ty;
				DDMLanguage.MenuSizeY = DDMLanguage.length * 20;
			}

			// Outside Box
			DrawBitmap(display, g_DropDownBoxUL, 15, 7, DDMLanguage.Menux,
					DDMLanguage.Menuy);
			DrawBitmap(display, g_DropDownBoxUR, 16, 7, DDMLanguage.Menux
					+ DDMLanguage.maxwidthX - 15, DDMLanguage.Menuy);
			DrawRectangle(
					display,
					0,
					0,
					0,
					DDMLanguage.Menux + 15,
					DDMLanguage.Menuy,
					DDMLanguage.Menux + DDMLanguage.maxwidthX - 15,
					DDMLanguage.Menuy + 2);
			DrawRectangle(display, 255, 255, 255, DDMLanguage.Menux + 15,
					DDMLanguage.Menuy + 2, DDMLanguage.Menux
							+ DDMLanguage.maxwidthX - 15, DDMLanguage.Menuy + 4);

			DrawBitmap(display, g_DropDownBoxDL, 16, 7, DDMLanguage.Menux,
					DDMLanguage.Menuy + DDMLanguage.MenuSizeY);
			DrawBitmap(display, g_DropDownBoxDR, 16, 7, DDMLanguage.Menux
					+ DDMLanguage.maxwidthX - 15, DDMLanguage.Menuy
					+ DDMLanguage.MenuSizeY);
			DrawRectangle(
					display,
					0,
					0,
					0,
					DDMLanguage.Menux + 15,
					DDMLanguage.Menuy + DDMLanguage.MenuSizeY + 3,
					DDMLanguage.Menux + DDMLanguage.maxwidthX - 15,
					DDMLanguage.Menuy + DDMLanguage.MenuSizeY + 7);
			DrawRectangle(
					display,
					255,
					255,
					255,
					DDMLanguage.Menux + 15,
					DDMLanguage.Menuy + DDMLanguage.MenuSizeY,
					DDMLanguage.Menux + DDMLanguage.maxwidthX - 15,
					DDMLanguage.Menuy + DDMLanguage.MenuSizeY + 3);

			DrawRectangle(display, 0, 0, 0, DDMLanguage.Menux, DDMLanguage.Menuy
					+ 4, DDMLanguage.Menux + 2, DDMLanguage.Menuy
					+ DDMLanguage.MenuSizeY);
			// The white interior is drawn before the rows so that row text and the highlight end
			// up on top of it.
			DrawRectangle(display, 255, 255, 255, DDMLanguage.Menux + 2,
					DDMLanguage.Menuy + 4, DDMLanguage.Menux
							+ DDMLanguage.maxwidthX - 2, DDMLanguage.Menuy
							+ DDMLanguage.MenuSizeY);
			DrawRectangle(display, 0, 0, 0, DDMLanguage.Menux
					+ DDMLanguage.maxwidthX - 2, DDMLanguage.Menuy + 4,
					DDMLanguage.Menux + DDMLanguage.maxwidthX + 1,
					DDMLanguage.Menuy + DDMLanguage.MenuSizeY);
			// end of box

			SetFont(15, true);
			// Row i spans Menuy + 4 + 20i to Menuy + 24 + 20i. For example, row 2 covers Menuy +
			// 44 to Menuy + 64. length must not exceed the 7 entries of DDMLanguage2.
			for (i = 0; i < DDMLanguage.length; i++) {
				// Only the row equal to show is highlighted. If show is outside 0..length-1, every
				// row is drawn plain.
				if (DDMLanguage.show != i) {
					DrawLetter(display, DDMLanguage2[i], 0, 0, 0, 0, 0, 0,
							DDMLanguage.Menux + 5,
							DDMLanguage.Menuy + 4 + i * 20,
							DDMLanguage.Menux + 5 + DDMLanguage.maxwidthX,
							DDMLanguage.Menuy + 4 + 20 + i * 20, true, 0);
				} else { // Highlighted entry
					// The first and last rows use edge bitmaps so the highlight follows the
					// rounded box corners. When length is 1, this first-row branch wins.
					if (i == 0) {

						DrawBitmap(display, g_DropDownFullPanoA, 4, 23,
								DDMLanguage.Menux, DDMLanguage.Menuy);
						DrawRectangle(display, 41, 134, 222,
								DDMLanguage.Menux + 4, DDMLanguage.Menuy + 2,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy + 23);
						DrawLetter(display, DDMLanguage2[i], 255, 255, 255,
								41, 134, 222, DDMLanguage.Menux + 5,
								DDMLanguage.Menuy + 4 + i * 20,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy + 4 + 20 + i * 20, false, 0);
						DrawBitmap(display, g_DropDownFullPanoD, 5, 23,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy);

					} else if (i == DDMLanguage.length - 1) {

						DrawBitmap(display, g_DropDownFullKatoA, 4, 21,
								DDMLanguage.Menux,
								DDMLanguage.Menuy + 3 + i * 20);
						DrawRectangle(display, 41, 134, 222,
								DDMLanguage.Menux + 4,
								DDMLanguage.Menuy + 3 + i * 20,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy + 3 + 20 + i * 20);
						DrawLetter(display, DDMLanguage2[i], 255, 255, 255,
								41, 134, 222, DDMLanguage.Menux + 5,
								DDMLanguage.Menuy + 4 + i * 20,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy + 4 + 20 + i * 20, false, 0);
						DrawBitmap(display, g_DropDownFullKatoD, 5, 21,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy + 3 + i * 20);

					} else {

						DrawRectangle(display, 41, 134, 222,
								DDMLanguage.Menux + 2,
								DDMLanguage.Menuy + 3 + i * 20,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy + 3 + 20 + i * 20);
						DrawLetter(display, DDMLanguage2[i], 255, 255, 255,
								41, 134, 222, DDMLanguage.Menux + 5,
								DDMLanguage.Menuy + 4 + i * 20,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy + 4 + 20 + i * 20, false, 0);
						// Middle rows fill the strip up to maxwidthX - 2 separately, because they
						// have no edge bitmap on the right.
						DrawRectangle(display, 41, 134, 222,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 5,
								DDMLanguage.Menuy + 3 + i * 20,
								DDMLanguage.Menux + DDMLanguage.maxwidthX - 2,
								DDMLanguage.Menuy + 3 + 20 + i * 20);

					}
				}
			}

		}
	}

	void OnWinDrawAbout(Canvas display) {

		DrawXPWin(display, "About...", 255, 255, 255);

		DrawBitmapPopup(display, g_fenrenia, 103, 29, 66, 80);

		SetFont(18, true);
		DrawLetterPopup(display, "Psarakia 1.0", 0, 0, 0, 255, 255, 255, 0,
				42, 240, 62, true, 1);

		SetFont(15, false);
		DrawLetterPopup(display, "by", 0, 0, 0, 255, 255, 255, 0,
				66, 240, 86, true, 1);

		SetFont(15, true);
		DrawLetterPopup(display, "Support:", 50, 0, 150, 255, 255, 255, 32,
				127, 240, 147, true, 0);

		DrawLetterPopup(display, "www.studio.example", 0, 0, 0, 255, 255, 255,
				92, 127, 240, 147, true, 0);

		DrawLetterPopup(display, "Support:", 50, 0, 150, 255, 255, 255, 32,
				142, 240, 162, true, 0);

		DrawLetterPopup(display, "info@studio.example", 0, 0, 0, 255, 255, 255,
				92, 142, 240, 162, true, 0);

		SetFont(16, true);

		// Only DemoVersion values 0 and 1 print a label. Any other value leaves this line blank.
		if (DemoVersion == 0) {
			DrawLetterPopup(display, "Registered", 140, 0, 0, 255, 255, 255,
					0, 174, 240, 194, true, 1);
		} else if (DemoVersion == 1) {
			DrawLetterPopup(display, "Demo Version", 140, 0, 0, 255, 255, 255,
					0, 174, 240, 194, true, 1);
		}

	}

	/**
	 * This help page shows two text lines from Univ[28] and Univ[29] over a 226x126 white box.
	 * Below them is a 2x4 grid of 46 px tiles at x 24, 70, 116, 162 and y 86, 132. Those Univ
	 * entries must be set before drawing, because new array slots are null.
	 */
	void Easy1(Canvas display) {
		// ************************************************************************
		// HELP MODE
		// ************************************************************************

		SetFont(14, true);

		DrawRectangleOS(display, 255, 255, 255, 10, 28, 10 + 226, 28 + 126);
		DrawLetterWrapOS(display, Univ[28], 0, 0, 0, 0, 0, 0, 10, 28, 230,
				120, true, 0);
		DrawLetterWrapOS(display, Univ[29], 0, 0, 0, 0, 0, 0, 10, 56, 230,
				120, true, 0);

		DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 24, 86);
		DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 70, 86);
		DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 116, 86);
		DrawBitmapOS(display, g_KoutiPagoslFish2, 46, 46, 162, 86);

		DrawBitmapOS(display, g_KoutiPagoslFish3, 46, 46, 24, 132);
		DrawBitmapOS(display, g_KoutiPagoslFish4, 46, 46, 70, 132);
		DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 116, 132);
		DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 162, 132);

	}

	/**
	 * This page has the same layout as Easy1, with Univ[32] and a red Univ[33] placed 13 px lower.
	 */
	void Easy2(Canvas display) {
		// ************************************************************************
		// HELP MODE
		// ************************************************************************

		SetFont(14, true);

		DrawRectangleOS(display, 255, 255, 255, 10, 28, 10 + 226, 28 + 126);
		DrawLetterWrapOS(display, Univ[32], 0, 0, 0, 0, 0, 0, 10, 28, 230,
				120, true, 0);
		DrawLetterWrapOS(display, Univ[33], 255, 0, 0, 0, 0, 0, 10, 41, 230,
				120, true, 0);

		DrawBitmapOS(display, g_KoutiPagoslFish3, 46, 46, 24, 86);
		DrawBitmapOS(display, g_KoutiPagoslFish2, 46, 46, 70, 86);
		DrawBitmapOS(display, g_KoutiPagoslFish3, 46, 46, 116, 86);
		DrawBitmapOS(display, g_KoutiPagoslFish3, 46, 46, 162, 86);

		DrawBitmapOS(display, g_KoutiFish2a, 46, 46, 24, 132);
		DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 70, 132);
		DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 116, 132);
		DrawBitmapOS(display, g_KoutiPagoslFish3, 46, 46, 162, 132);

	}

	/**
	 * The first call draws only the text and moves the timeline to 1. Every later call redraws
	 * that text and adds Univ[37]. Setting AnimationTimeLine2 back to 0 restarts the sequence.
	 */
	void DrawHelpMemory(Canvas display) {
		// ************************************************************************
		// HELP MEMORY
		// ************************************************************************

		if (AnimationTimeLine2 == 0) {

			SetFont(14, true);
			DrawRectangleOS(display, 255, 255, 255, 10, 28, 10 + 226, 28 + 126);
			DrawLetterOS(display, Univ[45], 0, 0, 0, 0, 0, 0, 10, 35, 230, 120,
					true, 0);
			DrawLetterOS(display, Univ[46], 0, 0, 0, 0, 0, 0, 10, 50, 230, 120,
					true, 0);
			DrawLetterOS(display, Univ[47], 0, 0, 0, 0, 0, 0, 10, 65, 230, 120,
					true, 0);

			DrawLetterOS(display, Univ[48], 255, 0, 0, 0, 0, 0, 10, 87, 230, 130,
					true, 0);

			DrawLetterOS(display, Univ[49], 0, 0, 0, 0, 0, 0, 10, 110, 230, 150,
					true, 0);
			DrawLetterOS(display, Univ[50], 0, 0, 0, 0, 0, 0, 10, 125, 230, 170,
					true, 0);
			DrawLetterOS(display, Univ[51], 255, 0, 0, 0, 0, 0, 10, 140, 230,
					200, true, 0);
			DrawLetterOS(display, Univ[52], 255, 0, 0, 0, 0, 0, 10, 155, 230,
					220, true, 0);

			AnimationTimeLine2 = 1;

		} else if (AnimationTimeLine2 == 1) {

			SetFont(14, true);
			DrawRectangleOS(display, 255, 255, 255, 10, 28, 10 + 226, 28 + 126);
			DrawLetterOS(display, Univ[45], 0, 0, 0, 0, 0, 0, 10, 35, 230, 120,
					true, 0);
			DrawLetterOS(display, Univ[46], 0, 0, 0, 0, 0, 0, 10, 50, 230, 120,
					true, 0);
			DrawLetterOS(display, Univ[47], 0, 0, 0, 0, 0, 0, 10, 65, 230, 120,
					true, 0);

			DrawLetterOS(display, Univ[48], 255, 0, 0, 0, 0, 0, 10, 87, 230, 130,
					true, 0);
			DrawLetterOS(display, Univ[49], 0, 0, 0, 0, 0, 0, 10, 110, 230, 150,
					true, 0);
			DrawLetterOS(display, Univ[50], 0, 0, 0, 0, 0, 0, 10, 125, 230, 170,
					true, 0);
			DrawLetterOS(display, Univ[51], 255, 0, 0, 0, 0, 0, 10, 140, 230,
					200, true, 0);
			DrawLetterOS(display, Univ[52], 255, 0, 0, 0, 0, 0, 10, 155, 230,
					220, true, 0);

			SetFont(15, true);
			DrawLetterOS(display, Univ[37], 0, 0, 150, 0, 0, 0,
					90, 65, 240 - 10, 230, true, 2);

			AnimationTimeLine2 = 1;

		}
	}


    /**
     * Popup - Help for hard game
     *
     * @param display android.graphics.Canvas
     */
    void DrawHelpHard(Canvas display){
        // This help has two frames. Step 0 draws the text page without Univ[37] and moves to 1.
        // Step 1 adds Univ[37] and stays at 1. Any other value draws nothing, so if the easy help
        // left the shared counter above 1, this popup is blank.
        if (AnimationTimeLine2 == 0) {
            SetFont(14,true);
            DrawRectangleOS(display,255, 255, 255, 10, 28, 236,  154);
            DrawLetterOS(display, Univ[38],  255, 0, 0,    0, 0, 0,  10, 35,  230, 120, true,0);
            DrawLetterOS(display, Univ[39],  0, 0, 0,    0, 0, 0,  10, 58,  230, 120, true,0);
            DrawLetterOS(display, Univ[40],  0, 0, 0,    0, 0, 0,  10, 78,  230, 120, true,0);
            DrawLetterOS(display, Univ[41],  0, 0, 0,    0, 0, 0,  26, 98,  230, 130, true,0);
            DrawLetterOS(display, Univ[42],  0, 0, 0,    0, 0, 0,  26, 118,  230, 150, true,0);
            DrawLetterOS(display, Univ[43],  0, 0, 0,    0, 0, 0,  26, 138,  230, 170, true,0);
            DrawLetterOS(display, Univ[44],  0, 0, 0,    0, 0, 0,  10, 158,  230, 190, true,0);
            AnimationTimeLine2 = 1;
        }
        else if (AnimationTimeLine2 == 1) {
            // Step 1 repeats all of step 0's page, because it is redrawn on every call while the
            // counter holds at 1.
            SetFont(14,true);
            DrawRectangleOS(display,255, 255, 255, 10, 28, 236,  154);
            DrawLetterOS(display, Univ[38],  255, 0, 0,    0, 0, 0,  10, 35,  230, 120, true,0);
            DrawLetterOS(display, Univ[39],  0, 0, 0,    0, 0, 0,  10, 58,  230, 120, true,0);
            DrawLetterOS(display, Univ[40],  0, 0, 0,    0, 0, 0,  10, 78,  230, 120, true,0);
            DrawLetterOS(display, Univ[41],  0, 0, 0,    0, 0, 0,  26, 98,  230, 130, true,0);
            DrawLetterOS(display, Univ[42],  0, 0, 0,    0, 0, 0,  26, 118,  230, 150, true,0);
            DrawLetterOS(display, Univ[43],  0, 0, 0,    0, 0, 0,  26, 138,  230, 170, true,0);
            DrawLetterOS(display, Univ[44],  0, 0, 0,    0, 0, 0,  10, 158,  230, 190, true,0);
            SetFont(15,true);
            // Size 15 is set after the body text so that only Univ[37] uses it. The next call
            // starts with SetFont(14,true) again.
            DrawLetterOS(display, Univ[37], 0, 0, 150,  0, 0, 0,  100, 160, 230, 230, true, 2);
            AnimationTimeLine2 = 1;
        }
    }

    /**
     * Popup - Help for easy game
     *
     * @param display android.graphics.Canvas
     */
    void DrawHelpEasy(Canvas display){
        // Each call draws one frame and advances the counter by one, so steps 0 to 21 run at the
        // rate this method is called. Cells are 46 by 46, with columns at x = 24, 70, 116, 162 (24
        // + 46*k) and rows at y = 86 and 132.
        if (AnimationTimeLine2 == 0) {
            SetFont(14,true);
            DrawRectangleOS(display,255, 255, 255, 10, 28, 236,  154);
            DrawLetterWrapOS(display, Univ[26],  0, 0, 0,  0, 0, 0,  10, 28, 230, 120, true, 0);
            DrawLetterWrapOS(display, Univ[27],  255, 0, 0, 0, 0, 0,  10, 56, 236, 120, true, 0);
            DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 24, 86);
            DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 70, 86);
            DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 116, 86);
            DrawBitmapOS(display, g_KoutiPagoslFish2, 46, 46, 162, 86);
            DrawBitmapOS(display, g_KoutiPagoslFish3, 46, 46, 24, 132);
            DrawBitmapOS(display, g_KoutiPagoslFish4, 46, 46, 70, 132);
            DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 116, 132);
            DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 162, 132);
            AnimationTimeLine2 = 1;
        }
        else if (AnimationTimeLine2 == 1) {
            // Easy1 is drawn first on each frame so the pen and Spasimo overlays drawn after it
            // land on top.
            Easy1(display);
            DrawBitmapOS(display, g_PenUp, 46, 46, 24, 86);
            AnimationTimeLine2 = 2;
        }
        else if (AnimationTimeLine2 == 2) {
            Easy1(display);
            DrawBitmapOS(display, g_KoutiPagoslFish1, 46, 46, 24, 86);
            // Fish, Spasimo and pen are drawn in that order on the same cell, so each later bitmap
            // covers the earlier one. Reordering changes which one shows.
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 24, 86);
            DrawBitmapOS(display, g_PenDown, 46, 46, 24, 86);
            AnimationTimeLine2 = 3;
        }
        else if (AnimationTimeLine2 == 3) {
            Easy1(display);
            // Each frame repeats the Spasimo cells of the frames before it, so the marked count
            // grows by one per step: 2 here, then 3, 4 and 5.
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 24, 86);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 70, 86);
            DrawBitmapOS(display, g_PenDown, 46, 46, 70, 86);
            AnimationTimeLine2 = 4;
        }
        else if (AnimationTimeLine2 == 4) {
            Easy1(display);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 24, 86);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 70, 86);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 116, 86);
            DrawBitmapOS(display, g_PenDown, 46, 46, 116, 86);
            AnimationTimeLine2 = 5;
        }
        else if (AnimationTimeLine2 == 5) {
            Easy1(display);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 24, 86);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 70, 86);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 116, 86);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 116, 132);
            DrawBitmapOS(display, g_PenDown, 46, 46, 116, 132);
            AnimationTimeLine2 = 6;
        }
        else if (AnimationTimeLine2 == 6) {
            Easy1(display);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 24, 86);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 70, 86);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 116, 86);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 116, 132);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 162, 132);
            DrawBitmapOS(display, g_PenDown, 46, 46, 162, 132);
            AnimationTimeLine2 = 7;
        }
        else if (AnimationTimeLine2 == 7) {
            Easy1(display);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 24, 86);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 70, 86);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 116, 86);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 116, 132);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 162, 132);
            // The pen switches to PenUp on the last marked cell (162,132), which ends this
            // sequence before the page changes at step 8.
            DrawBitmapOS(display, g_PenUp, 46, 46, 162, 132);
            AnimationTimeLine2 = 8;
        }
        else if (AnimationTimeLine2 == 8) {
            SetFont(14,true);
            DrawRectangleOS(display,255, 255, 255, 10, 28, 236,  154);
            DrawLetterWrapOS(display, Univ[30],  0, 0, 0,  0, 0, 0,  10, 28, 230, 120, true, 0);
            DrawLetterWrapOS(display, Univ[31],  255, 0, 0, 0, 0, 0,  10, 56, 230, 120, true, 0);
            DrawBitmapOS(display, g_KoutiFish1a, 46, 46, 24, 86);
            DrawBitmapOS(display, g_KoutiFish1a, 46, 46, 70, 86);
            DrawBitmapOS(display, g_KoutiFish1a, 46, 46, 116, 86);
            DrawBitmapOS(display, g_KoutiPagoslFish2, 46, 46, 162, 86);
            DrawBitmapOS(display, g_KoutiPagoslFish3, 46, 46, 24, 132);
            DrawBitmapOS(display, g_KoutiPagoslFish4, 46, 46, 70, 132);
            DrawBitmapOS(display, g_KoutiFish1a, 46, 46, 116, 132);
            DrawBitmapOS(display, g_KoutiFish1a, 46, 46, 162, 132);
            AnimationTimeLine2 = 9;
        }
        else if (AnimationTimeLine2 == 9) {
            SetFont(14,true);
            DrawRectangleOS(display,255, 255, 255, 10, 28, 236,  154);
            DrawLetterWrapOS(display, Univ[30],  0, 0, 0,  0, 0, 0,  10, 28, 230, 120, true, 0);
            DrawLetterWrapOS(display, Univ[31],  255, 0, 0, 0, 0, 0,  10, 56, 230, 120, true, 0);
            DrawBitmapOS(display, g_KoutiFish1a, 46, 46, 24, 86);
            DrawBitmapOS(display, g_KoutiFish1a, 46, 46, 70, 86);
            DrawBitmapOS(display, g_KoutiFish1a, 46, 46, 116, 86);
            // The O marks are drawn after the fish at the same cells so they sit on top. The K
            // marks come last so they cover the O3 marks at (116,86) and (116,132).
            DrawBitmapOS(display, g_KoutiMarkO1, 46, 46, 24, 86);
            DrawBitmapOS(display, g_KoutiMarkO2, 46, 46, 70, 86);
            DrawBitmapOS(display, g_KoutiMarkO3, 46, 46, 116, 86);
            DrawBitmapOS(display, g_KoutiPagoslFish2, 46, 46, 162, 86);
            DrawBitmapOS(display, g_KoutiPagoslFish3, 46, 46, 24, 132);
            DrawBitmapOS(display, g_KoutiPagoslFish4, 46, 46, 70, 132);
            DrawBitmapOS(display, g_KoutiFish1a, 46, 46, 116, 132);
            DrawBitmapOS(display, g_KoutiFish1a, 46, 46, 162, 132);
            DrawBitmapOS(display, g_KoutiMarkO1, 46, 46, 116, 132);
            DrawBitmapOS(display, g_KoutiMarkO3, 46, 46, 162, 132);
            DrawBitmapOS(display, g_KoutiMarkK1, 46, 46, 116, 86);
            DrawBitmapOS(display, g_KoutiMarkK3, 46, 46, 116, 132);
            AnimationTimeLine2 = 10;
        }
        else if (AnimationTimeLine2 == 10) {
            // Step 10 shows Easy2 with no overlay. The pen appears at step 11.
            Easy2(display);
            AnimationTimeLine2 = 11;
        }
        else if (AnimationTimeLine2 == 11) {
            Easy2(display);
            DrawBitmapOS(display, g_PenUp, 46, 46, 70, 86);
            AnimationTimeLine2 = 12;
        }
        else if (AnimationTimeLine2 == 12) {
            Easy2(display);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 70, 86);
            DrawBitmapOS(display, g_PenDown, 46, 46, 70, 86);
            AnimationTimeLine2 = 13;
        }
        else if (AnimationTimeLine2 == 13) {
            Easy2(display);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 70, 86);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 70, 132);
            DrawBitmapOS(display, g_PenDown, 46, 46, 70, 132);
            AnimationTimeLine2 = 14;
        }
        else if (AnimationTimeLine2 == 14) {
            Easy2(display);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 70, 86);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 70, 132);
            DrawBitmapOS(display, g_KoutiSpasimo, 46, 46, 116, 132);
            DrawBitmapOS(display, g_PenDown, 46, 46, 116, 132);
            AnimationTimeLine2 = 15;
        }
        else if (AnimationTimeLine2 == 15) {
            Easy2(display);
            // From this step, fish bitmaps replace the Spasimo at the three marked cells (70,86),
            // (70,132) and (116,132).
            DrawBitmapOS(display, g_KoutiFish2a, 46, 46, 70, 86);
            DrawBitmapOS(display, g_KoutiFish1a, 46, 46, 70, 132);
            DrawBitmapOS(display, g_KoutiFish1a, 46, 46, 116, 132);
            AnimationTimeLine2 = 16;
        }
        else if (AnimationTimeLine2 == 16) {
            Easy2(display);
            DrawBitmapOS(display, g_KoutiFish2a, 46, 46, 70, 86);
            DrawBitmapOS(display, g_KoutiFish1a, 46, 46, 70, 132);
            DrawBitmapOS(display, g_KoutiFish1a, 46, 46, 116, 132);
            // The O marks are drawn after the fish so they cover them, as on the earlier page.
            DrawBitmapOS(display, g_KoutiMarkO1, 46, 46, 70, 132);
            DrawBitmapOS(display, g_KoutiMarkO3, 46, 46, 116, 132);
            AnimationTimeLine2 = 17;
        }
        else if (AnimationTimeLine2 == 17) {
            Easy2(display);
            DrawBitmapOS(display, g_KoutiFish2a, 46, 46, 70, 86);
            DrawBitmapOS(display, g_KoutiLigoPagos2, 46, 46, 70, 132);
            DrawBitmapOS(display, g_KoutiLigoPagos2, 46, 46, 116, 132);
            AnimationTimeLine2 = 18;
        }
        else if (AnimationTimeLine2 == 18) {
            Easy2(display);
            // The layout is rearranged here: (70,86), (70,132), (116,86) and (116,132) all get new
            // bitmaps over Easy2.
            DrawBitmapOS(display, g_KoutiPagoslFish5, 46, 46, 70, 86);
            DrawBitmapOS(display, g_KoutiFish2a, 46, 46, 70, 132);
            DrawBitmapOS(display, g_KoutiPagoslFish4, 46, 46, 116, 86);
            DrawBitmapOS(display, g_KoutiPagoslFish3, 46, 46, 116, 132);
            AnimationTimeLine2 = 19;
        }
        else if (AnimationTimeLine2 == 19) {
            Easy2(display);
            DrawBitmapOS(display, g_KoutiPagoslFish5, 46, 46, 70, 86);
            DrawBitmapOS(display, g_KoutiFish2a, 46, 46, 70, 132);
            DrawBitmapOS(display, g_KoutiPagoslFish4, 46, 46, 116, 86);
            DrawBitmapOS(display, g_KoutiPagoslFish3, 46, 46, 116, 132);
            DrawBitmapOS(display, g_KoutiMarkO1, 46, 46, 24, 132);
            DrawBitmapOS(display, g_KoutiMarkO3, 46, 46, 70, 132);
            AnimationTimeLine2 = 20;
        }
        else if (AnimationTimeLine2 == 20) {
            SetFont(14,true);
            DrawRectangleOS(display,255, 255, 255, 10, 28, 236,  156);
            DrawLetterWrapOS(display, Univ[34],  255, 0, 0,  0, 0, 0,  10, 48, 230, 120, true, 0);
            DrawLetterWrapOS(display, Univ[35],  0, 0, 0,  0, 0, 0,  10, 86, 230, 130, true, 0);
            DrawLetterWrapOS(display, Univ[36],  255, 0, 0,  0, 0, 0,  10, 136, 230, 180, true, 0);
            AnimationTimeLine2 = 21;
        }
        else if (AnimationTimeLine2 >= 21) {
            SetFont(14,true);
            DrawRectangleOS(display,255, 255, 255, 10, 28, 236,  156);
            DrawLetterWrapOS(display, Univ[34],  255, 0, 0,  0, 0, 0,  10, 48, 230, 120, true, 0);
            DrawLetterWrapOS(display, Univ[35],  0, 0, 0,  0, 0, 0,  10, 86, 230, 130, true, 0);
            DrawLetterWrapOS(display, Univ[36],  255, 0, 0,  0, 0, 0,  10, 136, 230, 180, true, 0);
            SetFont(15,true);
            DrawLetterOS(display, Univ[37], 0, 0, 150,  0, 0, 0,  100, 68, 230, 230, true, 2);
            AnimationTimeLine2 = 21;
        }
    }

    /**
     * Update the popup for the game
     *
     * @param display android.graphics.Canvas
     */
    void OnWinDrawHelp(Canvas display){


        // Game selects the title and help page: 1 easy, 2 hard, 3 memory. Any other value draws
        // neither, but the checkbox, button and label below are still drawn.
        if (Game == 1) {
            DrawXPWin(display,"EASY:",255,255,255);
        }
        else if (Game == 2) {
            DrawXPWin(display,"HARD:",255,255,255);
        }
        else if (Game == 3) {
            DrawXPWin(display,"MEMORY:",255,255,255);
        }

        // Both resMode groups draw the checkbox at (10,182) from GameStatus.WantHelp. resMode
        // values outside 1 to 7 draw no checkbox.
        if (resMode==1 || resMode==2 || resMode==5 || resMode==7) {
            if (!GameStatus.WantHelp)  DrawBitmapPopup(display, g_controlCheckBoxNo, 19, 16,  10, 182);
            else                DrawBitmapPopup(display, g_controlCheckBoxYes, 19, 16,   10, 182);
        }
        else if (resMode==3 || resMode==4||resMode==6) {
            if (!GameStatus.WantHelp)  DrawBitmapPopup(display, g_controlCheckBoxNo, 19, 16,   10, 182);
            else                DrawBitmapPopup(display, g_controlCheckBoxYes, 19, 16,   10, 182);
        }

        // PopupClick 0 draws a white button with black text. PopupClick 1 draws a blue
        // (41,134,222) button with white text. Any other value leaves the button undrawn.
        if (PopupClick == 0) {
            DrawButtonPopup(display, "ok",  180, 183, 46, 16,   0, 0,  255, 255, 255,  0, 0, 0 );
        }
        else if (PopupClick == 1) {
            DrawButtonPopup(display, "ok",  180, 183, 46, 16,   0, 0,  41, 134, 222,  255, 255, 255 );
        }

        // The help pages below finish with SetFont(15,true), so the font must be set again here
        // before the label on every call.
        SetFont(14,false);
        DrawLetterPopup(display, Univ[25],  0, 0, 0,   0, 0, 0,   34,  183, 200, 230, true,  0);

        // The help methods advance AnimationTimeLine2 themselves, so each call of this method
        // shows the next step. The help is drawn after the frame, checkbox, button and label.
        switch (Game) {
            case(1): {
                DrawHelpEasy(display);
                break;
            }
            case(2): {
                DrawHelpHard(display);
                break;
            }
            case(3): {
                DrawHelpMemory(display);
                break;
            }
        }
    }
	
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
			appTimerStart(DEMO_TIMER);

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

				// Modes 6 and 4 skip the first checkbox row, as 5 and 2 do in the branch above.
				if(resMode==6 || resMode==4) ;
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
		for(int i=0;i<highScoreMax;i++)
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

    /**
     * Patimeno picks the game: 1, 2 or 3. Any other value draws no fish and no title, but the code
     * icon, the played count and the reset button are still drawn.
     */
    void ShowHiscoreItems(Canvas display, int Patimeno){  // Show the selected game's fish and title, and games played so far

        // Three 46-wide tiles go left to right at X, X+46 and X+92. Only the selected game's tile
        // uses its "a" bitmap.
        if (Patimeno==1) {
            DrawBitmap(display, g_KoutiFish1a, 46, 46, PsariaHiScoreX, PsariaHiScoreY);
            DrawBitmap(display, g_KoutiPagoslFish3, 46, 46, PsariaHiScoreX+46, PsariaHiScoreY);
            DrawBitmap(display, g_KoutiPagoslFish4, 46, 46, PsariaHiScoreX+92, PsariaHiScoreY);

            if (resMode==1 || resMode==2 || resMode==5 || resMode==7){
                DrawBitmap(display, g_easy, 72, 34, TitleHiScoreX, TitleHiScoreY);
            } else if (resMode==3 || resMode==4 || resMode==6){
                DrawBitmap(display, g_easy, 72, 34, TitleHiScoreX, TitleHiScoreY);
            }

        } else if (Patimeno==2) {
            DrawBitmap(display, g_KoutiPagoslFish1, 46, 46, PsariaHiScoreX, PsariaHiScoreY);
            DrawBitmap(display, g_KoutiFish3a, 46, 46, PsariaHiScoreX+46, PsariaHiScoreY);
            DrawBitmap(display, g_KoutiPagoslFish4, 46, 46, PsariaHiScoreX+92, PsariaHiScoreY);

            if (resMode==1 || resMode==2 || resMode==5 || resMode==7){
                DrawBitmap(display, g_hard, 76, 34, TitleHiScoreX, TitleHiScoreY);
            } else if (resMode==3 || resMode==4 || resMode==6){
                DrawBitmap(display, g_hard, 76, 34, TitleHiScoreX, TitleHiScoreY);
            }
        } else if (Patimeno==3){
            DrawBitmap(display, g_KoutiPagoslFish1, 46, 46, PsariaHiScoreX, PsariaHiScoreY);
            DrawBitmap(display, g_KoutiPagoslFish3, 46, 46, PsariaHiScoreX+46, PsariaHiScoreY);
            DrawBitmap(display, g_KoutiFish4a, 46, 46, PsariaHiScoreX+92, PsariaHiScoreY);

            if (resMode==1 || resMode==2 || resMode==5 || resMode==7){
                DrawBitmap(display, g_memory, 128, 34, TitleHiScoreX, TitleHiScoreY);
            } else if (resMode==3 || resMode==4 || resMode==6){
                DrawBitmap(display, g_memory, 128, 34, TitleHiScoreX, TitleHiScoreY);
            }
        }
        // A resMode outside 1 to 7 matches neither branch, so the code icon is skipped.
        if (resMode==1 || resMode==2 || resMode==5 || resMode==7){
            // Drawn 20 above ItemsHiScoreY. The label and count below it start 10 below
            // ItemsHiScoreY.
            DrawBitmap(display, g_code, 30, 32, ItemsHiScoreX, ItemsHiScoreY-20);
        } else if (resMode==3 || resMode==4 || resMode==6){
            DrawBitmap(display, g_code, 30, 32, ItemsHiScoreX, ItemsHiScoreY-20);
        }
        // The font is set before both text calls, so the label and the count share it.
        SetFont(18, true);

        if (resMode==2 || resMode==4 || resMode==7) {
            DrawLetter(display, Univ[4], 60, 60, 60, 0, 0, 0, ItemsHiScoreX, ItemsHiScoreY + 10, ItemsHiScoreX + 100, ItemsHiScoreY + 10 + 26, true, 0);
        } else {
            DrawLetter(display, Univ[4], 60, 60, 60, 0, 0, 0, ItemsHiScoreX, ItemsHiScoreY + 10, ItemsHiScoreX + 100, ItemsHiScoreY + 10 + 26, true, 0);
        }

        if (resMode==2 || resMode==4 || resMode==7) {
            // The count starts 60 to the right of the label's left edge.
            DrawNumber(display, GameStatus.GamesPlayedSoFar, 60, 60, 60, 0, 0, 0, ItemsHiScoreX+60, ItemsHiScoreY + 10, ItemsHiScoreX + 60+120, ItemsHiScoreY + 10 + 29, true, 0);
        } else {
            DrawNumber(display, GameStatus.GamesPlayedSoFar, 60, 60, 60, 0, 0, 0, ItemsHiScoreX+60, ItemsHiScoreY + 10, ItemsHiScoreX + 60+120, ItemsHiScoreY + 10 + 29, true, 0);
        }

        // The reset button sits at a fixed 5,5 and does not follow the HiScore offsets.
        DrawBitmap(display, g_reset, 50, 17, 5, 5);

    }
	
	/**
	 * Runs one step per call, chosen by MovePagousTimeline. 0 sets the layout and moves to 1. 1
	 * slides the rocks in and finishes at 3. 30 draws the title and moves to 31. 50 draws the
	 * items and list and moves to 51. Any other value draws nothing here.
	 */
	void MovePagous(Canvas display) {

		boolean allok = false;

		if (MovePagousTimeline == 0) {

			// layout of the high score screen for each resolution mode
			if (resMode == 1) {
				TitleHiScoreX = 20;
				TitleHiScoreY = 50;
				ItemsHiScoreX = 3;
				ItemsHiScoreY = 290;
				PsariaHiScoreX = 97;
				PsariaHiScoreY = 270;
				// The left rock starts at minus its 280-pixel width, wholly off the left edge. The
				// right rock starts at ScreenX2, just past the right edge.
				pagosXa = -280;
				pagosYa = 0;
				pagosXd = ScreenX2;
				pagosYd = 0;
				firstHighScoreY = 100;
				highScoreScoreColumnX = 154;
				highScoreNameColumnX = 20;
				highScoreHeight = 30;
			} else if (resMode == 2) {
				TitleHiScoreX = 60;
				TitleHiScoreY = 40;
				ItemsHiScoreX = 3;
				ItemsHiScoreY = 210;
				PsariaHiScoreX = 177;
				PsariaHiScoreY = 190;
				pagosXa = -280;
				pagosYa = 0;
				pagosXd = ScreenX2;
				pagosYd = 0;
				firstHighScoreY = 80;
				highScoreScoreColumnX = 194;
				highScoreNameColumnX = 60;
				highScoreHeight = 20;
			} else if (resMode == 3) {
				TitleHiScoreX = 20;
				TitleHiScoreY = 50;
				ItemsHiScoreX = 3;
				ItemsHiScoreY = 290;
				PsariaHiScoreX = 97;
				PsariaHiScoreY = 270;
				pagosXa = -280;
				pagosYa = 0;
				// Modes 3, 4 and 6 place the right rock against half of ScreenX2, using integer
				// division.
				pagosXd = ScreenX2 / 2;
				pagosYd = 0;
				firstHighScoreY = 100;
				highScoreScoreColumnX = 154;
				highScoreNameColumnX = 20;
				highScoreHeight = 30;
			} else if (resMode == 4) {
				TitleHiScoreX = 60;
				TitleHiScoreY = 40;
				ItemsHiScoreX = 3;
				ItemsHiScoreY = 210;
				PsariaHiScoreX = 177;
				PsariaHiScoreY = 190;
				pagosXa = -280;
				pagosYa = 0;
				pagosXd = ScreenX2 / 2;
				pagosYd = 0;
				firstHighScoreY = 80;
				highScoreScoreColumnX = 194;
				highScoreNameColumnX = 60;
				highScoreHeight = 20;
			} else if (resMode == 5) {
				TitleHiScoreX = 20;
				TitleHiScoreY = 40;
				ItemsHiScoreX = 3;
				ItemsHiScoreY = 210;
				PsariaHiScoreX = 97;
				PsariaHiScoreY = 190;
				pagosXa = -280;
				pagosYa = 0;
				pagosXd = ScreenX2;
				pagosYd = 0;
				firstHighScoreY = 80;
				highScoreScoreColumnX = 154;
				highScoreNameColumnX = 20;
				highScoreHeight = 20;
			} else if (resMode == 6) {
				TitleHiScoreX = 20;
				TitleHiScoreY = 40;
				ItemsHiScoreX = 3;
				ItemsHiScoreY = 210;
				PsariaHiScoreX = 97;
				PsariaHiScoreY = 190;
				pagosXa = -280;
				pagosYa = 0;
				pagosXd = ScreenX2 / 2;
				pagosYd = 0;
				firstHighScoreY = 80;
				highScoreScoreColumnX = 154;
				highScoreNameColumnX = 20;
				highScoreHeight = 20;
			} else if (resMode == 7) {
				TitleHiScoreX = 60;
				TitleHiScoreY = 50;
				ItemsHiScoreX = 3;
				ItemsHiScoreY = 290;
				PsariaHiScoreX = 177;
				PsariaHiScoreY = 270;
				pagosXa = -280;
				pagosYa = 0;
				pagosXd = ScreenX2;
				pagosYd = 0;
				firstHighScoreY = 100;
				highScoreScoreColumnX = 194;
				highScoreNameColumnX = 60;
				highScoreHeight = 30;
			}

			// With a 40-pixel offset on one axis, this fills the bands outside the 240x320 area on
			// both sides of that axis.
			if ((ScreenX == 0) && (ScreenY == 40)) {
				DrawRectangle(
						display, 0, 0, 0,	0, -40, 240, 0);
				DrawRectangle(
						display, 0, 0, 0,	0, 320, 240, 400);
			} else if ((ScreenX == 40) && (ScreenY == 0)) {
				DrawRectangle(
						display, 0, 0, 0,	-40, 0, 0, 240);
				DrawRectangle(
						display, 0, 0, 0,	320, 0, 400, 240);
			}

			// Moves to 1 so the next call starts the slide. The layout above is set only on this
			// call.
			MovePagousTimeline++;

			BitBlt(display, SCALEX(ScreenX + 0), SCALEY(ScreenY + 0), ScreenX2,
					ScreenY2, Bitmap_Scores, 0, 0);

		} else if (MovePagousTimeline == 1) {

			// Both rocks take about the same number of steps. In mode 1 the left rock goes from
			// -280 to -40 at 20 per step, 12 steps. The right rock moves 94 at 8 per step, 12
			// steps with the clamp. Mode 2 takes 9 steps each: 280/32 and 132/16, rounded up. With
			// a resMode outside 1 to 7, allok stays false and the timeline stays at 1.
			if (resMode == 1) {
				if (pagosXa < -40) {
					pagosXa = pagosXa + 20;
					if (pagosXa > -40) {
						pagosXa = -40;
					}
				}
				if (pagosXd > ScreenX2 - 94) {
					pagosXd = pagosXd - 8;
					if (pagosXd < ScreenX2 - 94) {
						pagosXd = ScreenX2 - 94;
					}
				} else {
					// Only the right rock decides the end. allok is set on the call after it has
					// reached its target.
					allok = true;
				}
			} else if (resMode == 2) {
				if (pagosXa < 0) {
					pagosXa = pagosXa + 32;
					if (pagosXa > 0) {
						pagosXa = 0;
					}
				}
				if (pagosXd > ScreenX2 - 132) {
					pagosXd = pagosXd - 16;
					if (pagosXd < ScreenX2 - 132) {
						pagosXd = ScreenX2 - 132;
					}
				} else {
					allok = true;
				}
			} else if (resMode == 3) {
				if (pagosXa < -40) {
					pagosXa = pagosXa + 20;
					if (pagosXa > -40) {
						pagosXa = -40;
					}
				}
				if (pagosXd > ScreenX2 / 2 - 94) {
					pagosXd = pagosXd - 8;
					if (pagosXd < ScreenX2 / 2 - 94) {
						pagosXd = ScreenX2 / 2 - 94;
					}
				} else {
					allok = true;
				}
			} else if (resMode == 4) {
				if (pagosXa < 0) {
					pagosXa = pagosXa + 32;
					if (pagosXa > 0) {
						pagosXa = 0;
					}
				}
				if (pagosXd > ScreenX2 / 2 - 132) {
					pagosXd = pagosXd - 16;
					if (pagosXd < ScreenX2 / 2 - 132) {
						pagosXd = ScreenX2 / 2 - 132;
					}
				} else {
					allok = true;
				}
			} else if (resMode == 5) {
				if (pagosXa < -40) {
					pagosXa = pagosXa + 20;
					if (pagosXa > -40) {
						pagosXa = -40;
					}
				}
				if (pagosXd > ScreenX2 - 94) {
					pagosXd = pagosXd - 8;
					if (pagosXd < ScreenX2 - 94) {
						pagosXd = ScreenX2 - 94;
					}
				} else {
					allok = true;
				}
			} else if (resMode == 6) {
				if (pagosXa < -40) {
					pagosXa = pagosXa + 80;
					if (pagosXa > -40) {
						pagosXa = -40;
					}
				}
				if (pagosXd > ScreenX2 / 2 - 94) {
					pagosXd = pagosXd - 32;
					if (pagosXd < ScreenX2 / 2 - 94) {
						pagosXd = ScreenX2 / 2 - 94;
					}
				} else {
					allok = true;
				}
			} else if (resMode == 7) {
				if (pagosXa < 0) {
					pagosXa = pagosXa + 32;
					if (pagosXa > 0) {
						pagosXa = 0;
					}
				}
				if (pagosXd > ScreenX2 - 132) {
					pagosXd = pagosXd - 16;
					if (pagosXd < ScreenX2 - 132) {
						pagosXd = ScreenX2 - 132;
					}
				} else {
					allok = true;
				}
			}

			if ((resMode == 1) || (resMode == 2) || (resMode == 5)
					|| (resMode == 7)) {
				DrawBitmapOS(global_Scores, g_rockLeft, 280, 320,
						pagosXa, pagosYa);
				DrawBitmapOS(global_Scores, g_rockRight, 132, 320,
						pagosXd, pagosYd);
			} else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
				DrawBitmapOS(global_Scores, g_rockLeft, 280, 320,
						pagosXa, pagosYa);
				DrawBitmapOS(global_Scores, g_rockRight, 132, 320,
						pagosXd, pagosYd);
			}

			BitBlt(display, SCALEX(ScreenX + 0), SCALEY(ScreenY + 0), ScreenX2,
					ScreenY2, Bitmap_Scores, 0, 0);

			if (allok == true) {

				BitBlt(display, SCALEX(ScreenX + 0), SCALEY(ScreenY + 0), ScreenX2,
						ScreenY2, Bitmap_Scores, 0, 0);

				MovePagousTimeline = 2;

				SoundChoose(3);

				// Qualifies only when strictly above score[4], so tying the fifth entry does not
				// open name entry. score needs at least 5 entries.
				if ((DifficultyForHighScore == 1)
						&& (EndScore > Prefs.score[4])) {
					// Opens the name keyboard, using ControlWindowNav 1 and WindowNav 3, with a
					// fresh inner state.
					ControlWindowNav = 1;
					ControlWindowNavInside = 0;

					// Base keyboard origin for each mode. Any other resMode keeps the previous
					// keyboardX and keyboardY.
					if ((resMode == 1) || (resMode == 3)) {
						keyboardX = 0;
						keyboardY = 40;
					} else if ((resMode == 2) || (resMode == 4)) {
						keyboardX = 40;
						keyboardY = 0;
					} else if ((resMode == 5) || (resMode == 6)) {
						keyboardX = 0;
						keyboardY = 0;
					} else if (resMode == 7) {
						keyboardX = 40;
						keyboardY = 40;
					}

					// Adds the same 40-pixel offset as the screen bands above.
					if ((ScreenX == 0) && (ScreenY == 40)) {
						keyboardY = keyboardY + 40;
					} else if ((ScreenX == 40) && (ScreenY == 0)) {
						keyboardX = keyboardX + 40;
					}

					keyboardTitle = "Your Name:";

					keyboardCaps = false;
					SelectedByKeys = 0;

					// Concatenating with "" turns a null Tname entry into the text "null", length
					// 4, not a null string.
					if (DifficultyForHighScore == 1) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ Prefs.Tname[Prefs.lastHighScore];
					} else if (DifficultyForHighScore == 2) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ PrefsHard.Tname[PrefsHard.lastHighScore];
					} else if (DifficultyForHighScore == 3) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ PrefsMemory.Tname[PrefsMemory.lastHighScore];
					}
					// keyboardLength must match keyboardOutput, so it is taken after the text is
					// chosen.
					keyboardLength = keyboardOutput.length();

					WindowNav = 3;
					WindowNavInside = 0;
					Click = 0;
					RequestRedraw();
				}
				if ((DifficultyForHighScore == 2)
						&& (EndScore > PrefsHard.score[4])) {
					ControlWindowNav = 1;
					ControlWindowNavInside = 0;

					if ((resMode == 1) || (resMode == 3)) {
						keyboardX = 0;
						keyboardY = 40;
					} else if ((resMode == 2) || (resMode == 4)) {
						keyboardX = 40;
						keyboardY = 0;
					} else if ((resMode == 5) || (resMode == 6)) {
						keyboardX = 0;
						keyboardY = 0;
					} else if (resMode == 7) {
						keyboardX = 40;
						keyboardY = 40;
					}

					if ((ScreenX == 0) && (ScreenY == 40)) {
						keyboardY = keyboardY + 40;
					} else if ((ScreenX == 40) && (ScreenY == 0)) {
						keyboardX = keyboardX + 40;
					}

					keyboardTitle = "Your Name:";

					keyboardCaps = false;
					SelectedByKeys = 0;

					if (DifficultyForHighScore == 1) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ Prefs.Tname[Prefs.lastHighScore];
					} else if (DifficultyForHighScore == 2) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ PrefsHard.Tname[PrefsHard.lastHighScore];
					} else if (DifficultyForHighScore == 3) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ PrefsMemory.Tname[PrefsMemory.lastHighScore];
					}
					keyboardLength = keyboardOutput.length();

					WindowNav = 3;
					WindowNavInside = 0;
					Click = 0;
					RequestRedraw();
				}
				if ((DifficultyForHighScore == 3)
						&& (EndScore > PrefsMemory.score[4])) {
					ControlWindowNav = 1;
					ControlWindowNavInside = 0;

					if ((resMode == 1) || (resMode == 3)) {
						keyboardX = 0;
						keyboardY = 40;
					} else if ((resMode == 2) || (resMode == 4)) {
						keyboardX = 40;
						keyboardY = 0;
					} else if ((resMode == 5) || (resMode == 6)) {
						keyboardX = 0;
						keyboardY = 0;
					} else if (resMode == 7) {
						keyboardX = 40;
						keyboardY = 40;
					}

					if ((ScreenX == 0) && (ScreenY == 40)) {
						keyboardY = keyboardY + 40;
					} else if ((ScreenX == 40) && (ScreenY == 0)) {
						keyboardX = keyboardX + 40;
					}

					keyboardTitle = "Your Name:";

					keyboardCaps = false;
					SelectedByKeys = 0;

					if (DifficultyForHighScore == 1) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ Prefs.Tname[Prefs.lastHighScore];
					} else if (DifficultyForHighScore == 2) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ PrefsHard.Tname[PrefsHard.lastHighScore];
					} else if (DifficultyForHighScore == 3) {
						keyboardOutput = "";
						keyboardOutput = keyboardOutput
								+ PrefsMemory.Tname[PrefsMemory.lastHighScore];
					}
					keyboardLength = keyboardOutput.length();

					WindowNav = 3;
					WindowNavInside = 0;
					Click = 0;
					RequestRedraw();
				}

				// Set to 3 whether or not a name entry opened, so this branch runs only once.
				MovePagousTimeline = 3;
			}

		} // move pagous time select

		else if (MovePagousTimeline == 30) {

			BitBlt(display, SCALEX(ScreenX + 0), SCALEY(ScreenY + 0), ScreenX2,
					ScreenY2, Bitmap_Scores, 0, 0);
			HighScoresDisplay(display, DifficultyForHighScore);

			if (DifficultyForHighScore == 1) {
				if ((resMode == 1) || (resMode == 2) || (resMode == 5)
						|| (resMode == 7)) {
					DrawBitmap(display, g_easy, 72, 34, TitleHiScoreX,
							TitleHiScoreY);
				} else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
					DrawBitmap(display, g_easy, 72, 34, TitleHiScoreX,
							TitleHiScoreY);
				}
			} else if (DifficultyForHighScore == 2) {
				if ((resMode == 1) || (resMode == 2) || (resMode == 5)
						|| (resMode == 7)) {
					DrawBitmap(display, g_hard, 76, 34, TitleHiScoreX,
							TitleHiScoreY);
				} else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
					DrawBitmap(display, g_hard, 76, 34, TitleHiScoreX,
							TitleHiScoreY);
				}
			} else if (DifficultyForHighScore == 3) {
				if ((resMode == 1) || (resMode == 2) || (resMode == 5)
						|| (resMode == 7)) {
					DrawBitmap(display, g_memory, 128, 34, TitleHiScoreX,
							TitleHiScoreY);
				} else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
					DrawBitmap(display, g_memory, 128, 34, TitleHiScoreX,
							TitleHiScoreY);
				}
			}

			// Goes to 31 at once, so the title is drawn once per entry into 30.
			MovePagousTimeline++;
		}

		else if (MovePagousTimeline == 50) {

			BitBlt(display, SCALEX(ScreenX + 0), SCALEY(ScreenY + 0), ScreenX2,
					ScreenY2, Bitmap_Scores, 0, 0);
			ShowHiscoreItems(display, DifficultyForHighScore);
			HighScoresDisplay(display, DifficultyForHighScore);
			MovePagousTimeline = 51;

		} // items
	}

	void OnWinDrawHiScores(Canvas display) {

		// Marks the first call after entering this window.
		if (WindowNavInside == 0) {

			WindowNavInside = 1;
		}

		MovePagous(display);

		if (ChangeHiscores2 == 1) {

			// These must equal the clamp targets in MovePagous, so the rocks snap to where the
			// slide would have ended.
			if (resMode == 1) {
				pagosXa = -40;
				pagosXd = ScreenX2 - 94;
			} else if (resMode == 2) {
				pagosXa = 0;
				pagosXd = ScreenX2 - 132;
			} else if (resMode == 3) {
				pagosXa = -40;
				pagosXd = ScreenX2 / 2 - 94;
			} else if (resMode == 4) {
				pagosXa = 0;
				pagosXd = ScreenX2 / 2 - 132;
			} else if (resMode == 5) {
				pagosXa = -40;
				pagosXd = ScreenX2 - 94;
			} else if (resMode == 6) {
				pagosXa = -40;
				pagosXd = ScreenX2 / 2 - 94;
			} else if (resMode == 7) {
				pagosXa = 0;
				pagosXd = ScreenX2 - 132;
			}

			if ((resMode == 1) || (resMode == 2) || (resMode == 5)
					|| (resMode == 7)) {
				DrawBitmapOS(global_Scores, g_rockLeft, 280, 320,
						pagosXa, pagosYa);
				DrawBitmapOS(global_Scores, g_rockRight, 132, 320,
						pagosXd, pagosYd);
			} else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
				DrawBitmapOS(global_Scores, g_rockLeft, 280, 320,
						pagosXa, pagosYa);
				DrawBitmapOS(global_Scores, g_rockRight, 132, 320,
						pagosXd, pagosYd);
			}

			// Cleared so the snap happens once per request.
			ChangeHiscores2 = 0;
		}

		// The band rectangles come after the blit, so they are painted over it.
		if (ChangeHiscores == 1) {
			metavlites();

			BitBlt(display, SCALEX(ScreenX + 0), SCALEY(ScreenY + 0), ScreenX2,
					ScreenY2, Bitmap_Scores, 0, 0);
			HighScoresDisplay(display, DifficultyForHighScore);
			ShowHiscoreItems(display, DifficultyForHighScore);
			// Cleared before the bands are drawn. A redraw happens once per request.
			ChangeHiscores = 0;

			if ((ScreenX == 0) && (ScreenY == 40)) {
				DrawRectangle(
						display, 0, 0, 0,	0, -40, 240, 0);
				DrawRectangle(
						display, 0, 0, 0,	0, 320, 240, 400);
			} else if ((ScreenX == 40) && (ScreenY == 0)) {
				DrawRectangle(
						display, 0, 0, 0,	-40, 0, 0, 240);
				DrawRectangle(
						display, 0, 0, 0,	320, 0, 400, 240);
			}
		}
	}


	void PrepearLines(Canvas display) {
		// Modes 1, 2, 5 and 7 draw the border at base size; modes 3, 4 and 6 stretch it to double
		// (240x5 to 480x10).
		if (resMode == 1 || resMode == 2 || resMode == 5 || resMode == 7) {
			// The 230-pixel board (5 x 46) is framed by 5-pixel lines just outside it.
			DrawBitmap(display, g_lineUp, 240, 5, GameX - 5, GameY - 5);
			DrawBitmap(display, g_lineDown, 240, 5, GameX - 5, GameY + 230);
			DrawBitmap(display, g_lineLeft, 5, 230, GameX - 5, GameY);
			DrawBitmap(display, g_lineRight, 5, 230, GameX + 230, GameY);
			if (resMode == 5)
				DrawBitmap(display, g_menuIcon, 10, 10, GameX + 225, GameY + 225);
			if (resMode == 7) {
				DrawBitmap(display, g_pistaLeft, 40, 320, 0, 0);
				DrawBitmap(display, g_pistaRight, 40, 320, 280, 0);
			}
			// The extra strips go at -40 and 320, one on each side of the board area.
			if (ScreenX == 0 && ScreenY == 40) {
				DrawBitmapStretch(display, g_extra_Up, 480, 80, 0, -40, 240, 40);
				DrawBitmapStretch(display, g_extra_Down, 480, 80, 0, 320, 240, 40);
				DrawBitmap(display, g_exit, 17, 17, exitX, exitY);
				DrawBitmap(display, g_back, 17, 17, backX, backY);
				// The mute-on icon shows while sound is off.
				if (!GameStatus.SoundOn)
					DrawBitmap(display, g_muteon, 17, 17, muteX, muteY);
				else
					DrawBitmap(display, g_muteoff, 17, 17, muteX, muteY);
			} else if (ScreenX == 40 && ScreenY == 0) {
				DrawBitmapStretch(display, g_extra_Left, 80, 480, -40, 0, 40, 240);
				DrawBitmapStretch(display, g_extra_Right, 80, 480, 320, 0, 40, 240);
			}
		} else if (resMode == 3 || resMode == 4 || resMode == 6) {
			DrawBitmapStretch(display, g_lineUp, 240, 5, GameX - 5, GameY - 5, 480, 10);
			DrawBitmapStretch(display, g_lineDown, 240, 5, GameX - 5, GameY + 230, 480,
					10);
			DrawBitmapStretch(display, g_lineLeft, 5, 230, GameX - 5, GameY, 10, 460);
			DrawBitmapStretch(display, g_lineRight, 5, 230, GameX + 230, GameY, 10,
					460);
			if (resMode == 6)
				DrawBitmap(display, g_menuIcon, 10, 10, GameX + 225, GameY + 225);
			if (ScreenX == 0 && ScreenY == 40) {
				DrawBitmap(display, g_extra_Up, 240, 40, 0, -40);
				DrawBitmap(display, g_extra_Down, 240, 40, 0, 320);
				DrawBitmap(display, g_exit, 17, 17, exitX, exitY);
				DrawBitmap(display, g_back, 17, 17, backX, backY);
				if (!GameStatus.SoundOn)
					DrawBitmap(display, g_muteon, 17, 17, muteX, muteY);
				else
					DrawBitmap(display, g_muteoff, 17, 17, muteX, muteY);
			} else if (ScreenX == 40 && ScreenY == 0) {
				DrawBitmap(display, g_extra_Left, 40, 240, -40, 0);
				DrawBitmap(display, g_extra_Right, 40, 240, 320, 0);
			}
		}
	}

	void PrepearMenu(Canvas display) {
		if (resMode == 1 || resMode == 3 || resMode == 5 || resMode == 6 || resMode == 7) {
			// For modes 1 and 3 in the top/bottom layout only the background is drawn here,
			// because PrepearLines draws the buttons on the top strip.
			if (!((resMode == 3 || resMode == 1)
					&& ScreenX == 0 && ScreenY == 40)) {
				DrawBitmapOS(global_Menu, g_menuDown, 240, 80, 0, 0);
				DrawBitmapOS(global_Menu, g_exit, 17, 17, exitX, exitY);
				DrawBitmapOS(global_Menu, g_back, 17, 17, backX, backY);
				if (!GameStatus.SoundOn)
					DrawBitmapOS(global_Menu, g_muteon, 17, 17, muteX, muteY);
				else
					DrawBitmapOS(global_Menu, g_muteoff, 17, 17, muteX, muteY);
			} else
				DrawBitmapOS(global_Menu, g_menuDown, 240, 80, 0, 0);
		} else if (resMode == 2 || resMode == 4) {
			DrawBitmapOS(global_Menu, g_menuRight, 80, 240, 0, 0);
			DrawBitmapOS(global_Menu, g_exit, 17, 17, exitX, exitY);
			DrawBitmapOS(global_Menu, g_back, 17, 17, backX, backY);
			if (!GameStatus.SoundOn)
				DrawBitmapOS(global_Menu, g_muteon, 17, 17, muteX, muteY);
			else
				DrawBitmapOS(global_Menu, g_muteoff, 17, 17, muteX, muteY);
		}
	}

	// Maps a tile index of the 5x5 board to its top-left pixel position in x and y.
	void FindXandY(int WhichOne) {
		if (WhichOne < 5)
			y = 0;
		else if (WhichOne < 10 && WhichOne >= 5)
			y = 46;
		else if (WhichOne < 15 && WhichOne >= 10)
			y = 92;
		else if (WhichOne < 20 && WhichOne >= 15)
			y = 138;
		else if (WhichOne < 25 && WhichOne >= 20)
			y = 184;

		if (WhichOne == 0 || WhichOne == 5 || WhichOne == 10 || WhichOne == 15
				|| WhichOne == 20)
			x = 0;
		else if (WhichOne == 1 || WhichOne == 6 || WhichOne == 11 || WhichOne == 16
				|| WhichOne == 21)
			x = 46;
		else if (WhichOne == 2 || WhichOne == 7 || WhichOne == 12 || WhichOne == 17
				|| WhichOne == 22)
			x = 92;
		else if (WhichOne == 3 || WhichOne == 8 || WhichOne == 13 || WhichOne == 18
				|| WhichOne == 23)
			x = 138;
		else if (WhichOne == 4 || WhichOne == 9 || WhichOne == 14 || WhichOne == 19
				|| WhichOne == 24)
			x = 184;
	}

	void ShowNero() {
		// Each pass overwrites the shared fields i, x and y.
		for (i = 24; i >= 0; i--) {
			FindXandY(i);
			DrawBitmapOS(global_Pista, g_KoutiWater2, 46, 46, x, y);
		}
	}

	void ClosePsaria() {
		for (i = 0; i < 25; i++) {
			// Only unpaired tiles valued 7 to 18 are hidden, and adding 18 moves them to 25 to 36,
			// so a second call never hides the same tile twice.
			if (GameStatus.Kouti[i] < 19 && GameStatus.Kouti[i] > 6
					&& GameStatus.KoutiPairMade[i] == 0) {
				GameStatus.Kouti[i] += 18;
				FindXandY(i);
				DrawBitmapOS(global_Pista, g_KoutiPagosQuestion, 46, 46, x, y);
			}
		}
	}

    /**
     * Paints the 25 board tiles onto global_Pista, which must already be set. Each tile's picture
     * is chosen from its GameStatus.Kouti value. Values 0-24 go through the switch, 25-37 get only
     * a question mark, and any other value draws nothing.
     */
    void ShowPsaria()
    {
        // This loop uses the field i, not a local, and FindXandY(i) leaves the tile position in
        // the fields x and y. Running from 24 down to 0 paints low-numbered tiles last, so they
        // cover higher-numbered ones wherever two drawings overlap.
        for (i=24; i>=0; i--) {
            switch (GameStatus.Kouti[i])
            {
                // Open water. Frame 1 shows Water2 and frame 2 shows Water1, the reverse of the
                // bonus and ice tiles.
                case 0:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiWater2, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiWater1, 46,46, x, y);
                    break;

                case 1:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiLigoPagos1, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiLigoPagos2, 46,46, x, y);
                    break;

                // Cases 2-6 are fish 1-5. Frame 1 uses the "b" picture and frame 2 the "a"
                // picture.
                case 2:
                    FindXandY(i);
                    // Only the fish body is pushed down by KoutiMoveDown[i]; nothing else in this
                    // tile is shifted.
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiFish1b, 46,46, x, y+GameStatus.KoutiMoveDown[i]);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiFish1a, 46,46, x, y+GameStatus.KoutiMoveDown[i]);
                    // The overlay is drawn at the unshifted y, so it stays put while the fish
                    // below it moves down.
                    if (GameStatus.GameDifficulty == 2 && Melaniazei[i]==1) DrawBitmapOS(global_Pista,g_KoutiMelFish1, 46,46, x, y);
                    break;

                case 3:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiFish2b, 46,46, x, y+GameStatus.KoutiMoveDown[i]);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiFish2a, 46,46, x, y+GameStatus.KoutiMoveDown[i]);
                    if (GameStatus.GameDifficulty == 2 && Melaniazei[i]==1) DrawBitmapOS(global_Pista,g_KoutiMelFish2, 46,46, x, y);
                    break;

                case 4:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiFish3b, 46,46, x, y+GameStatus.KoutiMoveDown[i]);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiFish3a, 46,46, x, y+GameStatus.KoutiMoveDown[i]);
                    if (GameStatus.GameDifficulty == 2 && Melaniazei[i]==1) DrawBitmapOS(global_Pista,g_KoutiMelFish3, 46,46, x, y);
                    break;

                case 5:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiFish4b, 46,46, x, y+GameStatus.KoutiMoveDown[i]);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiFish4a, 46,46, x, y+GameStatus.KoutiMoveDown[i]);
                    if (GameStatus.GameDifficulty == 2 && Melaniazei[i]==1) DrawBitmapOS(global_Pista,g_KoutiMelFish4, 46,46, x, y);
                    break;

                case 6:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiFish5b, 46,46, x, y+GameStatus.KoutiMoveDown[i]);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiFish5a, 46,46, x, y+GameStatus.KoutiMoveDown[i]);
                    if (GameStatus.GameDifficulty == 2 && Melaniazei[i]==1) DrawBitmapOS(global_Pista,g_KoutiMelFish5, 46,46, x, y);
                    break;

                // Cases 7-18 are memory tiles: an ice background, then picture Kouti-6 (7 gives
                // Memory1, 18 gives Memory12).
                case 7:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiLigoPagos1, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiLigoPagos2, 46,46, x, y);

                    // resMode 1, 2, 5 and 7 draw the picture at 46x46. Modes 3, 4 and 6 stretch it
                    // to 92x92. Any other resMode leaves only the ice showing.
                    if (resMode == 1 || resMode == 2 || resMode == 5 || resMode == 7)
                        DrawBitmapOS(global_Pista,g_KoutiMemory1, 46,46, x, y);
                    else if (resMode == 3 || resMode == 4 || resMode == 6)
                        DrawBitmapStretchOS(global_Pista,g_KoutiMemory1, 46,46, x, y, 92, 92);

                    // Drawn last so the tick sits on top of the memory picture once the tile is
                    // paired.
                    if (GameStatus.KoutiPairMade[i] == 1) DrawBitmapOS(global_Pista,g_KoutiMemoryTic, 46,46, x, y);
                    break;

                case 8:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiLigoPagos1, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiLigoPagos2, 46,46, x, y);

                    if (resMode == 1 || resMode == 2 || resMode == 5 || resMode == 7)
                        DrawBitmapOS(global_Pista,g_KoutiMemory2, 46,46, x, y);
                    else if (resMode == 3 || resMode == 4 || resMode == 6)
                        DrawBitmapStretchOS(global_Pista,g_KoutiMemory2, 46,46, x, y, 92, 92);

                    if (GameStatus.KoutiPairMade[i] == 1) DrawBitmapOS(global_Pista,g_KoutiMemoryTic, 46,46, x, y);
                    break;

                case 9:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiLigoPagos1, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiLigoPagos2, 46,46, x, y);

                    if (resMode == 1 || resMode == 2 || resMode == 5 || resMode == 7)
                        DrawBitmapOS(global_Pista,g_KoutiMemory3, 46,46, x, y);
                    else if (resMode == 3 || resMode == 4 || resMode == 6)
                        DrawBitmapStretchOS(global_Pista,g_KoutiMemory3, 46,46, x, y, 92, 92);

                    if (GameStatus.KoutiPairMade[i] == 1) DrawBitmapOS(global_Pista,g_KoutiMemoryTic, 46,46, x, y);
                    break;

                case 10:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiLigoPagos1, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiLigoPagos2, 46,46, x, y);

                    if (resMode == 1 || resMode == 2 || resMode == 5 || resMode == 7)
                        DrawBitmapOS(global_Pista,g_KoutiMemory4, 46,46, x, y);
                    else if (resMode == 3 || resMode == 4 || resMode == 6)
                        DrawBitmapStretchOS(global_Pista,g_KoutiMemory4, 46,46, x, y, 92, 92);

                    if (GameStatus.KoutiPairMade[i] == 1) DrawBitmapOS(global_Pista,g_KoutiMemoryTic, 46,46, x, y);
                    break;

                case 11:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiLigoPagos1, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiLigoPagos2, 46,46, x, y);

                    if (resMode == 1 || resMode == 2 || resMode == 5 || resMode == 7)
                        DrawBitmapOS(global_Pista,g_KoutiMemory5, 46,46, x, y);
                    else if (resMode == 3 || resMode == 4 || resMode == 6)
                        DrawBitmapStretchOS(global_Pista,g_KoutiMemory5, 46,46, x, y, 92, 92);

                    if (GameStatus.KoutiPairMade[i] == 1) DrawBitmapOS(global_Pista,g_KoutiMemoryTic, 46,46, x, y);
                    break;

                case 12:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiLigoPagos1, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiLigoPagos2, 46,46, x, y);

                    if (resMode == 1 || resMode == 2 || resMode == 5 || resMode == 7)
                        DrawBitmapOS(global_Pista,g_KoutiMemory6, 46,46, x, y);
                    else if (resMode == 3 || resMode == 4 || resMode == 6)
                        DrawBitmapStretchOS(global_Pista,g_KoutiMemory6, 46,46, x, y, 92, 92);

                    if (GameStatus.KoutiPairMade[i] == 1) DrawBitmapOS(global_Pista,g_KoutiMemoryTic, 46,46, x, y);
                    break;

                case 13:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiLigoPagos1, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiLigoPagos2, 46,46, x, y);

                    if (resMode == 1 || resMode == 2 || resMode == 5 || resMode == 7)
                        DrawBitmapOS(global_Pista,g_KoutiMemory7, 46,46, x, y);
                    else if (resMode == 3 || resMode == 4 || resMode == 6)
                        DrawBitmapStretchOS(global_Pista,g_KoutiMemory7, 46,46, x, y, 92, 92);

                    if (GameStatus.KoutiPairMade[i] == 1) DrawBitmapOS(global_Pista,g_KoutiMemoryTic, 46,46, x, y);
                    break;

                case 14:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiLigoPagos1, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiLigoPagos2, 46,46, x, y);

                    if (resMode == 1 || resMode == 2 || resMode == 5 || resMode == 7)
                        DrawBitmapOS(global_Pista,g_KoutiMemory8, 46,46, x, y);
                    else if (resMode == 3 || resMode == 4 || resMode == 6)
                        DrawBitmapStretchOS(global_Pista,g_KoutiMemory8, 46,46, x, y, 92, 92);

                    if (GameStatus.KoutiPairMade[i] == 1) DrawBitmapOS(global_Pista,g_KoutiMemoryTic, 46,46, x, y);
                    break;

                case 15:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiLigoPagos1, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiLigoPagos2, 46,46, x, y);

                    if (resMode == 1 || resMode == 2 || resMode == 5 || resMode == 7)
                        DrawBitmapOS(global_Pista,g_KoutiMemory9, 46,46, x, y);
                    else if (resMode == 3 || resMode == 4 || resMode == 6)
                        DrawBitmapStretchOS(global_Pista,g_KoutiMemory9, 46,46, x, y, 92, 92);

                    if (GameStatus.KoutiPairMade[i] == 1) DrawBitmapOS(global_Pista,g_KoutiMemoryTic, 46,46, x, y);
                    break;

                case 16:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiLigoPagos1, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiLigoPagos2, 46,46, x, y);

                    if (resMode == 1 || resMode == 2 || resMode == 5 || resMode == 7)
                        DrawBitmapOS(global_Pista,g_KoutiMemory10, 46,46, x, y);
                    else if (resMode == 3 || resMode == 4 || resMode == 6)
                        DrawBitmapStretchOS(global_Pista,g_KoutiMemory10, 46,46, x, y, 92, 92);

                    if (GameStatus.KoutiPairMade[i] == 1) DrawBitmapOS(global_Pista,g_KoutiMemoryTic, 46,46, x, y);
                    break;

                case 17:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiLigoPagos1, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiLigoPagos2, 46,46, x, y);

                    if (resMode == 1 || resMode == 2 || resMode == 5 || resMode == 7)
                        DrawBitmapOS(global_Pista,g_KoutiMemory11, 46,46, x, y);
                    else if (resMode == 3 || resMode == 4 || resMode == 6)
                        DrawBitmapStretchOS(global_Pista,g_KoutiMemory11, 46,46, x, y, 92, 92);

                    if (GameStatus.KoutiPairMade[i] == 1) DrawBitmapOS(global_Pista,g_KoutiMemoryTic, 46,46, x, y);
                    break;

                case 18:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiLigoPagos1, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiLigoPagos2, 46,46, x, y);

                    if (resMode == 1 || resMode == 2 || resMode == 5 || resMode == 7)
                        DrawBitmapOS(global_Pista,g_KoutiMemory12, 46,46, x, y);
                    else if (resMode == 3 || resMode == 4 || resMode == 6)
                        DrawBitmapStretchOS(global_Pista,g_KoutiMemory12, 46,46, x, y, 92, 92);

                    if (GameStatus.KoutiPairMade[i] == 1) DrawBitmapOS(global_Pista,g_KoutiMemoryTic, 46,46, x, y);
                    break;

                // Bonus tile, whose value 37 (question mark state) is the one ClickBonus reacts
                // to.
                case 19:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiMemoryBonus1, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiMemoryBonus2, 46,46, x, y);
                    break;

                // Cases 20-24: water with ice fish 1-5 on top. The fish is drawn on every call,
                // even when NeroAnimation is 0.
                case 20:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiWater2, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiWater1, 46,46, x, y);
                    // Shifted by KoutiMoveDown[i] like the fish in cases 2-6, so the fish can
                    // slide while the water stays put.
                    DrawBitmapOS(global_Pista,g_KoutiPagoslFish1, 46,46, x, y+GameStatus.KoutiMoveDown[i]);
                    break;

                case 21:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiWater2, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiWater1, 46,46, x, y);
                    DrawBitmapOS(global_Pista,g_KoutiPagoslFish2, 46,46, x, y+GameStatus.KoutiMoveDown[i]);
                    break;

                case 22:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiWater2, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiWater1, 46,46, x, y);
                    DrawBitmapOS(global_Pista,g_KoutiPagoslFish3, 46,46, x, y+GameStatus.KoutiMoveDown[i]);
                    break;

                case 23:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiWater2, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiWater1, 46,46, x, y);
                    DrawBitmapOS(global_Pista,g_KoutiPagoslFish4, 46,46, x, y+GameStatus.KoutiMoveDown[i]);
                    break;

                case 24:
                    FindXandY(i);
                    if (NeroAnimation == 1) DrawBitmapOS(global_Pista,g_KoutiWater2, 46,46, x, y);
                    else if (NeroAnimation == 2) DrawBitmapOS(global_Pista,g_KoutiWater1, 46,46, x, y);
                    DrawBitmapOS(global_Pista,g_KoutiPagoslFish5, 46,46, x, y+GameStatus.KoutiMoveDown[i]);
                    break;
            }

            // No switch case covers 25-37, so these tiles show the question mark alone, with no
            // water or ice beneath.
            if (GameStatus.Kouti[i]>=25 && GameStatus.Kouti[i]<=37) {
                FindXandY(i);
                DrawBitmapOS(global_Pista,g_KoutiPagosQuestion, 46,46, x, y);
            }
        }

    }

    /**
     * Draws BitmapCommand at the x, y left by the most recent FindXandY call. Both resMode groups
     * draw at 46x46. A resMode outside 1-7 draws nothing.
     */
    void SpaseKouti(Bitmap BitmapCommand)
    {
        if (resMode == 1 || resMode == 2 || resMode == 5 || resMode == 7)
            DrawBitmapOS(global_Pista,BitmapCommand, 46,46, x, y);
        else if (resMode == 3 || resMode == 4 || resMode == 6)
            DrawBitmapOS(global_Pista,BitmapCommand, 46,46, x, y);
    }

    /**
     * Expects i to hold the clicked tile index. When the bonus applies, i is 25 on return, because
     * the count below reuses it.
     */
    void ClickBonus()
    {
        int howMany=0;
        // Fires only at difficulty 3, on a tile holding 37 that is not yet paired. Once marked, a
        // second click on the same tile does nothing.
        if (GameStatus.GameDifficulty == 3 && GameStatus.Kouti[i] == 37 && GameStatus.KoutiPairMade[i]==0) {
            // Set before counting, so the clicked tile is included in howMany.
            GameStatus.KoutiPairMade[i]=1;

            // Counts every paired tile on the board (0 to 24), not just this one.
            for (i=0; i<25; i++)
                if (GameStatus.KoutiPairMade[i]==1) howMany++;

            // Example: with GainKouti 4 and 3 paired tiles, temperature rises by 12.
            GameStatus.MeterTemperature += GainKouti*howMany;
            // 2*13 = 26 points per paired tile, times MeterEpi. Example: 3 paired tiles with
            // MeterEpi 2 gives 26*3*2 = 156.
            GameStatus.GameScore += 2*13*howMany*GameStatus.MeterEpi;
            SoundChoose(6);
        }
    }

    //Initial drop streak
    void MakeStartingDrop(){
        //All kinds of drop streak to create a starting position
        if (DropStarting>0)
        {
            // DropStarting is a step counter read once per call. The value 100 stops it. Each
            // range starting at 200, 300, 400, 500 or 600 runs a fixed script. Inside a range,
            // every call adds one until the script's last step sets it to 0, so the actions fall
            // on even values spaced two or more calls apart. Values from 1 to 99, from 101 to 199,
            // and 700 or more match no branch and are never changed here. With those values
            // nothing happens until other code sets a new value. Zero or negative values skip the
            // method entirely.
            if (DropStarting == 100)
            {
                //Stop the starting drop
                DropStarting = 0;
            }
            else if ((DropStarting>=200) && (DropStarting<300))
            {

                // Worked example from 200: the calls see 200, 201, 202 (argument 1), 203, 204 (2),
                // 205, 206 (3), 207 and 208 (4, then stop). That is nine calls and four actions,
                // and the first action comes on the third call.
                if (DropStarting == 202)
                {
                    MakeStartingDropActive(1);
                }
                else if (DropStarting == 204)
                {
                    MakeStartingDropActive(2);
                }
                else if (DropStarting == 206)
                {
                    MakeStartingDropActive(3);
                }
                else if (DropStarting == 208)
                {
                    MakeStartingDropActive(4);
                    //Last step of this sequence
                    DropStarting = 0;
                }
                // This increment is skipped only because the 208 branch has already set
                // DropStarting to 0. Without that reset, the counter would climb on through 299
                // and then start the 300 sequence.
                if (DropStarting != 0)
                {
                    DropStarting++;
                }

            }
            //Second
            else if ((DropStarting>=300) && (DropStarting<400))
            {
                // Same pacing as the 200 sequence with the arguments reversed, 3 down to 0. The
                // step at 308 ends it.
                if (DropStarting == 302)
                {
                    MakeStartingDropActive(3);
                }
                else if (DropStarting == 304)
                {
                    MakeStartingDropActive(2);
                }
                else if (DropStarting == 306)
                {
                    MakeStartingDropActive(1);
                }
                else if (DropStarting == 308)
                {
                    MakeStartingDropActive(0);
                    //Last step of this sequence
                    DropStarting = 0;
                }
                if (DropStarting != 0)
                {
                    DropStarting++;
                }

            }
            //Third
            else if ((DropStarting>=400) && (DropStarting<500))
            {
                // Here two arguments fire on the same call. 402 gives 1 and 3, then 403 to 405 do
                // nothing, and 406 gives 0 and 4 and ends the sequence.
                if (DropStarting == 402)
                {
                    MakeStartingDropActive(1);
                    MakeStartingDropActive(3);
                }
                else if (DropStarting == 406)
                {
                    MakeStartingDropActive(0);
                    MakeStartingDropActive(4);
                    //Last step of this sequence
                    DropStarting = 0;
                }
                if (DropStarting != 0)
                {
                    DropStarting++;
                }

            }
            //Fourth
            else if ((DropStarting>=500) && (DropStarting<600))
            {
                // Same as the 400 sequence at 502, but the closing step at 506 fires argument 2
                // alone.
                if (DropStarting == 502)
                {
                    MakeStartingDropActive(1);
                    MakeStartingDropActive(3);
                }
                else if (DropStarting == 506)
                {
                    MakeStartingDropActive(2);
                    //Last step of this sequence
                    DropStarting = 0;
                }
                if (DropStarting != 0)
                {
                    DropStarting++;
                }

            }
            //Fifth
            else if ((DropStarting>=600) && (DropStarting<700))
            {
                // This sequence has a single step. From 600 the counter runs to 607 with no
                // action, and the ninth call, at 608, fires 1 and 3 together and ends it.
                if (DropStarting == 608)
                {
                    //Last step of this sequence
                    MakeStartingDropActive(1);
                    MakeStartingDropActive(3);
                    DropStarting = 0;
                }
                if (DropStarting != 0)
                {
                    DropStarting++;
                }

            }
        }
    }

    //Game continuation
    //Marks each still kouti with value 0 or 1 as moving; from the second row on,
    //only when the kouti five places before it holds a value above 1
    void CheckGiaNewDrop(){
        // While ThereIsPairs is nonzero the whole method is skipped, including the drop streak. So
        // DropStarting does not advance until ThereIsPairs is zero again.
        if (ThereIsPairs ==0){
            //First checking is what happens with drop streak
            MakeStartingDrop();
            // An entry is marked only while its KoutiMoveOrNot is 0 and its Kouti holds 0 or 1.
            // Entries already nonzero are left alone. Each check reads Kouti and only its own
            // KoutiMoveOrNot entry, so marking one entry never changes another check in the same
            // pass, and the order of the checks does not matter.
            if ((GameStatus.KoutiMoveOrNot[0] == 0) && ((GameStatus.Kouti[0] == 0) || (GameStatus.Kouti[0] == 1))){
                GameStatus.KoutiMoveOrNot[0] = 1;}
            if ((GameStatus.KoutiMoveOrNot[1] == 0) && ((GameStatus.Kouti[1] == 0) || (GameStatus.Kouti[1] == 1))){
                GameStatus.KoutiMoveOrNot[1] = 1;}
            if ((GameStatus.KoutiMoveOrNot[2] == 0) && ((GameStatus.Kouti[2] == 0) || (GameStatus.Kouti[2] == 1))){
                GameStatus.KoutiMoveOrNot[2] = 1;}
            if ((GameStatus.KoutiMoveOrNot[3] == 0) && ((GameStatus.Kouti[3] == 0) || (GameStatus.Kouti[3] == 1))){
                GameStatus.KoutiMoveOrNot[3] = 1;}
            if ((GameStatus.KoutiMoveOrNot[4] == 0) && ((GameStatus.Kouti[4] == 0) || (GameStatus.Kouti[4] == 1))){
                GameStatus.KoutiMoveOrNot[4] = 1;}
            // From index 5 on, the Kouti value five places earlier must also be above 1. For
            // example, index 12 waits on Kouti[7], and index 24 waits on Kouti[19]. Indices 0 to 4
            // have no such condition.
            if ((GameStatus.KoutiMoveOrNot[5] == 0) && ((GameStatus.Kouti[5] == 0) || (GameStatus.Kouti[5] == 1)) && (GameStatus.Kouti[0] > 1)){
                GameStatus.KoutiMoveOrNot[5] = 1;}
            if ((GameStatus.KoutiMoveOrNot[6] == 0) && ((GameStatus.Kouti[6] == 0) || (GameStatus.Kouti[6] == 1)) && (GameStatus.Kouti[1] > 1)){
                GameStatus.KoutiMoveOrNot[6] = 1;}
            if ((GameStatus.KoutiMoveOrNot[7] == 0) && ((GameStatus.Kouti[7] == 0) || (GameStatus.Kouti[7] == 1)) && (GameStatus.Kouti[2] > 1)){
                GameStatus.KoutiMoveOrNot[7] = 1;}
            if ((GameStatus.KoutiMoveOrNot[8] == 0) && ((GameStatus.Kouti[8] == 0) || (GameStatus.Kouti[8] == 1)) && (GameStatus.Kouti[3] > 1)){
                GameStatus.KoutiMoveOrNot[8] = 1;}
            if ((GameStatus.KoutiMoveOrNot[9] == 0) && ((GameStatus.Kouti[9] == 0) || (GameStatus.Kouti[9] == 1)) && (GameStatus.Kouti[4] > 1)){
                GameStatus.KoutiMoveOrNot[9] = 1;}
            if ((GameStatus.KoutiMoveOrNot[10] == 0) && ((GameStatus.Kouti[10] == 0) || (GameStatus.Kouti[10] == 1)) && (GameStatus.Kouti[5] > 1)){
                GameStatus.KoutiMoveOrNot[10] = 1;}
            if ((GameStatus.KoutiMoveOrNot[11] == 0) && ((GameStatus.Kouti[11] == 0) || (GameStatus.Kouti[11] == 1)) && (GameStatus.Kouti[6] > 1)){
                GameStatus.KoutiMoveOrNot[11] = 1;}
            if ((GameStatus.KoutiMoveOrNot[12] == 0) && ((GameStatus.Kouti[12] == 0) || (GameStatus.Kouti[12] == 1)) && (GameStatus.Kouti[7] > 1)){
                GameStatus.KoutiMoveOrNot[12] = 1;}
            if ((GameStatus.KoutiMoveOrNot[13] == 0) && ((GameStatus.Kouti[13] == 0) || (GameStatus.Kouti[13] == 1)) && (GameStatus.Kouti[8] > 1)){
                GameStatus.KoutiMoveOrNot[13] = 1;}
            if ((GameStatus.KoutiMoveOrNot[14] == 0) && ((GameStatus.Kouti[14] == 0) || (GameStatus.Kouti[14] == 1)) && (GameStatus.Kouti[9] > 1)){
                GameStatus.KoutiMoveOrNot[14] = 1;}
            if ((GameStatus.KoutiMoveOrNot[15] == 0) && ((GameStatus.Kouti[15] == 0) || (GameStatus.Kouti[15] == 1)) && (GameStatus.Kouti[10] > 1)){
                GameStatus.KoutiMoveOrNot[15] = 1;}
            if ((GameStatus.KoutiMoveOrNot[16] == 0) && ((GameStatus.Kouti[16] == 0) || (GameStatus.Kouti[16] == 1)) && (GameStatus.Kouti[11] > 1)){
                GameStatus.KoutiMoveOrNot[16] = 1;}
            if ((GameStatus.KoutiMoveOrNot[17] == 0) && ((GameStatus.Kouti[17] == 0) || (GameStatus.Kouti[17] == 1)) && (GameStatus.Kouti[12] > 1)){
                GameStatus.KoutiMoveOrNot[17] = 1;}
            if ((GameStatus.KoutiMoveOrNot[18] == 0) && ((GameStatus.Kouti[18] == 0) || (GameStatus.Kouti[18] == 1)) && (GameStatus.Kouti[13] > 1)){
                GameStatus.KoutiMoveOrNot[18] = 1;}
            if ((GameStatus.KoutiMoveOrNot[19] == 0) && ((GameStatus.Kouti[19] == 0) || (GameStatus.Kouti[19] == 1)) && (GameStatus.Kouti[14] > 1)){
                GameStatus.KoutiMoveOrNot[19] = 1;}
            if ((GameStatus.KoutiMoveOrNot[20] == 0) && ((GameStatus.Kouti[20] == 0) || (GameStatus.Kouti[20] == 1)) && (GameStatus.Kouti[15] > 1)){
                GameStatus.KoutiMoveOrNot[20] = 1;}
            if ((GameStatus.KoutiMoveOrNot[21] == 0) && ((GameStatus.Kouti[21] == 0) || (GameStatus.Kouti[21] == 1)) && (GameStatus.Kouti[16] > 1)){
                GameStatus.KoutiMoveOrNot[21] = 1;}
            if ((GameStatus.KoutiMoveOrNot[22] == 0) && ((GameStatus.Kouti[22] == 0) || (GameStatus.Kouti[22] == 1)) && (GameStatus.Kouti[17] > 1)){
                GameStatus.KoutiMoveOrNot[22] = 1;}
            if ((GameStatus.KoutiMoveOrNot[23] == 0) && ((GameStatus.Kouti[23] == 0) || (GameStatus.Kouti[23] == 1)) && (GameStatus.Kouti[18] > 1)){
                GameStatus.KoutiMoveOrNot[23] = 1;}
            if ((GameStatus.KoutiMoveOrNot[24] == 0) && ((GameStatus.Kouti[24] == 0) || (GameStatus.Kouti[24] == 1)) && (GameStatus.Kouti[19] > 1)){
                GameStatus.KoutiMoveOrNot[24] = 1;}
        }
    }

    /**
     * Runs only once the hit test has run (DoCheckClicking 2, set by the timer tick after
     * CheckClicking), so a frame drawn between a tap and the next tick keeps the tap. It handles
     * every entry of KoutiCracked equal to 1, in index order 0 to 24, then sets DoCheckClicking to
     * 0 even if nothing was flagged. Flags set while DoCheckClicking is below 2 wait for a later
     * pass. Values other than 0 and 1 are neither
     * handled nor cleared.
     */
    void CheckClicking2()
    {
        if (DoCheckClicking > 1){
            if (KoutiCracked[0] == 1) {
                // The flag is cleared first so each request is handled once. This class's
                // KoutiCracked holds pending requests; GameStatus.KoutiCracked, set below, is a
                // separate array that is never cleared here.
                KoutiCracked[0] = 0;
                // i is set before FindXandY and SpaseKouti so any code that reads the field during
                // those calls sees the index being handled.
                i = 0;
                FindXandY(0);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[0] = 1;
                // Each cracked entry takes ValueHaniKouti (4) off the meter, and no lower limit is
                // applied here. For example, three flagged entries in one pass take 12 off, add 3
                // to PairsNo, and bring Second from 2 to 0, where it stays.
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                // This check keeps Second from dropping below 0 when more than two entries crack.
                if (Second > 0) {
                    Second--;
                }

                // ClickBonus runs once per cracked entry, after PairsNo and Second have changed.
                // So each call sees the running totals of this pass.
                ClickBonus();
            }
            if (KoutiCracked[1] == 1) {
                KoutiCracked[1] = 0;
                i = 1;
                FindXandY(1);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[1] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[2] == 1) {
                KoutiCracked[2] = 0;
                i = 2;
                FindXandY(2);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[2] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[3] == 1) {
                KoutiCracked[3] = 0;
                i = 3;
                FindXandY(3);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[3] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[4] == 1) {
                KoutiCracked[4] = 0;
                i = 4;
                FindXandY(4);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[4] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[5] == 1) {
                KoutiCracked[5] = 0;
                i = 5;
                FindXandY(5);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[5] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[6] == 1) {
                KoutiCracked[6] = 0;
                i = 6;
                FindXandY(6);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[6] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[7] == 1) {
                KoutiCracked[7] = 0;
                i = 7;
                FindXandY(7);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[7] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[8] == 1) {
                KoutiCracked[8] = 0;
                i = 8;
                FindXandY(8);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[8] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[9] == 1) {
                KoutiCracked[9] = 0;
                i = 9;
                FindXandY(9);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[9] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[10] == 1) {
                KoutiCracked[10] = 0;
                i = 10;
                FindXandY(10);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[10] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[11] == 1) {
                KoutiCracked[11] = 0;
                i = 11;
                FindXandY(11);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[11] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[12] == 1) {
                KoutiCracked[12] = 0;
                i = 12;
                FindXandY(12);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[12] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[13] == 1) {
                KoutiCracked[13] = 0;
                i = 13;
                FindXandY(13);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[13] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[14] == 1) {
                KoutiCracked[14] = 0;
                i = 14;
                FindXandY(14);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[14] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[15] == 1) {
                KoutiCracked[15] = 0;
                i = 15;
                FindXandY(15);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[15] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[16] == 1) {
                KoutiCracked[16] = 0;
                i = 16;
                FindXandY(16);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[16] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[17] == 1) {
                KoutiCracked[17] = 0;
                i = 17;
                FindXandY(17);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[17] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[18] == 1) {
                KoutiCracked[18] = 0;
                i = 18;
                FindXandY(18);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[18] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[19] == 1) {
                KoutiCracked[19] = 0;
                i = 19;
                FindXandY(19);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[19] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[20] == 1) {
                KoutiCracked[20] = 0;
                i = 20;
                FindXandY(20);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[20] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[21] == 1) {
                KoutiCracked[21] = 0;
                i = 21;
                FindXandY(21);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[21] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[22] == 1) {
                KoutiCracked[22] = 0;
                i = 22;
                FindXandY(22);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[22] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[23] == 1) {
                KoutiCracked[23] = 0;
                i = 23;
                FindXandY(23);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[23] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[24] == 1) {
                KoutiCracked[24] = 0;
                i = 24;
                FindXandY(24);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[24] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }

            // This reset comes after all 25 checks, so every flag present at the start of the pass
            // is handled before the pass ends.
            DoCheckClicking = 0;
        }
    }

    // Redraws every resting box of the 5x5 board with the current animation frame
    void ShowPsariaAnimation()
    {
        // While BreakWhat or ThereIsPairs is nonzero, the whole pass is skipped. Nothing is drawn
        // and NeroAnimation is not flipped, so the frame resumes where it stopped.
        if ((BreakWhat == 0) && (ThereIsPairs == 0)) {
            for (i = 0; i < 25; i++) {
                // Boxes with a code of 20 or more, or with a nonzero KoutiMoveOrNot, are left as
                // they already are on global_Pista. Negative codes pass this test but match no
                // case, so nothing is drawn for them either.
                if ((GameStatus.Kouti[i] < 20) && (GameStatus.KoutiMoveOrNot[i] == 0)) {
                    FindXandY(i);
                    switch (GameStatus.Kouti[i]) {
                        case 0:
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiWater1, 46, 46, x, y);
                                // This break leaves the switch just as the one after the if/else
                                // does, so both frames end the case the same way.
                                break;
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiWater2, 46, 46, x, y);
                            }
                            break;
                        case 1:
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                                break;
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                            }
                            break;

                        // Fish boxes: two frames, shifted down while falling
                        case 2:
                            // Codes 2 to 6 map in order to g_KoutiFish1..5 and g_KoutiMelFish1..5,
                            // so the image number is the code minus 1. For example, code 4 uses
                            // g_KoutiFish3a, g_KoutiFish3b and g_KoutiMelFish3.
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                // Frame 1 uses the b image and frame 2 the a image.
                                // KoutiMoveDown[i] shifts only the fish: with y at 100 and
                                // KoutiMoveDown[i] at 12, the fish is drawn at 112.
                                DrawBitmapOS(global_Pista, g_KoutiFish1b, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiFish1a, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                            }
                            // The overlay is drawn after the fish, so it lies on top. It is drawn
                            // at the unshifted y, so it does not follow KoutiMoveDown.
                            if (GameStatus.GameDifficulty == 2) {
                                if (Melaniazei[i] == 1) {
                                    DrawBitmapOS(global_Pista, g_KoutiMelFish1, 46, 46, x, y);
                                }
                            }
                            break;

                        case 3:
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiFish2b, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiFish2a, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                            }
                            if (GameStatus.GameDifficulty == 2) {
                                if (Melaniazei[i] == 1) {
                                    DrawBitmapOS(global_Pista, g_KoutiMelFish2, 46, 46, x, y);
                                }
                            }
                            break;
                        case 4:
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiFish3b, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiFish3a, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                            }
                            if (GameStatus.GameDifficulty == 2) {
                                if (Melaniazei[i] == 1) {
                                    DrawBitmapOS(global_Pista, g_KoutiMelFish3, 46, 46, x, y);
                                }
                            }
                            break;
                        case 5:
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiFish4b, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiFish4a, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                            }
                            if (GameStatus.GameDifficulty == 2) {
                                if (Melaniazei[i] == 1) {
                                    DrawBitmapOS(global_Pista, g_KoutiMelFish4, 46, 46, x, y);
                                }
                            }
                            break;

                        case 6:
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiFish5b, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiFish5a, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                            }
                            if (GameStatus.GameDifficulty == 2) {
                                if (Melaniazei[i] == 1) {
                                    DrawBitmapOS(global_Pista, g_KoutiMelFish5, 46, 46, x, y);
                                }
                            }
                            break;

                        // Memory boxes: background frame, the card image, and a tick once paired
                        case 7:
                            // Codes 7 to 18 map in order to g_KoutiMemory1..12, so the image
                            // number is the code minus 6. For example, code 13 draws
                            // g_KoutiMemory7. All twelve share the g_KoutiLigoPagos frames used by
                            // code 1 as their background.
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                            }
                            if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                                DrawBitmapOS(global_Pista, g_KoutiMemory1, 46, 46, x, y);
                            } else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                                // Same position as the plain draw, with 92, 92 passed on to the
                                // stretched variant.
                                DrawBitmapStretchOS(global_Pista, g_KoutiMemory1, 46, 46, x, y, 92, 92);
                            }

                            // Drawn last, so the tick sits over both the background and the card.
                            // Only the value 1 shows it.
                            if (GameStatus.KoutiPairMade[i] == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                            }
                            break;

                        case 8:
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                            }
                            if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                                DrawBitmapOS(global_Pista, g_KoutiMemory2, 46, 46, x, y);
                            } else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                                DrawBitmapStretchOS(global_Pista, g_KoutiMemory2, 46, 46, x, y, 92, 92);
                            }

                            if (GameStatus.KoutiPairMade[i] == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                            }
                            break;

                        case 9:
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                            }
                            if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                                DrawBitmapOS(global_Pista, g_KoutiMemory3, 46, 46, x, y);
                            } else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                                DrawBitmapStretchOS(global_Pista, g_KoutiMemory3, 46, 46, x, y, 92, 92);
                            }

                            if (GameStatus.KoutiPairMade[i] == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                            }
                            break;

                        case 10:
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                            }
                            if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                                DrawBitmapOS(global_Pista, g_KoutiMemory4, 46, 46, x, y);
                            } else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                                DrawBitmapStretchOS(global_Pista, g_KoutiMemory4, 46, 46, x, y, 92, 92);
                            }

                            if (GameStatus.KoutiPairMade[i] == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                            }
                            break;

                        case 11:
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                            }
                            if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                                DrawBitmapOS(global_Pista, g_KoutiMemory5, 46, 46, x, y);
                            } else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                                DrawBitmapStretchOS(global_Pista, g_KoutiMemory5, 46, 46, x, y, 92, 92);
                            }

                            if (GameStatus.KoutiPairMade[i] == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                            }
                            break;

                        case 12:
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                            }
                            if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                                DrawBitmapOS(global_Pista, g_KoutiMemory6, 46, 46, x, y);
                            } else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                                DrawBitmapStretchOS(global_Pista, g_KoutiMemory6, 46, 46, x, y, 92, 92);
                            }

                            if (GameStatus.KoutiPairMade[i] == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                            }
                            break;

                        case 13:
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                            }
                            if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                                DrawBitmapOS(global_Pista, g_KoutiMemory7, 46, 46, x, y);
                            } else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                                DrawBitmapStretchOS(global_Pista, g_KoutiMemory7, 46, 46, x, y, 92, 92);
                            }

                            if (GameStatus.KoutiPairMade[i] == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                            }
                            break;

                        case 14:
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                            }
                            if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                                DrawBitmapOS(global_Pista, g_KoutiMemory8, 46, 46, x, y);
                            } else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                                DrawBitmapStretchOS(global_Pista, g_KoutiMemory8, 46, 46, x, y, 92, 92);
                            }

                            if (GameStatus.KoutiPairMade[i] == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                            }
                            break;

                        case 15:
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                            }
                            if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                                DrawBitmapOS(global_Pista, g_KoutiMemory9, 46, 46, x, y);
                            } else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                                DrawBitmapStretchOS(global_Pista, g_KoutiMemory9, 46, 46, x, y, 92, 92);
                            }

                            if (GameStatus.KoutiPairMade[i] == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                            }
                            break;

                        case 16:
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                            }
                            if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                                DrawBitmapOS(global_Pista, g_KoutiMemory10, 46, 46, x, y);
                            } else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                                DrawBitmapStretchOS(global_Pista, g_KoutiMemory10, 46, 46, x, y, 92, 92);
                            }

                            if (GameStatus.KoutiPairMade[i] == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                            }
                            break;

                        case 17:
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                            }
                            if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                                DrawBitmapOS(global_Pista, g_KoutiMemory11, 46, 46, x, y);
                            } else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                                DrawBitmapStretchOS(global_Pista, g_KoutiMemory11, 46, 46, x, y, 92, 92);
                            }

                            if (GameStatus.KoutiPairMade[i] == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                            }
                            break;

                        case 18:
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                            }
                            if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                                DrawBitmapOS(global_Pista, g_KoutiMemory12, 46, 46, x, y);
                            } else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                                DrawBitmapStretchOS(global_Pista, g_KoutiMemory12, 46, 46, x, y, 92, 92);
                            }

                            if (GameStatus.KoutiPairMade[i] == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                            }
                            break;
                        case 19: // Memory bonus box

                            // Unlike codes 7 to 18, the bonus box gets no background frame and no
                            // tick. It only alternates g_KoutiMemoryBonus1 and
                            // g_KoutiMemoryBonus2.
                            FindXandY(i);
                            if (NeroAnimation == 1) {
                                DrawBitmapOS(global_Pista, g_KoutiMemoryBonus1, 46, 46, x, y);
                                break;
                            } else if (NeroAnimation == 2) {
                                DrawBitmapOS(global_Pista, g_KoutiMemoryBonus2, 46, 46, x, y);
                            }
                            break;

                    } // Switch Kouti[]
                }

                // After the last box, flip to the other animation frame
                if (i == 24) {
                    // The flip runs inside the loop on its last pass. Every box drawn in one call
                    // therefore uses the same frame, and the next call uses the other. Only 1 and
                    // 2 alternate. At its starting value 0, NeroAnimation stays 0 here, so only
                    // the draws that do not test it appear: memory card images, ticks and the
                    // overlays added when GameDifficulty is 2.
                    if (NeroAnimation == 1) {
                        NeroAnimation = 2;
                    } else if (NeroAnimation == 2) {
                        NeroAnimation = 1;
                    }
                }
            } // For
        }
    } // Animation

	/**
	 * Detects and scores matches. It runs in memory mode (difficulty 3) or, otherwise, only while
	 * no cell is moving and no earlier match is still pending.
	 */
	void CheckGiaGrami() { 
		boolean AnythingMoving=false;
		for (i = 0; i < 25; i++) {
			if (GameStatus.KoutiMoveOrNot[i] > 0) AnythingMoving=true;
		}
		
		SomethingHappened=false;
		
		if (GameStatus.GameDifficulty == 3) {
			// Memory mode: compare the first two unpaired fish on the board
			int firstone = 0;
			int secondone = 1;
			int whereoneismy=0;
			int wheretwois=0;
			int howmanypaired=0;
			for (i = 0; i < 25; i++) {
				if (GameStatus.Kouti[i] < 20 && GameStatus.Kouti[i] > 1 && GameStatus.KoutiPairMade[i] == 0 && firstone == 0) {
					firstone=GameStatus.Kouti[i];
					whereoneismy=i;
				} else if (GameStatus.Kouti[i] < 20 && GameStatus.Kouti[i] > 1 && GameStatus.KoutiPairMade[i] == 0 && secondone == 1) {
					secondone=GameStatus.Kouti[i];
					wheretwois=i;
				}
				if (GameStatus.KoutiPairMade[i] == 1) howmanypaired++;
			}
			if (firstone == secondone) {
				GameStatus.KoutiPairMade[whereoneismy]=1;
				GameStatus.KoutiPairMade[wheretwois]=1;
				// The pair score grows with both level and combo. For example, MeterEpi 2 and
				// MeterCombo 3 give 2*243*3 = 1458.
				GameStatus.GameScore=GameStatus.GameScore+(GameStatus.MeterEpi * 243 * GameStatus.MeterCombo);
				GameStatus.MeterTemperature=GameStatus.MeterTemperature+(GainKouti * 2);
				SoundChoose(2);
				ShowPsariaAnimation();
				GameStatus.MeterCombo++;
				DonePairBefore=true;
			}
			// This applies only when both slots hold real fish that differ. With one or zero
			// unpaired fish, neither branch changes the combo.
			if (firstone != 0 && secondone != 1 && firstone != secondone) {
				DonePairBefore=false;
				if (GameStatus.MeterCombo > 1) GameStatus.MeterCombo--;
			}

			// All 25 cells are paired, so the board is cleared. The level meter is capped at 9.
			if (howmanypaired == 25) {
				for (i = 0; i < 25; i++) {
					GameStatus.Kouti[i]=100;
					FindXandY(i);
					DrawBitmapOS(global_Pista,g_Boom,46,46,x,y);
					GameStatus.KoutiPairMade[i]=0;
				}
				SoundChoose(4);
				DrawBitmapOS(global_Pista,g_BoomWords,114,46,58,92);
				SlowChecksWait=SlowChecks;
				if (GameStatus.MeterEpi < 9) GameStatus.MeterEpi++;
				DoEpi=1;
				NewMemoryPairs();
				DoBoom=1;
			}
		} else {
			// ThereIsPairs stays 1 after a match is found, so no new scan happens until something
			// else resets it.
			if (ThereIsPairs == 0 && AnythingMoving == false) {
				int end2c = 0;
				for (i = 0; i < 25; i++) {
					// last index of the row that holds i
					end2c = 0;
					if (i >= 0 && i <=4 ) end2c=4;
					else if (i >= 5 && i <= 9) end2c=9;
					else if (i >= 10 && i <= 14) end2c=14;
					else if (i >= 15 && i <= 19) end2c=19;
					else if (i >= 20 && i <= 24) end2c=24;
			
					// Only values 2..6 can match, so frozen fish (20..24) and other values never
					// form runs. A cell already marked 1 was covered by a run starting to its
					// left. Skipping it means a run of 3 scores once instead of also scoring again
					// as a run of 2. Likewise a cell equal to the one above it lies in a column run
					// already scored from above; its mark may since have become 1 from a row run.
					if (GameStatus.Kouti[i] >= 2 && GameStatus.Kouti[i] <= 6) {
						// Horizontal
							if (i + 1 <= end2c && GameStatus.Kouti[i] == GameStatus.Kouti[i+1] && GameStatus.KoutiKaneiGrami[i] != 1) {
								GameStatus.KoutiKaneiGrami[i]=1;
								GameStatus.KoutiKaneiGrami[i+1]=1;
								SomethingHappened=true;
								if (i + 2 <= end2c && GameStatus.Kouti[i] == GameStatus.Kouti[i+2]) { 
									GameStatus.KoutiKaneiGrami[i+2]=1;
									if (i + 3 <= end2c && GameStatus.Kouti[i] == GameStatus.Kouti[i+3]) {  
										GameStatus.KoutiKaneiGrami[i+3]=1;
										if (i + 4 <= end2c && GameStatus.Kouti[i] == GameStatus.Kouti[i+4]) {
											GameStatus.KoutiKaneiGrami[i+4]=1;
											SoundChoose(2);
											if (PairsDone == 0) PairsDone=1;
											// The first match lifts PairsDone from 0 to 1 before
											// adding, so a first run of 5 gives 1+4 = 5.
											PairsDone=PairsDone+4;
											FindXandY(i); DrawBitmapOS(global_Pista,g_KoutiMarkO1,46,46,x,y);
											DrawBitmapOS(global_Pista,g_KoutiMarkO2,46,46,x+46,y);
											DrawBitmapOS(global_Pista,g_KoutiMarkO2,46,46,x+46+46,y);
											DrawBitmapOS(global_Pista,g_KoutiMarkO2,46,46,x+46+46+46,y);
											DrawBitmapOS(global_Pista,g_KoutiMarkO3,46,46,x+46+46+46+46,y);
											// Run scores per level are 68, 82, 164 and 243 for
											// runs of 2, 3, 4 and 5. Each row or column check
											// stops at end2c or index 24, so a run never wraps.
											GameStatus.GameScore=GameStatus.GameScore+(GameStatus.MeterEpi * 243); 
											// Matched cells lose any freeze mark, so the pending
											// freeze in MelaniazeiFish finds nothing and resets.
											Melaniazei[i]=0;
											Melaniazei[i+1]=0;
											Melaniazei[i+2]=0;
											Melaniazei[i+3]=0;
											Melaniazei[i+4]=0;
										} else {
											if (PairsDone == 0) PairsDone=1;
											PairsDone=PairsDone+3;
											SoundChoose(2);
											FindXandY(i); DrawBitmapOS(global_Pista,g_KoutiMarkO1,46,46,x,y);
											DrawBitmapOS(global_Pista,g_KoutiMarkO2,46,46,x+46,y);
											DrawBitmapOS(global_Pista,g_KoutiMarkO2,46,46,x+46+46,y);
											DrawBitmapOS(global_Pista,g_KoutiMarkO3,46,46,x+46+46+46,y);
											GameStatus.GameScore=GameStatus.GameScore+(GameStatus.MeterEpi * 164); 
											Melaniazei[i]=0;
											Melaniazei[i+1]=0;
											Melaniazei[i+2]=0;
											Melaniazei[i+3]=0;
										} 
									} else {
										if (PairsDone == 0) PairsDone=1;
										PairsDone=PairsDone+2;
										SoundChoose(2);
										FindXandY(i); DrawBitmapOS(global_Pista,g_KoutiMarkO1,46,46,x,y);
										DrawBitmapOS(global_Pista,g_KoutiMarkO2,46,46,x+46,y);
										DrawBitmapOS(global_Pista,g_KoutiMarkO3,46,46,x+46+46,y);
										GameStatus.GameScore=GameStatus.GameScore+(GameStatus.MeterEpi * 82); 
										Melaniazei[i]=0;
										Melaniazei[i+1]=0;
										Melaniazei[i+2]=0;
									}
								} else {
									SoundChoose(2); 
									if (PairsDone == 0) PairsDone=1;
									PairsDone++;
									FindXandY(i); DrawBitmapOS(global_Pista,g_KoutiMarkO1,46,46,x,y);
									DrawBitmapOS(global_Pista,g_KoutiMarkO3,46,46,x+46,y);
									GameStatus.GameScore=GameStatus.GameScore+(GameStatus.MeterEpi * 68);
									Melaniazei[i]=0;  
									Melaniazei[i+1]=0;
								}
							}
							// Vertical
							if (i + 5 <= 24 && GameStatus.Kouti[i] == GameStatus.Kouti[i+5] && (i < 5 || GameStatus.Kouti[i-5] != GameStatus.Kouti[i])) {
								GameStatus.KoutiKaneiGrami[i]=2;
								GameStatus.KoutiKaneiGrami[i+5]=2;
								SomethingHappened=true;
								if (i + 10 <= 24 && GameStatus.Kouti[i] == GameStatus.Kouti[i+10]) { 
									GameStatus.KoutiKaneiGrami[i+10]=2;
									if (i + 15 <= 24 && GameStatus.Kouti[i] == GameStatus.Kouti[i+15]) {  
										GameStatus.KoutiKaneiGrami[i+15]=2;
										if (i + 20 <= 24 && GameStatus.Kouti[i] == GameStatus.Kouti[i+20]) {   
											GameStatus.KoutiKaneiGrami[i+20]=2;
											if (PairsDone == 0) PairsDone=1;
											PairsDone=PairsDone+4;
											SoundChoose(2);
											FindXandY(i); DrawBitmapOS(global_Pista,g_KoutiMarkK1,46,46,x,y);
											DrawBitmapOS(global_Pista,g_KoutiMarkK2,46,46,x,y+46);
											DrawBitmapOS(global_Pista,g_KoutiMarkK2,46,46,x,y+46+46);
											DrawBitmapOS(global_Pista,g_KoutiMarkK2,46,46,x,y+46+46+46);
											DrawBitmapOS(global_Pista,g_KoutiMarkK3,46,46,x,y+46+46+46+46);
											GameStatus.GameScore=GameStatus.GameScore+(GameStatus.MeterEpi * 243); 
											Melaniazei[i]=0;
											Melaniazei[i+5]=0;
											Melaniazei[i+10]=0;
											Melaniazei[i+15]=0;
											Melaniazei[i+20]=0;
										} else {
											if (PairsDone == 0) PairsDone=1;
											PairsDone=PairsDone+3;
											SoundChoose(2);
											FindXandY(i); DrawBitmapOS(global_Pista,g_KoutiMarkK1,46,46,x,y);
											DrawBitmapOS(global_Pista,g_KoutiMarkK2,46,46,x,y+46);
											DrawBitmapOS(global_Pista,g_KoutiMarkK2,46,46,x,y+46+46);
											DrawBitmapOS(global_Pista,g_KoutiMarkK3,46,46,x,y+46+46+46);
											GameStatus.GameScore=GameStatus.GameScore+(GameStatus.MeterEpi * 164);
											Melaniazei[i]=0;
											Melaniazei[i+5]=0;
											Melaniazei[i+10]=0;
											Melaniazei[i+15]=0;
										}
									} else {
										if (PairsDone == 0) PairsDone=1;
										PairsDone=PairsDone+2;
										SoundChoose(2);
										FindXandY(i); DrawBitmapOS(global_Pista,g_KoutiMarkK1,46,46,x,y);
										DrawBitmapOS(global_Pista,g_KoutiMarkK2,46,46,x,y+46);
										DrawBitmapOS(global_Pista,g_KoutiMarkK3,46,46,x,y+46+46);
										GameStatus.GameScore=GameStatus.GameScore+(GameStatus.MeterEpi * 82);
										Melaniazei[i]=0;
										Melaniazei[i+5]=0;
										Melaniazei[i+10]=0;
									}
								} else {
									if (PairsDone == 0) PairsDone=1;
									PairsDone++;
									SoundChoose(2);
									FindXandY(i); DrawBitmapOS(global_Pista,g_KoutiMarkK1,46,46,x,y);
									DrawBitmapOS(global_Pista,g_KoutiMarkK3,46,46,x,y+46);
									GameStatus.GameScore=GameStatus.GameScore+(GameStatus.MeterEpi * 68);
									Melaniazei[i]=0;
									Melaniazei[i+5]=0;
								}
							}
						}
				
					// The flag is set only after the whole board has been scanned.
					if (i == 24 && SomethingHappened == true) { ThereIsPairs=1; }   
					
				}
				
			}
		}
	}

	/**
	 * Two-step freeze. Step 0 picks one unmatched fish and shows it as marked. The next call (step
	 * 1) turns it into a frozen fish by adding 18, for example 2 becomes 20 and 6 becomes 24.
	 */
	void MelaniazeiFish() {
		if (MelaniazeiTimeLine == 0) {
			for (i = 0; i < 25; i++) Melaniazei[i]=0; 
			int fishesonboard=0, randomfishspotnow=0;
			for (i = 0; i < 25; i++) {
				if (GameStatus.Kouti[i] >= 2 && GameStatus.Kouti[i] <= 6) fishesonboard++; 
			}
			if (fishesonboard > 0) {
				if (fishesonboard > 1) randomfishspotnow = randN(fishesonboard);
				else randomfishspotnow=0;
				// The countdown starts at the pick plus 1. Each unmatched fish lowers it by one,
				// and the fish where it reaches 0 is chosen.
				randomfishspotnow++;
				for (i = 0; i < 25; i++) {
					if (GameStatus.Kouti[i] >= 2 && GameStatus.Kouti[i] <= 6 && GameStatus.KoutiKaneiGrami[i] == 0) {
						if (randomfishspotnow > 0) randomfishspotnow--;
						if (randomfishspotnow == 0) {
							Melaniazei[i]=1; 
							FindXandY(i); 
							if (GameStatus.Kouti[i] == 2) DrawBitmapOS(global_Pista,g_KoutiMelFish1,46,46,x,y);
							else if (GameStatus.Kouti[i] == 3) DrawBitmapOS(global_Pista,g_KoutiMelFish2,46,46,x,y);
							else if (GameStatus.Kouti[i] == 4) DrawBitmapOS(global_Pista,g_KoutiMelFish3,46,46,x,y);
							else if (GameStatus.Kouti[i] == 5) DrawBitmapOS(global_Pista,g_KoutiMelFish4,46,46,x,y);
							else if (GameStatus.Kouti[i] == 6) DrawBitmapOS(global_Pista,g_KoutiMelFish5,46,46,x,y);
							MelaniazeiTimeLine=1; i=30; // ends the search
						}
					}
				}
			}
		} else if (MelaniazeiTimeLine == 1) {
			boolean mistake = true;
			for (i = 0; i < 25; i++) if (Melaniazei[i] == 1) { mistake=false; } 
			// The marked fish was cleared by a match in the meantime, so the step starts over.
			if (mistake == true) { MelaniazeiTimeLine=0; return; }
			for (i = 0; i < 25; i++) {
				if (Melaniazei[i] == 1) { 
					// Frozen values lie outside 2..6 and at or above 20. After this, the fish is
					// never matched, paired in memory mode, or picked again.
					GameStatus.Kouti[i] = GameStatus.Kouti[i] + 18;
					FindXandY(i);
					if (GameStatus.Kouti[i] == 20) DrawBitmapOS(global_Pista,g_KoutiPagoslFish1,46,46,x,y);
					else if (GameStatus.Kouti[i] == 21) DrawBitmapOS(global_Pista,g_KoutiPagoslFish2,46,46,x,y);
					else if (GameStatus.Kouti[i] == 22) DrawBitmapOS(global_Pista,g_KoutiPagoslFish3,46,46,x,y);
					else if (GameStatus.Kouti[i] == 23) DrawBitmapOS(global_Pista,g_KoutiPagoslFish4,46,46,x,y);
					else if (GameStatus.Kouti[i] == 24) DrawBitmapOS(global_Pista,g_KoutiPagoslFish5,46,46,x,y);
					MelaniazeiTimeLine=0; Melaniazei[i]=0; 
				}
			}
		}
	}

	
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

	/**
	 * Advances every falling box by GameSpeed pixels and redraws it. The board is 25 boxes in rows
	 * of five, each 46 pixels tall, and box i falls from box i - 5.
	 */
	void DropNewFish() {
		// Nothing moves while ThereIsPairs is nonzero. The move counters keep their values until
		// it returns to 0.
		if (ThereIsPairs == 0) {

			// Boxes below the top row: fish falling from the box above.
			for (i = 5; i < 25; i++) {
				// Only state 2 animates here. Other positive states are passed over on this call.
				if (GameStatus.KoutiMoveOrNot[i] > 0) {
					if (GameStatus.KoutiMoveOrNot[i] == 2) {
						GameStatus.KoutiMoveDown[i] += GameStatus.GameSpeed;
						// Ice frames fire only when KoutiMoveDown equals a listed value exactly.
						// With GameSpeed 4 the counter hits 4, 8 and 12 but steps over 14 and 18,
						// so those frames are skipped.
						if (GameStatus.Kouti[i] == 1) {
							FindXandY(i);
							switch (GameStatus.KoutiMoveDown[i]) {
							case 4:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei1);
								break;
							case 8:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei2);
								break;
							case 12:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei3);
								break;
							case 14:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei4);
								break;
							case 18:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei5);
								break;
							case 23:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei6);
								break;
							case 26:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei7);
								break;
							case 30:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei8);
								break;
							case 34:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei9);
								break;
							case 36:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei10);
								break;
							case 40:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei11);
								break;
							case 42:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei12);
								break;
							}
						}

						// x and y are read right after FindXandY, so the call for i - 5 must
						// follow the ice frames drawn at box i.
						FindXandY(i - 5);
						DrawNero();
						// The fish is drawn in the box above, pushed down by the counter. At 46 it
						// sits fully over box i.
						if (GameStatus.KoutiMoveDown[i] <= 46) {
							switch (GameStatus.Kouti[i - 5]) {
							case 2:
								DrawBitmapOS(global_Pista, g_KoutiFish1a, 46,
										46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							case 3:
								DrawBitmapOS(global_Pista, g_KoutiFish2a, 46,
										46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							case 4:
								DrawBitmapOS(global_Pista, g_KoutiFish3a, 46,
										46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							case 5:
								DrawBitmapOS(global_Pista, g_KoutiFish4a, 46,
										46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							case 6:
								DrawBitmapOS(global_Pista, g_KoutiFish5a, 46,
										46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							case 20:
								DrawBitmapOS(global_Pista, g_KoutiPagoslFish1,
										46, 46, x, y
												+ GameStatus.KoutiMoveDown[i]);
								break;
							case 21:
								DrawBitmapOS(global_Pista, g_KoutiPagoslFish2,
										46, 46, x, y
												+ GameStatus.KoutiMoveDown[i]);
								break;
							case 22:
								DrawBitmapOS(global_Pista, g_KoutiPagoslFish3,
										46, 46, x, y
												+ GameStatus.KoutiMoveDown[i]);
								break;
							case 23:
								DrawBitmapOS(global_Pista, g_KoutiPagoslFish4,
										46, 46, x, y
												+ GameStatus.KoutiMoveDown[i]);
								break;
							case 24:
								DrawBitmapOS(global_Pista, g_KoutiPagoslFish5,
										46, 46, x, y
												+ GameStatus.KoutiMoveDown[i]);
								break;
							case 25:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							case 26:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							case 27:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							case 28:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							case 29:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							case 30:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							case 31:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							case 32:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							case 33:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							case 34:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							case 35:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							case 36:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							case 37:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, x, y + GameStatus.KoutiMoveDown[i]);
								break;
							}
						} else {
							// Landing happens on the first step past 46. With GameSpeed 4 that is
							// 48, and the extra 2 pixels are dropped when the counter resets to 0.
							if (GameStatus.KoutiMoveDown[i] > 46) {
								GameStatus.Kouti[i] = GameStatus.Kouti[i - 5];
								GameStatus.Kouti[i - 5] = 0;
								// A crack paid for while the fish fell goes down with it.
								GameStatus.KoutiCracked[i] = GameStatus.KoutiCracked[i - 5];
								GameStatus.KoutiCracked[i - 5] = 0;
								GameStatus.KoutiMoveDown[i] = 0;
								GameStatus.KoutiMoveOrNot[i] = 0;
								// Runs after the move is stored, so it sees Kouti[i] filled and
								// Kouti[i - 5] empty.
								CheckGiaNewDrop();

								Melaniazei[i - 5] = 0;
								// Keeps i + 5 inside the 25 boxes. The bottom row always plays the
								// landing sound.
								if (i < 20) {
									if (GameStatus.Kouti[i + 5] > 1) {
										SoundChoose(7); // have something below,
														// play crash sound
									}
								} else if (i >= 20) {
									SoundChoose(7); // we are in last row.
								}

								// Set only when box 24 lands, not when the whole board has
								// settled.
								if (i == 24) {
									AllFallDown = true;
								}
							}
						}
					}
				}
			}

			// Runs after the lower rows. A fish that lands in the top row on this call is not read
			// as a falling source by boxes 5 to 9 until the next call.
			for (i = 0; i < 5; i++) {
				if (GameStatus.KoutiMoveOrNot[i] > 0) {
					if (GameStatus.KoutiMoveOrNot[i] == 2) {
						GameStatus.KoutiMoveDown[i] += GameStatus.GameSpeed;
						if (GameStatus.Kouti[i] == 1) {
							FindXandY(i);
							switch (GameStatus.KoutiMoveDown[i]) {
							case 4:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei1);
								break;
							case 8:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei2);
								break;
							case 12:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei3);
								break;
							case 14:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei4);
								break;
							case 18:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei5);
								break;
							case 23:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei6);
								break;
							case 26:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei7);
								break;
							case 30:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei8);
								break;
							case 34:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei9);
								break;
							case 36:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei10);
								break;
							case 40:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei11);
								break;
							case 42:
								DrawNero();
								PagosAnimation(g_KoutiPagosSpaei12);
								break;
							}
						}

						// Now paint what fish are coming.
						if (GameStatus.KoutiMoveDown[i] <= 46) {
							// Column offset is 46 * i, so i = 3 gives 138.
							if (i == 0) {
								xi = 0;
							} else if (i == 1) {
								xi = 46;
							} else if (i == 2) {
								xi = 46 * 2;
							} else if (i == 3) {
								xi = 46 * 3;
							} else if (i == 4) {
								xi = 46 * 4;
							}

							// Incoming fish start above the board. y = KoutiMoveDown - 46, so a
							// counter of 10 draws at -36 and 46 draws at 0.
							switch (GameStatus.KoutiToCome[i]) {
							case 20:
								DrawBitmapOS(global_Pista, g_KoutiPagoslFish1,
										46, 46, xi, GameStatus.KoutiMoveDown[i]
												- 46);
								break;
							case 21:
								DrawBitmapOS(global_Pista, g_KoutiPagoslFish2,
										46, 46, xi, GameStatus.KoutiMoveDown[i]
												- 46);
								break;
							case 22:
								DrawBitmapOS(global_Pista, g_KoutiPagoslFish3,
										46, 46, xi, GameStatus.KoutiMoveDown[i]
												- 46);
								break;
							case 23:
								DrawBitmapOS(global_Pista, g_KoutiPagoslFish4,
										46, 46, xi, GameStatus.KoutiMoveDown[i]
												- 46);
								break;
							case 24:
								DrawBitmapOS(global_Pista, g_KoutiPagoslFish5,
										46, 46, xi, GameStatus.KoutiMoveDown[i]
												- 46);
								break;
							case 25:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, xi, GameStatus.KoutiMoveDown[i] - 46);
								break;
							case 26:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, xi, GameStatus.KoutiMoveDown[i] - 46);
								break;
							case 27:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, xi, GameStatus.KoutiMoveDown[i] - 46);
								break;
							case 28:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, xi, GameStatus.KoutiMoveDown[i] - 46);
								break;
							case 29:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, xi, GameStatus.KoutiMoveDown[i] - 46);
								break;
							case 30:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, xi, GameStatus.KoutiMoveDown[i] - 46);
								break;
							case 31:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, xi, GameStatus.KoutiMoveDown[i] - 46);
								break;
							case 32:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, xi, GameStatus.KoutiMoveDown[i] - 46);
								break;
							case 33:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, xi, GameStatus.KoutiMoveDown[i] - 46);
								break;
							case 34:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, xi, GameStatus.KoutiMoveDown[i] - 46);
								break;
							case 35:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, xi, GameStatus.KoutiMoveDown[i] - 46);
								break;
							case 36:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, xi, GameStatus.KoutiMoveDown[i] - 46);
								break;
							case 37:
								DrawBitmapOS(global_Pista, g_KoutiPagosQuestion,
										46, 46, xi, GameStatus.KoutiMoveDown[i] - 46);
								break;
							}
						} else {
							if (GameStatus.KoutiMoveDown[i] > 46) {
								// The top row is filled from KoutiToCome rather than from a box
								// above.
								GameStatus.Kouti[i] = GameStatus.KoutiToCome[i];
								GameStatus.KoutiToCome[i] = 0;
								GameStatus.KoutiMoveDown[i] = 0;
								GameStatus.KoutiMoveOrNot[i] = 0;

								CheckGiaNewDrop();

								Melaniazei[i] = 0;
								// i is at most 4 here, so i + 5 is at most 9 and needs no bounds
								// guard.
								if (GameStatus.Kouti[i + 5] > 1) {
									SoundChoose(7); // we have something below to
													// crash into.
								}
							}
						}
					}
				}
			}
			
		}
	}
  		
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
	
    /**
     * Draws tile whichOne onto global_Pista according to GameStatus.Kouti[whichOne]. whichOne must
     * be a valid index into the GameStatus arrays, and into Melaniazei for fish tiles at
     * difficulty 2.
     */
    void ShowPsariaOne(int whichOne) {
        i = whichOne;

        // Every draw call below reads x and y, so the position for tile i must be in them before
        // the switch runs.
        FindXandY(i);

        // Each case paints its layers in order, and later calls cover earlier ones: first the base
        // frame, then the picture, then any overlay such as the tick, the crack or the darkening.
        // Reordering the calls changes which layer is visible.
        switch (GameStatus.Kouti[i]) {
            case 0: // Water
                // Only NeroAnimation values 1 and 2 draw a base frame. At 0, its initial value, or
                // any other value, nothing new is painted here. Water shows frame 2 at step 1 and
                // frame 1 at step 2, the reverse of the ice frames.
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiWater2, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiWater1, 46, 46, x, y);
                }
                break;
            case 1: // LigoPagos
                // Ice frames run 1 then 2 in step with NeroAnimation. The same two frames form the
                // base of memory tiles 7 to 18.
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                }
                break;
            case 2: // Fish1
                if (NeroAnimation == 1) {
                    // The fish is drawn lower by KoutiMoveDown[i]. The darkening overlay below
                    // uses the unshifted y, so it stays in place while the fish moves.
                    DrawBitmapOS(global_Pista, g_KoutiFish1b, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiFish1a, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                }
                // The GameDifficulty test runs first and && stops on false, so Melaniazei is read
                // only at difficulty 2. Melaniazei has 25 entries, so there i must be 0 to 24.
                if ((GameStatus.GameDifficulty == 2) && (Melaniazei[i] == 1)) {
                    DrawBitmapOS(global_Pista, g_KoutiMelFish1, 46, 46, x, y);
                }
                break;
            case 3: // Fish2
                if (NeroAnimation == 1) {
                    // Fish frames follow the water order: frame b at step 1 and frame a at step 2.
                    DrawBitmapOS(global_Pista, g_KoutiFish2b, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiFish2a, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                }
                if ((GameStatus.GameDifficulty == 2) && (Melaniazei[i] == 1)) {
                    DrawBitmapOS(global_Pista, g_KoutiMelFish2, 46, 46, x, y);
                }
                break;
            case 4: // Fish3
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiFish3b, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiFish3a, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                }
                if ((GameStatus.GameDifficulty == 2) && (Melaniazei[i] == 1)) {
                    DrawBitmapOS(global_Pista, g_KoutiMelFish3, 46, 46, x, y);
                }
                break;
            case 5: // Fish4
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiFish4b, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiFish4a, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                }
                if ((GameStatus.GameDifficulty == 2) && (Melaniazei[i] == 1)) {
                    DrawBitmapOS(global_Pista, g_KoutiMelFish4, 46, 46, x, y);
                }
                break;
            case 6: // Fish5
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiFish5b, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiFish5a, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                }
                if ((GameStatus.GameDifficulty == 2) && (Melaniazei[i] == 1)) {
                    DrawBitmapOS(global_Pista, g_KoutiMelFish5, 46, 46, x, y);
                }
                break;
            // Memory tiles 7 to 18 all follow this pattern and differ only in their picture. The
            // animated ice frame is the base under each one.
            case 7: // Memory1
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                }
                // draw the memory picture, stretched in some resolution modes
                if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                    DrawBitmapOS(global_Pista, g_KoutiMemory1, 46, 46, x, y);
                }
                else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                    DrawBitmapStretchOS(global_Pista, g_KoutiMemory1, 46, 46, x, y, 92, 92);
                }
                // The tick is drawn last so it lies over the picture once KoutiPairMade[i] is 1.
                if (GameStatus.KoutiPairMade[i] == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                }
                break;
            case 8: // Memory2
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                }
                // draw the memory picture, stretched in some resolution modes
                if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                    DrawBitmapOS(global_Pista, g_KoutiMemory2, 46, 46, x, y);
                }
                else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                    DrawBitmapStretchOS(global_Pista, g_KoutiMemory2, 46, 46, x, y, 92, 92);
                }
                if (GameStatus.KoutiPairMade[i] == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                }
                break;
            case 9: // Memory3
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                }
                // draw the memory picture, stretched in some resolution modes
                if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                    DrawBitmapOS(global_Pista, g_KoutiMemory3, 46, 46, x, y);
                }
                else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                    DrawBitmapStretchOS(global_Pista, g_KoutiMemory3, 46, 46, x, y, 92, 92);
                }
                if (GameStatus.KoutiPairMade[i] == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                }
                break;
            case 10: // Memory4
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                }
                // draw the memory picture, stretched in some resolution modes
                if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                    DrawBitmapOS(global_Pista, g_KoutiMemory4, 46, 46, x, y);
                }
                else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                    DrawBitmapStretchOS(global_Pista, g_KoutiMemory4, 46, 46, x, y, 92, 92);
                }
                if (GameStatus.KoutiPairMade[i] == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                }
                break;
            case 11: // Memory5
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                }
                // draw the memory picture, stretched in some resolution modes
                if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                    DrawBitmapOS(global_Pista, g_KoutiMemory5, 46, 46, x, y);
                }
                else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                    DrawBitmapStretchOS(global_Pista, g_KoutiMemory5, 46, 46, x, y, 92, 92);
                }
                if (GameStatus.KoutiPairMade[i] == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                }
                break;
            case 12: // Memory6
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                }
                // draw the memory picture, stretched in some resolution modes
                if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                    DrawBitmapOS(global_Pista, g_KoutiMemory6, 46, 46, x, y);
                }
                else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                    DrawBitmapStretchOS(global_Pista, g_KoutiMemory6, 46, 46, x, y, 92, 92);
                }
                if (GameStatus.KoutiPairMade[i] == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                }
                break;
            case 13: // Memory7
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                }
                // draw the memory picture, stretched in some resolution modes
                if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                    DrawBitmapOS(global_Pista, g_KoutiMemory7, 46, 46, x, y);
                }
                else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                    DrawBitmapStretchOS(global_Pista, g_KoutiMemory7, 46, 46, x, y, 92, 92);
                }
                if (GameStatus.KoutiPairMade[i] == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                }
                break;
            case 14: // Memory8
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                }
                // draw the memory picture, stretched in some resolution modes
                if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                    DrawBitmapOS(global_Pista, g_KoutiMemory8, 46, 46, x, y);
                }
                else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                    DrawBitmapStretchOS(global_Pista, g_KoutiMemory8, 46, 46, x, y, 92, 92);
                }
                if (GameStatus.KoutiPairMade[i] == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                }
                break;
            case 15: // Memory9
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                }
                // draw the memory picture, stretched in some resolution modes
                if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                    DrawBitmapOS(global_Pista, g_KoutiMemory9, 46, 46, x, y);
                }
                else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                    DrawBitmapStretchOS(global_Pista, g_KoutiMemory9, 46, 46, x, y, 92, 92);
                }
                if (GameStatus.KoutiPairMade[i] == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                }
                break;
            case 16: // Memory10
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                }
                // draw the memory picture, stretched in some resolution modes
                if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                    DrawBitmapOS(global_Pista, g_KoutiMemory10, 46, 46, x, y);
                }
                else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                    DrawBitmapStretchOS(global_Pista, g_KoutiMemory10, 46, 46, x, y, 92, 92);
                }
                if (GameStatus.KoutiPairMade[i] == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                }
                break;
            case 17: // Memory11
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                }
                // draw the memory picture, stretched in some resolution modes
                if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                    DrawBitmapOS(global_Pista, g_KoutiMemory11, 46, 46, x, y);
                }
                else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                    DrawBitmapStretchOS(global_Pista, g_KoutiMemory11, 46, 46, x, y, 92, 92);
                }
                if (GameStatus.KoutiPairMade[i] == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                }
                break;
            case 18: // Memory12
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos1, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiLigoPagos2, 46, 46, x, y);
                }
                // draw the memory picture, stretched in some resolution modes
                if ((resMode == 1) || (resMode == 2) || (resMode == 5) || (resMode == 7)) {
                    DrawBitmapOS(global_Pista, g_KoutiMemory12, 46, 46, x, y);
                }
                else if ((resMode == 3) || (resMode == 4) || (resMode == 6)) {
                    DrawBitmapStretchOS(global_Pista, g_KoutiMemory12, 46, 46, x, y, 92, 92);
                }
                if (GameStatus.KoutiPairMade[i] == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiMemoryTic, 46, 46, x, y);
                }
                break;
            // The bonus tile alternates between its own two frames and, unlike tiles 7 to 18,
            // never shows the tick.
            case 19: // MemoryBonus
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiMemoryBonus1, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiMemoryBonus2, 46, 46, x, y);
                }
                break;
            // Ice fish 20 to 24 sit on the animated water frame. The fish itself has one frame and
            // only shifts by KoutiMoveDown[i]. The crack is drawn at the unshifted y whenever
            // KoutiCracked[i] is 1.
            case 20: // PagosFish1
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiWater2, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiWater1, 46, 46, x, y);
                }
                DrawBitmapOS(global_Pista, g_KoutiPagoslFish1, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                if (GameStatus.KoutiCracked[i] == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiSpasimo, 46, 46, x, y);
                }
                break;
            case 21: //2
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiWater2, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiWater1, 46, 46, x, y);
                }
                DrawBitmapOS(global_Pista, g_KoutiPagoslFish2, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                if (GameStatus.KoutiCracked[i] == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiSpasimo, 46, 46, x, y);
                }
                break;
            case 22: //3
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiWater2, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiWater1, 46, 46, x, y);
                }
                DrawBitmapOS(global_Pista, g_KoutiPagoslFish3, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                if (GameStatus.KoutiCracked[i] == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiSpasimo, 46, 46, x, y);
                }
                break;
            case 23: //4
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiWater2, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiWater1, 46, 46, x, y);
                }
                DrawBitmapOS(global_Pista, g_KoutiPagoslFish4, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                if (GameStatus.KoutiCracked[i] == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiSpasimo, 46, 46, x, y);
                }
                break;
            case 24: //5
                if (NeroAnimation == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiWater2, 46, 46, x, y);
                } else if (NeroAnimation == 2) {
                    DrawBitmapOS(global_Pista, g_KoutiWater1, 46, 46, x, y);
                }
                DrawBitmapOS(global_Pista, g_KoutiPagoslFish5, 46, 46, x, y + GameStatus.KoutiMoveDown[i]);
                if (GameStatus.KoutiCracked[i] == 1) {
                    DrawBitmapOS(global_Pista, g_KoutiSpasimo, 46, 46, x, y);
                }
                break;
        }


        // question mark over the hidden ice tiles
        if (GameStatus.Kouti[i] >= 25 && GameStatus.Kouti[i] <= 37) {
            DrawBitmapOS(global_Pista, g_KoutiPagosQuestion, 46, 46, x, y);
        }
    }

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
            PistaX = 5;
            PistaY =5;

        }else if(resMode == 2){

            GameX = 5;
            GameY = 5;
            MenuX= 240;
            MenuY= 0;
            PistaX = 5;
            PistaY=5;
            
        }else if(resMode == 3){

            GameX = 5;
            GameY = 5;
            MenuX= 0;
            MenuY= 480;
            PistaX = 10;
            PistaY=10;
            
        }else if(resMode == 4){

            GameX = 5;
            GameY = 5;
            MenuX= 480;
            MenuY= 0;
            PistaX = 10;
            PistaY=10;
            
        }else if(resMode == 5){

            GameX = 5;
            GameY = 5;
            MenuX= 0;
            MenuY= 160;
            PistaX = 5;
            PistaY=5;

        }else if(resMode == 6){

            GameX = 5;
            GameY = 5;
            MenuX= 0;
            MenuY= 320;
            PistaX = 10;
            PistaY=10;

        }else if(resMode == 7){

            // Mode 7 alone shifts the game 45 pixels and the menu 40 pixels to the right. It is
            // also the only mode where PistaX (45) differs from PistaY (5).
            GameX = 45;
            GameY = 5;
            MenuX= 40;
            MenuY= 240;
            PistaX = 45;
            PistaY=5;

        }
    }
	
	/**
	 * Runs one render pass. Each Do* flag triggers its step and is cleared once the step has run.
	 * Every step draws into the offscreen board or menu surface before those surfaces are blitted
	 * at the end, so new steps belong above the blits.
	 */
	void OnWinDrawGame(Canvas display) {
		int size;
		if(runOnce2==0) {
			size=0;
            if(resMode==1) {
                ScreenX2=240;
                ScreenY2=320;
                size=320;
            }
            else if(resMode==2) {
                ScreenX2=320;
                ScreenY2=240;
                size=320;
            }
            else if(resMode==3) {
                ScreenX2=480;
                ScreenY2=640;
                size=640;
            }
            else if(resMode==4) {
                ScreenX2=640;
                ScreenY2=480;
                size=640;
            }
            else if(resMode==5) {
                ScreenX2=240;
                ScreenY2=240;
                size=240;
            }
            else if(resMode==6) {
                ScreenX2=480;
                ScreenY2=480;
                size=480;
            }
            else if(resMode==7) {
                ScreenX2=320;
                ScreenY2=320;
                size=320;
            }
		    
			// The score surface is square: 320 for modes 1, 2 and 7, 640 for modes 3 and 4, 240
			// for mode 5, 480 for mode 6. resMode must be 1..7. Any other value leaves size at 0,
			// and createBitmap then throws IllegalArgumentException.
			Bitmap_Scores=Bitmap.createBitmap(size,size,Bitmap.Config.ARGB_8888);
			global_Scores=new Canvas(Bitmap_Scores);
			runOnce2=1;
		}
		
		if(runOnce==0) {
			size=0;
			int size2=0,life0=0,life1=0,life2=0;
		    if(resMode==1) {
		        ScreenX2=240;
		        ScreenY2=320;
		        size=230;
		        size2=240;
		        life0=100;
		        life1=200;
		        life2=6;
		    }
		    else if(resMode==2) {
		        ScreenX2=320;
		        ScreenY2=240;
		        size=230;
		        size2=240;
		        life0=100;
		        life1=200;
		        life2=6;
		    }
		    else if(resMode==3) {
		        ScreenX2=480;
		        ScreenY2=640;
		        size=460;
		        size2=480;
		        life0=200;
		        life1=400;
		        life2=12;
		    }
		    else if(resMode==4) {
		        ScreenX2=640;
		        ScreenY2=480;
		        size=460;
		        size2=480;
		        life0=200;
		        life1=400;
		        life2=12;
		    }
		    else if(resMode==5) {
		        ScreenX2=240;
		        ScreenY2=240;
		        size=230;
		        size2=240;
		        life0=100;
		        life1=200;
		        life2=6;
		    }
		    else if(resMode==6) {
		        ScreenX2=480;
		        ScreenY2=480;
		        size=460;
		        size2=480;
		        life0=200;
		        life1=400;
		        life2=12;
		    }
		    else if(resMode==7)
		    {
		        ScreenX2=320;
		        ScreenY2=320;
		        size=230;
		        size2=240;
		        life0=100;
		        life1=200;
		        life2=6;
		    }
		    
			//For transparent Area
			PistaSize=size;
			// Small modes (1, 2, 5, 7) give a 230 board and a 240 menu, even though mode 7's
			// screen is 320. Large modes (3, 4, 6) double these to 460 and 480. PistaSize keeps
			// the board size for the per-call blit.
			Bitmap_Pista=Bitmap.createBitmap(size,size,Bitmap.Config.ARGB_8888);
			global_Pista=new Canvas(Bitmap_Pista);
	        Bitmap_Menu=Bitmap.createBitmap(size2,size2,Bitmap.Config.ARGB_8888);
			global_Menu=new Canvas(Bitmap_Menu);
			
	        // Each bar gets two surfaces with the same dimensions swapped. In small modes the life
	        // bar is 200x6 and 6x200 and the combo bar is 100x6 and 6x100; large modes double
	        // every number.
	        Bitmap_LifeK=Bitmap.createBitmap(life1,life2,Bitmap.Config.ARGB_8888);
			global_LifeK=new Canvas(Bitmap_LifeK);
	        Bitmap_LifeD=Bitmap.createBitmap(life2,life1,Bitmap.Config.ARGB_8888);
			global_LifeD=new Canvas(Bitmap_LifeD);
			
	        Bitmap_ComboK=Bitmap.createBitmap(life0,life2,Bitmap.Config.ARGB_8888);
			global_ComboK=new Canvas(Bitmap_ComboK);
	        Bitmap_ComboD=Bitmap.createBitmap(life2,life0,Bitmap.Config.ARGB_8888);
			global_ComboD=new Canvas(Bitmap_ComboD);
			
			runOnce=1;
		}
		
		//Αν κάνεις drawgame τότε μπες και κάνε σιγουρα κανα fixpista.
        if(DrawGame>0 || fixPista==1) {
            variables();
            PrepearLines(display);
            PrepearMenu(display);
            if(fixPista==0) {
				ShowNero();
            }
            if(fixPista==0) {
				DoGamePlay();
            }
            DoMenu=1;
            DoEpi=1;
            DoShowBares=1;
            if(fixPista==0) {
				DoShowPsaria=1;
            }
            if(fixPista==1) {
				DoShowBaresOnly=1;
            }
            if(!refreshNoBares) {
				fixPista=0;
            }
            DrawGame=0;
        }

        //Επιστροφή από αναμονή: ξαναστήνει ταχύτητες και οθόνη
        if(ReturnFromSleep==true)
        {
            BaresSpeed=8;
            CheckSpeed=30;
            // SlowChecks ends at 40 and SlowestChecks at 2. The chained assignment sets both to
            // 40, and the next line overrides SlowestChecks.
            SlowChecks=SlowestChecks=40;
            SlowestChecks=2;
            variables();
            // 100 is outside the 0..25 range the marker drawing accepts, so both hard-key markers
            // are hidden. HardKeysEat==100 also means no eat marker is active. As in ResetValues,
            // HardKeyValue starts at 100 too, so the first D-pad press places the mark.
            HardKeyValue=100;
            HardKeysMark=100;
            HardKeysEat=100;
            DoEpi=1;
            SeeTemperature=0;
            SeeCombo=1;
            SeeScore=0;
            ScoreDo=false;
            NeroAnimation=1;
            BreakAnimation=0;
            BreakWhat=0;
            PrepearLines(display);
            PrepearMenu(display);
            if(GameStatus.GameDifficulty==3 && DemoVersion!=1) {
            	ClosePsaria();
            }
            ShowPsaria();
            AnimationTimeLine=1;
			AllFallDown=true;
            appTimerStart(GAME_TIMER);
            ReturnFromSleep=false;
        }
        
		CheckClicking2();
		
		//Mute icon
        if(changeMute>0) {
       		// In modes 1 and 3 with the screen offset at (0,40), the icon goes straight onto the
       		// display. Otherwise it goes into the menu surface, which DoMenu then blits.
       		if( (resMode==1 || resMode==3) && (ScreenX==0 && ScreenY==40) ) {
	            if(GameStatus.SoundOn==false)
	            	DrawBitmap(display,g_muteon,17,17,muteX,muteY);
	            else
	                DrawBitmap(display,g_muteoff,17,17,muteX,muteY);
					
			}
       		else {
	            if(GameStatus.SoundOn==false)
	                DrawBitmapOS(global_Menu,g_muteon,17,17,muteX,muteY);
	            else
	                DrawBitmapOS(global_Menu,g_muteoff,17,17,muteX,muteY);
			}
            DoMenu=1;
            changeMute=0;
        }
        
        //Emplisi/Anaxorisi twn grammwn
        if(DoPrepearLines>0) {
            PrepearLines(display);
            DoPrepearLines=0;
        }

        //Δείχνε τα ψάρια
        if(DoShowPsaria>0) {
			ShowPsaria();
            DoShowPsaria=0;
        }

        //Δυναμίτης
        if(doTNTDown>0 && GameStatus.GameDifficulty!=3) {
            DrawBitmapOS(global_Menu,g_dynomite2,35,34,DynomiteX,DynomiteY);
            ButtonIsPano=false;
            
            //Αν κάποιο ψαρι παιζει τοτε οχι!
            boolean Moving=false;
            
            // The blast fires only when no pair is pending and none of the 25 cells is moving,
            // cracked or part of a line. Otherwise the press is consumed with no effect.
            if(ThereIsPairs!=0) Moving=true;
            for(i=0;i<25;i++) if(GameStatus.KoutiMoveOrNot[i]!=0) Moving=true;
            for(i=0;i<25;i++) if(GameStatus.KoutiCracked[i]!=0) Moving=true;
            for(i=0;i<25;i++) if(GameStatus.KoutiKaneiGrami[i]>0) Moving=true;
            
            if(Moving==false) {
	            int randomF;
	            for(i=0;i<25;i++) {
	            	randomF=randN(5)+20;
	            	GameStatus.Kouti[i]=randomF;
	            	FindXandY(i);
	            	DrawBitmapOS(global_Pista,g_Boom,46,46,x,y);
	            }
	            SoundChoose(4);
	            DrawBitmapOS(global_Pista,g_BoomWords,114,46,58,92);
	            // Each blast lowers MeterTemperature by ValueDinamitis (4 unless changed). DoBoom
	            // starts a counter that the slow checks advance.
	            GameStatus.MeterTemperature-=ValueDinamitis;
                DoBoom=1;
                SlowChecksWait=SlowChecks;
            }
            DoMenu=1;
            doTNTDown=0;
        }
        
        if(DoSlowChecksWait>0) {
            CheckGiaNewDrop();
            CheckGiaGrami();
            // SlowestChecksWait is reloaded here and then decremented in the same pass. With
            // SlowestChecks=2 this branch runs every second slow pass. In difficulty 2 each run
            // darkens fish and costs 2 temperature.
            if(SlowestChecksWait==0) {
                if(GameStatus.GameDifficulty==2)
                {
                	MelaniazeiFish();
                	GameStatus.MeterTemperature-=2;
                }
                LevelUpWasDone=false;
                if(SlowestChecksWait==0) SlowestChecksWait=SlowestChecks;
            }
            SetDifficulty();
            CheckGameOver();
            
            // In difficulties 1 and 2 the combo drops by one at most once per five slow passes,
            // never below 1. WaitComboDown resets only on a drop, so a combo that climbs above 1
            // after a long wait drops on the next pass.
            if(WaitComboDown==5 && (GameStatus.GameDifficulty==1 || GameStatus.GameDifficulty==2)) if(GameStatus.MeterCombo>1) { GameStatus.MeterCombo--;  WaitComboDown=0; }
			// In difficulty 3 outside the demo, Second reaching 0 starts DoClosePsaria at 1. The
			// close runs once DoClosePsaria reaches 240.
			if(GameStatus.GameDifficulty==3 && DemoVersion!=1 && Second==0 && DoClosePsaria==0) DoClosePsaria=1;
			// DoBoom is tested before it is incremented. A blast sets it to 1, and it then becomes
			// 2 and 3, so the board is redrawn on the third slow pass after the blast. In
			// difficulty 3 outside the demo the cells are cleared first.
			if(DoBoom==3) { if(GameStatus.GameDifficulty==3 && DemoVersion!=1) { for(i=0;i<25;i++) GameStatus.Kouti[i]=0; }   ShowPsaria(); DoBoom=0; }
            
			if(SlowestChecksWait>0) SlowestChecksWait--;
            if(DoBoom>0) DoBoom++;
            if(SlowChecksWait==0) SlowChecksWait=SlowChecks;
            if(WaitComboDown<5) WaitComboDown++;
            DoSlowChecksWait=0;
        }
        
        if(DoClosePsaria>=240) {
        	ClosePsaria();
        	// Resetting Second to 2 keeps the check above from arming the close again straight
        	// away.
        	Second=2;
            DoClosePsaria=0;
        }
        
        if(DoCheckWait>0) {
            // Mode 1 also shows pairs and, after a pen release, broken pieces; mode 2 only
            // animates. CheckWait is reloaded only once it has run down to 0.
            if(DoCheckWait==1) {
            	ShowPsariaAnimation();
                ShowPsariaPairs();
                if(ReleasePen==true) ShowSpasmena();
                if(CheckWait==0) CheckWait=CheckSpeed;
                DoCheckWait=0;
            }
            else if(DoCheckWait==2) {
            	ShowPsariaAnimation();
                if(CheckWait==0) CheckWait=CheckSpeed;
                DoCheckWait=0;
            }
        }
        
        if(DoShowButtons>0) {
        	if(GameStatus.GameDifficulty!=3) DrawBitmapOS(global_Menu,g_dynomite1,35,34,DynomiteX,DynomiteY);//Δυναμίτης ζωντανά
	        ButtonsWait=0;
	        ButtonIsPano=true;
	        DoShowButtons=0;
        }
        
        if(DoEpi>0) {
        	// Modes 2 and 4 use the d images and all other modes the k images. A MeterEpi outside
        	// 1..9 draws nothing, so the menu keeps its previous image.
        	if(resMode==1 || resMode==3 || resMode==5 || resMode==6 || resMode==7) {
            	switch(GameStatus.MeterEpi) {
		            case(1):DrawBitmapOS(global_Menu,g_x1k,28,29,epiX,epiY); break;
		            case(2):DrawBitmapOS(global_Menu,g_x2k,28,29,epiX,epiY); break;
		            case(3):DrawBitmapOS(global_Menu,g_x3k,28,29,epiX,epiY); break;
		            case(4):DrawBitmapOS(global_Menu,g_x4k,28,29,epiX,epiY); break;
		            case(5):DrawBitmapOS(global_Menu,g_x5k,28,29,epiX,epiY); break;
		            case(6):DrawBitmapOS(global_Menu,g_x6k,28,29,epiX,epiY); break;
		            case(7):DrawBitmapOS(global_Menu,g_x7k,28,29,epiX,epiY); break;
		            case(8):DrawBitmapOS(global_Menu,g_x8k,28,29,epiX,epiY); break;
		            case(9):DrawBitmapOS(global_Menu,g_x9k,28,29,epiX,epiY); break;
		            default: break;
            	}
			}
        	else
        	{
            	if(resMode==2 || resMode==4)
                {
                	switch(GameStatus.MeterEpi) {
				        case(1):DrawBitmapOS(global_Menu,g_x1d,28,29,epiX,epiY); break;
				        case(2):DrawBitmapOS(global_Menu,g_x2d,28,29,epiX,epiY); break;
				        case(3):DrawBitmapOS(global_Menu,g_x3d,28,29,epiX,epiY); break;
				        case(4):DrawBitmapOS(global_Menu,g_x4d,28,29,epiX,epiY); break;
				        case(5):DrawBitmapOS(global_Menu,g_x5d,28,29,epiX,epiY); break;
				        case(6):DrawBitmapOS(global_Menu,g_x6d,28,29,epiX,epiY); break;
				        case(7):DrawBitmapOS(global_Menu,g_x7d,28,29,epiX,epiY); break;
				        case(8):DrawBitmapOS(global_Menu,g_x8d,28,29,epiX,epiY); break;
				        case(9):DrawBitmapOS(global_Menu,g_x9d,28,29,epiX,epiY); break;
				        default: break;
                	}
                }
        	}
	        
	        DoEpi=0;
        }
        
        if(DoShowBares>0) {
	        ShowBares();
	        if(BaresWait==0) BaresWait=BaresSpeed;
	        DoShowBares=0;
        }
        
        if(DoShowBaresOnly>0) {
	        ShowBaresOnly();
	        DoShowBaresOnly=0;
        }
        
        DropNewFish();
        // The banner is redrawn on every call. Once LevelUp passes 40, the banner is cleared only
        // on a call where the board is still, so it can stay up longer.
        if(LevelUp>0) {
            DrawBitmapOS(global_Pista,g_LevelUp,134,36,48,97);
            LevelUp++;
            if(LevelUp>40) {
                //Αν κάποιο ψαρι παιζει τοτε οχι!
                boolean Moving=false;
                
                if(ThereIsPairs!=0) Moving=true;
                for(i=0;i<25;i++) if(GameStatus.KoutiMoveOrNot[i]!=0) Moving=true;
                for(i=0;i<25;i++) if(GameStatus.KoutiCracked[i]!=0) Moving=true;
                for(i=0;i<25;i++) if(GameStatus.KoutiKaneiGrami[i]>0) Moving=true;
                
                if(Moving==false) {
	                LevelUp=0;
	                ShowPsaria();
	                SlowestChecksWait=SlowestChecks;
                }
            }
        }
        if(GameStatus.HardKeys==true) {
            // Markers are drawn only for indexes 0..25, so the value 100 hides them.
            if(HardKeysMark>=0 && HardKeysMark<26) { FindXandY(HardKeysMark); DrawBitmapOS(global_Pista,g_KoutiMark,46,46,x,y); }
            if(HardKeysEat>=0 && HardKeysEat<26) { FindXandY(HardKeysEat); DrawBitmapOS(global_Pista,g_KoutiEat,46,46,x,y); }
        }
		// Codes 1 and 2 move the mark by 5 cells and codes 3 and 4 by 1, with HardKeyValue
		// tracking the same change. The old cell is redrawn before the mark moves. An active eat
		// marker follows the mark and breaks the piece at the new cell.
		if(DoHardKeyValue==1) {
			ShowPsariaOne(HardKeysMark);
			HardKeysMark-=5; HardKeyValue-=5;
			if(HardKeysEat!=100) { HardKeysEat=HardKeysMark; BreakOnePiece(); }
			DoHardKeyValue=0;
		}
		else if(DoHardKeyValue==2) {
			ShowPsariaOne(HardKeysMark);
			HardKeysMark+=5; HardKeyValue+=5;
			if(HardKeysEat!=100) { HardKeysEat=HardKeysMark; BreakOnePiece(); }
			DoHardKeyValue=0;
		}
		else if(DoHardKeyValue==3) {
			ShowPsariaOne(HardKeysMark);
			HardKeysMark-=1; HardKeyValue-=1;
			if(HardKeysEat!=100) { HardKeysEat=HardKeysMark; BreakOnePiece(); }
			DoHardKeyValue=0;
		}
		else if(DoHardKeyValue==4) {
			ShowPsariaOne(HardKeysMark);
			HardKeysMark+=1; HardKeyValue+=1;
			if(HardKeysEat!=100) { HardKeysEat=HardKeysMark; BreakOnePiece(); }
			DoHardKeyValue=0;
		}
		else if(DoHardKeyValue==5) {
			HardKeysEat=HardKeysMark;
			BreakOnePiece();
			DoHardKeyValue=0;
		}

		if(DoGameOver>0) { GameOver(GameOverSwich); DoGameOver=0; }
        
        // The board surface is blitted on every call; the menu only when DoMenu is set.
        BitBlt(display,PistaX+SCALEX(ScreenX),PistaY+SCALEY(ScreenY),PistaSize,PistaSize,Bitmap_Pista,0,0);

        if(DoMenu>0) {
        	// The menu blit is 240x80 in modes 1, 5 and 7, 480x160 in modes 3 and 6, 80x240 in
        	// mode 2 and 160x480 in mode 4, each a strip of the square menu surface. Modes 5 and 6
        	// blit only while menuOpen is 1, but DoMenu is cleared either way, so that update is
        	// not shown until DoMenu is set again.
        	if(resMode==1 || resMode==3 || resMode==5)
			{
        		if(resMode==3) {
            		BitBlt(display,MenuX+SCALEX(ScreenX),MenuY+SCALEY(ScreenY),480,160,Bitmap_Menu,0,0);
            	}
        		else if(resMode==5) {
            		if(menuOpen==1) BitBlt(display,MenuX+SCALEX(ScreenX),MenuY+SCALEY(ScreenY),240,80,Bitmap_Menu,0,0);
            	}
        		else BitBlt(display,MenuX+SCALEX(ScreenX),MenuY+SCALEY(ScreenY),240,80,Bitmap_Menu,0,0);
			}
        	else if(resMode==6 || resMode==7)
			{
	            if(resMode==6) {
            		if(menuOpen==1) BitBlt(display,MenuX+SCALEX(ScreenX),MenuY+SCALEY(ScreenY),480,160,Bitmap_Menu,0,0);
	            }
        		else BitBlt(display,MenuX+SCALEX(ScreenX),MenuY+SCALEY(ScreenY),240,80,Bitmap_Menu,0,0);
			}
        	else if(resMode==2 || resMode==4) {
        		if(resMode==4) BitBlt(display,MenuX+SCALEX(ScreenX),MenuY+SCALEY(ScreenY),160,480,Bitmap_Menu,0,0);
            	else BitBlt(display,MenuX+SCALEX(ScreenX),MenuY+SCALEY(ScreenY),80,240,Bitmap_Menu,0,0);
        	}
            DoMenu=0;
        }
	}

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
    VolumeSoundFx=(1/64f)*(float)vol;
	if(VolumeSoundFx>1){VolumeSoundFx=1;}
	else if(VolumeSoundFx<0){VolumeSoundFx=0;}
}


void SetMusicVolume(double vol){
	if(vol<0){vol=0;}
    if(vol>64){vol=64;}
	VolumeMusic=(1/64f)*(float)vol;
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
			
	    	
			// On the first run the language window opens. A saved game (difficulty 1 to 3)
			// opens the resume window. Otherwise the main window opens.
			if(GameStatus.FirstTime==0){WindowNav=9;WindowNavInside=0;}
	    	else if(GameStatus.GameDifficulty<1||GameStatus.GameDifficulty>3){WindowNav=0;WindowNavInside=0;}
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
} // class MainView ends
