/*
 * Tracks the music volume slider. Only when the user lets go is the last value saved to shared
 * preferences and applied to the sound player, so dragging causes no writes.
 */
package net.ixvolia.util.render.comp;

import android.content.Context;
import android.widget.SeekBar;

import game.engine.app.core.AppContext;
import net.ixvolia.util.sound.SoundPlayer;

final class BgmSeekListener
	implements SeekBar.OnSeekBarChangeListener {

	private int progress;

	BgmSeekListener(SettingsPanel el) {
	}

	@Override
	public final void onProgressChanged(SeekBar s, int value, boolean user) {
		// The user flag is ignored, so programmatic progress changes also update the value saved
		// on release.
		progress = value;
	}

	@Override
	public final void onStartTrackingTouch(SeekBar s) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar s) {
		AppContext
			.getGame().getActivity().getSharedPreferences(
				"_meta_ixvolia", Context.MODE_PRIVATE)
			.edit()
			.putInt("_bgm_volume", progress)
			.commit();
		SoundPlayer.setBgmVolume(progress);
	}
}
