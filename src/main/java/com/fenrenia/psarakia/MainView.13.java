package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Holds the text table for the current language and draws a label strip with one button below it.
 * Layout follows resMode and the ScreenX/ScreenY offsets.
 */
public class MainView extends View {

		int ScreenX;
		int ScreenY;

		Bitmap g_button_blue;
		Bitmap g_button_gray;

		/**
		 * resMode 1, 3, 5 and 6 lay out 240 wide; 2, 4 and 7 lay out 320 wide. Any other value
		 * draws no border and leaves button_X/button_Y at their last values.
		 */
		int resMode;

		/**
		 * Rewritten on every OnControlLabel call for resMode 1 to 7, so these values come from the
		 * last layout drawn.
		 */
		int button_X=0;
		int button_Y=0;
		
		/**
		 * 0 draws the gray button and 1 the blue one. Any other value draws no button, though the
		 * label and the "ok" text are still drawn.
		 */
		int button_clicked=0;

		/**
		 * 150 slots, of which the loaders here fill 0 to 52; the rest stay null. An index must
		 * mean the same text in every language, because the loaders only swap the strings.
		 */
		String[] Univ = new String[150];
	    //***********************************************************************
		GameStatusType GameStatus = new GameStatusType();
	    //***********************************************************************
		
		//Universal TEXT SYSTEM
	    
	    void LoadTextItemsDE ()
	    {
	    	//0,1,2,3
		    Univ[0] = "Speichern und Verlassen?";
		    // Every loader writes the same indices in place with no clearing. A loader that
		    // skipped an index would leave the previous language's string there.
		    Univ[1] = "Spiel abbrechen?";
		    Univ[2] = "Punkte zurücksetzen?";
		    Univ[3] = "Standardpunkte wiederhergestellt.";
	    	
		    //4,5,6
		    Univ[4] = "Gespielt:";
		    Univ[5] = "ja";
		    Univ[6] = "nein";
		    
		    //7,8,9,10
		    Univ[7] = "Spieleinstellungen";
		    Univ[8] = "Kontrolle";
		    Univ[9] = "Schlüssel";
		    Univ[10] = "Hilfe";
		    
		    //11,12,13,14,15
		    Univ[11] = "Hilfe aktivieren";
		    Univ[12] = "Geschwindigkeit";
		    Univ[13] = "Normal";
		    Univ[14] = "Schnell";
		    Univ[15] = "Sehr schnell";
		    
		    //16,17,18
		    Univ[16] = "Toneinstellungen";
		    Univ[17] = "Musikeinstellungen";
		    Univ[18] = "Lautlos";
		    
		    //19,20,21
		    Univ[19] = "EXTRAS:";
		    Univ[20] = "Exportieren Ihr HiScore";
		    Univ[21] = "GUT GEMACHT!";
		    
		    //22,23,24,25
		    Univ[22] = "Um Kerbe zu exportieren, geben Sie diesen Code an der Web site ein:";
		    Univ[23] = "Hier werden Sie exportieren Ihre beste Hi-Score durch einen speziellen CODE.";
		    Univ[24] = "Klicken Sie diese Ikone wieder, wenn Sie die erste Hi-Score gewinnen!";
		    Univ[25] = "Dieses Fenster anzeigen";
		    
		    //26,27,28,29
		    Univ[26] = "Bilden Sie Paare von zwei oder mehr gleichen Fischen.";
		    Univ[27] = "Entfrosten Sie die Eiswürfel, indem Sie das Eis brechen!";
		    Univ[28] = "Brechen Sie das Eis jeder Fisch -gruppe, indem Sie unten klicken";
		    Univ[29] = "und weiter gehend, gehen jeder Fisch, ohne zu lassen.";
		    
		    //30,31,32,33
		    Univ[30] = "Das Eis bricht und die Fische erscheinen. Dann werden die Paare";
			Univ[31] = "und die Punkte/das erworbene Leben berechnet.";
			Univ[32] = "Wie man steigt 'Combo':";
			Univ[33] = "Brechen Sie die; welche Extrapaare nach dem ersten bilden (z.B.):";
		    
			//34,35,36,37
			Univ[34] = "Spiel mit 'Combo' herauf.";
			Univ[35] = "Wenn herauf, Sie erwerben, ist mehr Leben und Ton unterschiedlich.";
			Univ[36] = "Beeilen Sie sich oben, keine Paarmittel zurück zu Normal.";
			Univ[37] = "-Wiedergabe-";
			
			//38,39,40,41
			Univ[38] = "Die Unterschiede an stark sind:";
		    Univ[39] = "1) Jede sek verlieren das Leben.";
		    // Entries 40 to 43 and 45 to 47 are single sentences cut into short pieces. Each
		    // language cuts at its own words, so the pieces only read right in index order.
		    Univ[40] = "2) Wenn Fische nicht die schnellen";
			Univ[41] = "Paare gebildet werden, frieren";
			
			//42,43,44,45
			Univ[42] = "sie ein und werden Eiswürfel";
			Univ[43] = "wie vorher.";
			Univ[44] = "3) Es ist viel härter.";
			Univ[45] = "Es gibt 12 verschiedene";

			//46,47,48,49
			Univ[46] = "versteckte Fische. Sie können";
			Univ[47] = "2 Fische auf einmal sehen.";
		    Univ[48] = "Finden Sie die Paare.";
			Univ[49] = "PAAR-PRÄMIE:";
			
			//50,51,52
		    Univ[50] = "Es gibt Ihnen die Lebenprämie,";
			Univ[51] = "multipliziert mit den Fischen, die";
			Univ[52] = "Sie zu dieser Zeit gefunden haben.";
	    }
	    
//***********************************************************************************
	    
	    void LoadTextItemsIT ()
	    {
	    	//0,1,2,3
		    Univ[0] = "Salva ed Esci?";
		    Univ[1] = "Abbandona il gioco?";
		    Univ[2] = "Ripristina i punteggi piu’ alti?";
		    Univ[3] = "Punteggi predefiniti ripristinati.";
	    	
		    //4,5,6
		    Univ[4] = "Giocato:";
		    Univ[5] = "sì";
		    Univ[6] = "no";
		    
		    //7,8,9,10
		    Univ[7] = "Impostazioni di Gioco";
		    Univ[8] = "Controllo";
		    Univ[9] = "Chiavi";
		    Univ[10] = "Aiuto";
		    
		    //11,12,13,14,15
		    Univ[11] = "Attiva Aiuto";
		    Univ[12] = "Velocità di gioco";
		    Univ[13] = "Normale";
		    Univ[14] = "Veloce";
		    Univ[15] = "Velocissima";
		    
		    //16,17,18
		    Univ[16] = "Suoni";
		    Univ[17] = "Musica";
		    Univ[18] = "Muto";
		    
		    //19,20,21
		    Univ[19] = "EXTRAS:";
		    Univ[20] = "Esporti il vostro HiScore";
		    Univ[21] = "BEN COTTO!";
		    
		    //22,23,24,25
		    Univ[22] = "Per esportare segno, codice immesso al nostro Web site:";
		    Univ[23] = "Qui potrete esportare il vostro Hi-Segno migliore da un CODICE speciale.";
		    Univ[24] = "Scatti ancora questa icona quando battete il primo Hi-Segno.";
			Univ[25] = "Finestra di esposizione";
			
			//26,27,28,29
			Univ[26] = "Faccia lle coppie due o più stessi pesci.";
			Univ[27] = "Disgeli i cubi di ghiaccio rompendo il ghiaccio!";
			Univ[28] = "Rompa il ghiaccio di ogni gruppo dei pesci, scattandosi giù e";
			Univ[29] = "passando ogni pesce senza lasciare va.";
			
			//30,31,32,33
			Univ[30] = "Il ghiaccio si romperà ed i pesci compariranno. Allora gli";
			Univ[31] = "accoppiamenti saranno calcolati ed i punti/vita guadagnata.";
			Univ[32] = "Come aumentare 'Combo':";
			Univ[33] = "Rompa quelli che fanno gli accoppiamenti dopo il primo (esempio):";
		    
			//34,35,36,37
			Univ[34] = "Provi a giocare con 'Combo' su.";
			Univ[35] = "Quando it' s in su, guadagnate più vita ed il suono è differente.";
			Univ[36] = "Affretti in su, nessun accoppiamenti è di nuovo al normale.";
			Univ[37] = "-Ancora-";
			
			//38,39,40,41
			Univ[38] = "Le differenze a duro sono:";
		    Univ[39] = "1) Ogni sec perde la vita.";
		    Univ[40] = "2) Se i pesci non sono fatti acco-";
			Univ[41] = "ppiamenti veloci si congelano";
			
			//42,43,44,45
			Univ[42] = "e si trasformano in in cubi";
			Univ[43] = "di ghiaccio come prima.";
			Univ[44] = "3) È mólto più duro.";
			Univ[45] = "Ci sono 12 pesci nascosti";

			//46,47,48,49
			Univ[46] = "differenti. Potete vedere";
			Univ[47] = "2 pesci alla volta.";
		    Univ[48] = "Trovi gli accoppiamenti.";
			Univ[49] = "INDENNITÀ DI ACCOPPIAMENTI:";
			
			//50,51,52
		    Univ[50] = "Gli dà l'indennità di vita,";
			Univ[51] = "moltiplicata per i pesci che";
			Univ[52] = "avete trovato a quel tempo.";
	    }

//***********************************************************************************

	    void LoadTextItemsFR ()
	    {
	    	//0,1,2,3
		    Univ[0] = "Sauvegarder et quitter?";
		    Univ[1] = "Abandonner le jeu?";
		    Univ[2] = "Remettre les scores à zéro?";
		    Univ[3] = "Les scores sont remis à zéro";
	    	
		    //4,5,6
		    Univ[4] = "Jouer:";
		    Univ[5] = "oui";
		    Univ[6] = "non";
		    
		    //7,8,9,10
		    Univ[7] = "Paramètres de jeu";
		    Univ[8] = "Contrôle";
		    Univ[9] = "Clefs";
		    Univ[10] = "Aide";
		    
		    //11,12,13,14,15
		    Univ[11] = "Aide";
		    Univ[12] = "Vitesse de jeu";
		    Univ[13] = "Normal";
		    Univ[14] = "Rapide";
		    Univ[15] = "Très rapide";
		    
		    //16,17,18
		    Univ[16] = "Son";
		    Univ[17] = "La Musique";
		    Univ[18] = "Mute";
		    
		    //19,20,21
		    Univ[19] = "EXTRAS:";
		    Univ[20] = "Exportez votre HiScore";
		    Univ[21] = "BIEN CUIT!";
		    
		    //22,23,24,25
		    Univ[22] = "Pour exporter vos points, entrez ce code à notre site Web:";
		    Univ[23] = "Ici vous pourrez exporter vos meilleurs HiScore par un CODE spécial.";
		    Univ[24] = "Cliquez cette icône encore quand vous battez le premier HiScore.";
			Univ[25] = "Vitrine d'exposition";
			
			//26,27,28,29
			Univ[26] = "Faites les paires de deux mêmes poissons ou plus.";
			Univ[27] = "Dégivrez les glaçons en cassant la glace!";
			Univ[28] = "Cassez la glace de chaque groupe de poissons, en cliquant sur";
			Univ[29] = "vers le bas et passant chaque poisson sans laisser va.";
			
			//30,31,32,33
			Univ[30] = "La glace se cassera et les poissons apparaîtront. Alors les paires";
			Univ[31] = "seront calculées et les points/vie gagnée.";
			Univ[32] = "Comment se lever 'Combo':";
			Univ[33] = "Cassez ceux qui font des paires après le premier (par exemple):";
		    
			//34,35,36,37
			Univ[34] = "Jeu avec 'Combo' vers le haut de.";
			Univ[35] = "Quand vers le haut de, il y a plus de vie et de bruit est différent.";
			Univ[36] = "Jouez alors rapidement, sans baisses de paires à la normale.";
			Univ[37] = "-Rejeu-";
			
			//38,39,40,41
			Univ[38] = "Les différences à dur sont:";
		    Univ[39] = "1) Chaque sec perdent la vie.";
		    Univ[40] = "2) Si des poissons ne sont pas";
			Univ[41] = "faits des paires rapides ils";
			
			//42,43,44,45
			Univ[42] = "gèlent et deviennent des";
			Univ[43] = "glaçons comme avant.";
			Univ[44] = "3) C'est beaucoup plus dur.";
			Univ[45] = "Il y a 12 poissons cachés";

			//46,47,48,49
			Univ[46] = "différents. Vous pouvez voir";
			Univ[47] = "2 poissons à la fois.";
		    Univ[48] = "Trouvez les paires.";
			Univ[49] = "BONIFICATION DE PAIRES:";
			
			//50,51,52
		    Univ[50] = "Il te donne la vie, multipliée";
			Univ[51] = "par les poissons que vous avez";
			Univ[52] = "trouvés à ce moment-là.";
	    }
	    
//***********************************************************************************
	    
	    void LoadTextItemsES ()
	    {
	    	//0,1,2,3
		    Univ[0] = "Guardar y Salir?";
		    Univ[1] = "Abandonar este juego?";
		    Univ[2] = "Borrar los Puntajes Altos?";
		    Univ[3] = "Puntajes volvieron defecto.";
	    	
		    //4,5,6
		    Univ[4] = "Jugado:";
		    Univ[5] = "sí";
		    Univ[6] = "no";
		    
		    //7,8,9,10
		    Univ[7] = "Configurar el Juego";
		    Univ[8] = "Controles";
		    Univ[9] = "Llaves";
		    Univ[10] = "Ayuda";
		    
		    //11,12,13,14,15
		    Univ[11] = "Activar Ayuda";
		    Univ[12] = "Velocidad";
		    Univ[13] = "Normal";
		    Univ[14] = "Rápido";
		    Univ[15] = "Muy Rápido";
		    
		    //16,17,18
		    Univ[16] = "Configurar el Sonido";
		    Univ[17] = "Configurar la Música";
		    Univ[18] = "Mudo";
		    
		    //19,20,21
		    Univ[19] = "EXTRAS:";
		    Univ[20] = "Exporte su HiScore";
		    Univ[21] = "BIEN HECHO!";
		    
		    //22,23,24,25
		    Univ[22] = "Para exportar su cuenta, entre este código en nuestro Web site:";
		    Univ[23] = "Aquí usted podrá exportar su mejor Hi-Cuenta por un CÓDIGO especial.";
		    Univ[24] = "Chasque este icono otra vez cuando usted bate la primera Hi-Cuenta.";
			Univ[25] = "Mostrar esta ventana";
			
			//26,27,28,29
			Univ[26] = "Haga los pares de dos o más mismos pescados.";
			Univ[27] = "Descongele los cubos de hielo rompiendo el hielo!";
			Univ[28] = "Rompa el hielo de cada grupo de los pescados, chascando abajo y";
			Univ[29] = "moviéndose encendido cada pescado sin dejar va.";
			
			//30,31,32,33
			Univ[30] = "El hielo se romperá y los pescados aparecerán. Entonces los pares";
			Univ[31] = "serán calculados y los puntos/vida ganada.";
			Univ[32] = "Cómo levantarse 'Combo':";
			Univ[33] = "Rompa los que hagan pares después del primer (e.g):";
		    
			//34,35,36,37
			Univ[34] = "Juego con 'Combo' encima de.";
			Univ[35] = "Cuando encima de, usted gana más vida y el sonido es diferentes.";
			Univ[36] = "Juegue rápidamente, sin vueltas de los pares al normal.";
			Univ[37] = "-Respuesta-";
			
			//38,39,40,41
			Univ[38] = "Las diferencias de difícilmente:";
		    Univ[39] = "1) Cada sec pierde vida.";
		    Univ[40] = "2) Si los pescados no se hacen";
			Univ[41] = "los pares rápidos congelan y";
			
			//42,43,44,45
			Univ[42] = "se convierten en cubos de";
			Univ[43] = "hielo como antes.";
			Univ[44] = "3) Es mucho más duro.";
			Univ[45] = "Hay 12 diversos pescados";

			//46,47,48,49
			Univ[46] = "ocultados. Usted puede ver";
			Univ[47] = "2 pescados a la vez.";
		    Univ[48] = "La idea es encontrar los pares.";
			Univ[49] = "PRIMA DE LOS PARES:";
			
			//50,51,52
		    Univ[50] = "Le da la prima de la vida,";
			Univ[51] = "multiplicada por los pescados que";
			Univ[52] = "usted ha encontrado en aquel momento.";
	    }
	    
	    //*****************************************************************
	    //********************************************************************
		
		void SetPistaText ()
		{
			// Languages 0 to 6 each pick a loader. Any other value loads nothing and leaves Univ
			// as it was, which is all null before the first load.
			if (GameStatus.Language == 0) LoadTextItemsEN();
			else if (GameStatus.Language == 1) LoadTextItemsGR();	
			else if (GameStatus.Language == 2) LoadTextItemsDE();
			else if (GameStatus.Language == 3) LoadTextItemsIT();
			else if (GameStatus.Language == 4) LoadTextItemsFR();
			else if (GameStatus.Language == 5) LoadTextItemsES();
			else if (GameStatus.Language == 6) LoadTextItemsPR();	
		}
		
		//***************************************************************************************	
		
	// Interactive Things
		
		String Labeltext;
//***********************************************************************************	
		
		void OnControlLabel(Canvas display)
		{
			int extraSpace = 0;
			// extraSpace stays 0 for 240-wide layouts and becomes 80 for 320-wide ones. It widens
			// both text boxes (240 + 80 = 320) to match the border.
			if ((resMode == 1)||(resMode == 3))
			{
				// With the ScreenX 0 / ScreenY 40 offsets the whole banner sits 40 lower: button_Y
				// is 310 instead of 270.
				if ((ScreenX==0)&&(ScreenY==40))
				{
					button_X = 15;
					button_Y = 310;
					
					//Draw Border
					DrawRectangle(display,0,0,0,0, button_Y-50,240, button_Y-49);
					DrawRectangle(display,201,203,208,0,button_Y-49,240, button_Y-48);
					DrawRectangle(display,90,100,110,0,button_Y-48,240, button_Y-23);
					DrawRectangle(display,80,87,98,0,button_Y-23,240, button_Y +50);
				}
				else
				{
					button_X = 15;
					button_Y = 270;

					//Draw Border
					DrawRectangle(display,0,0,0,0, button_Y-50,240, button_Y-49);
					DrawRectangle(display,201,203,208,0,button_Y-49,240, button_Y-48);
					DrawRectangle(display,90,100,110,0,button_Y-48,240, button_Y-23);
					DrawRectangle(display,80,87,98,0,button_Y-23,240, button_Y +50);
				}
			}
			else if ((resMode == 2)||(resMode == 4))
			{
				// With ScreenX 40 the border runs from -40 to 360, reaching 40 past both edges of
				// the 320 layout. The button and text boxes keep their 320-wide positions.
				if ((ScreenX==40)&&(ScreenY==0))
				{
					button_X = 55;
					button_Y = 190;
					extraSpace = 80;
					
					//Draw Border
					DrawRectangle(display,0,0,0,-40, button_Y-50,360, button_Y-49);
					DrawRectangle(display,201,203,208,-40,button_Y-49,360, button_Y-48);
					DrawRectangle(display,90,100,110,-40,button_Y-48,360, button_Y-23);
					DrawRectangle(display,80,87,98,-40,button_Y-23,360, button_Y +50);
				}
				else
				{
					button_X = 55;
					button_Y = 190;
					extraSpace = 80;
					
					//Draw Border
					DrawRectangle(display,0,0,0,0, button_Y-50,320, button_Y-49);
					DrawRectangle(display,201,203,208,0,button_Y-49,320, button_Y-48);
					DrawRectangle(display,90,100,110,0,button_Y-48,320, button_Y-23);
					DrawRectangle(display,80,87,98,0,button_Y-23,320, button_Y +50);
				}
			}
			else if ((resMode == 5)||(resMode == 6))
			{
				button_X = 15;
				button_Y = 190;
				
				//Draw Border
				DrawRectangle(display,0,0,0,0, button_Y-50,240, button_Y-49);
				DrawRectangle(display,201,203,208,0,button_Y-49,240, button_Y-48);
				DrawRectangle(display,90,100,110,0,button_Y-48,240, button_Y-23);
				DrawRectangle(display,80,87,98,0,button_Y-23,240, button_Y +50);
			}
			else if (resMode == 7)
			{
				button_X = 55;
				button_Y = 270;
				extraSpace = 80;
				
				//Draw Border
				DrawRectangle(display,0,0,0,0, button_Y-50,320, button_Y-49);
				DrawRectangle(display,201,203,208,0,button_Y-49,320, button_Y-48);
				DrawRectangle(display,90,100,110,0,button_Y-48,320, button_Y-23);
				DrawRectangle(display,80,87,98,0,button_Y-23,320, button_Y +50);
			}
			
			if (button_clicked==0)
			{
				// The button is 210 wide, so button_X centres it: 15 + 210 + 15 = 240 and 55 + 210
				// + 55 = 320.
				DrawBitmap(display, g_button_gray, 210, 31,button_X,button_Y);
			}
			else if (button_clicked==1)
			{
				DrawBitmap(display, g_button_blue, 210, 31,button_X,button_Y);
			}
		
		// The font is set right before each text is drawn, so the label uses size 15 and the "ok"
		// uses 18. Reordering these calls would swap the sizes.
		SetFont(15, true);
		// The label is drawn in the band from button_Y-43 to button_Y-20, above the button, across
		// the full layout width.
		DrawLetter(display, Labeltext,
			255, 255, 255, 0, 0, 0,
			0,button_Y-43,240+(extraSpace),button_Y-20,true,1);
		
		SetFont(18, true);
		
		// Only Greek has its own word here. For a language outside 0 to 6 the text stays empty and
		// the button shows no caption.
		String Tback="";
		if (GameStatus.Language == 0) Tback="ok";
		else if (GameStatus.Language == 1) Tback="εντάξει";	
		else if (GameStatus.Language == 2) Tback="ok";
		else if (GameStatus.Language == 3) Tback="ok";
		else if (GameStatus.Language == 4) Tback="ok";
		else if (GameStatus.Language == 5) Tback="ok";
		else if (GameStatus.Language == 6) Tback="ok";
		
		// The box from button_Y+5 to button_Y+25 lies within the 31 rows passed as the button
		// height from button_Y, so the caption sits on the button.
		DrawLetter(display, Tback,
			255, 255, 255, 0, 0, 0,
			0,button_Y+5,240+(extraSpace),button_Y+25,true,1);
		}

}
