/*
 * Stats button handler: creates the stats panel on first use and adds it to the settings panel's
 * container, then shows it and posts a StatsUpdater carrying the current reward to the UI thread.
 */
package net.ixvolia.util.render.comp;

import android.view.View;

import game.engine.app.core.AppContext;
import net.ixvolia.util.render.LayoutUtils;
import net.ixvolia.util.render.RenderProvider;
import net.ixvolia.util.render.stats.StatsPanel;
import net.ixvolia.util.render.stats.StatsUpdater;

final class OpenDialogListener
	implements View.OnClickListener {

	private SettingsPanel panel;
	private RenderProvider settings;

	OpenDialogListener(SettingsPanel p, RenderProvider set) {
		panel = p;
		settings = set;
	}

	@Override
	public final void onClick(View v) {
		// The check keeps one stats panel per settings panel; later clicks reuse it.
		if (null == panel.dialog) {
			panel.dialog = new StatsPanel(panel.context);
			panel.container.addChild(panel.dialog);
		}
		LayoutUtils.showWithParamsAsync(panel.dialog, LayoutUtils
			.createLayoutParams(20));
		AppContext
			.getGame().getActivity().runOnUiThread(
				new StatsUpdater(panel.dialog,
					settings.getData().getReward()));
	}
}
