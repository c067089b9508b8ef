/*
 * Removes every row from a panel's item container when run; clearAsync posts it to the UI thread.
 */
package net.ixvolia.util.render.menu.panel;

final class ClearViewsTask implements Runnable {
	private PanelBase panel;

	ClearViewsTask(final PanelBase panel) {
		this.panel = panel;
	}

	@Override
	public final void run() {
		panel.itemContainer.removeAllViews();
	}
}
