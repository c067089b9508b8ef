/*
 * Linear layout that declines every key: onKeyDown and onKeyUp return false, leaving key events
 * unhandled by this view.
 */
package j2ab.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

public class AndroidCommandView extends LinearLayout {
	public AndroidCommandView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(final int keyCode, final KeyEvent event) {
		return false;
	}
}
