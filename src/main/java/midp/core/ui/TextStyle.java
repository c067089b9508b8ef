/*
 * Maps font codes onto one anti-aliased Paint per instance, which then measures text; the default
 * font is built once and shared.
 */
package midp.core.ui;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A font: face (0 system, 32 monospace, 64 proportional), style bits (1 bold, 2 italic,
 * 4 underlined) and size (8 small, 0 medium, 16 large).
 */
public class TextStyle {
	private static TextStyle defaultFont;
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private TextStyle(int face, int style, int size) {
		// style & 3 keeps bold and italic, which match Typeface's BOLD and ITALIC values; faces
		// other than 32 get DEFAULT.
		paint.setTypeface(Typeface.create(face == 32 ? Typeface.MONOSPACE : Typeface.DEFAULT, style & 3));
		paint.setUnderlineText((style & 4) != 0);
		// Sizes 8 and 16 give 16 and 24 pixels; any other value gives 20.
		paint.setTextSize(size == 8 ? 16 : size == 16 ? 24 : 20);
	}

	public static TextStyle getFont(int face, int style, int size) {
		return new TextStyle(face, style, size);
	}

	public static synchronized TextStyle getDefaultFont() {
		if (defaultFont == null) {
			defaultFont = new TextStyle(0, 0, 0);
		}
		return defaultFont;
	}

	public int getHeight() {
		return paint.getFontMetricsInt(null);
	}

	public int stringWidth(String text) {
		return (int) Math.ceil(paint.measureText(text));
	}
}
