/*
 * Rebuilds a price panel on the UI thread. It clears the old rows, then adds one row per option
 * with a background chosen by the option's price and enabled flag, text for its name, icon and
 * index, and one image per effect slot.
 */
package net.ixvolia.util.render.menu.panel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.ixvolia.R;
import net.ixvolia.util.model.data.Option;
import unnamed.DataReader;

final class PriceListTask implements Runnable {
	private Option[] prices;
	private PriceListPanel panel;

	PriceListTask(final PriceListPanel panel, final Option[] prices) {
		this.panel = panel;
		this.prices = prices;
	}

	@Override
	public final void run() {
		// This runs on the UI thread, where runOnUiThread executes the clear at once, so the old
		// rows are gone before new ones are added.
		panel.clearAsync();

		for (Option item : prices) {
			final LinearLayout row = (LinearLayout) LayoutInflater.from(
					panel.context).inflate(R.layout.price_row, null);

			row.findViewById(R.id.price_panel).setBackgroundResource(
					item.enabled ? ItemPanel.getOnBackground(item.price)
							: ItemPanel.getOffBackground(item.price));

			// Disabled options get no listener, so tapping them does nothing. Rows use the
			// listener form without a view, so a click never moves the highlight.
			if (item.enabled) {
				row.findViewById(R.id.price_panel).setOnClickListener(
						new ItemClickListener(panel, item));
				row.setOnClickListener(new ItemClickListener(panel, item));
			}

			((TextView) row.findViewById(R.id.price_desc)).setText(item.name);
			((TextView) row.findViewById(R.id.price_index)).setText(item.icon);
			((TextView) row.findViewById(R.id.price_value)).setText("$"
					+ item.index);
			// A null effects array adds no icons; otherwise each slot's icon comes from
			// DataReader.iconForSlot.
			if (item.effects != null) {
				ViewGroup parent = (ViewGroup) row
						.findViewById(R.id.price_effects);
				for (int effect : item.effects) {
					ImageView iv = new ImageView(panel.context);
					iv.setImageResource(DataReader.iconForSlot(effect));
					parent.addView(iv);
				}
			}
			panel.addItem(row);
		}
	}
}
