package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Game board view for a 5x5 grid whose cells are indexed 0..24 row by row, so i+1 is the next
 * column and i+5 is the next row. Kouti values 2..6 are ordinary fish and 20..24 are frozen fish.
 */
public class MainView extends View {

	int DoEpi=0;
	int i;
	int x;
	int y;
	boolean SomethingHappened=false;
	short ThereIsPairs=0;
	int MelaniazeiTimeLine=0;
	int[] Melaniazei = new int[25];

	short GainKouti=4;
	boolean DonePairBefore=false;
	int SlowChecksWait=0;
	int SlowChecks=0;
	int PairsDone;
	short DoBoom=0;

	Bitmap g_Boom;
	Bitmap g_BoomWords;
	Bitmap g_KoutiMarkK1;
	Bitmap g_KoutiMarkK2;
	Bitmap g_KoutiMarkK3;
	Bitmap g_KoutiMarkO1;
	Bitmap g_KoutiMarkO2;
	Bitmap g_KoutiMarkO3;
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
	Canvas global_Pista;
	GameStatusType GameStatus = new GameStatusType();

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
					// as a run of 2.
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
							if (i + 5 <= 24 && GameStatus.Kouti[i] == GameStatus.Kouti[i+5] && GameStatus.KoutiKaneiGrami[i] != 2) {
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
	
}
