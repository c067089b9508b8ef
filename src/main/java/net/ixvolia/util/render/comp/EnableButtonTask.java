/*
 * Runnable that sets the button held by the notifier's host back to enabled.
 */
package net.ixvolia.util.render.comp;

import net.ixvolia.util.render.menu.callback.StateNotifier;

public final class EnableButtonTask
	implements Runnable {

	private StateNotifier menuCallback;

	public EnableButtonTask(StateNotifier c) {
		menuCallback = c;
	}

	@Override
	public final void run() {
		menuCallback.host.button.setEnabled(true);
	}
}
