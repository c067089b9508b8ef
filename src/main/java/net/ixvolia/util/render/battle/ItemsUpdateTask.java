/*
 * Runnable for the UI thread that builds a row view for each non-null Stage in a vector and
 * appends it to the panel in iteration order. Null entries are skipped.
 */
package net.ixvolia.util.render.battle;

import java.util.Iterator;
import java.util.Vector;

import net.ixvolia.util.model.data.Stage;

final class ItemsUpdateTask implements Runnable {
		private ItemListPanel panel;
		private Vector items;

		ItemsUpdateTask(final ItemListPanel panel, final Vector items) {
			super();
			this.panel = panel;
			this.items = items;
		}

		@Override
		public final void run() {
			final Iterator iterator = this.items.iterator();
			while (iterator.hasNext()) {
				final Stage item = (Stage)iterator.next();
				if (item != null) {
					this.panel.addItem(ItemListPanel.buildItemView(this.panel,
							item));
				}
			}

		}
	};
