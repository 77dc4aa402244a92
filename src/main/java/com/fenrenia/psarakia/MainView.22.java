package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Game view state. DropStarting, DoCheckClicking and the KoutiCracked flags carry work from one
 * call of these methods to the next, so each method does one step per call and relies on being
 * called again.
 */
public class MainView extends View {

    //How many pairs are broken this time?
    int PairsNo;
    //Bitmap handed to SpaseKouti() when a kouti is cracked
    Bitmap g_KoutiSpasimo;
    //Which kouti is broken right now?
    int i;
    //This array is used so that when you crashed more than one pair,
    //go into CheckClicking2() and its ifs, in order all the pairs to be checked.
    int[] KoutiCracked = new int[25];
    //Do CheckClicking2() ?
    int DoCheckClicking = 0;
    //Drop Start checking
    int DropStarting = 0;
    //While nonzero, CheckGiaNewDrop() does nothing
    short ThereIsPairs = 0;
    //Lowered by one for every cracked kouti, down to 0
    short Second = 2;
    //Amount taken off the meter temperature for every cracked kouti
    short ValueHaniKouti = 4;
    /**
     * Holds Kouti, KoutiMoveOrNot, KoutiCracked and MeterTemperature, which the methods below read
     * and change. Its KoutiCracked is a different array from this class's field of the same name.
     */
    GameStatusType GameStatus = new GameStatusType();

    //Initial drop streak
    void MakeStartingDrop(){
        //All kinds of drop streak to create a starting position
        if (DropStarting>0)
        {
            // DropStarting is a step counter read once per call. The value 100 stops it. Each
            // range starting at 200, 300, 400, 500 or 600 runs a fixed script. Inside a range,
            // every call adds one until the script's last step sets it to 0, so the actions fall
            // on even values spaced two or more calls apart. Values from 1 to 99, from 101 to 199,
            // and 700 or more match no branch and are never changed here. With those values
            // nothing happens until other code sets a new value. Zero or negative values skip the
            // method entirely.
            if (DropStarting == 100)
            {
                //Stop the starting drop
                DropStarting = 0;
            }
            else if ((DropStarting>=200) && (DropStarting<300))
            {

                // Worked example from 200: the calls see 200, 201, 202 (argument 1), 203, 204 (2),
                // 205, 206 (3), 207 and 208 (4, then stop). That is nine calls and four actions,
                // and the first action comes on the third call.
                if (DropStarting == 202)
                {
                    MakeStartingDropActive(1);
                }
                else if (DropStarting == 204)
                {
                    MakeStartingDropActive(2);
                }
                else if (DropStarting == 206)
                {
                    MakeStartingDropActive(3);
                }
                else if (DropStarting == 208)
                {
                    MakeStartingDropActive(4);
                    //Last step of this sequence
                    DropStarting = 0;
                }
                // This increment is skipped only because the 208 branch has already set
                // DropStarting to 0. Without that reset, the counter would climb on through 299
                // and then start the 300 sequence.
                if (DropStarting != 0)
                {
                    DropStarting++;
                }

            }
            //Second
            else if ((DropStarting>=300) && (DropStarting<400))
            {
                // Same pacing as the 200 sequence with the arguments reversed, 3 down to 0. The
                // step at 308 ends it.
                if (DropStarting == 302)
                {
                    MakeStartingDropActive(3);
                }
                else if (DropStarting == 304)
                {
                    MakeStartingDropActive(2);
                }
                else if (DropStarting == 306)
                {
                    MakeStartingDropActive(1);
                }
                else if (DropStarting == 308)
                {
                    MakeStartingDropActive(0);
                    //Last step of this sequence
                    DropStarting = 0;
                }
                if (DropStarting != 0)
                {
                    DropStarting++;
                }

            }
            //Third
            else if ((DropStarting>=400) && (DropStarting<500))
            {
                // Here two arguments fire on the same call. 402 gives 1 and 3, then 403 to 405 do
                // nothing, and 406 gives 0 and 4 and ends the sequence.
                if (DropStarting == 402)
                {
                    MakeStartingDropActive(1);
                    MakeStartingDropActive(3);
                }
                else if (DropStarting == 406)
                {
                    MakeStartingDropActive(0);
                    MakeStartingDropActive(4);
                    //Last step of this sequence
                    DropStarting = 0;
                }
                if (DropStarting != 0)
                {
                    DropStarting++;
                }

            }
            //Fourth
            else if ((DropStarting>=500) && (DropStarting<600))
            {
                // Same as the 400 sequence at 502, but the closing step at 506 fires argument 2
                // alone.
                if (DropStarting == 502)
                {
                    MakeStartingDropActive(1);
                    MakeStartingDropActive(3);
                }
                else if (DropStarting == 506)
                {
                    MakeStartingDropActive(2);
                    //Last step of this sequence
                    DropStarting = 0;
                }
                if (DropStarting != 0)
                {
                    DropStarting++;
                }

            }
            //Fifth
            else if ((DropStarting>=600) && (DropStarting<700))
            {
                // This sequence has a single step. From 600 the counter runs to 607 with no
                // action, and the ninth call, at 608, fires 1 and 3 together and ends it.
                if (DropStarting == 608)
                {
                    //Last step of this sequence
                    MakeStartingDropActive(1);
                    MakeStartingDropActive(3);
                    DropStarting = 0;
                }
                if (DropStarting != 0)
                {
                    DropStarting++;
                }

            }
        }
    }

    //Game continuation
    //Marks each still kouti with value 0 or 1 as moving; from the second row on,
    //only when the kouti five places before it holds a value above 1
    void CheckGiaNewDrop(){
        // While ThereIsPairs is nonzero the whole method is skipped, including the drop streak. So
        // DropStarting does not advance until ThereIsPairs is zero again.
        if (ThereIsPairs ==0){
            //First checking is what happens with drop streak
            MakeStartingDrop();
            // An entry is marked only while its KoutiMoveOrNot is 0 and its Kouti holds 0 or 1.
            // Entries already nonzero are left alone. Each check reads Kouti and only its own
            // KoutiMoveOrNot entry, so marking one entry never changes another check in the same
            // pass, and the order of the checks does not matter.
            if ((GameStatus.KoutiMoveOrNot[0] == 0) && ((GameStatus.Kouti[0] == 0) || (GameStatus.Kouti[0] == 1))){
                GameStatus.KoutiMoveOrNot[0] = 1;}
            if ((GameStatus.KoutiMoveOrNot[1] == 0) && ((GameStatus.Kouti[1] == 0) || (GameStatus.Kouti[1] == 1))){
                GameStatus.KoutiMoveOrNot[1] = 1;}
            if ((GameStatus.KoutiMoveOrNot[2] == 0) && ((GameStatus.Kouti[2] == 0) || (GameStatus.Kouti[2] == 1))){
                GameStatus.KoutiMoveOrNot[2] = 1;}
            if ((GameStatus.KoutiMoveOrNot[3] == 0) && ((GameStatus.Kouti[3] == 0) || (GameStatus.Kouti[3] == 1))){
                GameStatus.KoutiMoveOrNot[3] = 1;}
            if ((GameStatus.KoutiMoveOrNot[4] == 0) && ((GameStatus.Kouti[4] == 0) || (GameStatus.Kouti[4] == 1))){
                GameStatus.KoutiMoveOrNot[4] = 1;}
            // From index 5 on, the Kouti value five places earlier must also be above 1. For
            // example, index 12 waits on Kouti[7], and index 24 waits on Kouti[19]. Indices 0 to 4
            // have no such condition.
            if ((GameStatus.KoutiMoveOrNot[5] == 0) && ((GameStatus.Kouti[5] == 0) || (GameStatus.Kouti[5] == 1)) && (GameStatus.Kouti[0] > 1)){
                GameStatus.KoutiMoveOrNot[5] = 1;}
            if ((GameStatus.KoutiMoveOrNot[6] == 0) && ((GameStatus.Kouti[6] == 0) || (GameStatus.Kouti[6] == 1)) && (GameStatus.Kouti[1] > 1)){
                GameStatus.KoutiMoveOrNot[6] = 1;}
            if ((GameStatus.KoutiMoveOrNot[7] == 0) && ((GameStatus.Kouti[7] == 0) || (GameStatus.Kouti[7] == 1)) && (GameStatus.Kouti[2] > 1)){
                GameStatus.KoutiMoveOrNot[7] = 1;}
            if ((GameStatus.KoutiMoveOrNot[8] == 0) && ((GameStatus.Kouti[8] == 0) || (GameStatus.Kouti[8] == 1)) && (GameStatus.Kouti[3] > 1)){
                GameStatus.KoutiMoveOrNot[8] = 1;}
            if ((GameStatus.KoutiMoveOrNot[9] == 0) && ((GameStatus.Kouti[9] == 0) || (GameStatus.Kouti[9] == 1)) && (GameStatus.Kouti[4] > 1)){
                GameStatus.KoutiMoveOrNot[9] = 1;}
            if ((GameStatus.KoutiMoveOrNot[10] == 0) && ((GameStatus.Kouti[10] == 0) || (GameStatus.Kouti[10] == 1)) && (GameStatus.Kouti[5] > 1)){
                GameStatus.KoutiMoveOrNot[10] = 1;}
            if ((GameStatus.KoutiMoveOrNot[11] == 0) && ((GameStatus.Kouti[11] == 0) || (GameStatus.Kouti[11] == 1)) && (GameStatus.Kouti[6] > 1)){
                GameStatus.KoutiMoveOrNot[11] = 1;}
            if ((GameStatus.KoutiMoveOrNot[12] == 0) && ((GameStatus.Kouti[12] == 0) || (GameStatus.Kouti[12] == 1)) && (GameStatus.Kouti[7] > 1)){
                GameStatus.KoutiMoveOrNot[12] = 1;}
            if ((GameStatus.KoutiMoveOrNot[13] == 0) && ((GameStatus.Kouti[13] == 0) || (GameStatus.Kouti[13] == 1)) && (GameStatus.Kouti[8] > 1)){
                GameStatus.KoutiMoveOrNot[13] = 1;}
            if ((GameStatus.KoutiMoveOrNot[14] == 0) && ((GameStatus.Kouti[14] == 0) || (GameStatus.Kouti[14] == 1)) && (GameStatus.Kouti[9] > 1)){
                GameStatus.KoutiMoveOrNot[14] = 1;}
            if ((GameStatus.KoutiMoveOrNot[15] == 0) && ((GameStatus.Kouti[15] == 0) || (GameStatus.Kouti[15] == 1)) && (GameStatus.Kouti[10] > 1)){
                GameStatus.KoutiMoveOrNot[15] = 1;}
            if ((GameStatus.KoutiMoveOrNot[16] == 0) && ((GameStatus.Kouti[16] == 0) || (GameStatus.Kouti[16] == 1)) && (GameStatus.Kouti[11] > 1)){
                GameStatus.KoutiMoveOrNot[16] = 1;}
            if ((GameStatus.KoutiMoveOrNot[17] == 0) && ((GameStatus.Kouti[17] == 0) || (GameStatus.Kouti[17] == 1)) && (GameStatus.Kouti[12] > 1)){
                GameStatus.KoutiMoveOrNot[17] = 1;}
            if ((GameStatus.KoutiMoveOrNot[18] == 0) && ((GameStatus.Kouti[18] == 0) || (GameStatus.Kouti[18] == 1)) && (GameStatus.Kouti[13] > 1)){
                GameStatus.KoutiMoveOrNot[18] = 1;}
            if ((GameStatus.KoutiMoveOrNot[19] == 0) && ((GameStatus.Kouti[19] == 0) || (GameStatus.Kouti[19] == 1)) && (GameStatus.Kouti[14] > 1)){
                GameStatus.KoutiMoveOrNot[19] = 1;}
            if ((GameStatus.KoutiMoveOrNot[20] == 0) && ((GameStatus.Kouti[20] == 0) || (GameStatus.Kouti[20] == 1)) && (GameStatus.Kouti[15] > 1)){
                GameStatus.KoutiMoveOrNot[20] = 1;}
            if ((GameStatus.KoutiMoveOrNot[21] == 0) && ((GameStatus.Kouti[21] == 0) || (GameStatus.Kouti[21] == 1)) && (GameStatus.Kouti[16] > 1)){
                GameStatus.KoutiMoveOrNot[21] = 1;}
            if ((GameStatus.KoutiMoveOrNot[22] == 0) && ((GameStatus.Kouti[22] == 0) || (GameStatus.Kouti[22] == 1)) && (GameStatus.Kouti[17] > 1)){
                GameStatus.KoutiMoveOrNot[22] = 1;}
            if ((GameStatus.KoutiMoveOrNot[23] == 0) && ((GameStatus.Kouti[23] == 0) || (GameStatus.Kouti[23] == 1)) && (GameStatus.Kouti[18] > 1)){
                GameStatus.KoutiMoveOrNot[23] = 1;}
            if ((GameStatus.KoutiMoveOrNot[24] == 0) && ((GameStatus.Kouti[24] == 0) || (GameStatus.Kouti[24] == 1)) && (GameStatus.Kouti[19] > 1)){
                GameStatus.KoutiMoveOrNot[24] = 1;}
        }
    }

    /**
     * Runs only while DoCheckClicking is above 0. It handles every entry of KoutiCracked equal to
     * 1, in index order 0 to 24, then sets DoCheckClicking to 0 even if nothing was flagged. Flags
     * set while DoCheckClicking is 0 wait for a later pass. Values other than 0 and 1 are neither
     * handled nor cleared.
     */
    void CheckClicking2()
    {
        if (DoCheckClicking > 0){
            if (KoutiCracked[0] == 1) {
                // The flag is cleared first so each request is handled once. This class's
                // KoutiCracked holds pending requests; GameStatus.KoutiCracked, set below, is a
                // separate array that is never cleared here.
                KoutiCracked[0] = 0;
                // i is set before FindXandY and SpaseKouti so any code that reads the field during
                // those calls sees the index being handled.
                i = 0;
                FindXandY(0);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[0] = 1;
                // Each cracked entry takes ValueHaniKouti (4) off the meter, and no lower limit is
                // applied here. For example, three flagged entries in one pass take 12 off, add 3
                // to PairsNo, and bring Second from 2 to 0, where it stays.
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                // This check keeps Second from dropping below 0 when more than two entries crack.
                if (Second > 0) {
                    Second--;
                }

                // ClickBonus runs once per cracked entry, after PairsNo and Second have changed.
                // So each call sees the running totals of this pass.
                ClickBonus();
            }
            if (KoutiCracked[1] == 1) {
                KoutiCracked[1] = 0;
                i = 1;
                FindXandY(1);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[1] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[2] == 1) {
                KoutiCracked[2] = 0;
                i = 2;
                FindXandY(2);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[2] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[3] == 1) {
                KoutiCracked[3] = 0;
                i = 3;
                FindXandY(3);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[3] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[4] == 1) {
                KoutiCracked[4] = 0;
                i = 4;
                FindXandY(4);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[4] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[5] == 1) {
                KoutiCracked[5] = 0;
                i = 5;
                FindXandY(5);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[5] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[6] == 1) {
                KoutiCracked[6] = 0;
                i = 6;
                FindXandY(6);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[6] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[7] == 1) {
                KoutiCracked[7] = 0;
                i = 7;
                FindXandY(7);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[7] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[8] == 1) {
                KoutiCracked[8] = 0;
                i = 8;
                FindXandY(8);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[8] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[9] == 1) {
                KoutiCracked[9] = 0;
                i = 9;
                FindXandY(9);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[9] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[10] == 1) {
                KoutiCracked[10] = 0;
                i = 10;
                FindXandY(10);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[10] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[11] == 1) {
                KoutiCracked[11] = 0;
                i = 11;
                FindXandY(11);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[11] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[12] == 1) {
                KoutiCracked[12] = 0;
                i = 12;
                FindXandY(12);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[12] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[13] == 1) {
                KoutiCracked[13] = 0;
                i = 13;
                FindXandY(13);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[13] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[14] == 1) {
                KoutiCracked[14] = 0;
                i = 14;
                FindXandY(14);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[14] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[15] == 1) {
                KoutiCracked[15] = 0;
                i = 15;
                FindXandY(15);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[15] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[16] == 1) {
                KoutiCracked[16] = 0;
                i = 16;
                FindXandY(16);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[16] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[17] == 1) {
                KoutiCracked[17] = 0;
                i = 17;
                FindXandY(17);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[17] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[18] == 1) {
                KoutiCracked[18] = 0;
                i = 18;
                FindXandY(18);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[18] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[19] == 1) {
                KoutiCracked[19] = 0;
                i = 19;
                FindXandY(19);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[19] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[20] == 1) {
                KoutiCracked[20] = 0;
                i = 20;
                FindXandY(20);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[20] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[21] == 1) {
                KoutiCracked[21] = 0;
                i = 21;
                FindXandY(21);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[21] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[22] == 1) {
                KoutiCracked[22] = 0;
                i = 22;
                FindXandY(22);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[22] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[23] == 1) {
                KoutiCracked[23] = 0;
                i = 23;
                FindXandY(23);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[23] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }
            if (KoutiCracked[24] == 1) {
                KoutiCracked[24] = 0;
                i = 24;
                FindXandY(24);
                SpaseKouti(g_KoutiSpasimo);//The function that crash pairs
                SoundChoose(1);//Print sound
                //Assume that you crashed a pair
                GameStatus.KoutiCracked[24] = 1;
                GameStatus.MeterTemperature-=ValueHaniKouti;
                PairsNo++;
                if (Second > 0) {
                    Second--;
                }

                ClickBonus();
            }

            // This reset comes after all 25 checks, so every flag present at the start of the pass
            // is handled before the pass ends.
            DoCheckClicking = 0;
        }
    }
}
