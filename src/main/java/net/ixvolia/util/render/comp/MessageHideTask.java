/*
 * Background task that sleeps for the message timeout, then reports state 3, requests removal of
 * the view, and reports state 1.
 */
package net.ixvolia.util.render.comp;

import android.view.View;

import net.ixvolia.util.render.LayoutUtils;

final class MessageHideTask
	implements Runnable {

	private MessageOverlay owner;
	private long delay;
	private View view;

	MessageHideTask(MessageOverlay ref, long d, View v) {
		owner = ref;
		delay = d;
		view = v;
	}

	@Override
	public final void run() {
		// An interrupted sleep falls through and hides the message early.
		try {
			Thread.sleep(delay);
		} catch (InterruptedException e) {
			// ignored
		}
		owner.notifyCallback(3);
		LayoutUtils.removeViewAsync(view);
		owner.notifyCallback(1);
	}
}
