/*
 * Base for overlay panels that hold a list of row views inside an inflated layout. Subclasses add
 * rows through addItem, mostly from tasks run on the UI thread. Rows report clicks back through
 * the package-visible listener field and the panel's observer calls. Highlighting works by
 * background: highlightItem first resets every row to the normal background, then marks one row as
 * selected.
 */
package net.ixvolia.util.render.menu.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import game.engine.app.core.AppContext;
import net.ixvolia.R;
import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.menu.OverlayPanel;
import net.ixvolia.util.render.menu.callback.SelectionListener;

public abstract class PanelBase extends OverlayPanel {
	private ViewGroup contentView;
	public ViewGroup itemContainer;
	/**
	 * Package-private so that ItemClickListener can call it directly. It may be null, in which
	 * case a click reaches only the observers.
	 */
	SelectionListener listener;

	/**
	 * Leaves both views null, so setViews must be called before any row method, since those use
	 * the container.
	 */
	public PanelBase(final Context context) {
		super(context);
	}

	public PanelBase(final Context context, int resource) {
		super(context);
		// The layout must contain a ViewGroup with id panel_items, which becomes the row
		// container.
		contentView = (ViewGroup) LayoutInflater.from(context).inflate(
				resource, null);
		itemContainer = (ViewGroup) contentView.findViewById(R.id.panel_items);
	}

	protected final void setViews(final ViewGroup contentView,
			final ViewGroup itemContainer) {
		this.contentView = contentView;
		this.itemContainer = itemContainer;
	}

	public final void dispatchSelection(final Entity item) {
		if (listener != null)
			listener.onSelect(item);
	}

	public final void setListener(final SelectionListener listener) {
		this.listener = listener;
	}

	public final boolean containsView(final View view) {
		return itemContainer.indexOfChild(view) != -1;
	}

	public final void selectView(final View view) {
		highlightItem(itemContainer.indexOfChild(view));
	}

	public final void addItem(final View view) {
		itemContainer.addView(view);
	}

	public final View getItem(final int index) {
		return itemContainer.getChildAt(index);
	}

	@Override
	public final Object getView() {
		return contentView;
	}

	@Override
	protected final ViewGroup getContainer() {
		return contentView;
	}

	/**
	 * An index outside the row range, including -1 from selectView for a view not in the panel,
	 * makes getChildAt return null and leaves every highlight as it was.
	 */
	public final void highlightItem(final int index) {
		final View child = itemContainer.getChildAt(index);
		if (child != null) {
			highlightAll();
			child.setBackgroundResource(R.drawable.selected_menu_item);
			child.requestLayout();
		}
	}

	// An inactive panel is covered by its mask, which takes every touch.
	public final void setActive(final boolean active) {
		setOverlayVisible(active);
	}

	public final void selectFirst() {
		highlightItem(0);
	}

	/**
	 * Unlike highlightAll, this gives every row the selected background at once and then relayouts
	 * the container.
	 */
	public final void resetHighlights() {
		for (int i = 0; i < itemContainer.getChildCount(); i++)
			itemContainer.getChildAt(i).setBackgroundResource(
					R.drawable.selected_menu_item);
		itemContainer.requestLayout();
	}

	public final void highlightAll() {
		for (int i = 0; i < itemContainer.getChildCount(); i++) {
			View child = itemContainer.getChildAt(i);
			child.setBackgroundResource(R.drawable.menu_item);
			child.requestFocus();
		}
	}

	public final void clearAsync() {
		final ClearViewsTask task = new ClearViewsTask(this);
		AppContext.getUi().getActivity().runOnUiThread(task);
	}
}
