/*
 * A panel that closes itself: it inflates the popup layout through the system inflater service and
 * is the listener of its own close button, which hides it asynchronously.
 */
package net.ixvolia.util.render.comp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import net.ixvolia.R;
import net.ixvolia.util.render.LayoutUtils;

public final class PopupPanel
	extends BasePanel
	implements View.OnClickListener {

	private View view;

	public PopupPanel(Context context) {
		view = ((LayoutInflater)context.getSystemService(Context
			.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_panel, null);
		view.findViewById(R.id.popup_close_button).setOnClickListener(this);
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

	@Override
	public final void onClick(View v) {
		LayoutUtils.hideAsync(this);
	}
}
