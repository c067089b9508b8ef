/*
 * Lists messages as rows. showItems hands the array to an AddItemsTask on the UI thread, and the
 * static lookups pick a row background for a code, in an on variant and an off variant.
 */
package net.ixvolia.util.render.menu.panel;

import android.content.Context;

import game.engine.app.core.AppContext;
import net.ixvolia.R;
import net.ixvolia.util.model.data.Message;

public final class ItemPanel extends PanelBase {
	public ItemPanel(final Context context) {
		super(context, R.layout.item_panel);
	}

	/**
	 * Codes 0 to 3 each have their own drawable, and any other value, such as -1 or 7, falls back
	 * to item4.
	 */
	public final static int getOnBackground(int power) {
		switch (power) {
		case 0:
			return R.drawable.item0;
		case 1:
			return R.drawable.item1;
		case 2:
			return R.drawable.item2;
		case 3:
			return R.drawable.item3;
		default:
			return R.drawable.item4;
		}
	}

	/**
	 * Uses the same mapping as getOnBackground but returns the off drawables, so 2 gives
	 * item2_off.
	 */
	public final static int getOffBackground(int power) {
		switch (power) {
		case 0:
			return R.drawable.item0_off;
		case 1:
			return R.drawable.item1_off;
		case 2:
			return R.drawable.item2_off;
		case 3:
			return R.drawable.item3_off;
		default:
			return R.drawable.item4_off;
		}
	}

	public final void showItems(final Message[] items, final boolean showAll) {
		final AddItemsTask task = new AddItemsTask(this, items, showAll);
		AppContext.getUi().getActivity().runOnUiThread(task);
	}

	@Override
	public final void show() {
		highlightItem(0);
	}

	@Override
	public final void hide() {
		highlightAll();
	}
}
