package com.fenrenia.psarakia;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

/**
 * A View that owns the game's bitmaps as package-visible fields. They stay null until
 * LoadingBitmaps has run with a resMode it recognises, so drawing code must not read them before
 * that.
 */
public class MainView extends View

{

	    /** Bitmaps. */
    Bitmap g_main;
    Bitmap g_mainLeft;
    Bitmap g_main2;
    Bitmap g_easy;
    Bitmap g_hard;
    Bitmap g_extra_Right;
	/**
	 * g_extra_Up, g_extra_Down, g_extra_Left and g_extra_Right come from unsuffixed resources in
	 * both branches of LoadingBitmaps, so they look the same for every resMode.
	 */
	Bitmap g_extra_Up;
    Bitmap g_extra_Left;
    Bitmap g_extra_Down;
    
    /**
     * The four g_line bitmaps are also decoded from unsuffixed resources in both branches, so
     * resMode does not change them.
     */
    Bitmap g_lineUp;
    Bitmap g_lineDown;
    Bitmap g_lineLeft;
    Bitmap g_lineRight;
    
    Bitmap g_fenrenia;
    Bitmap g_exit;
    Bitmap g_back;
    Bitmap g_language;
    Bitmap g_button_blue;
    Bitmap g_button_gray;
    Bitmap g_DropDownArrow;
    Bitmap g_DropDownBoxDL;
    Bitmap g_DropDownBoxDR;
    Bitmap g_DropDownBoxUL;
    Bitmap g_DropDownBoxUR;
    Bitmap g_DropDownFullKatoD;
    Bitmap g_DropDownFullKatoA;
    Bitmap g_DropDownFullPanoA;
    Bitmap g_DropDownFullPanoD;
    Bitmap g_keyboard;
    Bitmap g_keyboard1;
    Bitmap g_keyboard2;
    Bitmap g_keyboard3;
    Bitmap g_keyboardInvert;
    Bitmap g_controlCheckBoxNo;
    Bitmap g_controlCheckBoxYes;
    Bitmap g_controlRadioNo;
    Bitmap g_controlRadioYes;
    Bitmap g_code;
    Bitmap g_XPDown;
    Bitmap g_XPLeft;
    Bitmap g_XPRight;
    Bitmap g_XPUp;
    
    Bitmap g_Boom;
    Bitmap g_BoomWords;
    
    Bitmap g_GameOver;
    Bitmap g_GameOverNoPairs;
    Bitmap g_YouScored;
    Bitmap g_LevelUp;
    
    Bitmap g_dot;
    
    Bitmap g_KoutiWater1;
    Bitmap g_KoutiWater2;
    Bitmap g_KoutiMarkO1;
    Bitmap g_KoutiMarkO2;
    Bitmap g_KoutiMarkO3;
    Bitmap g_KoutiMarkK1;
    Bitmap g_KoutiMarkK2;
    Bitmap g_KoutiMarkK3;
    Bitmap g_KoutiLigoPagos1;
    Bitmap g_KoutiLigoPagos2;
    /**
     * g_KoutiMemory1 to g_KoutiMemory12 are loaded from unsuffixed resources koutimemory1 to
     * koutimemory12 in both branches. The numbering runs 1 to 12 with no gap, and the same twelve
     * images serve every resMode.
     */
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
    Bitmap g_KoutiMark;
    Bitmap g_KoutiMemoryTic;
    Bitmap g_KoutiPagosQuestion;
    
    Bitmap g_dynomite1;
    Bitmap g_dynomite2;
    
    /**
     * Unlike the memory tiles, the two bonus bitmaps have separate _q and _v resources.
     */
    Bitmap g_KoutiMemoryBonus1;
    Bitmap g_KoutiMemoryBonus2;
    
    /**
     * Each fish index from 1 to 5 has an "a" bitmap here and a "b" bitmap further down. Both are
     * decoded for every index in each branch, so neither of a pair is ever left null while the
     * other is set.
     */
    Bitmap g_KoutiFish1a;
    Bitmap g_KoutiFish2a;
    Bitmap g_KoutiFish3a;
    Bitmap g_KoutiFish4a;
    Bitmap g_KoutiFish5a;
    
    Bitmap g_KoutiPagoslFish1;
    Bitmap g_KoutiPagoslFish2;
    Bitmap g_KoutiPagoslFish3;
    Bitmap g_KoutiPagoslFish4;
    Bitmap g_KoutiPagoslFish5;
    
    Bitmap g_KoutiMelFish1;
    Bitmap g_KoutiMelFish2;
    Bitmap g_KoutiMelFish3;
    Bitmap g_KoutiMelFish4;
    Bitmap g_KoutiMelFish5;
    
    Bitmap g_KoutiFish1b;
    Bitmap g_KoutiFish2b;
    Bitmap g_KoutiFish3b;
    Bitmap g_KoutiFish4b;
    Bitmap g_KoutiFish5b;
    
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
    
    Bitmap g_KoutiEat;
    Bitmap g_KoutiSpasimo;
    
    Bitmap g_PenUp;
    Bitmap g_PenDown;
    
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

}
