package com.fenrenia.psarakia;

import android.view.View;

/**
 * A view that holds game, popup and window state in plain fields and drives play through
 * DoGamePlay, switching on AnimationTimeLine.
 */
public class MainView extends View {

    int DemoVariable;
    int DemoVersion = 1;

    int i;

    int EndScore;

    int Game;

    // Windows
    int WindowNav = 0;
    int WindowNavInside = 0;

    // Popup stuff
    int DrawOnlyPopup = 0;
    int PopupClick = 0;
    boolean MovementToDraw = false;

    int redrawFirst = 0;
    int ControlWindowNav = 0, ControlWindowNavInside = 0;

    // For the Help
    boolean HelpFinish = false;

    boolean Animate = false;
    int PopupWindowNav = 0;
    int PopupWindowNavInside = 0;

    int GameX = 0;
    int GameY = 0;
    int WindowSize = 0;

    int Click = 0;

    int DifficultyForHighScore = 1;

    // Game
    int AnimationTimeLine = 0;
    int AnimationTimeLine2 = 0;

    int RememberWindowNav = 0;

    // Game
    int[] KoutiCracked = new int[25];

    int resMode;
    int menuOpen = 0;
    int theX = 0;
    int theY = 0;

    int redrawtheplace = 0;

    int DoCheckClicking = 0;
    int DoGameOver = 0;
    int DoHardKeyValue = 0;
    int DoMenu = 0;
    int DoShowBares = 0;
    int DoShowButtons = 0;
    int DoSlowChecksWait = 0;
    int DoCheckWait = 0;
    int DoClosePsaria = 0;
    int ChangeHiscores = 0;
    short xi = 0;
    String keyboardOutput;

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

    // Game Variables:
    int SeeTemperature = 0;
    int SeeCombo = 1;
    int SeeScore = 0;
    int DropStarting = 0;
    short BreakAnimation = 0;
    short ThereIsPairs = 0;
    boolean ReleasePen = false;
    short Second = 2;
    short LevelUp = 0;
    int[] MemoryPairs = new int[25];
    short MemoryNo;

    // Click Timings:
    int MovePagousTimeline = 0;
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
    int fixPista = 0;
    int DrawGame = 0;

    GameStatusType GameStatus = new GameStatusType();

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
                appTimerStart(10);
                AnimationTimeLine = 1;
                break;

            case 1:
                // MovementToDraw is cleared at the start of each tick, so the board is redrawn
                // only if something in this tick sets it again.
                MovementToDraw = false;

                if (DoCheckClicking > 0) {
                    CheckClicking();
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
            appTimerStart(10000);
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

}
