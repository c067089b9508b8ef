/*
 * Inflates a panel view that removes itself: show() starts a background thread that removes the
 * view after two seconds, and a touch on the view hides the panel at once.
 */
package net.ixvolia.util.render.comp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import net.ixvolia.R;

public final class AutoHidePanel
	extends BasePanel {

	View view;

	public AutoHidePanel(Context context) {
		view = LayoutInflater.from(context).inflate(R.layout.autohide_panel,
			null);
		view.setOnTouchListener(new TouchHideListener(this));
	}

	@Override
	public final void show() {
		// Runs the wait off the calling thread, so show() returns immediately.
		new Thread(new DelayedHideTask(this)).start();
	}

	@Override
	public final void hide() {
	}

	@Override
	public final Object getView() {
		return view;
	}
}
