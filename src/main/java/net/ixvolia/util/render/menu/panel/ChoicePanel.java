/*
 * Lists skills from the game data as selectable rows. showChoices posts a clear to the UI thread
 * first and then one ChoiceRowTask per skill, so the clear runs before any row is built and
 * appended. A null skill array leaves the panel empty.
 */
package net.ixvolia.util.render.menu.panel;

import android.content.Context;

import game.engine.app.core.AppContext;
import net.ixvolia.R;
import net.ixvolia.util.model.data.Skill;

public final class ChoicePanel extends PanelBase {
	public ChoicePanel(final Context context) {
		super(context, R.layout.item_panel);
	}

	public final void showChoices(final int type, final boolean showAll) {
		clearAsync();

		final Skill[] items = AppContext.getGame().getData().getSkills(type, showAll);
		if (items != null)
			for (Skill item : items) {
				final ChoiceRowTask task = new ChoiceRowTask(this, item);

				AppContext.getUi().getActivity().runOnUiThread(task);
			}
	}

	/**
	 * show highlights the first row, and hide returns every row to its normal background.
	 */
	@Override
	public final void show() {
		highlightItem(0);
	}

	@Override
	public final void hide() {
		highlightAll();
	}
}
