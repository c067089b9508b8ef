/*
 * Starts the stored intent and finishes the opening screen on any touch event on the view it
 * listens to.
 */
package net.ixvolia.fc1sd;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

final class OpeningTouchListener implements View.OnTouchListener {

	private OpeningView view;
	private Intent intent;

	OpeningTouchListener(OpeningView openingView, Intent intent) {
		this.view = openingView;
		this.intent = intent;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		this.view.startActivity(this.intent);
		this.view.finish();
		// Returning false reports the touch as not consumed.
		return false;
	}
}
