/*
 * Adapts an existing View into a panel; getView returns it as given and show and hide do nothing.
 */
package net.ixvolia.util.render.comp;

import android.view.View;

public final class ViewPanel
	extends BasePanel {

	private View view;

	public ViewPanel(View view) {
		this.view = view;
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
