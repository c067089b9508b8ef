/*
 * Wraps an Android bitmap decoded from a byte range, exposing only its pixel size.
 */
package midp.core.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * An image, decoded from PNG bytes.
 */
public class Image {
	final Bitmap bitmap;

	private Image(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public static Image createImage(byte[] data, int offset, int length) {
		final Bitmap bitmap = BitmapFactory.decodeByteArray(data, offset, length);
		// decodeByteArray gives null for undecodable bytes; throwing here means every Image holds
		// a bitmap.
		if (bitmap == null) {
			throw new IllegalArgumentException("not an image");
		}
		return new Image(bitmap);
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}
}
