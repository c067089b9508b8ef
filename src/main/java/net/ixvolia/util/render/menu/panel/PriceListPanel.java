/*
 * Lists priced options as rows. showPrices posts a PriceListTask that rebuilds the rows on the UI
 * thread, and show and hide change nothing.
 */
package net.ixvolia.util.render.menu.panel;

import android.content.Context;

import game.engine.app.core.AppContext;
import net.ixvolia.R;
import net.ixvolia.util.model.data.Option;

public final class PriceListPanel extends PanelBase {
	public PriceListPanel(final Context context) {
		super(context, R.layout.item_panel);
	}

	public final void showPrices(final Option[] items) {
		final PriceListTask task = new PriceListTask(this, items);

		AppContext.getUi().getActivity().runOnUiThread(task);
	}

	@Override
	public final void show() {
	}

	@Override
	public final void hide() {
	}
}
