/*
 * Menu button handler that shows the title text through the title panel's message API for one
 * second and disables the button.
 */
package net.ixvolia.util.render.comp;

import android.view.View;
import android.widget.Button;

import net.ixvolia.util.event.EventQueue;
import net.ixvolia.util.render.menu.callback.StateNotifier;

public final class MenuButtonListener
	implements View.OnClickListener {

	private TitlePanel owner;
	final Button button;

	MenuButtonListener(TitlePanel panel, Button btn) {
		owner = panel;
		button = btn;
	}

	@Override
	public final void onClick(View v) {
		// The notifier is registered before show() so it receives the states reported while the
		// message is shown and removed.
		owner.api.setCallback(new StateNotifier(this));
		EventQueue.post(15);
		owner.api.show(owner.title, 1000L);
		button.setEnabled(false);
	}
}
