/*
 * Image view with an empty onDraw, so it takes up layout space but draws nothing, not even its
 * image.
 */
package j2ab.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AndroidAdvertisments extends ImageView {

	public AndroidAdvertisments(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(final Canvas canvas) {
	}

}
