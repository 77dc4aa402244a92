package com.fenrenia.psarakia;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * A View that paints game tiles onto the canvas in global_Pista, using the bitmaps held in the
 * fields below.
 */
public class MainView extends View { 
    Canvas global_Pista;
    /**
     * Holds the index of the tile most recently passed to ShowPsariaOne, and is overwritten on
     * every call.
     */
    int i;
    /**
     * Selects how memory pictures are drawn. Only values 1 to 7 draw the picture at all.
     */
    int resMode;
    // ypologisti theseis eikonwn
    int x;
    /**
     * Every draw call in ShowPsariaOne reads these, so they hold the position of the tile
     * currently being drawn.
     */
    int y;

    
    // Grafika Noumera Pagwn
    Bitmap g_KoutiSpasimo;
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
    Bitmap g_KoutiLigoPagos1;
    Bitmap g_KoutiLigoPagos2;
    Bitmap g_KoutiWater1;
    Bitmap g_KoutiWater2;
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
    Bitmap g_KoutiPagosQuestion;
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
    Bitmap g_KoutiMemoryBonus1;
    Bitmap g_KoutiMemoryBonus2;
    Bitmap g_KoutiMemoryTic;
    
    /**
     * Animation step shared by all tiles. ShowPsariaOne draws base and fish frames only for values
     * 1 and 2.
     */
    short NeroAnimation = 0;
    /**
     * One flag per tile. A value of 1 adds the darkening overlay on fish tiles 2 to 6, but only at
     * GameDifficulty 2.
     */
    int[] Melaniazei = new int[25]; // boithitike leitoyrgia gia tin animasion Melaniazei	
    
    /**
     * Source of the per-tile values Kouti, KoutiMoveDown, KoutiPairMade and KoutiCracked, indexed
     * by tile number, and of GameDifficulty.
     */
    GameStatusType GameStatus = new GameStatusType();
	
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

}
