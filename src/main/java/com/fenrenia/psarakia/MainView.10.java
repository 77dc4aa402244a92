package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Custom view for the game's screens, whose single touch entry point routes each tap by the screen
 * and overlay state held in the fields below. Hit boxes are in layout pixels, and both edges count
 * as inside unless a check uses "<".
 */
public class MainView extends View {
    /**
     * Layout variant, with values 1 to 7 appearing in the checks. Modes 3, 4 and 6 receive touches
     * at twice the layout scale. Modes 5 and 6 keep the TNT, exit, back and mute buttons in a
     * pop-up menu rather than on the game screen.
     */
    int resMode;
    int ScreenX;
    int ScreenX2;
    int ScreenY;
    int ScreenY2;
    /**
     * Current screen: 0 main menu, 1 game, 2 high scores, 9 language list, 10 settings, 20 resume
     * after sleep.
     */
    int WindowNav = 0;
    int WindowNavInside = 0;
    /**
     * Top-priority overlay: 1 keyboard, 2 language drop-down, 10 and 11 labels. While it is
     * non-zero, popups and screens receive no taps.
     */
    int ControlWindowNav = 0;
    int ControlWindowNavInside = 0;
    int changeMute = 0;
    /**
     * Popup overlay, 1, 2, 10 or 12. It is checked only when ControlWindowNav is 0, and it blocks
     * the screen underneath.
     */
    int PopupWindowNav = 0;
    int GameX = 0;
    int GameY = 0;
    int Menu1X = 0;
    int Menu1Y = 0;
    int Menu2X = 0;
    int Menu2Y = 0;
    Bitmap bitmap_display;
    Canvas global_Scores;
    String Labeltext;
    int PairsDone;
    int PairsNo;
    int PenMoveX;
    int PenMoveY;
    int PopupClick = 0;
    int Game;
    int theX = 0;
    int theY = 0;
    int ChangeHiscores2 = 0;
    int PsariaHiScoreX = 0;
    int PsariaHiScoreY = 0;
    int ItemsHiScoreX = 0;
    int ItemsHiScoreY = 0;
    int ClickingFinished = 0;
    boolean ReturnFromSleep = false;
    int AnimationTimeLine2 = 0;
    int doTNTDown = 0;
    int DoClosePsaria = 0;
    int ChangeHiscores = 0;
    int i;
    int PopupWindowNavInside = 0;
    int Click = 0;
    int AnimationTimeLine = 0;
    int MenuX = 0;
    int MenuY = 0;
    int exitX = 0;
    int exitY = 0;
    /**
     * Text pool for labels; taps here use entries 0, 1 and 2.
     */
    String[] Univ = new String[150];
    menu0 DDMLanguage = new menu0();
    GameStatusType GameStatus = new GameStatusType();
    /**
     * Handles one press. Coordinates are scaled and offset first, then the tap goes to exactly one
     * handler: the control overlay, else the popup, else the current screen.
     */
    void OnTouchPressed(int x, int y) {
            boolean clicked = false;

            // Touches in these modes come at double scale, so halving puts them in layout pixels;
            // a press at (300, 200) becomes (150, 100). This must happen before the offset below,
            // because ScreenX and ScreenY are in layout pixels.
            if ((resMode == 3) || (resMode == 4) || (resMode==6)){
                x = x / 2;
                y = y / 2;
            }
            // The keyboard takes coordinates without the screen offset. Every other handler works
            // relative to the ScreenX, ScreenY origin.
            if (ControlWindowNav != 1) {
                x -= ScreenX;
                y -= ScreenY;
            }

   if (ControlWindowNav > 0) {
                switch (ControlWindowNav) {
                    case 1:
                        ClickOnKeyboard(x, y);
                        break;
                    case 2:
                        if ((DDMLanguage.active) && (DDMLanguage.open)) {
                            // Each row is 20 pixels tall and starts 3 pixels below Menuy, so row 2
                            // spans Menuy+43 to Menuy+63. Edges are inclusive and the loop does
                            // not stop at a match, so on a shared border pixel the later row is
                            // the one kept.
                            for ( i = 0; i < DDMLanguage.length; i++) {
                                if ((x >= DDMLanguage.Menux) && (x <= (DDMLanguage.Menux + DDMLanguage.maxwidthX)) && (y >= ((DDMLanguage.Menuy + 3) + i * 20)) && (y <= ((DDMLanguage.Menuy + 3) + 20 + i * 20))) {
                                    DDMLanguage.show = i;
                                    GameStatus.Language = DDMLanguage.show;
                                    clicked = true;
                                    ControlWindowNav = 0;
                                    ControlWindowNavInside = 0;
                                    DDMLanguage.open = false;
                                    SetPistaText();
                                    RequestRedraw();
                                }
                            }
                            // A tap outside every row closes the list and leaves the language
                            // unchanged.
                            if (!(clicked)) {
                                ControlWindowNav = 0;
                                ControlWindowNavInside = 0;
                                DDMLanguage.open = false;
                                SetPistaText();
                                RequestRedraw();
                            }
                        }
                        break;
                    case 10:
                        ClickInsideLabelAsk(1, x, y);
                        break;
                    case 11:
                        ClickInsideLabelAsk(2, x, y);
                        break;
                    default:
                }
            } else if (PopupWindowNav > 0) {
                switch (PopupWindowNav) {
                    case 1:
                        // Popups test their hit boxes in view coordinates, so the screen offset
                        // removed above is added back. The halving stays in place.
                        x += ScreenX;
                        y += ScreenY;
                        // Close box of the popup. Its upper edge lies above the popup's origin, so
                        // y may be as low as -10.
                        if ((x >= 202) && (x <= 242) && (y >= -10) && (y <= 29)) {
                            PopupWindowNav = 0;
                            PopupWindowNavInside = 0;
                            WindowNav = 0;
                            ReDrawBoxPopup(WindowSize);
                        }
                        break;
                    case 2:
                        x += ScreenX;
                        y += ScreenY;
                        if ((x >= 202) && (x <= 242) && (y >= -10) && (y <= 29)) {
                            PopupWindowNav = 0;
                            PopupWindowNavInside = 0;
                            ChangeHiscores = 1;
                            ReDrawBoxPopup(WindowSize);
                        }
                        break;
                    case 10:
                        x += ScreenX;
                        y += ScreenY;
                        if ((x >= 202) && (x <= 242) && (y >= -10) && (y <= 29)) {
                            appTimerStop();
                            PopupWindowNav = 0;
                            PopupWindowNavInside = 0;
                            WindowNav = 0;
                            WindowNavInside = 1;
                            ReDrawBoxPopup(WindowSize);
                        }  else if ((PopupWindowNavInside == 4) || (PopupWindowNavInside == 5)) {
                            PopupWindowNav = 0;
                            PopupWindowNavInside = 0;
                            WindowNav = 0;
                            WindowNavInside = 1;
                            ReDrawBoxPopup(WindowSize);
                        }
                        break;
                    case 12:
                        x += ScreenX;
                        y += ScreenY;
                        if ((x >= 202) && (x <= 242) && (y >= -10) && (y <= 29)) {
                            appTimerStop();
                            PopupWindowNav = 0;
                            PopupWindowNavInside = 0;
                            WindowNav = 0;
                            WindowNavInside = 1;
                            ReDrawBoxPopup(WindowSize);
                        } else {
                            // The tap area for help is larger than the box redrawn below, so taps
                            // near the checkbox also count.
                            if ((x >= 0) && (x <= 39) && (y >= 172) && (y <= 208)) {//help toggle
                                if ( GameStatus.WantHelp ) {
                                    GameStatus.WantHelp = false;
                                } else {
                                    GameStatus.WantHelp = true;
                                }
                                DrawOnlyPopup = 1;
                                ReDrawBoxOS(10, 182, 29, 198);
                            } else {
                                if ((x >= 180) && (x <= 226) && (y >= 183) && (y <= 199)) {//button
                                    // Moves PopupClick only from 0 to 1; any other value it holds
                                    // is kept.
                                    if (PopupClick == 0) {
                                        PopupClick = 1;
                                    }
                                    DrawOnlyPopup = 1;
                                    ReDrawBoxOS(180, 183, 226, 199);
                                } else {
                                    if ((x >= 10) && (x <= 230) && (y >= 28) && (y <= 206)) {
                                        // A tap in the content area resets AnimationTimeLine2 to 0
                                        // only when it sits at 21 in game 1 or at 1 in games 2 and
                                        // 3. Otherwise the tap only repaints.
                                        if ((AnimationTimeLine2 == 21) && (Game == 1)) {
                                            AnimationTimeLine2 = 0;
                                        }
                                        if ((AnimationTimeLine2 == 1) && (Game == 2)) {
                                            AnimationTimeLine2 = 0;
                                        }
                                        if ((AnimationTimeLine2 == 1) && (Game == 3)) {
                                            AnimationTimeLine2 = 0;
                                        }
                                        DrawOnlyPopup = 1;
                                        ReDrawBoxOS(10, 28, 230, 208);
                                    }
                                }
                            }
                        }
                        break;
                    default:
                }
            } else {
                switch (WindowNav) {
                    case 0:
                        if (PopupWindowNav == 0) {
                            // Modes 1 and 3 use fixed menu rows at x 130..240. Each row's y-range
                            // begins right after the one before it, so no tap hits two rows.
                            if ((resMode == 1 ) || (resMode == 3)) {
                                if ((x >= 130 ) && (x <= 240 ) && (y >= 74 ) && (y <= 110)) { //Easy
                                        DoLoadStartingMetavlites(1);
                                } else {
                                    if ((x >= 130 ) && (x <= 240 ) && (y >= 111) && (y <= 137)) { //Medium
                                        DoLoadStartingMetavlites(2);
                                    } else {
                                        if ((x >= 130 ) && (x <= 240 ) && (y >= 138 ) && (y <= 165)) { //Hard
                                            DoLoadStartingMetavlites(3);
                                        } else {
                                            if ((x >= 130 ) && (x <= 240 ) && (y >= 166) && (y <= 194)) { //Psaria
                                                ChangeHiscores = 0;
                                                ChangeHiscores2 = 0;
                                                GameStatus.GameDifficulty = 10;
                                                AnimationTimeLine = 3;
                                                MovePagousTimeline = 0;
                                                AnimationTimeLine = 3;
                                                // The current display area is copied into
                                                // global_Scores before the timer starts and the
                                                // screen switches to high scores.
                                                BitBlt(global_Scores, 0, 0, ScreenX2, ScreenY2, bitmap_display, SCALEX(ScreenX + 0), SCALEY(ScreenY + 0));
                                                appTimerStart(10);
                                                WindowNav = 2;
                                                WindowNavInside = 1;
                                                Click = 0;
                                                RequestRedraw();
                                            } else {
                                                if ((x >= 130 ) && (x <= 240 ) && (y >= 195) && (y <= 230)) { //settings
                                                    WindowNav = 10;
                                                    WindowNavInside = 0;
                                                    Click = 0;
                                                    RequestRedraw();
                                                } else {
                                                    if ((x >= 12 ) && (x <= 223 ) && (y >= 5) && (y <= 45)) { //popup
                                                        WindowSize = 210;
                                                        DrawOnlyPopup = 1;
                                                        PopupWindowNav = 1;
                                                        PopupWindowNavInside = 0;
                                                        ReDrawBoxPopup(WindowSize);
                                                    } else {
                                                        // The icon's hit area begins 20 pixels before Menu1X
                                                        // and is 57 pixels square. With Menu1X = 100 it
                                                        // spans x 80..157.
                                                        if ((x >= (Menu1X - 20) ) && (x <= ((Menu1X - 20) + 57)) && (y >= (Menu1Y - 20)) && (y <= ((Menu1Y - 20) + 57))) {
                                                            Labeltext = Univ[0];
                                                            DrawOnlyLabel = 1;
                                                            ControlWindowNav = 11;
                                                            ControlWindowNavInside = 0;
                                                            PopupClick = 0;
                                                            ReDrawLabel();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Other modes place the rows relative to GameX and GameY. Each is
                                // 105 pixels wide and roughly 20 tall, and consecutive rows do not
                                // overlap.
                                if ((x >= GameX ) && (x <= (GameX + 105)) && (y >= (GameY + 0)) && (y <= (GameY + 22))) { //Easy
                                    DoLoadStartingMetavlites(1);
                                } else {
                                    if ((x >= GameX ) && (x <= (GameX + 105)) && (y >= (GameY + 23)) && (y <= (GameY + 42))) { //Medium
                                        DoLoadStartingMetavlites(2);
                                    } else {
                                        if ((x >= GameX ) && (x <= (GameX + 105)) && (y >= (GameY + 43)) && (y <= (GameY + 62))) { //Hard
                                            DoLoadStartingMetavlites(3);
                                        } else {
                                            if ((x >= GameX ) && (x <= (GameX + 105)) && (y >= (GameY + 63)) && (y <= (GameY + 83))) { //Psaria
                                                ChangeHiscores = 0;
                                                ChangeHiscores2 = 0;
                                                GameStatus.GameDifficulty = 10;
                                                AnimationTimeLine = 3;
                                                MovePagousTimeline = 0;
                                                AnimationTimeLine = 3;
                                                BitBlt(global_Scores, 0, 0, ScreenX2, ScreenY2, bitmap_display, SCALEX(ScreenX + 0), SCALEY(ScreenY + 0));
                                                appTimerStart(10);
                                                WindowNav = 2;
                                                WindowNavInside = 1;
                                                Click = 0;
                                                RequestRedraw();
                                            } else {
                                                if ((x >= GameX ) && (x <= (GameX + 105)) && (y >= (GameY + 84)) && (y <= (GameY + 104))) { //settings
                                                    WindowNav = 10;
                                                    WindowNavInside = 0;
                                                    Click = 0;
                                                    RequestRedraw();
                                                } else {
                                                     if ((x >= (Menu2X + 20) ) && (x <= ((Menu2X + 20) + 205)) && (y >= (Menu2Y + 0)) && (y <= ((Menu2Y + 0) + 51))) { //popup
                                                        WindowSize = 210;
                                                        DrawOnlyPopup = 1;
                                                        PopupWindowNav = 1;
                                                        PopupWindowNavInside = 0;
                                                        ReDrawBoxPopup(WindowSize);
                                                    } else {
                                                        // Here the icon's hit area matches its 17-pixel size
                                                        // with no extra margin.
                                                        if ((x >= Menu1X ) && (x <= (Menu1X + 17)) && (y >= Menu1Y ) && (y <= (Menu1Y + 17))) {
                                                             Labeltext = Univ[0];
                                                            DrawOnlyLabel = 1;
                                                            ControlWindowNav = 11;
                                                            ControlWindowNavInside = 0;
                                                            PopupClick = 0;
                                                            ReDrawLabel();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                        break;
                    case 1:
                        // Taps on the board are handled only while the pop-up game menu is closed.
                        if (menuOpen == 0) {
                            // Stores where the pen went down and clears the pair counters for this
                            // touch.
                            PenMoveX = x;
                            PenMoveY = y;
                            PairsNo = 0;
                            PairsDone = 0;
                            // Until AllFallDown is true a tap queues no click check, but the
                            // button checks below still run.
                            if (AllFallDown) {
                                ReleasePen = false;

                                // Queues a click check at theX, theY; the check is processed
                                // elsewhere once DoCheckClicking is 1.
                                if (GameStatus.GameDifficulty != 3) {
                                    theX = x;
                                    theY = y;
                                    DoCheckClicking = 1;
                                } else {
                                    // On difficulty 3 a check is queued only while Second is above
                                    // 0 and DemoVersion is not 1. With the default DemoVersion of
                                    // 1, board taps on difficulty 3 never queue a check.
                                    if (Second > 0) {
                                        if (DemoVersion != 1) {
                                            theX = x;
                                            theY = y;
                                            DoCheckClicking = 1;
                                        } else {
                                            if ((GameStatus.GameDifficulty == 3) && (DemoVersion != 1)) {
                                                DoClosePsaria = 240;
                                                Second = 0;
                                                MovementToDraw = true;
                                            }
                                        }
                                    } else if ((GameStatus.GameDifficulty == 3) && (DemoVersion != 1)) {
                                        DoClosePsaria = 240;
                                        Second = 0;
                                        MovementToDraw = true;
                                    }
                                }
                            }

                            // in modes 5 and 6 the TNT button lives in the pop-up menu
                            if (!(((resMode == 5) || (resMode == 6)))) {
                                // The box is 36 by 35 pixels including edges. In modes 3 and 4 the
                                // MenuX, MenuY offset is halved to match the halved touch. The
                                // nested if is the whole body of this unbraced condition.
                                if (((resMode == 4) || (resMode == 3)) ? ((x >= (DynomiteX + (MenuX / 2))) && (x <= ((DynomiteX + (MenuX / 2)) + 35)) && (y >= (DynomiteY + (MenuY / 2))) && (y <= ((DynomiteY + (MenuY / 2)) + 34))) : ((x >= (DynomiteX + MenuX)) && (x <= ((DynomiteX + MenuX) + 35)) && (y >= (DynomiteY + MenuY)) && (y <= ((DynomiteY + MenuY) + 34))))//TNT
                                    if (GameStatus.GameDifficulty != 3) {
                                        doTNTDown = 1;
                                        RefreshMenu();
                                    }
                            }
                            int i = GameStatus.GameDifficulty;
                            // This layout gives the exit, back and mute buttons a 37-pixel square
                            // that starts 10 pixels before the icon, so small icons are easier to
                            // hit. With exitX = 200 the box spans 190..227.
                            if(((resMode==3)||(resMode==1))&&((ScreenX==0)&&(ScreenY==40))){
                                if ((x >= (exitX-10)) && (x <= (exitX-10+37) ) && (y >= (exitY-10) ) && (y <= (exitY-10+37))) {//exit
                                    appTimerStop();
                                    clickthebuttonNo = 2;
                                    Labeltext = Univ[0];
                                    // ClickingFinished marks that exit or back was pressed. The
                                    // timer is stopped before the confirmation label opens.
                                    ClickingFinished = 1;
                                    DrawOnlyLabel = 1;
                                    ControlWindowNav = 11;
                                    ControlWindowNavInside = 0;
                                    PopupClick = 0;
                                    ReDrawLabel();
                                } else {
                                    if ((x >= (backX-10)) && (x <= (backX-10+37) ) && (y >= (backY-10) ) && (y <= (backY-10+37))) {//back
                                        appTimerStop();
                                        clickthebuttonNo = 1;
                                        Labeltext = Univ[1];
                                        ClickingFinished = 1;
                                        DrawOnlyLabel = 1;
                                        ControlWindowNav = 11;
                                        ControlWindowNavInside = 0;
                                        PopupClick = 0;
                                        ReDrawLabel();
                                    } else {
                                        if ((x >= (muteX-10)) && (x <= (muteX-10+37) ) && (y >= (muteY-10) ) && (y <= (muteY-10+37))) {//mute
                                            if (!(GameStatus.SoundOn)) {
                                                GameStatus.SoundOn = true;
                                            } else {
                                                GameStatus.SoundOn = false;
                                            }
                                            // changeMute flags the toggle for drawing. Only the
                                            // 17-pixel icon is redrawn, not the larger hit area.
                                            changeMute = 1;
                                            ReDrawBox(muteX, muteY, muteX + 17, muteY + 17);
                                        }
                                    }
                                }
                            }else {
                                // Here the icons use 17-pixel boxes offset by MenuX, MenuY, with
                                // the offset halved in modes 3 and 4. Modes 5 and 6 never match,
                                // since their buttons are handled while the pop-up menu is open.
                                if ((((resMode == 1) || (resMode == 2)) || (resMode == 7)) ? ((x >= (exitX + MenuX)) && (x <= ((exitX + MenuX) + 17)) && (y >= (exitY + MenuY)) && (y <= ((exitY + MenuY) + 17))) : (((resMode == 3) || (resMode == 4)) && (x >= (exitX + (MenuX / 2))) && (x <= ((exitX + (MenuX / 2)) + 17)) && (y >= (exitY + (MenuY / 2))) && (y <= ((exitY + (MenuY / 2)) + 17)))) {//exit
                                    appTimerStop();
                                    clickthebuttonNo = 2;
                                    Labeltext = Univ[0];
                                    ClickingFinished = 1;
                                    DrawOnlyLabel = 1;
                                    ControlWindowNav = 11;
                                    ControlWindowNavInside = 0;
                                    PopupClick = 0;
                                    ReDrawLabel();
                                } else {
                                    // Back sets clickthebuttonNo to 1 and exit sets it to 2, and
                                    // each opens label 11 with its own text.
                                    if ((((resMode == 1) || (resMode == 2)) || (resMode == 7)) ? ((x >= (backX + MenuX)) && (x <= ((backX + MenuX) + 17)) && (y >= (backY + MenuY)) && (y <= ((backY + MenuY) + 17))) : (((resMode == 3) || (resMode == 4)) && (x >= (backX + (MenuX / 2))) && (x <= ((backX + (MenuX / 2)) + 17)) && (y >= (backY + (MenuY / 2))) && (y <= ((backY + (MenuY / 2)) + 17)))) {//back
                                        appTimerStop();
                                        clickthebuttonNo = 1;
                                        Labeltext = Univ[1];
                                        ClickingFinished = 1;
                                        DrawOnlyLabel = 1;
                                        ControlWindowNav = 11;
                                        ControlWindowNavInside = 0;
                                        PopupClick = 0;
                                        ReDrawLabel();
                                    } else {
                                        if ((((resMode == 1) || (resMode == 2)) || (resMode == 7)) ? ((x >= (muteX + MenuX)) && (x <= ((muteX + MenuX) + 17)) && (y >= (muteY + MenuY)) && (y <= ((muteY + MenuY) + 17))) : (((resMode == 3) || (resMode == 4)) && (x >= (muteX + (MenuX / 2))) && (x <= ((muteX + (MenuX / 2)) + 17)) && (y >= (muteY + (MenuY / 2))) && (y <= ((muteY + (MenuY / 2)) + 17)))) {//mute
                                            if (!(GameStatus.SoundOn)) {
                                                GameStatus.SoundOn = true;
                                            } else {
                                                GameStatus.SoundOn = false;
                                            }

                                            changeMute = 1;
                                            // The redraw box must use the same full or halved
                                            // offset as the hit test, or the icon would repaint in
                                            // the wrong place.
                                            if (((resMode == 1) || (resMode == 2)) || (resMode == 7)) {
                                                ReDrawBox(muteX + MenuX, muteY + MenuY, muteX + 17 + MenuX, muteY + 17 + MenuY);
                                            } else {
                                                ReDrawBox(muteX + MenuX / 2, muteY + MenuY / 2, muteX + 17 + MenuX / 2, muteY + 17 + MenuY / 2);
                                            }
                                        }
                                    }
                                }
                            }
                            // The pop-up menu opens from the 10-pixel square at the bottom-right
                            // corner in modes 5 and 6 only. The timer stops while it is open.
                            if ((resMode == 5) || (resMode == 6)) {
                                if ((x >= 230 ) && (x <= 240 ) && (y >= 230 ) && (y <= 240)) {//open menu
                                    menuOpen = 1;
                                    DoMenu = 1;
                                    appTimerStop();
                                    RequestRedraw();
                                }
                            }
                        } else if (menuOpen == 1) {
                            // The top strip (y below 160) closes the menu and resumes play. Row
                            // 160 belongs to the lower area. DoCheckClicking is cleared so the
                            // closing tap is not read as a board move.
                            if ((x >= 0 ) && (x <= 240 ) && (y >= 0 ) && (y < 160)) {
                                noUpClick = 1;
                                menuOpen = 0;
                                DoPrepearLines = 1;
                                DoCheckClicking = 0;
                                appTimerStart(10);
                                RequestRedraw();
                            } else {
                                if ((x >= 0 ) && (x <= 240 ) && (y >= 160 ) && (y <= 240)) {
                                    // The TNT box uses the full MenuX, MenuY offset in mode 5 and
                                    // the halved one in mode 6, matching the coordinate halving at
                                    // the top.
                                    if (((resMode == 5) && (x >= (DynomiteX + MenuX)) && (x <= ((DynomiteX + MenuX) + 35)) && (y >= (DynomiteY + MenuY)) && (y <= ((DynomiteY + MenuY) + 34))) || ((resMode == 6) && (x >= (DynomiteX + (MenuX / 2))) && (x <= ((DynomiteX + (MenuX / 2)) + 35)) && (y >= (DynomiteY + (MenuY / 2))) && (y <= ((DynomiteY + (MenuY / 2)) + 34)))) {//TNT
                                        // TNT closes the menu and resumes play the same way the
                                        // top strip does. It is still refused on difficulty 3.
                                        if (GameStatus.GameDifficulty != 3) {
                                            doTNTDown = 1;
                                            menuOpen = 0;
                                            noUpClick = 1;
                                            DoCheckClicking = 0;
                                            DoPrepearLines = 1;
                                            appTimerStart(10);
                                            RequestRedraw();
                                        }
                                    }else {
                                        if (((resMode == 5) && (x >= (exitX + MenuX)) && (x <= ((exitX + MenuX) + 17)) && (y >= (exitY + MenuY)) && (y <= ((exitY + MenuY) + 17))) || ((resMode == 6) && (x >= (exitX + (MenuX / 2))) && (x <= ((exitX + (MenuX / 2)) + 17)) && (y >= (exitY + (MenuY / 2))) && (y <= ((exitY + (MenuY / 2)) + 17)))) {//exit
                                            appTimerStop();
                                            clickthebuttonNo = 2;
                                            Labeltext = Univ[1];
                                            DrawOnlyLabel = 1;
                                            ControlWindowNav = 11;
                                            ControlWindowNavInside = 0;
                                            PopupClick = 0;
                                            ReDrawLabel();
                                        } else {
                                            if (((resMode == 5) && (x >= (backX + MenuX)) && (x <= ((backX + MenuX) + 17)) && (y >= (backY + MenuY)) && (y <= ((backY + MenuY) + 17))) || ((resMode == 6) && (x >= (backX + (MenuX / 2))) && (x <= ((backX + (MenuX / 2)) + 17)) && (y >= (backY + (MenuY / 2))) && (y <= ((backY + (MenuY / 2)) + 17)))) {//back
                                                appTimerStop();
                                                clickthebuttonNo = 1;
                                                Labeltext = Univ[1];
                                                DrawOnlyLabel = 1;
                                                ControlWindowNav = 11;
                                                ControlWindowNavInside = 0;
                                                PopupClick = 0;
                                                ReDrawLabel();
                                            } else {
                                                if (((resMode == 5) && (x >= (muteX + MenuX)) && (x <= ((muteX + MenuX) + 17)) && (y >= (muteY + MenuY)) && (y <= ((muteY + MenuY) + 17))) || ((resMode == 6) && (x >= (muteX + (MenuX / 2))) && (x <= ((muteX + (MenuX / 2)) + 17)) && (y >= (muteY + (MenuY / 2))) && (y <= ((muteY + (MenuY / 2)) + 17)))) {//mute
                                                    if (!(GameStatus.SoundOn)) {
                                                        GameStatus.SoundOn = true;
                                                    } else {
                                                        GameStatus.SoundOn = false;
                                                    }

                                                    changeMute = 1;
                                                    if (resMode == 5) {
                                                        ReDrawBox(muteX + MenuX, muteY + MenuY, muteX + 17 + MenuX, muteY + 17 + MenuY);
                                                    } else {
                                                        ReDrawBox(muteX + MenuX / 2, muteY + MenuY / 2, muteX + 17 + MenuX / 2, muteY + 17 + MenuY / 2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 2:
                        // Three 46-pixel tabs sit side by side and select DifficultyForHighScore 1
                        // to 3. With PsariaHiScoreX = 10 they span 10..56, 56..102 and 102..148. A
                        // shared edge pixel goes to the left tab because it is tested first.
                        if ((x >= PsariaHiScoreX ) && (x <= (PsariaHiScoreX + 46)) && (y >= PsariaHiScoreY ) && (y <= (PsariaHiScoreY + 46))) {
                            DifficultyForHighScore = 1;
                            ChangeHiscores = 1;
                            RequestRedraw();
                        } else {
                            if ((x >= (PsariaHiScoreX + 46) ) && (x <= (PsariaHiScoreX + 92)) && (y >= PsariaHiScoreY ) && (y <= (PsariaHiScoreY + 46))) {
                                DifficultyForHighScore = 2;
                                ChangeHiscores = 1;
                                RequestRedraw();
                            } else {
                                if ((x >= (PsariaHiScoreX + 92) ) && (x <= (PsariaHiScoreX + 138)) && (y >= PsariaHiScoreY ) && (y <= (PsariaHiScoreY + 46))) {
                                    DifficultyForHighScore = 3;
                                    ChangeHiscores = 1;
                                    RequestRedraw();
                                } else {
                                    // The items box opens popup 2 with a height of 150 and resets
                                    // GameDifficulty to 0.
                                    if ((x >= ItemsHiScoreX ) && (x <= (ItemsHiScoreX + 30)) && (y >= (ItemsHiScoreY - 20) ) && (y <= (ItemsHiScoreY + 12))) {
                                        GameStatus.GameDifficulty = 0;
                                        WindowSize = 150;
                                        DrawOnlyPopup = 1;
                                        PopupWindowNav = 2;
                                        PopupWindowNavInside = 0;
                                        ReDrawBoxPopup(WindowSize);
                                    } else {
                                        // Top-left corner box, which opens label 11 with text 2.
                                        if ((x >= 5 ) && (x <= 55) && (y >= 5 ) && (y <= 22)) {
                                            WindowNavInside = 0;
                                            Labeltext = Univ[2];
                                            DrawOnlyLabel = 1;
                                            ControlWindowNav = 11;
                                            ControlWindowNavInside = 0;
                                            PopupClick = 0;
                                            ReDrawLabel();
                                        } else {
                                            // Any other tap leaves high scores for the main menu.
                                            // The timer is stopped and the difficulty and
                                            // animation state are reset first.
                                            appTimerStop();
                                            GameStatus.GameDifficulty = 0;
                                            AnimationTimeLine = 0;
                                            MovePagousTimeline = 0;
                                            WindowNav = 0;
                                            WindowNavInside = 0;
                                            Click = 0;
                                            RequestRedraw();
                                        }
                                    }
                                }
                            }
                        }

                        break;
                    case 9:

                        // The language rows are 24 pixels tall with the bottom edge excluded, so
                        // no pixel belongs to two rows. Row n spans GameY+24n to GameY+24n+23 and
                        // selects language n, for n from 0 to 6. A tap below row 6 does nothing.
                        if ((x >= GameX ) && (x <= (GameX + 200)) && (y >= GameY ) && (y < (GameY + 24))) {
                           GameStatus.Language = 0;
                            GameStatus.FirstTime = 1;
                            WindowNav = 0;
                            WindowNavInside = 0;
                            RequestRedraw();
                        } else {
                            if ((x >= GameX ) && (x <= (GameX + 200)) && (y >= (GameY + 24)) && (y < (GameY + 48))) {
                                GameStatus.Language = 1;
                                GameStatus.FirstTime = 1;
                                WindowNav = 0;
                                WindowNavInside = 0;
                                RequestRedraw();
                            } else {
                                if ((x >= GameX ) && (x <= (GameX + 200)) && (y >= (GameY + 48)) && (y < (GameY + 72))) {
                                    GameStatus.Language = 2;
                                    GameStatus.FirstTime = 1;
                                    WindowNav = 0;
                                    WindowNavInside = 0;
                                    RequestRedraw();
                                } else {
                                    if ((x >= GameX ) && (x <= (GameX + 200)) && (y >= (GameY + 72)) && (y < (GameY + 96))) {
                                        GameStatus.Language = 3;
                                        GameStatus.FirstTime = 1;
                                        WindowNav = 0;
                                        WindowNavInside = 0;
                                        RequestRedraw();
                                    } else {
                                        if ((x >= GameX ) && (x <= (GameX + 200)) && (y >= (GameY + 96)) && (y < (GameY + 120))) {
                                            GameStatus.Language = 4;
                                            GameStatus.FirstTime = 1;
                                            WindowNav = 0;
                                            WindowNavInside = 0;
                                            RequestRedraw();
                                        } else {
                                            if ((x >= GameX ) && (x <= (GameX + 200)) && (y >= (GameY + 120)) && (y < (GameY + 144))) {
                                                GameStatus.Language = 5;
                                                GameStatus.FirstTime = 1;
                                                WindowNav = 0;
                                                WindowNavInside = 0;
                                                RequestRedraw();
                                            } else {
                                                if ((x >= GameX ) && (x <= (GameX + 200)) && (y >= (GameY + 144)) && (y < (GameY + 168))) {
                                                    GameStatus.Language = 6;
                                                    GameStatus.FirstTime = 1;
                                                    WindowNav = 0;
                                                    WindowNavInside = 0;
                                                    RequestRedraw();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 10:
                        // Closing applies the slider's volume, SliderSoundValue / 1.56; 100 gives
                        // about 64.1. The tap is not consumed, so it still runs through the checks
                        // below and ClickDropDownMenu.
                        if ((x >= 208) && (x <= 245) && (y >= (-5)) && (y <= 32)) {//close menu
                            SetSoundVolume(GameStatus.SliderSoundValue / 1.56);
                            WindowNav = 0;
                            WindowNavInside = 0;
                            RequestRedraw();
                        }

                        // The hard-keys option is not offered in modes 2, 4, 5 and 6.
                        if ((x >= 15) && (x <= 34) && (y >= 54) && (y <= 70) && (resMode != 5) && (resMode != 6) && (resMode != 2) && (resMode != 4)) {//Hard Keys
                            if (!(GameStatus.HardKeys)) {
                                GameStatus.HardKeys = true;
                            } else {
                                GameStatus.HardKeys = false;
                            }
                            ReDrawBox(15, 54, 34, 70);
                        } else {
                            // These rows shift up by GameY. The help tap area is wider than the
                            // checkbox that is redrawn.
                            if ((x >= 5) && (x <= 44) && (y >= (86 - GameY)) && (y <= (122 - GameY))) {//help
                                if (!(GameStatus.WantHelp)) {
                                    GameStatus.WantHelp = true;
                                } else {
                                    GameStatus.WantHelp = false;
                                }
                                ReDrawBox(15, 96 - GameY, 34, 112 - GameY);
                            } else {
                                if ((x >= 15) && (x <= 115) && (y >= (138 - GameY)) && (y <= (158 - GameY))) {
                                    // Speeds 1, 2 and 23 form one choice. All three rows are
                                    // redrawn so the old selection is cleared.
                                    if (GameStatus.GameSpeed != 1) {
                                        GameStatus.GameSpeed = 1;
                                    }
                                    ReDrawBox(15, 138 - GameY, 115, 158 - GameY);
                                    ReDrawBox(15, 160 - GameY, 115, 180 - GameY);
                                    ReDrawBox(15, 182 - GameY, 115, 202 - GameY);
                                } else {
                                    if ((x >= 15) && (x <= 115) && (y >= (160 - GameY)) && (y <= (180 - GameY))) {
                                        if (GameStatus.GameSpeed != 2) {
                                            GameStatus.GameSpeed = 2;
                                        }
                                        ReDrawBox(15, 138 - GameY, 115, 158 - GameY);
                                        ReDrawBox(15, 160 - GameY, 115, 180 - GameY);
                                        ReDrawBox(15, 182 - GameY, 115, 202 - GameY);
                                    } else {
                                        if ((x >= 15) && (x <= 115) && (y >= (182 - GameY)) && (y <= (202 - GameY))) {
                                            if (GameStatus.GameSpeed != 23) {
                                                GameStatus.GameSpeed = 23;
                                            }
                                            ReDrawBox(15, 138 - GameY, 115, 158 - GameY);
                                            ReDrawBox(15, 160 - GameY, 115, 180 - GameY);
                                            ReDrawBox(15, 182 - GameY, 115, 202 - GameY);
                                        } else {
                                            if ((x >= 166) && (x <= 205) && (y >= (222 - GameY)) && (y <= (258 - GameY))) {
                                                if (!(GameStatus.SoundOn)) {
                                                    GameStatus.SoundOn = true;
                                                } else {
                                                    GameStatus.SoundOn = false;
                                                }
                                                ReDrawBox(176, 232 - GameY, 195, 248 - GameY);
                                            } else {
                                                if ((x >= 56) && (x <= 169) && (y >= (230 - GameY)) && (y <= (253 - GameY))) {
                                                    // The slider maps x to a value from 0 to 100, taking
                                                    // 62 as zero and clamping. The hit area spans
                                                    // 56..169, so raw values run from -6 to 107; x = 120
                                                    // gives 58, which becomes volume 58 / 1.56 ≈ 37.2.
                                                    // The box to the left is redrawn along with the
                                                    // slider.
                                                    GameStatus.SliderSoundValue = x - 62;
                                                    if (GameStatus.SliderSoundValue > 100) {
                                                        GameStatus.SliderSoundValue = 100;
                                                    } else if (GameStatus.SliderSoundValue < 0) {
                                                        GameStatus.SliderSoundValue = 0;
                                                    }
                                                    ReDrawBox(56, 230 - GameY, 169, 253 - GameY);
                                                    ReDrawBox(35, 230 - GameY, 47, 253 - GameY);
                                                } else {
                                                    if ((x >= 84) && (x <= 182) && (y >= (266 - GameX)) && (y <= (304 - GameX))) {
                                                        // This button applies the volume right away and
                                                        // moves Click only from 0 to 1.
                                                        SetSoundVolume(GameStatus.SliderSoundValue / 1.56);
                                                        if (Click == 0) {
                                                            Click = 1;
                                                        }
                                                        ReDrawBox(84, 282 - GameX, 164, 304 - GameX);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The drop-down sees every settings tap, after the boxes above, including
                        // taps that already hit one of them.
                        ClickDropDownMenu(x, y);
                        break;
                    case 20:
                        // Every difficulty takes the same steps here, so any tap brings back the
                        // game screen with AnimationTimeLine at 1 and ReturnFromSleep set.
                        if (GameStatus.GameDifficulty == 1) {
                            SetPistaText();
                            WindowNav = 1;
                            WindowNavInside = 0;
                            AnimationTimeLine = 1;
                            ReturnFromSleep = true;
                        } else if (GameStatus.GameDifficulty == 2) {
                            SetPistaText();
                            WindowNav = 1;
                            WindowNavInside = 0;
                            AnimationTimeLine = 1;
                            ReturnFromSleep = true;
                        } else if ((GameStatus.GameDifficulty == 3) && (DemoVersion != 1)) {
                            SetPistaText();
                            WindowNav = 1;
                            WindowNavInside = 0;
                            AnimationTimeLine = 1;
                            ReturnFromSleep = true;
                        } else {
                            SetPistaText();
                            WindowNav = 1;
                            WindowNavInside = 0;
                            AnimationTimeLine = 1;
                            ReturnFromSleep = true;
                        }
                        invalidate();
                        break;
                }
            }

    }
    /**
     * With the default of 1, the difficulty-3 board paths in the game screen are never taken.
     */
    int DemoVersion = 1;
    int DrawOnlyLabel = 0;
    int DrawOnlyPopup = 0;
    boolean MovementToDraw = false;
    int clickthebuttonNo = 0;
    int DoCheckClicking = 0;
    int DoPrepearLines = 0;
    int noUpClick = 0;
    int MovePagousTimeline = 0;
    int menuOpen = 0;
    int DoMenu = 0;
    int DynomiteX = 0;
    int DynomiteY = 0;
    int backX = 0;
    int backY = 0;
    int muteX = 0;
    int muteY = 0;
    boolean ReleasePen = false;
    /**
     * Time gate for difficulty 3 board taps; they queue a check only while this is above 0.
     */
    short Second = 2;
    boolean AllFallDown = false;
    int WindowSize = 0;
    int DifficultyForHighScore = 1;

}
