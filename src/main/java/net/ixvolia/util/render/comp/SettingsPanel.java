/*
 * Settings screen that wires popup, stats and close buttons plus music, sound effect and movement
 * sliders to listeners sharing this panel's fields. show() reloads slider positions from
 * preferences and render data. hide() hides the container and its children and, once a sound
 * effect volume was chosen, applies it to the system stream. The popup and stats panels are
 * created on demand by their listeners and stored in panel, dialog and container.
 */
package net.ixvolia.util.render.comp;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.SeekBar;

import game.engine.app.core.AppContext;
import net.ixvolia.R;
import net.ixvolia.util.render.GroupRenderable;
import net.ixvolia.util.render.LayoutUtils;
import net.ixvolia.util.render.RenderProvider;
import net.ixvolia.util.render.Renderable;
import net.ixvolia.util.render.stats.StatsPanel;

import java.util.Vector;

public final class SettingsPanel
	extends BasePanel {

	Renderable panel;
	StatsPanel dialog;
	public Runnable closeCallback;
	/**
	 * -1 means SeSeekListener has not reported a value, and hide() then leaves the system volume
	 * alone.
	 */
	int pendingVolume = -1;
	Context context;
	private View view;
	GroupRenderable container;

	public SettingsPanel(Context context) {
		this.context = context;
		// AppContext must already hold the game and render provider, since both are dereferenced
		// here.
		RenderProvider settings = AppContext.getRenderProvider();
		view = AppContext.getGame().getActivity().getLayoutInflater().inflate(
			R.layout.settings_panel, null);

		view.findViewById(R.id.settings_popup_button).setOnClickListener(
			new OpenPopupListener(this));

		view.findViewById(R.id.settings_stats_button).setOnClickListener(
			new OpenDialogListener(this, settings));

        /*
		 * 關閉按鈕
		 */
		view.findViewById(R.id.settings_close_button).setOnClickListener(
			new CloseSettingsListener(this));

        /*
		 * BGM音量
		 */
		((SeekBar)view.findViewById(R.id.settings_bgm_seek))
			.setOnSeekBarChangeListener(new BgmSeekListener(this));

		((SeekBar)view.findViewById(R.id.settings_se_seek)).setOnSeekBarChangeListener(
			new SeSeekListener(this, settings));

		SeekBar mvs = (SeekBar)view.findViewById(R.id.settings_move_seek);
		mvs.setOnSeekBarChangeListener(new MoveSpeedSeekListener(this,
			settings));

		container = new GroupRenderable(context);
	}

	@Override
	public final void show() {
		// The default of 50 applies until a slider release has stored a value.
		container.show();
		((SeekBar)view.findViewById(R.id.settings_bgm_seek)).setProgress(
			AppContext.getGame().getActivity().getSharedPreferences(
				"_meta_ixvolia",
				Context.MODE_PRIVATE).getInt("_bgm_volume",
				50));
		((SeekBar)view.findViewById(R.id.settings_se_seek)).setProgress(
			AppContext.getGame().getActivity().getSharedPreferences(
				"_meta_ixvolia",
				Context.MODE_PRIVATE).getInt("_se_volume",
				50));
		((SeekBar)view.findViewById(R.id.settings_move_seek)).setProgress(
			AppContext.getRenderProvider().getData()
				.getCount());
	}

	@Override
	public final void hide() {
		container.hide();
		for (Renderable renderable : (Vector<Renderable>)container.children)
			LayoutUtils.hideAsync(renderable);

		if (-1 != pendingVolume) {
			AudioManager audio = (AudioManager)AppContext.getGame()
				.getActivity()
				.getSystemService(Context.AUDIO_SERVICE);
			// Scales the slider value against the stream maximum: a maximum of 7 and pendingVolume
			// 50 give (int)(0.07 * 50) = 3.
			int sys = (int)(audio.getStreamMaxVolume(AudioManager
							   .STREAM_SYSTEM) / 100.0F * pendingVolume);
			try {
				// Zero is set directly, and errors from setStreamVolume are swallowed so a refused
				// change does not stop the hide.
				if (0 == pendingVolume)
					audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
				else
					audio.setStreamVolume(AudioManager.STREAM_SYSTEM, sys, 0);
			} catch (Exception ignore) {
				// nothing
			}
		}
	}

	@Override
	public final Object getView() {
		return view;
	}
}
