package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/*
 * This file is an excerpt of the MainView class. It holds the drawing of the
 * fish, water, memory tiles and question marks on the board, plus the bonus
 * click handling. Members used here but declared in other parts of the class:
 *   void SoundChoose(int sound)
 *   void DrawBitmapOS(Canvas display, Bitmap BitmapCommand, int sizeX, int sizeY, int x, int y)
 *   void DrawBitmapStretchOS(Canvas display, Bitmap BitmapCommand, int sizeX, int sizeY, int x, int y, int makeX, int makeY)
 *   void FindXandY(int WhichOne)
 *   public static class GameStatusType
 */
public class MainView extends View {

    /**
     * Animation frame for the tiles: 1 and 2 pick alternate pictures. At the starting value 0,
     * every frame-dependent picture in ShowPsaria is skipped.
     */
    short NeroAnimation = 0;
    /**
     * One flag per board tile (25, matching the 0-24 loop in ShowPsaria). A 1 adds the Melaniazei
     * fish overlay, but only at difficulty 2.
     */
    int[] Melaniazei = new int[25];

    /**
     * Temperature added per paired tile when the bonus is clicked; see ClickBonus.
     */
    short GainKouti = 4;

    /**
     * Target canvas for every draw call in this file.
     */
    Canvas global_Pista;

    Bitmap g_KoutiLigoPagos1;
    Bitmap g_KoutiLigoPagos2;
    Bitmap g_KoutiPagosQuestion;

    Bitmap g_KoutiWater1;
    Bitmap g_KoutiWater2;

    Bitmap g_KoutiMemoryBonus1;
    Bitmap g_KoutiMemoryBonus2;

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
    Bitmap g_KoutiPagoslFish1;
    Bitmap g_KoutiPagoslFish2;
    Bitmap g_KoutiPagoslFish3;
    Bitmap g_KoutiPagoslFish4;
    Bitmap g_KoutiPagoslFish5;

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

    Bitmap g_KoutiMemoryTic;

    Bitmap g_KoutiMelFish1;
    Bitmap g_KoutiMelFish2;
    Bitmap g_KoutiMelFish3;
    Bitmap g_KoutiMelFish4;
    Bitmap g_KoutiMelFish5;

    int resMode;

    GameStatusType GameStatus = new GameStatusType();

    int x, y;
    /**
     * Shared by ShowPsaria and ClickBonus. It also carries the clicked tile index into ClickBonus.
     */
    int i;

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

}
