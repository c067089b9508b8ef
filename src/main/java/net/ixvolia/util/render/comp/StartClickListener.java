/*
 * Start button handler: each click posts event 1 to the event queue and does nothing else.
 */
package net.ixvolia.util.render.comp;

import android.view.View;

import net.ixvolia.util.event.EventQueue;

final class StartClickListener
	implements View.OnClickListener {

	StartClickListener(MainPanel panel) {
	}

	@Override
	public final void onClick(View v) {
		EventQueue.post(1);
	}
}
