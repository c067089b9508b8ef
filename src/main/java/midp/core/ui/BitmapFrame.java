/*
 * Implements MIDP-style drawing on an Android Canvas bound to one bitmap. The colour is kept in
 * its own Paint, text is drawn with the current font's Paint, and alignX and alignY turn anchors
 * into top-left positions. translate keeps running totals so that setClip can rebuild the clip
 * from the base state.
 */
package midp.core.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Graphics on a bitmap. Anchors: 1 HCENTER, 2 VCENTER, 4 LEFT, 8 RIGHT, 16 TOP, 32 BOTTOM,
 * 64 BASELINE; transforms of drawRegion: 0 none, 2 mirrored.
 */
public class BitmapFrame {
	public final Bitmap bitmap;
	private final Canvas canvas;
	private final Paint paint = new Paint();
	private TextStyle font = TextStyle.getDefaultFont();
	private int translateX;
	private int translateY;

	public BitmapFrame(Bitmap bitmap) {
		this.bitmap = bitmap;
		canvas = new Canvas(bitmap);
		canvas.save();
		paint.setColor(0xFF000000);
	}

	public void setColor(int rgb) {
		// The alpha byte is always set, so 0x123456 draws as opaque 0xFF123456.
		paint.setColor(0xFF000000 | rgb);
	}

	public void setFont(TextStyle font) {
		this.font = font;
	}

	public TextStyle getFont() {
		return font;
	}

	public void fillRect(int x, int y, int width, int height) {
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	public void drawRect(int x, int y, int width, int height) {
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(x + 0.5f, y + 0.5f, x + width + 0.5f, y + height + 0.5f, paint);
	}

	public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		paint.setStyle(Paint.Style.FILL);
		// Canvas takes corner radii, so the arc diameters are halved: an arc of 8 becomes a radius
		// of 4.
		canvas.drawRoundRect(new RectF(x, y, x + width, y + height), arcWidth / 2f, arcHeight / 2f, paint);
	}

	public void drawString(String text, int x, int y, int anchor) {
		final Paint textPaint = font.paint;
		// The font's Paint is shared by every frame that uses the font, so its colour is set and
		// used under the Paint's lock.
		synchronized (textPaint) {
			textPaint.setColor(paint.getColor());
			final Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
			// BASELINE draws at y and BOTTOM lifts the text by the descent. Otherwise the negative
			// ascent pushes the baseline below y, so the text top sits at y.
			final int baseline = (anchor & 64) != 0 ? y : (anchor & 32) != 0 ? y - metrics.descent : y - metrics.ascent;
			canvas.drawText(text, alignX(x, font.stringWidth(text), anchor), baseline, textPaint);
		}
	}

	public void drawImage(Image image, int x, int y, int anchor) {
		canvas.drawBitmap(image.bitmap, alignX(x, image.getWidth(), anchor), alignY(y, image.getHeight(), anchor), null);
	}

	public void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
		x = alignX(x, width, anchor);
		y = alignY(y, height, anchor);
		canvas.save();
		canvas.clipRect(x, y, x + width, y + height);
		if (transform == 2) {
			// The flip is around the region's vertical centre line, and the clip keeps the drawing
			// inside the region.
			canvas.scale(-1, 1, x + width / 2f, 0);
		}
		canvas.drawBitmap(image.bitmap, x - srcX, y - srcY, null);
		canvas.restore();
	}

	public void translate(int x, int y) {
		canvas.translate(x, y);
		translateX += x;
		translateY += y;
	}

	public int getTranslateX() {
		return translateX;
	}

	public int getTranslateY() {
		return translateY;
	}

	/**
	 * Replaces the clip; the rectangle is in translated coordinates.
	 */
	public void setClip(int x, int y, int width, int height) {
		// Restoring to count 1 also drops the translation, so it is applied again from the totals
		// before the new clip is set.
		canvas.restoreToCount(1);
		canvas.save();
		canvas.translate(translateX, translateY);
		canvas.clipRect(x, y, x + width, y + height);
	}

	private static int alignX(int x, int width, int anchor) {
		return (anchor & 8) != 0 ? x - width : (anchor & 1) != 0 ? x - width / 2 : x;
	}

	private static int alignY(int y, int height, int anchor) {
		return (anchor & 32) != 0 ? y - height : (anchor & 2) != 0 ? y - height / 2 : y;
	}
}
