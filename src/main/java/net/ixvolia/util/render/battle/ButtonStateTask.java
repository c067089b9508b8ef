/*
 * Runnable for the UI thread that redraws one row's three flag icons, reading the Stage's
 * selected, locked and visible fields when it runs rather than when it is built.
 */
package net.ixvolia.util.render.battle;

import android.view.View;

import net.ixvolia.util.model.data.Stage;

final class ButtonStateTask implements Runnable {
		private ItemListPanel panel;
		private View view;
		private Stage item;
		
		ButtonStateTask(final ItemListPanel panel, final View view, final Stage item) {
			super();
			this.panel = panel;
			this.view = view;
			this.item = item;
		}

		@Override
		public final void run() {
			this.panel.updateIcons(this.view, this.item.selected, 
					this.item.locked, this.item.visible);
		}
	};
