/*
 * Builds one row per message on the UI thread and appends it to an item panel. Each row gets a
 * background chosen by the message's code and enabled flag, one click listener shared by the row
 * and its content, and text for the title, body and priority. Rows are added after whatever the
 * container already holds, because nothing here clears it.
 */
package net.ixvolia.util.render.menu.panel;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.ixvolia.R;
import net.ixvolia.util.model.data.Message;

final class AddItemsTask implements Runnable {
	private ItemPanel panel;
	private Message[] items;
	private boolean includeDisabled;

	AddItemsTask(final ItemPanel panel, final Message[] items,
			final boolean showAll) {
		this.panel = panel;
		this.items = items;
		this.includeDisabled = showAll;
	}

	@Override
	public final void run() {
		// Skips null entries and entries with priority zero or below. Disabled entries are skipped
		// unless includeDisabled is set, so a disabled message with priority 2 shows only when
		// showAll was true.
		for (Message item : items)
			if (item != null && (includeDisabled || item.enabled)
					&& item.priority > 0) {
				Log.d("PRADA", " QQQQQQQQQQQQQQQQQQQQQQQ item objec id "
						+ item.id);
				final LinearLayout row = (LinearLayout) LayoutInflater.from(
						panel.context).inflate(R.layout.item_row, null);

				row.findViewById(R.id.row_content).setBackgroundResource(
						item.enabled ? ItemPanel.getOnBackground(item.code)
								: ItemPanel.getOffBackground(item.code));

				final ItemClickListener rowListener = new ItemClickListener(
						panel, item, row);
				final View rowContent = row.findViewById(R.id.row_content);
				row.setOnClickListener(rowListener);
				rowContent.setOnClickListener(rowListener);

				((TextView) row.findViewById(R.id.item_text)).setText(item.title);
				((TextView) row.findViewById(R.id.item_desc)).setText(item.body);
				((TextView) row.findViewById(R.id.item_val))
						.setText("" + item.priority);

				panel.addItem(row);
			}
	}
}
