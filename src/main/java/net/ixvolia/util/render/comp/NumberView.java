/*
 * Custom view that lays digit bitmaps out left to right, using bitmap set 2 from BitmapBank and
 * sizing itself to four digits of the first bitmap's width and height.
 */
package net.ixvolia.util.render.comp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import net.ixvolia.util.model.BitmapBank;

import java.util.Enumeration;
import java.util.Vector;

public class NumberView
	extends View {

	private Bitmap[] bitmaps;
	private int digitWidth;

	public NumberView(Context context, AttributeSet attrs) {
		super(context, attrs);

		bitmaps = BitmapBank.getBitmaps(2);
		digitWidth = bitmaps[0].getWidth();
		// Width is four digits: digitWidth << 2, so 16-pixel digits give 64 pixels.
		setMeasuredDimension(digitWidth << 2, bitmaps[0].getHeight());
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		Enumeration e = new Vector().elements();

		// Each enumerated Integer indexes the bitmap array; the i-th element is drawn at x =
		// digitWidth * i.
		for (int i = 0; e.hasMoreElements(); i++) {
			canvas.drawBitmap(bitmaps[(Integer) e.nextElement()],
				digitWidth * i, 0.0F, null);
		}
	}
}
