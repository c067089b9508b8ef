/*
 * Close button handler that hides the settings panel asynchronously, then runs the panel's close
 * callback if one is set.
 */
package net.ixvolia.util.render.comp;

import android.view.View;

import net.ixvolia.util.render.LayoutUtils;

final class CloseSettingsListener
	implements View.OnClickListener {

	private SettingsPanel panel;

	CloseSettingsListener(SettingsPanel p) {
		panel = p;
	}

	@Override
	public final void onClick(View v) {
		LayoutUtils.hideAsync(panel);
		if (null != panel.closeCallback)
			panel.closeCallback.run();
	}
}
