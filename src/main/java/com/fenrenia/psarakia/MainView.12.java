package com.fenrenia.psarakia;
import android.view.View;

/**
 * A View that keeps its on-screen text in one array indexed by message number, so the same index
 * gives the same message in every language.
 */
public class MainView extends View {
    /**
     * Java fills the 150 slots with null. The loaders here write only indices 0 to 52, so any
     * other slot stays null until something else writes it.
     */
    String[]    Univ = new String[150];
    
    /**
     * Writes the Portuguese text, with the English meaning above each entry. It overwrites only
     * the indices it assigns. An index it skips keeps whatever an earlier loader stored, or null
     * if no loader has run.
     */
    void LoadTextItemsPR()
    {
    //store and remove
    Univ[0]="Conserve e retire?";
    //Abandon Game?
    Univ[1]="Abandone este jogo?";
    //Restore Hi-Scores?
    Univ[2]="Restaure Hi-Scores?";
    //Scores restored to defaults.
    Univ[3]="As contagens são defeito.";
    //Played:
    Univ[4]="Jogado:";
    //yes
    Univ[5]="sim";
    //no
    Univ[6]="não";
    //Game settings
    Univ[7]="Ajustes do jogo";
    //Controls
    Univ[8]="Controle";
    //"Use arrow"
    Univ[9]="Use chaves";
    //Help
    Univ[10]="Ajuda";
    //Help
    Univ[12]="Ajuda";
    //Speed
    Univ[12]="Velocidade";
    //Normal
    Univ[13]="Normal";
    //Faster
    Univ[14]="Rápido";
    //Thunderer
    Univ[15]="Trovão";
    //Sound settings
    Univ[16]="Ajustes sadios";
    //Music settings
    Univ[17]="Ajustes da música";
    //Mute
    Univ[18]="Mute";

    //Thanks:
    Univ[19]="ACRÉSCIMOS:";
    //Export You HiScore
    Univ[20]="Exporte seu HiScore";
    //"DONE!"
    Univ[21]="BEM-FEITO!";
    //"To export your score enter the code in the website:"
    Univ[22]="Para exportar sua contagem, entre este código no Web site:";
    //"Here you export your most best Hi-score by a special CODE."
    Univ[23]="Aqui você exporta sua mais melhor Hi-Contagem por um CÓDIGO especial.";
    //"Hit this icon again when you beat the first Hi-score."
    Univ[24]="Estale este ícone outra vez quando você bate a primeira Hi-Score.";
    //"Show this again"
    Univ[25]="Mostre isto outra vez";
    //"Create horizontal/vertical pairs of two or more the same fishes."
    Univ[26]="Faça horizontal/pares verticais de dois ou mais mesmos peixes.";
    //"You can see the ice cubes of the fishes. Thaw them by breaking the ice!"
    Univ[27]="Você pode ver os cubos de gelo dos peixes. Degele-os quebrando o gelo!";
    //"Break the ice of each group of the fishes by holding the pen down"
    Univ[28]="Quebre o gelo de cada grupo dos peixes, prendendo a pena para";
    //"the screen and moving over each fish without letting go."
    Univ[29]="baixo na tela e movendo a em cada peixe sem deixar vá.";
    //"The ice will break and the fishes will appear. The pairs will be "
    Univ[30]="O gelo quebrará e os peixes aparecerão. Os pares serão";
    //"calculated then and points/life gained."
    Univ[31]="calculados então e os pontos/vida ganhada.";

    //"How to lift 'Combo':"
    Univ[32]="Como se levantar 'Combo':";
    //"break those; which make additional pairs after first (e.g.):"
    Univ[33]="Quebre aqueles; quais fazem pares adicionais após primeiro (exemplo):";
    //"Try play with 'Combo' above."
    Univ[34]="Tente jogar com 'Combo' acima de.";
    //"When it' s above, you gain more life and the sound is different."
    Univ[35]="Quando it' s acima, você ganha mais vida e o som é diferente.";
    //"Hurry then above, without pairs that returns to normal."
    Univ[36]="Apresse-se então acima, sem pares que retorna ao normal.";

    //"-Repetition-"
    Univ[37]="-Repetição-";
    //"The differences in hard are:"
    Univ[38]="As diferenças em duramente são:";
    // Each index holds one short display line, and a sentence can run across several consecutive
    // indices. Here 39 to 44 are the numbered hard-mode rules, and 45 to 47 form one sentence
    // split in three. Moving or dropping an entry breaks the text on screen, so longer wording
    // must be re-split across the same indices.
    Univ[39]="1) Perca a vida cada segundo.";
    Univ[40]="2) Se os peixes não são feitos";
    Univ[41]="os pares rápidos congelam-se";
    Univ[42]="e transformam-se cubos de";
    Univ[43]="gelo como antes.";
    Univ[44]="3) É muito mais duro.";
    Univ[45]="Há 12 peixes escondidos";
    Univ[46]="diferentes. Você pode ver";
    Univ[47]="2 peixes de cada vez.";
    //"The idea is to find the pairs."
    Univ[48]="A idéia é encontrar os pares.";

    //"PAIRS BONUS:"
    Univ[49]="BÔNUS DOS PARES:";
    //"Gives you the life bonus,"
    Univ[50]="Dá-lhe o bônus da vida,";
    //"multiplied by the fishes that"
    Univ[51]="multiplicado pelos peixes que";
    //"you found in that time."
    Univ[52]="você encontrou naquele tempo.";//end Univ for PO
    }
    
    /**
     * Writes the Greek text at the same indices as the Portuguese loader. Both loaders must give
     * each index the same meaning, because the text is read by number and not by language. A new
     * message needs a matching index in every loader, or the skipped language shows the last value
     * stored there, or null.
     */
    void LoadTextItemsGR()
    {
    //Greek language

    //store p+remove score?
    Univ[0]="Σώσε και φύγε?";
    //Abandon game?
    Univ[1]="Εγκατέλειψε το παιχνίδι?";
    //Erase the scores?
    Univ[2]="Σβήσε τα σκορ?";
    //Scores restored to defaults.
    Univ[3]="Τα εργοστασιακά σκορ επανήρθαν.";
    //You have played:
    Univ[4]="Έχεις παίξει:";
    //yes
    Univ[5]="ναι";
    // no
    Univ[6]="όχι";
    //Game settings:

    Univ[7]="Ρυθμίσεις παιχνιδιού";
    //Controller
    Univ[8]="Χειρισμός";
    //Keys
    Univ[9]="Πλήκτρα";
    //Help
    Univ[10]="Βοήθεια";
    //Help
    Univ[11]="Βοήθεια";
    //speed
    Univ[12]="Ταχύτητα";
    //normal
    Univ[13]="Κανονική";
    //Faster
    Univ[14]="Γρήγορη";
    //Thunderer
    Univ[15]="Γρηγορότερη";
    //Sound:
    Univ[16]="Ήχος";
    //Music:
    Univ[17]="Μουσική";
    //Mute
    Univ[18]="Mute";
    //Thanks:
    Univ[19]="ΕΞΤΡΑ:";
    //Export your score:
    Univ[20]="Εξάγετε το σκορ σας";
    //Congratulations!
    Univ[21]="ΣΥΓΧΑΡΗΤΗΡΙΑ!";    
    //"To export your score enter the code in the website:"
    Univ[22]="Για να εξάγετε το σκορ σας, βάλτε τον κωδικό στην ιστοσελίδα μας:";
    //"Here you can export your best best Hi-Score by a special CODE."
    Univ[23]="Εδώ θα μπορέσετε να εξάγετε το καλύτερο σας σκορ με έναν ειδικό κωδικό.";
    //"Press this icon again when you have beat the best Hi-Score"
    Univ[24]="Πιέστε αυτό το εικονίδιο ξανά όταν θα έχετε εσείς το καλύτερο σκορ.";     
    //"Show this again"
    Univ[25]="Ξαναδείξε το παράθυρο";
    //"Create horizontal/vertical pairs of two or more the same fishes."
    Univ[26]="Κάνε οριζόντια ή κάθετα ζευγάρια από δύο και πάνω ψάρια.";
    //"You can see icecubes from fishes. Defrost them by breaking up the ice."
    Univ[27]="Βλέπετε παγάκια από ψάρια. Ξεπαγώστε τα σπάζοντας τον πάγο.";
    //"Tap the ice of each group of fishes holding the pen stylus"
    Univ[28]="Σπάστε τον πάγο κάθε ζευγαριού, πιέζοντας τα ψάρια που θέλετε";
    //"on them without letting go."
    Univ[29]="χωρίς να αφήσετε την πίεση.";
    //"The ice will break and the fishes will appear. Then the pairs"
    Univ[30]="Ο πάγος θα σπάσει και τα ψάρια θα εμφανιστούν. Μετά τα ζευγάρια";
    //"calculated and you get the lives."
    Univ[31]="θα επιλεχτούν και θα πάρετε τους πόντους.";
    //"How to lift 'combo':"
    Univ[32]="Πώς να ανεβάσετε το Combo:";
    //"Break those which gives ice too, after the first just like(e.g.):"
    Univ[33]="Σπάστε αυτά που θα κάνουν και άλλα ζευγάρια μετά τον πρώτο γύρο (π.χ):";
    //"Play with the combo high."
    Univ[34]="Παίξτε με το combo ψηλά.";
    //"When is high, lives touples and sound is different."
    Univ[35]="Όταν είναι ψηλά, κερδίζεται περισσότερη ζωή και ο ήχος είναι διαφορετικός.";
    //"Try keep it high, without any ice, or would fall down."
    Univ[36]="Τότε βιαστείτε, γιατί χωρίς ζευγάρια θα πέσει στο μηδέν.";
    //"-Repetition-"
    Univ[37]="-ξαναδείξτο-";
    //"The differences in "HARD" are "
    Univ[38]="Οι διαφορές στο δύσκολο είναι:";
    //"1) Loses time every one second."
    Univ[39]="1) Χάνεις ζωή κάθε δευτερόλεπτο.";
    //"2)) If you don't make pairs"
    Univ[40]="2) Αν δεν κάνεις ζευγάρια";
    //"quickly, after a while the"
    Univ[41]="γρήγορα, μετά από λίγο τα";
    //"fishes freeze again and"
    Univ[42]="ψάρια ξαναπαγώνουν και";
    //"become as before."
    Univ[43]="γίνονται όπως πριν.";
    //"3)It's really harder far from past.
    Univ[44]="3) Είναι πιο δύσκολο.";
    //"There are 12 different fishes"
    Univ[45]="Υπάρχουν 12 διαφορετικά ψάρια";      
    //"which are hidden. You see"
    Univ[46]="τα οποία είναι κρυμμένα. Βλέπεις";
    //"only 2 fishes at a time."
    Univ[47]="μόνο 2 ψάρια την κάθε φορά.";
    //"You have to find the pairs."
    Univ[48]="Πρέπει να βρεις τα ζευγάρια.";
    //"BONUS PAIRS:"
    Univ[49]="ΜΠΟΝΟΥΣ:";
    //"Gives you the extra life bonus,"
    Univ[50]="Αυτό θα σας δώσει μπόνους ζωής,";
    //"for every pairs and fishes multiplied"
    Univ[51]="ανάλογα με τα ζευγάρια που θα";
    //"that you found at that time if you break").
    Univ[52]="έχετε βρει εκείνη την στιγμή.";
    }

} // class MainView ends
