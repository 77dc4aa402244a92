package com.fenrenia.psarakia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.util.Random;

/**
 * Drawing helpers. Plain methods add the ScreenX/ScreenY offset; Popup and OS methods take
 * coordinates relative to the canvas origin. Every call overwrites the shared mPaint and
 * rectangles, so calls must not overlap.
 */
public class MainView extends View
	{
	private static final Random RNG = new Random();
	/**
	 * Written by SetFont and read as the baseline offset by the text methods.
	 */
	int FontSize;
	/**
	 * Offset in base units, added only by the methods without the Popup or OS suffix, before any
	 * doubling.
	 */
	int ScreenX;
	int ScreenY;
	Rect bitmapfrom;
	Rect bitmapshow;
	private Paint mPaint;
	/**
	 * Values 3, 4 and 6 double every coordinate and size, in base units, before drawing.
	 */
	int resMode;

	void onDestroy() {}

	/**
	 * Returns 0 to N-1; N must be positive or Random.nextInt throws.
	 */
	int randN(int N) { return RNG.nextInt(N); }
	/**
	 * WidthX and WidthY are the right and bottom edges, not sizes: Rect.set takes left, top,
	 * right, bottom. ScreenX/ScreenY shift every edge, then doubling applies to the offset too.
	 */
	void DrawRectangle(Canvas display,int foreR,int foreG,int foreB,int FromX,int FromY,int WidthX,int WidthY)
		{
		int MyXbitmap;
		int MsizeX;
		int MyYbitmap;
		int MsizeY;

		// Adjust size for screens that are upscaled by 2
		MyXbitmap = FromX+ScreenX;
		MyYbitmap = FromY+ScreenY;
		MsizeX = WidthX+ScreenX;
		MsizeY = WidthY+ScreenY;
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			MyXbitmap = MyXbitmap*2;
			MyYbitmap = MyYbitmap*2;
			MsizeX = MsizeX*2;
			MsizeY = MsizeY*2;
			}


		// Set the color and draw
		mPaint.setARGB(255,foreR,foreG,foreB);
		bitmapshow.set(MyXbitmap, MyYbitmap, MsizeX, MsizeY);
		display.drawRect(
			bitmapshow,
			mPaint);
		}

	/**
	 * Like DrawRectangle but without the ScreenX/ScreenY offset; WidthX and WidthY are still the
	 * right and bottom edges.
	 */
	void DrawRectanglePopup(Canvas display,int foreR,int foreG,int foreB,int FromX,int FromY,int WidthX,int WidthY)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			FromX = FromX*2;
			FromY = FromY*2;
			WidthX = WidthX*2;
			WidthY = WidthY*2;
			}

		// Set the color and draw
		mPaint.setARGB(255,foreR,foreG,foreB);
		bitmapshow.set(FromX, FromY, WidthX, WidthY);
		// A failing draw is ignored and the caller gets no signal.
		try
			{
			display.drawRect(
				bitmapshow,
				mPaint);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same rule as DrawRectanglePopup: no offset, edges not sizes.
	 */
	void DrawRectangleOS(Canvas display,int foreR,int foreG,int foreB,int FromX,int FromY,int WidthX,int WidthY)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			FromX = FromX*2;
			FromY = FromY*2;
			WidthX = WidthX*2;
			WidthY = WidthY*2;
			}

		// Set the color and draw
		mPaint.setARGB(255,foreR,foreG,foreB);
		bitmapshow.set(FromX, FromY, WidthX, WidthY);
		try
			{
			display.drawRect(
				bitmapshow,
				mPaint);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Draws from (FromX,FromY) to (WidthX,WidthY); the last two are the far end point, not a
	 * length. ScreenX/ScreenY shift both ends before doubling.
	 */
	void DrawLine(Canvas display,int foreR,int foreG,int foreB,int FromX,int FromY,int WidthX,int WidthY)
		{
		int MyXbitmap;
		int MsizeX;
		int MyYbitmap;
		int MsizeY;
		int MbitmapLines = 1;

		// Adjust size for screens that are upscaled by 2
		MyXbitmap = FromX+ScreenX;
		MyYbitmap = FromY+ScreenY;
		MsizeX = WidthX+ScreenX;
		MsizeY = WidthY+ScreenY;
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			MyXbitmap = MyXbitmap*2;
			MyYbitmap = MyYbitmap*2;
			MsizeX = MsizeX*2;
			MsizeY = MsizeY*2;
			MbitmapLines = MbitmapLines*2;
			}

		mPaint.setARGB(255,foreR,foreG,foreB);
		// In doubled modes a second stroke sits one device pixel left of any line whose X ends
		// differ, or one pixel above a vertical one, to thicken it. A line whose two ends are the
		// same point draws nothing in doubled modes, but does draw in normal mode.
		try
			{
			// Simple line
			if (MbitmapLines == 1)
				{
				display.drawLine(MyXbitmap, MyYbitmap, MsizeX, MsizeY, mPaint);
				}
			// Double line
			else if (MbitmapLines == 2)
				{
				// Ends differ in X
				if (MyXbitmap != MsizeX)
					{
					// Draw it again one pixel to the left
					display.drawLine(MyXbitmap, MyYbitmap, MsizeX, MsizeY, mPaint);
					display.drawLine(MyXbitmap-1, MyYbitmap, MsizeX-1, MsizeY, mPaint);
					}
				// Vertical
				else if (MyYbitmap != MsizeY)
					{
					// Draw it again one pixel higher
					display.drawLine(MyXbitmap, MyYbitmap, MsizeX, MsizeY, mPaint);
					display.drawLine(MyXbitmap, MyYbitmap-1, MsizeX, MsizeY-1, mPaint);

					}
				}
			}
		catch (Exception e)
			{
			}
		}
	/**
	 * Same rules as DrawLine, without the ScreenX/ScreenY offset.
	 */
	void DrawLinePopup(Canvas display,int foreR,int foreG,int foreB,int FromX,int FromY,int WidthX,int WidthY)
		{
		int MbitmapLines = 1;

		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			FromX = FromX*2;
			FromY = FromY*2;
			WidthX = WidthX*2;
			WidthY = WidthY*2;
			MbitmapLines = MbitmapLines*2;
			}

		mPaint.setARGB(255,foreR,foreG,foreB);
		try
			{
			// Simple line
			if (MbitmapLines == 1)
				{
				display.drawLine(FromX, FromY, WidthX, WidthY, mPaint);
				}
			// Double line
			else if (MbitmapLines == 2)
				{
				// Ends differ in X
				if (FromX != WidthX)
					{
					// Draw it again one pixel to the left
					display.drawLine(FromX, FromY, WidthX, WidthY, mPaint);
					display.drawLine(FromX-1, FromY, WidthX-1, WidthY, mPaint);
					}
				// Vertical
				else if (FromY != WidthY)
					{
					// Draw it again one pixel higher
					display.drawLine(FromX, FromY, WidthX, WidthY, mPaint);
					display.drawLine(FromX, FromY-1, WidthX, WidthY-1, mPaint);

					}
				}
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same rules as DrawLinePopup.
	 */
	void DrawLineOS(Canvas display,int foreR,int foreG,int foreB,int FromX,int FromY,int WidthX,int WidthY)
		{
		int MbitmapLines = 1;

		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			FromX = FromX*2;
			FromY = FromY*2;
			WidthX = WidthX*2;
			WidthY = WidthY*2;
			MbitmapLines = MbitmapLines*2;
			}

		mPaint.setARGB(255,foreR,foreG,foreB);
		try
			{
			// Simple line
			if (MbitmapLines == 1)
				{
				display.drawLine(FromX, FromY, WidthX, WidthY, mPaint);
				}
			// Double line
			else if (MbitmapLines == 2)
				{
				// Ends differ in X
				if (FromX != WidthX)
					{
					// Draw it again one pixel to the left
					display.drawLine(FromX, FromY, WidthX, WidthY, mPaint);
					display.drawLine(FromX-1, FromY, WidthX-1, WidthY, mPaint);
					}
				// Vertical
				else if (FromY != WidthY)
					{
					// Draw it again one pixel higher
					display.drawLine(FromX, FromY, WidthX, WidthY, mPaint);
					display.drawLine(FromX, FromY-1, WidthX, WidthY-1, mPaint);

					}
				}
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Scales the whole bitmap into sizeX by sizeY. Doubled mode, x=10, ScreenX=5, sizeX=20: left
	 * 30, right 70.
	 */
	void DrawBitmap(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int x,int y)
		{
		// Adjust size for screens that are upscaled by 2
		x=x+ScreenX;
		y=y+ScreenY;
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			}

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeX, y+sizeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				null,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same as DrawBitmap without the offset.
	 */
	void DrawBitmapPopup(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int x,int y)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			}

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeX, y+sizeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				null,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same as DrawBitmapPopup.
	 */
	void DrawBitmapOS(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int x,int y)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			}

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeX, y+sizeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				null,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}

		}

	/**
	 * Scales the whole bitmap into makeX by makeY. Only the position is doubled; makeX and makeY
	 * are taken as final device-pixel sizes, and sizeX/sizeY take no part.
	 */
	void DrawBitmapStretch(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int x,int y,int makeX,int makeY)
		{
		// Adjust size for screens that are upscaled by 2
		x=x+ScreenX;
		y=y+ScreenY;
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			}

		// Set where to place the image
		bitmapshow.set(x, y, x+makeX, y+makeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				null,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same as DrawBitmapStretch without the offset; makeX and makeY are still not doubled.
	 */
	void DrawBitmapStretchPopup(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int x,int y,int makeX,int makeY)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;

			}

		// Set where to place the image
		bitmapshow.set(x, y, x+makeX, y+makeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				null,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same as DrawBitmapStretchPopup.
	 */
	void DrawBitmapStretchOS(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int x,int y,int makeX,int makeY)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;

			}

		// Set where to place the image
		bitmapshow.set(x, y, x+makeX, y+makeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				null,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}

		}

	/**
	 * The source rectangle is doubled as well, so in doubled modes the bitmap must hold the frame
	 * at twice its base size. Source and destination are the same size, so no scaling happens.
	 */
	void DrawBitmapPart(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int partX,int partY,int x,int y)
		{
		// Adjust size for screens that are upscaled by 2
		x=x+ScreenX;
		y=y+ScreenY;
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			partX = partX*2;
			partY = partY*2;
			}
		// Set the image size to display
		bitmapfrom.set(partX, partY, partX+sizeX, partY+sizeY);

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeX, y+sizeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				bitmapfrom,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same as DrawBitmapPart without the offset; the source rectangle is still doubled.
	 */
	void DrawBitmapPartPopup(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int partX,int partY,int x,int y)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			partX = partX*2;
			partY = partY*2;
			}
		// Set the image size to display
		bitmapfrom.set(partX, partY, partX+sizeX, partY+sizeY);

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeX, y+sizeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				bitmapfrom,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same as DrawBitmapPartPopup.
	 */
	void DrawBitmapPartOS(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int partX,int partY,int x,int y)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			partX = partX*2;
			partY = partY*2;
			}

		// Set the image size to display
		bitmapfrom.set(partX, partY, partX+sizeX, partY+sizeY);

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeX, y+sizeY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				bitmapfrom,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}

		}

	/**
	 * Cuts sizeX by sizeY from (partX,partY) and scales it into sizeNewX by sizeNewY at (x,y). All
	 * values are doubled together in doubled modes.
	 */
	void DrawBitmapPartSize(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int partX,int partY,int x,int y,int sizeNewX,int sizeNewY)
		{
		// Adjust size for screens that are upscaled by 2
		x=x+ScreenX;
		y=y+ScreenY;
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			partX = partX*2;
			partY = partY*2;
			sizeNewX = sizeNewX*2;
			sizeNewY = sizeNewY*2;
			}

		// Set the image size to display
		bitmapfrom.set(partX, partY, partX+sizeX, partY+sizeY);

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeNewX, y+sizeNewY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				bitmapfrom,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same as DrawBitmapPartSize without the offset.
	 */
	void DrawBitmapPartSizePopup(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int partX,int partY,int x,int y,int sizeNewX,int sizeNewY)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			partX = partX*2;
			partY = partY*2;
			sizeNewX = sizeNewX*2;
			sizeNewY = sizeNewY*2;
			}

		// Set the image size to display
		bitmapfrom.set(partX, partY, partX+sizeX, partY+sizeY);

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeNewX, y+sizeNewY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				bitmapfrom,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}
		}

	/**
	 * Same as DrawBitmapPartSizePopup.
	 */
	void DrawBitmapPartSizeOS(Canvas display, Bitmap BitmapCommand,int sizeX,int sizeY,int partX,int partY,int x,int y,int sizeNewX,int sizeNewY)
		{
		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			x = x*2;
			y = y*2;
			sizeX = sizeX*2;
			sizeY = sizeY*2;
			partX = partX*2;
			partY = partY*2;
			sizeNewX = sizeNewX*2;
			sizeNewY = sizeNewY*2;
			}


		// Set the image size to display
		bitmapfrom.set(partX, partY, partX+sizeX, partY+sizeY);

		// Set where to place the image
		bitmapshow.set(x, y, x+sizeNewX, y+sizeNewY);
		try
			{
			display.drawBitmap(
				BitmapCommand,
				bitmapfrom,
				bitmapshow,
				null
				);
			}
		catch (Exception e)
			{
			}

		}

	/**
	 * Shrinks the paint size but keeps FontSize at the requested size in device pixels. Normal
	 * mode, size 12: text size 11, FontSize 12. Doubled mode, size 12: 23 then 22 for the paint,
	 * FontSize 24. The text methods use FontSize as the baseline offset, so call this before them.
	 */
	void SetFont(int fontSize,boolean bold)
		{
		int MfontSize;

		// Adjust size for screens that are upscaled by 2
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			MfontSize = (fontSize*2)-1;
			}
		else
			{
			MfontSize = fontSize;
			}

		MfontSize=MfontSize-1;
		mPaint.setTextSize(MfontSize);
		mPaint.setFakeBoldText(bold);
		if ((resMode == 3) || (resMode == 4) || (resMode == 6))
			{
			FontSize=MfontSize+2;
			}
		else
			{
			FontSize=MfontSize+1;
			}
		}

	/**
	 * l, t, r, b bound the text box; trans skips the background fill; uFormat 0, 1, 2 aligns the
	 * text left, centre, right.
	 */
	void DrawLetter(Canvas display,String text,int textR,int textG,int textB,int backR,int backG,int backB,int l,int t,int r,int b,boolean trans,int uFormat)
	{
	int MyX;
	int MyX2;
	int MyY;
	int MyY2;
	int Mminus;

	MyX = l+ScreenX;
	MyX2 = r+ScreenX;
	MyY = t+ScreenY;
	MyY2 = b+ScreenY;

	Mminus = 2;
	if ((resMode == 3) || (resMode == 4) || (resMode == 6))
	{
	MyX = MyX*2;
	MyY = MyY*2;
	MyX2 = MyX2*2;
	MyY2 = MyY2*2;
	Mminus = 5;
	}

	if (!trans)
	{
	// The background stops 2 device pixels above the bottom edge in every mode, because the 2 is
	// taken off after doubling.
	bitmapshow.set(MyX, MyY, MyX2, MyY2-2);
	mPaint.setARGB(
	255,
	backR,
	backG,
	backB);
		try
		{
	 display.drawRect(
	 bitmapshow,
	 mPaint);
		}
	catch (Exception e)
			{
			}
	}
	// The paint keeps this colour and alignment after return; every draw call sets its own colour
	// first.
	mPaint.setARGB(255,textR,textG,textB);
	 int xJ = 0;
	 int xD = 0;
	 // For any uFormat other than 0, 1 or 2, the text goes at (0,0) with whatever alignment the
	 // paint still holds from the last call.
	 if (uFormat == 0)
	{
	 mPaint.setTextAlign(Paint.Align.LEFT);
	xJ = MyX;
	// Baseline is the box top plus FontSize, less 2 (or 5 in doubled modes). Normal, t=10,
	// ScreenY=0, FontSize 12: baseline 20. Doubled, t=10, FontSize 24: 20+24-5 = 39.
	xD = (FontSize+MyY) - Mminus;
		}
	else if (uFormat == 1)
		{
		mPaint.setTextAlign(Paint.Align.CENTER);
		// Integer halving rounds the centre down: left 10, right 31 gives 20.
		xJ = MyX + ((MyX2-MyX)/2);
		xD = (FontSize+MyY) - Mminus;
		}
	else if (uFormat == 2)
		{
		mPaint.setTextAlign(Paint.Align.RIGHT);
		xJ = MyX2;
		xD = (FontSize+MyY) - Mminus;
		}
	try
			{
			 display.drawText(text, (float)xJ,(float)xD, mPaint);
			}
		catch (Exception e)
			{
			}
	}

	/**
	 * Same as DrawLetter without the ScreenX/ScreenY offset.
	 */
	void DrawLetterPopup(Canvas display,String text,int textR,int textG,int textB,int backR,int backG,int backB,int l,int t,int r,int b,boolean trans,int uFormat)
	{
	int MyX;
	int MyX2;
	int MyY;
	int MyY2;
	int Mminus;

	MyX = l;
	MyX2 = r;
	MyY = t;
	MyY2 = b;

	Mminus = 2;
	if ((resMode == 3) || (resMode == 4) || (resMode == 6))
	{
	MyX = MyX*2;
	MyY = MyY*2;
	MyX2 = MyX2*2;
	MyY2 = MyY2*2;
	Mminus = 5;
	}

	if (!trans)
	{
	bitmapshow.set(MyX, MyY, MyX2, MyY2-2);
	mPaint.setARGB(
	255,
	backR,
	backG,
	backB);
		try
		{
	 display.drawRect(
	 bitmapshow,
	 mPaint);
		}
	catch (Exception e)
			{
			}
	}
	mPaint.setARGB(255,textR,textG,textB);
	 int xJ = 0;
	 int xD = 0;
	 if (uFormat == 0)
	{
	 mPaint.setTextAlign(Paint.Align.LEFT);
	xJ = MyX;
	xD = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 1)
		{
		mPaint.setTextAlign(Paint.Align.CENTER);
		xJ = MyX + ((MyX2-MyX)/2);
		xD = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 2)
		{
		mPaint.setTextAlign(Paint.Align.RIGHT);
		xJ = MyX2;
		xD = (FontSize+MyY) -  Mminus;
		}
	try
			{
			 display.drawText(text, (float)xJ,(float)xD, mPaint);
			}
		catch (Exception e)
			{
			}
	}

	/**
	 * Same as DrawLetterPopup.
	 */
	void DrawLetterOS(Canvas display,String text,int textR,int textG,int textB,int backR,int backG,int backB,int l,int t,int r,int b,boolean trans,int uFormat)
	{
	int MyX;
	int MyX2;
	int MyY;
	int MyY2;
	int Mminus;

	MyX = l;
	MyX2 = r;
	MyY = t;
	MyY2 = b;

	Mminus = 2;
	if ((resMode == 3) || (resMode == 4) || (resMode == 6))
	{
	MyX = MyX*2;
	MyY = MyY*2;
	MyX2 = MyX2*2;
	MyY2 = MyY2*2;
	Mminus = 5;
	}


	if (!trans)
	{
	bitmapshow.set(MyX, MyY, MyX2, MyY2-2);
	mPaint.setARGB(
	255,
	backR,
	backG,
	backB);
		try
		{
	 display.drawRect(
	 bitmapshow,
	 mPaint);
		}
	catch (Exception e)
			{
			}
	}
	mPaint.setARGB(255,textR,textG,textB);
	 int xJ = 0;
	 int xD = 0;
	 if (uFormat == 0)
	{
	 mPaint.setTextAlign(Paint.Align.LEFT);
	xJ = MyX;
	xD = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 1)
		{
		mPaint.setTextAlign(Paint.Align.CENTER);
		xJ = MyX + ((MyX2-MyX)/2);
		xD = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 2)
		{
		mPaint.setTextAlign(Paint.Align.RIGHT);
		xJ = MyX2;
		xD = (FontSize+MyY) -  Mminus;
		}
	try
			{
			 display.drawText(text, (float)xJ,(float)xD, mPaint);
			}
			catch (Exception e)
			{
			}
	}

	/**
	 * Same layout rules as DrawLetter; negative numbers are drawn with a leading minus sign.
	 */
	void DrawNumber(Canvas display,int num,int textR,int textG,int textB,int backR,int backG,int backB,int l,int t,int r,int b,boolean trans,int uFormat)
	{
	int MyX;
	int MyX2;
	int MyY;
	int MyY2;
	int Mminus;

	MyX = l+ScreenX;
	MyX2 = r+ScreenX;
	MyY = t+ScreenY;
	MyY2 = b+ScreenY;
	Mminus = 2;

	if ((resMode == 3) || (resMode == 4) || (resMode == 6))
	{
	MyX = MyX*2;
	MyY = MyY*2;
	MyX2 = MyX2*2;
	MyY2 = MyY2*2;
	Mminus = 5;
	}

	if (!trans)
	{
	bitmapshow.set(MyX, MyY, MyX2, MyY2-2);
	mPaint.setARGB(
	255,
	backR,
	backG,
	backB);
		try
		{
	 display.drawRect(
	 bitmapshow,
	 mPaint);
		}
	catch (Exception e)
			{
			}
	}

	mPaint.setARGB(255,textR,textG,textB);
	 int xJ = 0;
	 int xD = 0;
	 if (uFormat == 0)
	{
	 mPaint.setTextAlign(Paint.Align.LEFT);
	xJ = MyX;
	xD = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 1)
		{
		mPaint.setTextAlign(Paint.Align.CENTER);
		xJ = MyX + ((MyX2-MyX)/2);
		xD = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 2)
		{
		mPaint.setTextAlign(Paint.Align.RIGHT);
		xJ = MyX2;
		xD = (FontSize+MyY) -  Mminus;
		}

	String myNumber;
	myNumber = Integer.toString(num);
	try
		{
	 display.drawText(myNumber, (float)xJ,(float)xD, mPaint);
			}
		catch (Exception e)
			{
			}
	}

	/**
	 * Same as DrawNumber without the offset.
	 */
	void DrawNumberPopup(Canvas display,int num,int textR,int textG,int textB,int backR,int backG,int backB,int l,int t,int r,int b,boolean trans,int uFormat)
	{
	int MyX;
	int MyX2;
	int MyY;
	int MyY2;
	int Mminus;

	MyX = l;
	MyX2 = r;
	MyY = t;
	MyY2 = b;
	Mminus = 2;

	if ((resMode == 3) || (resMode == 4) || (resMode == 6))
	{
	MyX = MyX*2;
	MyY = MyY*2;
	MyX2 = MyX2*2;
	MyY2 = MyY2*2;
	Mminus = 5;
	}

	if (!trans)
	{
	bitmapshow.set(MyX, MyY, MyX2, MyY2-2);
	mPaint.setARGB(
	255,
	backR,
	backG,
	backB);
		try
		{
	 display.drawRect(
	 bitmapshow,
	 mPaint);
		}
	catch (Exception e)
			{
			}
	}

	mPaint.setARGB(255,textR,textG,textB);
	 int xJ = 0;
	 int xD = 0;
	 if (uFormat == 0)
	{
	 mPaint.setTextAlign(Paint.Align.LEFT);
	xJ = MyX;
	xD = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 1)
		{
		mPaint.setTextAlign(Paint.Align.CENTER);
		xJ = MyX + ((MyX2-MyX)/2);
		xD = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 2)
		{
		mPaint.setTextAlign(Paint.Align.RIGHT);
		xJ = MyX2;
		xD = (FontSize+MyY) -  Mminus;
		}

	String myNumber;
	myNumber = Integer.toString(num);
	try
		{
	 display.drawText(myNumber, (float)xJ,(float)xD, mPaint);
			}
		catch (Exception e)
			{
			}
	}

	/**
	 * Same as DrawNumberPopup.
	 */
	void DrawNumberOS(Canvas display,int num,int textR,int textG,int textB,int backR,int backG,int backB,int l,int t,int r,int b,boolean trans,int uFormat)
	{
	int MyX;
	int MyX2;
	int MyY;
	int MyY2;
	int Mminus;

	MyX = l;
	MyX2 = r;
	MyY = t;
	MyY2 = b;
	Mminus = 2;

	if ((resMode == 3) || (resMode == 4) || (resMode == 6))
	{
	MyX = MyX*2;
	MyY = MyY*2;
	MyX2 = MyX2*2;
	MyY2 = MyY2*2;
	Mminus = 5;
	}


	if (!trans)
	{
	bitmapshow.set(MyX, MyY, MyX2, MyY2-2);
	mPaint.setARGB(
	255,
	backR,
	backG,
	backB);
		try
		{
	 display.drawRect(
	 bitmapshow,
	 mPaint);
		}
	catch (Exception e)
			{
			}
	}

	mPaint.setARGB(255,textR,textG,textB);
	 int xJ = 0;
	 int xD = 0;
	 if (uFormat == 0)
	{
	 mPaint.setTextAlign(Paint.Align.LEFT);
	xJ = MyX;
	xD = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 1)
		{
		mPaint.setTextAlign(Paint.Align.CENTER);
		xJ = MyX + ((MyX2-MyX)/2);
		xD = (FontSize+MyY) -  Mminus;
		}
	else if (uFormat == 2)
		{
		mPaint.setTextAlign(Paint.Align.RIGHT);
		xJ = MyX2;
		xD = (FontSize+MyY) -  Mminus;
		}

	String myNumber;
	myNumber = Integer.toString(num);
	try
		{
	 display.drawText(myNumber, (float)xJ,(float)xD, mPaint);
			}
		catch (Exception e)
			{
			}
	}
}
