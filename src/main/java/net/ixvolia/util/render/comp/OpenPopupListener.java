/*
 * Popup button handler that builds the popup panel on the first click, registers it with the
 * settings container, and shows it on every click.
 */
package net.ixvolia.util.render.comp;

import android.view.View;

import net.ixvolia.util.render.LayoutUtils;

final class OpenPopupListener
	implements View.OnClickListener {

	private SettingsPanel panel;

	OpenPopupListener(SettingsPanel p) {
		panel = p;
	}

	@Override
	public final void onClick(View v) {
		if (null == panel.panel) {
			panel.panel = new PopupPanel(panel.context);
			panel.container.addChild(panel.panel);
		}
		LayoutUtils.showWithParamsAsync(panel.panel, LayoutUtils
			.createLayoutParams(20));
	}
}
