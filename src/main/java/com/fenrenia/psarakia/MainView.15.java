package com.fenrenia.psarakia;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * MainView of this application, here we go!
 * This class simulate XP GUI and control the application
 */
public class MainView extends View {

    /** Field that specify if popup window is clicked */
    int PopupClick = 0;
    /** Field for the current step of the help animation */
    int AnimationTimeLine2 = 0;

    /** Field for the Resource Manager mode */
    int resMode;
    /** Field for the play mode */
    int Game;
    /** Field that contain the texts shown by the application */
    String[] Univ = new String[150];
    /** Field that contain instance to the Class that hold the status of the game */
    GameStatusType GameStatus = new GameStatusType();


    // Bitmaps Resources
    /** Bitmaps - checkbox */
    Bitmap g_controlCheckBoxYes, g_controlCheckBoxNo;

    // Funny Kouti Bitmaps Resources
    // Fish
    Bitmap g_KoutiMarkO1;
    Bitmap g_KoutiMarkO2;
    Bitmap g_KoutiMarkO3;
    Bitmap g_KoutiMarkK1;
    Bitmap g_KoutiMarkK3;
    Bitmap g_KoutiPagoslFish1;
    Bitmap g_KoutiPagoslFish2;
    Bitmap g_KoutiPagoslFish3;
    Bitmap g_KoutiPagoslFish4;
    Bitmap g_KoutiPagoslFish5;
    Bitmap g_KoutiFish1a;
    Bitmap g_KoutiFish2a;
    Bitmap g_KoutiLigoPagos2;
    // Pen
    Bitmap g_PenDown;
    Bitmap g_PenUp;
    // Spasimo
    Bitmap g_KoutiSpasimo;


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
}
