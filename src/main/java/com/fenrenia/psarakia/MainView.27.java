package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class MainView extends View {
	int x, y;

	boolean AllFallDown = false;

	short xi = 0;
	Bitmap g_KoutiFish1a, g_KoutiFish2a, g_KoutiFish3a, g_KoutiFish4a, g_KoutiFish5a;
	Bitmap g_KoutiPagoslFish1, g_KoutiPagoslFish2, g_KoutiPagoslFish3, g_KoutiPagoslFish4, g_KoutiPagoslFish5, g_KoutiPagosQuestion, g_KoutiPagosSpaei1, g_KoutiPagosSpaei2, g_KoutiPagosSpaei3, g_KoutiPagosSpaei4, g_KoutiPagosSpaei5, g_KoutiPagosSpaei6, g_KoutiPagosSpaei7, g_KoutiPagosSpaei8, g_KoutiPagosSpaei9, g_KoutiPagosSpaei10, g_KoutiPagosSpaei11, g_KoutiPagosSpaei12;
	short ThereIsPairs = 0;
	int i;

	/**
	 * One entry per box, indexed like Kouti. It is cleared for the box a fish leaves.
	 */
	int[] Melaniazei = new int[25];

	Canvas global_Pista;

	GameStatusType GameStatus = new GameStatusType();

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

}
