/*
 * Exit button handler: posts event 3 to the event queue, then terminates the process with status
 * 0.
 */
package net.ixvolia.util.render.comp;

import android.view.View;

import net.ixvolia.util.event.EventQueue;

final class ExitClickListener
	implements View.OnClickListener {

	ExitClickListener(MainPanel panel) {
	}

	@Override
	public final void onClick(View v) {
		EventQueue.post(3);
		System.exit(0);
	}
}
