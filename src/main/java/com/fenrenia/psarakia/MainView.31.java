package com.fenrenia.psarakia;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class MainView extends View {
    
	GameStatusType GameStatus = new GameStatusType();
	
	int resMode=0;
	int ScreenX2=0,ScreenY2=0;
	int DemoVersion=1;
	int runOnce=0;
	int changeMute=0;
	int HardKeyValue=0;
	boolean ReturnFromSleep=false;
	int AnimationTimeLine=0;
	boolean refreshNoBares=false;
	int menuOpen=0;
	int i,x,y;
	int ScreenX=0,ScreenY=0,distance=0,distance2=0,PistaSize=0;
	int MenuX=0,MenuY=0,muteX=0,muteY=0,DynomiteX=0,DynomiteY=0,epiX=0,epiY=0;
	
	int SeeTemperature=0;
	int SeeCombo=1;
	int SeeScore=0;
	boolean ScoreDo=false;
	short NeroAnimation=0;
	short BreakWhat=0;
	short BreakAnimation=0;
	short ThereIsPairs=0;
	boolean ReleasePen=false;
	short Second=2;
	short LevelUp=0;
	boolean LevelUpWasDone=false;
	short HardKeysMark=0;
	short HardKeysEat=0;
	short ValueDinamitis=4;
	
	int DoGameOver=0;
	int DoHardKeyValue=0;
	int GameOverSwich=0;
	boolean AllFallDown=false;
	int DoMenu=0;
	int DoShowBares=0;
	int DoShowBaresOnly=0;
	int DoEpi=0;
	int DoShowButtons=0;
	int DoShowPsaria=0;
	int DoPrepearLines=0;
	int doTNTDown=0;
	int DoSlowChecksWait=0;
	int DoCheckWait=0;
	int DoClosePsaria=0;
	int runOnce2=0;
	int BaresSpeed=0;
	int BaresWait=0;
	int ButtonsWait=0;
	boolean ButtonIsPano=true;
	int SlowChecksWait=0;
	int SlowChecks=0;
	int SlowestChecksWait=0;
	int SlowestChecks=0;
	int CheckWait=0;
	int CheckSpeed=0;
	short WaitComboDown=0;
	short DoBoom=0;
	int fixPista=0;
	int DrawGame=0;
	
	Bitmap Bitmap_Pista,Bitmap_Menu,Bitmap_LifeD,Bitmap_LifeK,Bitmap_ComboD,Bitmap_ComboK,Bitmap_Scores;
	Canvas global_Pista,global_Menu,global_LifeD,global_LifeK,global_ComboD,global_ComboK,global_Scores;
	Bitmap g_dynomite1,g_dynomite2,g_Boom,g_BoomWords,g_KoutiMark,g_KoutiEat,g_LevelUp,g_muteon,g_muteoff;
	Bitmap g_x1k,g_x2k,g_x3k,g_x4k,g_x5k,g_x6k,g_x7k,g_x8k,g_x9k,g_x1d,g_x2d,g_x3d,g_x4d,g_x5d,g_x6d,g_x7d,g_x8d,g_x9d;
	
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
            // are hidden. HardKeysEat==100 also means no eat marker is active.
            HardKeysMark=100;
            HardKeysEat=100;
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
            appTimerStart(10);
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
        BitBlt(display,distance+SCALEX(ScreenX),distance2+SCALEY(ScreenY),PistaSize,PistaSize,Bitmap_Pista,0,0);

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
}
