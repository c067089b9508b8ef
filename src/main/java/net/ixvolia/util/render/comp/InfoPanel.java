/*
 * Wraps the inflated info layout as a panel; show and hide are no-ops, so display depends on
 * whoever places getView() on screen.
 */
package net.ixvolia.util.render.comp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import net.ixvolia.R;

public final class InfoPanel
	extends BasePanel {

	private View view;

	public InfoPanel(Context context) {
		view = LayoutInflater.from(context).inflate(R.layout
			.info_panel, null);
	}

	@Override
	public final void show() {
	}

	@Override
	public final void hide() {
	}

	@Override
	public final Object getView() {
		return view;
	}
}
