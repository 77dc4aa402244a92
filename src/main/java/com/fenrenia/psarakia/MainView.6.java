package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

public class MainView extends View {
	private Paint mPaint;
	int FontSize;
	int ScreenX;
	int ScreenY;
	int resMode;
	int i;
	int WindowSize = 0;
	Rect bitmapfrom;
	Rect bitmapshow;
	Bitmap g_XPDown;
	Bitmap g_XPLeft;
	Bitmap g_XPRight;
	Bitmap g_XPUp;
	Bitmap g_soundScale;
	Bitmap g_soundScaleMeter;
	Bitmap g_soundSpeaker;
	Bitmap g_soundSpeaker1;
	Bitmap g_soundSpeaker2;
	Bitmap g_soundSpeaker3;
	/**
	 * This buffer is shared by the three wrap methods and overwritten on every call.
	 */
	Sentence words = new Sentence();
	GameStatusType GameStatus = new GameStatusType();
	
	void DrawLetterWrap(Canvas display, String aText, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		int SpaceWidth = r-l;
		// The width is doubled in these modes, matching how the path-drawing methods double
		// coordinates.
		if(resMode==3 || resMode==4 || resMode==6)
			SpaceWidth = SpaceWidth*2;
		int TotalWords = 0;
		String letters = "";	
		
		// The shared buffer must hold at least 400 entries. Only the first 55 words are kept, and
		// consecutive spaces yield empty words.
		for (int ii = 0; ii < 400; ii++)
			words.word[ii] = "";
		for (int i = 0; i < aText.length(); i++) {
			if(aText.charAt(i)== ' ') {
				if(TotalWords < 55)
					words.word[TotalWords] = letters;
				letters = "";
				TotalWords +=1;
			}
			else
				letters += aText.charAt(i);
		}
		if(TotalWords < 55)
			words.word[TotalWords] = letters;

		String Ttext = "";
		int wordNow;
		if(TotalWords >= 55)
			TotalWords = 55;
		for (wordNow = 0; wordNow < TotalWords; wordNow++){
			int wordPx = (int)mPaint.measureText(words.word[wordNow]);
			int textPx = (int)mPaint.measureText(Ttext);
			// A word wider than the whole space still gets its own line. If it comes first, an
			// empty line is drawn before it.
			if((wordPx+textPx) <= SpaceWidth) {
				Ttext += words.word[wordNow];
				Ttext += " ";
			}
			else {
				DrawLetter(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
				Ttext = words.word[wordNow];
				Ttext += " ";
				// Line advance is a fixed 14 units and is not scaled by resMode.
				t += 14;
			}
		}
		int wordPx;
		// After the loop, wordNow equals TotalWords, which is where the text after the last space
		// was stored. When capped at 55, index 55 was only ever cleared, so it measures as empty.
		if(TotalWords < 55)
			wordPx = (int)mPaint.measureText(words.word[wordNow]);
		else
			wordPx = (int)mPaint.measureText(words.word[55]);
		int textPx = (int)mPaint.measureText(Ttext);
		if((wordPx+textPx) <= SpaceWidth) {
			if(TotalWords < 55)
				Ttext += words.word[wordNow];
			DrawLetter(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
		}
		else {
			DrawLetter(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
			if(TotalWords < 55) {
				Ttext = words.word[wordNow];
				t += 14;
				DrawLetter(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
			}
		}
	}
		 
	void DrawLetterWrapPopup(Canvas display, String aText, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		int SpaceWidth = r-l;
		if(resMode==3 || resMode==4 || resMode==6)
			SpaceWidth = SpaceWidth*2;
		int TotalWords = 0;
		String letters = "";	
		
		for (int ii = 0; ii < 400; ii++)
			words.word[ii] = "";
		for (int i = 0; i < aText.length(); i++) {
			if(aText.charAt(i)== ' ') {
				if(TotalWords < 55)
					words.word[TotalWords] = letters;
				letters = "";
				TotalWords +=1;
			}
			else
				letters += aText.charAt(i);
		}
		if(TotalWords < 55)
			words.word[TotalWords] = letters;

		String Ttext = "";
		int wordNow;
		if(TotalWords >= 55)
			TotalWords = 55;
		for (wordNow = 0; wordNow < TotalWords; wordNow++){
			int wordPx = (int)mPaint.measureText(words.word[wordNow]);
			int textPx = (int)mPaint.measureText(Ttext);
			if((wordPx+textPx) <= SpaceWidth) {
				Ttext += words.word[wordNow];
				Ttext += " ";
			}
			else {
				DrawLetterPopup(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
				Ttext = words.word[wordNow];
				Ttext += " ";
				t += 14;
			}
		}
		int wordPx;
		if(TotalWords < 55)
			wordPx = (int)mPaint.measureText(words.word[wordNow]);
		else
			wordPx = (int)mPaint.measureText(words.word[55]);
		int textPx = (int)mPaint.measureText(Ttext);
		if((wordPx+textPx) <= SpaceWidth) {
			if(TotalWords < 55)
				Ttext += words.word[wordNow];
			DrawLetterPopup(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
		}
		else {
			DrawLetterPopup(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
			if(TotalWords < 55) {
				Ttext = words.word[wordNow];
				t += 14;
				DrawLetterPopup(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
			}
		}
	} 
	
	void DrawLetterWrapOS(Canvas display, String aText, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		int SpaceWidth = r-l;
		if(resMode==3 || resMode==4 || resMode==6)
			SpaceWidth = SpaceWidth*2;
		int TotalWords = 0;
		String letters = "";	
		
		for (int ii = 0; ii < 400; ii++)
			words.word[ii] = "";
		for (int i = 0; i < aText.length(); i++) {
			if(aText.charAt(i)== ' ') {
				if(TotalWords < 55)
					words.word[TotalWords] = letters;
				letters = "";
				TotalWords +=1;
			}
			else
				letters += aText.charAt(i);
		}
		 
		if(TotalWords < 55)
			words.word[TotalWords] = letters;

		String Ttext = "";
		int wordNow;
		if(TotalWords >= 55)
			TotalWords = 55;
		for (wordNow = 0; wordNow < TotalWords; wordNow++){
			int wordPx = (int)mPaint.measureText(words.word[wordNow]);
			int textPx = (int)mPaint.measureText(Ttext);
			if((wordPx+textPx) <= SpaceWidth) {
				Ttext += words.word[wordNow];
				Ttext += " ";
			}
			else {
				DrawLetterOS(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
				Ttext = words.word[wordNow];
				Ttext += " ";
				t += 14;
			}
		}
		int wordPx;
		if(TotalWords < 55)
			wordPx = (int)mPaint.measureText(words.word[wordNow]);
		else
			wordPx = (int)mPaint.measureText(words.word[55]);
		int textPx = (int)mPaint.measureText(Ttext);
		if((wordPx+textPx) <= SpaceWidth) {
			if(TotalWords < 55)
				Ttext += words.word[wordNow];
			DrawLetterOS(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
		}
		else {
			DrawLetterOS(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
			if(TotalWords < 55) {
				Ttext = words.word[wordNow];
				t += 14;
				DrawLetterOS(display, Ttext, 0, 0, 0, 0, 0, 0, l, t, r, b, true, uFormat);
			}
		}
	} 
		
	void DrawLetterPath(Canvas display, String text, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		// Only this path method and DrawNumberPath add the ScreenX/ScreenY offset, and they do so
		// before doubling. The Popup and OS variants draw at the given coordinates.
		int x1 = l+ScreenX;
		int x2 = r+ScreenX;
		int y1 = t+ScreenY;
		int y2 = b+ScreenY;
		int minus = 2;
		if(resMode==3 || resMode==4 || resMode==6) {
			x1 = x1 * 2;
			y1 = y1 * 2;
			x2 = x2 * 2;
			y2 = y2 * 2;
			minus = 5;
		}		
		if(!trans) {
			// The background stops 2 px short of the bottom edge.
			bitmapshow.set(x1, y1, x2, y2-2);
			mPaint.setARGB(255,backR,backG,backB);
			try
			{
				display.drawRect(bitmapshow, mPaint);
			} catch(Exception e) {}
		}
		mPaint.setARGB(255,textR,textG,textB);

		Path mPath = new Path();
		mPath.moveTo((x1),(y1));
		mPath.lineTo((x2),(y1));
		// A uFormat other than 0, 1 or 2 keeps whatever alignment the shared mPaint last had.
		// Colour and alignment stay changed for later calls.
		if(uFormat == 0)
			mPaint.setTextAlign(Paint.Align.LEFT);
		else if(uFormat == 1)
			mPaint.setTextAlign(Paint.Align.CENTER);
		else if(uFormat == 2)
			mPaint.setTextAlign(Paint.Align.RIGHT);
		try
		{
			// The path runs along the top edge, so a vertical offset of FontSize-minus puts the
			// baseline below it. Any drawing exception is swallowed and nothing is drawn.
			display.drawTextOnPath(text, mPath, 0, FontSize-minus, mPaint);
		} catch(Exception e) {}
	}
		
	void DrawLetterPathPopup(Canvas display, String text, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		int minus = 2;
		if(resMode==3 || resMode==4 || resMode==6) {
			l = l * 2;
			t = t * 2;
			r = r * 2;
			b = b * 2;
			minus = 5;
		}
		if(!trans) {
			bitmapshow.set(l, t, r, b-2);
			mPaint.setARGB(255,backR,backG,backB);
			try
			{
				display.drawRect(bitmapshow, mPaint);
			} catch(Exception e) {}
		}
		mPaint.setARGB(255,textR,textG,textB);
		Path mPath = new Path();
		mPath.moveTo((l),(t));
		mPath.lineTo((r),(t));
		if(uFormat == 0)
			mPaint.setTextAlign(Paint.Align.LEFT);
		else if(uFormat == 1)
			mPaint.setTextAlign(Paint.Align.CENTER);
		else if(uFormat == 2)
			mPaint.setTextAlign(Paint.Align.RIGHT);
		try
		{
			display.drawTextOnPath(text, mPath, 0, FontSize-minus, mPaint);
		} catch(Exception e) {}
	}
	
	void DrawLetterPathOS(Canvas display, String text, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		int minus = 2;
		if(resMode==3 || resMode==4 || resMode==6) {
			l = l * 2;
			t = t * 2;
			r = r * 2;
			b = b * 2;
			minus = 5;
		}
		if(!trans) {
			bitmapshow.set(l, t, r, b-2);
			mPaint.setARGB(255,backR,backG,backB);
			try
			{
				display.drawRect(bitmapshow, mPaint);
			} catch(Exception e) {}
		}
		mPaint.setARGB(255,textR,textG,textB);
		Path mPath = new Path();
		mPath.moveTo((l),(t));
		mPath.lineTo((r),(t));
		if(uFormat == 0)
			mPaint.setTextAlign(Paint.Align.LEFT);
		else if(uFormat == 1)
			mPaint.setTextAlign(Paint.Align.CENTER);
		else if(uFormat == 2)
			mPaint.setTextAlign(Paint.Align.RIGHT);
		try
		{
			display.drawTextOnPath(text, mPath, 0, FontSize-minus, mPaint);
		} catch(Exception e) {}
	}
	
	void DrawNumberPath(Canvas display, int num, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		int x1 = l+ScreenX;
		int x2 = r+ScreenX;
		int y1 = t+ScreenY;
		int y2 = b+ScreenY;
		int minus = 2;
		if(resMode==3 || resMode==4 || resMode==6) {
			x1 = x1 * 2;
			y1 = y1 * 2;
			x2 = x2 * 2;
			y2 = y2 * 2;
			minus = 5;
		}		
		if(!trans) {
			bitmapshow.set(x1, y1, x2, y2-2);
			mPaint.setARGB(255,backR,backG,backB);
			try
			{
				display.drawRect(bitmapshow, mPaint);
			} catch(Exception e) {}
		}
		mPaint.setARGB(255,textR,textG,textB);

		Path mPath = new Path();
		mPath.moveTo((x1),(y1));
		mPath.lineTo((x2),(y1));
		if(uFormat == 0)
			mPaint.setTextAlign(Paint.Align.LEFT);
		else if(uFormat == 1)
			mPaint.setTextAlign(Paint.Align.CENTER);
		else if(uFormat == 2)
			mPaint.setTextAlign(Paint.Align.RIGHT);
		String myNumber = Integer.toString(num);
		try
		{
			display.drawTextOnPath(myNumber, mPath, 0, FontSize-minus, mPaint);
		} catch(Exception e) {}
	}
		
	void DrawNumberPathPopup(Canvas display, int num, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		int minus = 2;
		if(resMode==3 || resMode==4 || resMode==6) {
			l = l * 2;
			t = t * 2;
			r = r * 2;
			b = b * 2;
			minus = 5;
		}
		if(!trans) {
			bitmapshow.set(l, t, r, b-2);
			mPaint.setARGB(255,backR,backG,backB);
			try
			{
				display.drawRect(bitmapshow, mPaint);
			} catch(Exception e) {}
		}
		mPaint.setARGB(255,textR,textG,textB);
		Path mPath = new Path();
		mPath.moveTo((l),(t));
		mPath.lineTo((r),(t));
		if(uFormat == 0)
			mPaint.setTextAlign(Paint.Align.LEFT);
		else if(uFormat == 1)
			mPaint.setTextAlign(Paint.Align.CENTER);
		else if(uFormat == 2)
			mPaint.setTextAlign(Paint.Align.RIGHT);
		String myNumber = Integer.toString(num);
		try
		{
			display.drawTextOnPath(myNumber, mPath, 0, FontSize-minus, mPaint);
		} catch(Exception e) {}
	}
		
	void DrawNumberPathOS(Canvas display, int num, int textR, int textG, int textB, int backR, int backG, int backB, int l, int t, int r, int b, boolean trans, int uFormat) {
		int minus = 2;
		if(resMode==3 || resMode==4 || resMode==6) {
			l = l * 2;
			t = t * 2;
			r = r * 2;
			b = b * 2;
			minus = 5;
		}
		if(!trans) {
			bitmapshow.set(l, t, r, b-2);
			mPaint.setARGB(255,backR,backG,backB);
			try
			{
				display.drawRect(bitmapshow, mPaint);
			} catch(Exception e) {}
		}
		mPaint.setARGB(255,textR,textG,textB);
		Path mPath = new Path();
		mPath.moveTo((l),(t));
		mPath.lineTo((r),(t));
		if(uFormat == 0)
			mPaint.setTextAlign(Paint.Align.LEFT);
		else if(uFormat == 1)
			mPaint.setTextAlign(Paint.Align.CENTER);
		else if(uFormat == 2)
			mPaint.setTextAlign(Paint.Align.RIGHT);
		String myNumber = Integer.toString(num);
		try
		{
			display.drawTextOnPath(myNumber, mPath, 0, FontSize-minus, mPaint);
		} catch(Exception e) {}
	}

	int GameY = 0;
	void DrawXPWin(Canvas display, String text, int R, int P, int G) {
		DrawRectanglePopup(display, R, P, G, 0, 0, 240, WindowSize);
		int times;
		int i;
		// The side tiles are 30 high and start under the 26-high top. For WindowSize 200, times =
		// (200-26-10)/30 = 5, covering rows 26 to 176.
		times = (WindowSize-26-10)/30;
		DrawBitmapPopup(display, g_XPUp, 240, 26, 0,0);
		for (i = 26;times > 0;i+=30,times--) 
		{
			DrawBitmapPopup(display, g_XPLeft, 4, 30, 0,i);
			DrawBitmapPopup(display, g_XPRight, 4, 30, 236,i);
		}
		// This last pair at WindowSize-40 may overlap the loop's tiles so the sides always reach
		// the 10-high bottom strip.
		DrawBitmapPopup(display, g_XPLeft, 4, 30, 0,WindowSize-40);
		DrawBitmapPopup(display, g_XPRight, 4, 30, 236,WindowSize-40);
		DrawBitmapPopup(display, g_XPDown, 240, 10, 0,WindowSize-10);
		SetFont(15, true);
		DrawLetterPopup(display, text, 255,255,255, 0,0,0, 0,6, 240,25, true, 1);
	}

	void BitBlt(Canvas display, int x, int y, int sizeX, int sizeY, Bitmap BitmapCommand, int InX, int InY) {
		// This copies a sizeX by sizeY region without scaling. It uses the shared bitmapfrom and
		// bitmapshow, which must already exist.
		bitmapfrom.set(InX, InY, InX+sizeX, InY+sizeY);
		bitmapshow.set(x, y, x+sizeX, y+sizeY);
		try
		{
			display.drawBitmap(BitmapCommand, bitmapfrom, bitmapshow, null);
		} catch(Exception e) {}
	}
	
	void DoSoundMeter(Canvas display, int value1) {	
		// GameY shifts the whole meter up from row 230.
		DrawBitmap(display, g_soundSpeaker, 20, 23, 15, 230-GameY);
		// The speaker icon has three levels: 80 and up, 41 to 79, and 40 and below.
		if(value1 >= 80)
			DrawBitmap(display, g_soundSpeaker1, 12, 23, 35, 230-GameY);
		else if(value1 < 80 && value1 > 40)
			DrawBitmap(display, g_soundSpeaker2, 12, 23, 35, 230-GameY);
		else if(value1 <= 40)
			DrawBitmap(display, g_soundSpeaker3, 12, 23, 35, 230-GameY);
		
		DrawBitmap(display, g_soundScale, 113, 23, 56, 230-GameY);
		// The 13-wide marker stays inside the 113-wide scale for value1 from 0 to 100 (56+100+13 =
		// 169 = 56+113).
		DrawBitmap(display, g_soundScaleMeter, 13, 23, 56+value1, 230-GameY);
	}

	// Builds a scrambled code from the record, game and device strings by swapping characters around
	String DoCodeToPassword(int recor, String game, String device) {
		String hex = Integer.toHexString(recor);
		String temp;
		String all;
		String Ttext;
		int length = hex.length();
		
		// A hex value of 2 to 7 digits is left-padded with zeros to 8. A negative record already
		// gives 8 digits.
		if( length == 2 )
			temp = "000000";
		else if( length == 3 )
			temp = "00000";
		else if( length == 4 )
			temp = "0000";
		else if( length == 5 )
			temp = "000";
		else if( length == 6 )
			temp = "00";
		else if( length == 7 )
			temp = "0";
		else if( length == 8 )
			temp = "";
		else 
			temp = "";
		
		temp += hex;
		all = game;
		all += device;
		Ttext = "!";
		all += Ttext;
		all += temp;
		// This cuts the record to its two leading digits, e.g. 12345/1000 = 12. Values under 100,
		// and values of 1,000,000 or more, stay unchanged.
		if(recor < 100)
			recor = recor/1;
		else if(recor < 1000)
			recor = recor/10;
		else if(recor < 10000)
			recor = recor/100;
		else if(recor < 100000)
			recor = recor/1000;
		else if(recor < 1000000)
			recor = recor/10000;
		temp = Integer.toString(recor);
		all += temp;
		
		length = all.length();
		// These three characters are kept here because the swaps below overwrite positions 0 to 2
		// before they are written back.
		char chartemp0 = all.charAt(0);
		char chartemp1 = all.charAt(1);
		char chartemp2 = all.charAt(2);
		
		// The three rebuilds below and the three after them swap character 0 with the one at
		// length-7, 1 with length-5 and 2 with length-9. The string must be at least 12 characters
		// long, or substring(3, length-9) throws.
		all = all.charAt(length-7) + all.substring(1, length-7) + 
			  all.charAt(length-7) + all.substring(length-6, length);
		all = all.substring(0, 1) + all.charAt(length-5) + all.substring(2, length-5) + 
			  all.charAt(length-5) + all.substring(length-4, length);
		all = all.substring(0, 2) + all.charAt(length-9) + all.substring(3, length-9) + 
			  all.charAt(length-9) + all.substring(length-8, length);
			
		all = all.substring(0, length-7)+chartemp0+all.substring(length-6, length);
		all = all.substring(0, length-5)+chartemp1+all.substring(length-4, length);
		all = all.substring(0, length-9)+chartemp2+all.substring(length-8, length);
		
		String Tresult = Integer.toString(GameStatus.GamesPlayedSoFar);
		Ttext = "!";
		Tresult += Ttext;
		Tresult += all;
		
		length = Tresult.length();
		char chartem0 = Tresult.charAt(length-2);
		char chartem1 = Tresult.charAt(length-1);
		
		// These four steps swap the first character with the last and the second with the
		// second-to-last. With a one-digit games count, the "!" separator is the one that moves to
		// the end.
		Tresult = Tresult.substring(0, length-1) + Tresult.charAt(0);
		Tresult = Tresult.substring(0, length-2) + Tresult.charAt(1)+ 
		Tresult.substring(length-1, length);
		Tresult = chartem1 + Tresult.substring(1, length);
		Tresult = Tresult.substring(0, 1) + chartem0 + Tresult.substring(2, length);
		
		String TCode = Tresult;
		return(TCode);
	}
}
