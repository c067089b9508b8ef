/*
 * Movement speed slider handler that keeps the latest value and, on release, applies it as the
 * render model's phase and saves it to shared preferences.
 */
package net.ixvolia.util.render.comp;

import android.content.Context;
import android.widget.SeekBar;

import game.engine.app.core.AppContext;
import net.ixvolia.util.render.RenderProvider;

final class MoveSpeedSeekListener
	implements SeekBar.OnSeekBarChangeListener {

	private RenderProvider settings;
	private int progress;

	MoveSpeedSeekListener(SettingsPanel el, RenderProvider set) {
		settings = set;
	}

	@Override
	public final void onProgressChanged(SeekBar s, int value, boolean user) {
		progress = value;
	}

	@Override
	public final void onStartTrackingTouch(SeekBar s) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar s) {
		// The model is updated before the preference write, so the new speed applies regardless of
		// whether the commit succeeds.
		settings.getModel().setPhase(progress);
		AppContext
			.getGame().getActivity().getSharedPreferences(
				"_meta_ixvolia", Context.MODE_PRIVATE)
			.edit()
			.putInt("_move_speed", progress)
			.commit();
	}
}
