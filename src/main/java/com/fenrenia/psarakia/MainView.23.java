package com.fenrenia.psarakia;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * A View that draws a 5x5 board onto global_Pista. Each box's bitmaps are chosen from its code in
 * GameStatus.Kouti.
 */
public class MainView extends View {

    /**
     * Animation frame: 1 and 2 alternate on each drawing pass. The starting value 0 selects no
     * frame bitmap.
     */
    short NeroAnimation = 0;

    Canvas global_Pista;

    Bitmap g_KoutiWater1;
    Bitmap g_KoutiWater2;
    Bitmap g_KoutiLigoPagos1;
    Bitmap g_KoutiLigoPagos2;

    Bitmap g_KoutiMelFish1;
    Bitmap g_KoutiMelFish2;
    Bitmap g_KoutiMelFish3;
    Bitmap g_KoutiMelFish4;
    Bitmap g_KoutiMelFish5;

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

    short BreakWhat = 0;
    short ThereIsPairs = 0;
    /**
     * One entry per board box, indexed like GameStatus.Kouti. Only the value 1 matters here: it
     * adds the overlay on fish boxes when GameDifficulty is 2.
     */
    int[] Melaniazei = new int[25];
    /**
     * Selects how memory card images are drawn. The values 1, 2, 5 and 7 draw them plainly; 3, 4
     * and 6 draw them through DrawBitmapStretchOS with 92, 92. Any other value draws no card
     * image, though the background and tick still appear.
     */
    int resMode;

    /**
     * Board state read here: the per-box arrays Kouti, KoutiMoveOrNot, KoutiMoveDown and
     * KoutiPairMade, all indexed 0 to 24, plus GameDifficulty.
     */
    GameStatusType GameStatus = new GameStatusType();

    /**
     * x and y are fields, not locals. Each draw below uses the values they hold right after
     * FindXandY(i) for the current box.
     */
    int x;
    int y;
    /**
     * The loop counter is a field too. After a full pass it holds 25; if the pass is skipped, it
     * keeps its previous value.
     */
    int i;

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

}
