/*
 * Reacts to a state change by posting an EnableButtonTask, built with this notifier, to the UI
 * thread when the state is 3. Every other state is ignored.
 */
package net.ixvolia.util.render.menu.callback;

import game.engine.app.core.AppContext;
import net.ixvolia.util.render.comp.EnableButtonTask;
import net.ixvolia.util.render.comp.MenuButtonListener;

public class StateNotifier {
	public final MenuButtonListener host;

	public StateNotifier(final MenuButtonListener host) {
		this.host = host;
	}

	public void onStateChanged(int state) {
		if (state == 3)
			AppContext.getUi().getActivity().runOnUiThread(new EnableButtonTask(this));
	}
}
