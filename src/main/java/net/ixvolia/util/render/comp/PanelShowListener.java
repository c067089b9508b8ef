/*
 * Settings button handler on the main panel: shows the given settings panel using layout params
 * built from code 20.
 */
package net.ixvolia.util.render.comp;

import android.view.View;

import net.ixvolia.util.render.LayoutUtils;

final class PanelShowListener
	implements View.OnClickListener {

	private SettingsPanel panel;

	PanelShowListener(MainPanel el, SettingsPanel p) {
		panel = p;
	}

	@Override
	public final void onClick(final View v) {
		LayoutUtils.showWithParamsAsync(panel, LayoutUtils.createLayoutParams(
			20));
	}
}
