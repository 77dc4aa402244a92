package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class MainView extends View {

    Bitmap g_reset, g_memory, g_easy, g_hard, g_code;
    Bitmap g_KoutiPagoslFish1, g_KoutiFish1a, g_KoutiPagoslFish3, g_KoutiFish3a, g_KoutiPagoslFish4, g_KoutiFish4a;
    int resMode;

    int ItemsHiScoreX = 0, ItemsHiScoreY = 0, TitleHiScoreX = 0, TitleHiScoreY = 0, PsariaHiScoreX = 0, PsariaHiScoreY = 0;

    GameStatusType GameStatus = new GameStatusType();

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
            DrawLetter(display, "Played:", 60, 60, 60, 0, 0, 0, ItemsHiScoreX, ItemsHiScoreY + 10, ItemsHiScoreX + 100, ItemsHiScoreY + 10 + 26, true, 0);
        } else {
            DrawLetter(display, "Played:", 60, 60, 60, 0, 0, 0, ItemsHiScoreX, ItemsHiScoreY + 10, ItemsHiScoreX + 100, ItemsHiScoreY + 10 + 26, true, 0);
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
}
