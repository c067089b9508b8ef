/*
 * Background task that waits two seconds, then asks the layout helpers to remove the auto-hide
 * panel's view.
 */
package net.ixvolia.util.render.comp;

import net.ixvolia.util.render.LayoutUtils;

final class DelayedHideTask
	implements Runnable {

	private AutoHidePanel panel;

	DelayedHideTask(AutoHidePanel p) {
		panel = p;
	}

	@Override
	public final void run() {
		// An interrupt only ends the wait early; the view is still removed.
		try {
			Thread.sleep(2000L);
		} catch (InterruptedException e) {
			// ignored
		}
		LayoutUtils.removeViewAsync(panel.view);
	}
}
