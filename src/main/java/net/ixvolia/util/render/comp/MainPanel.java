/*
 * Builds the main menu by inflating its layout, creating the settings panel up front, and wiring
 * the start, quit, settings and exit buttons to their listeners. The settings button shows that
 * one pre-built SettingsPanel, so the same object and its lazily created children are reused on
 * every click.
 */
package net.ixvolia.util.render.comp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import net.ixvolia.R;

public final class MainPanel
	extends BasePanel {

	/**
	 * Static slot for a shared instance; the constructor does not assign it.
	 */
	public static MainPanel instance;
	private View view;

	/**
	 * AppContext must be registered already, because SettingsPanel inflates through its activity.
	 */
	public MainPanel(Context context) {
		view = LayoutInflater.from(context).inflate(R.layout
			.main_panel, null);
		SettingsPanel settings = new SettingsPanel(context);

		((Button)view.findViewById(R.id.main_start_button))
			.setOnClickListener(new StartClickListener(this));
		((Button)view.findViewById(R.id.main_quit_button))
			.setOnClickListener(new QuitConfirmListener(this, context));
		((Button)view.findViewById(R.id.main_settings_button))
			.setOnClickListener(new PanelShowListener(this, settings));
		((Button)view.findViewById(R.id.main_exit_button))
			.setOnClickListener(new ExitClickListener(this));
	}

	@Override
	public final void show() {

	}

	@Override
	public final void hide() {
	}

	@Override
	public final Object getView() {
		return view;
	}
}
