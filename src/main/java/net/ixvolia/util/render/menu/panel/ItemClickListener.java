/*
 * For an enabled item, a click marks the panel changed, notifies its observers with the item, and
 * highlights the clicked row when one was given and is still in the panel. It then calls the
 * panel's selection listener if one is set. Clicks on disabled items do nothing.
 */
package net.ixvolia.util.render.menu.panel;

import android.view.View;

import net.ixvolia.util.model.data.Entity;

public final class ItemClickListener implements View.OnClickListener {
	private final Entity item;
	private View view;
	private PanelBase panel;

	/**
	 * Without a row view, clicks still notify but never move the highlight.
	 */
	public ItemClickListener(final PanelBase panel, final Entity item) {
		this.panel = panel;
		this.item = item;
	}

	public ItemClickListener(final PanelBase panel, final Entity item,
			View view) {
		this.panel = panel;
		this.item = item;
		this.view = view;
	}

	@Override
	public final void onClick(final View v) {
		if (item.enabled) {
			panel.setChanged();
			panel.notifyObservers(item);

			if (view != null && panel.itemContainer.indexOfChild(view) != -1)
				panel.highlightItem(panel.itemContainer.indexOfChild(view));
			if (panel.listener != null)
				panel.listener.onSelect(item);
		}
	}
}
