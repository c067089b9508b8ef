/*
 * Touch handler that hides its auto-hide panel on any touch event and returns true so the event is
 * consumed.
 */
package net.ixvolia.util.render.comp;

import android.view.MotionEvent;
import android.view.View;

import net.ixvolia.util.render.LayoutUtils;

final class TouchHideListener
	implements View.OnTouchListener {

	private AutoHidePanel panel;

	TouchHideListener(AutoHidePanel p) {
		panel = p;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		LayoutUtils.hideAsync(panel);
		return true;
	}
}
