/*
 * Title screen panel that inflates its layout and gets a message API from DataReader plus the
 * about text. The text button posts a key input event. The menu button shows that about text as a
 * one-second message. show() starts the shine and fade animations on two images, using the
 * animations loaded once in the constructor.
 */
package net.ixvolia.util.render.comp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import unnamed.DataReader;
import net.ixvolia.R;

public final class TitlePanel
	extends BasePanel {

	String title;
	MessageApi api;
	private View view;
	private Animation shineAnim;
	private Animation fadeAnim;

	public TitlePanel(Context context) {
		view = LayoutInflater.from(context).inflate(R.layout
			.title_panel, null);
		api = DataReader.createMessageOverlay();
		title = context.getString(R.string.title_about_text);

		((Button)view.findViewById(R.id.title_text_button))
			.setOnClickListener(new TitleButtonListener(this));
		Button menu = (Button)view.findViewById(R.id.title_menu_button);
		// The listener keeps this button so it can disable it when the message is shown.
		menu.setOnClickListener(new MenuButtonListener(this, menu));

		shineAnim = AnimationUtils.loadAnimation(context, R.anim.shine_title);
		fadeAnim = AnimationUtils.loadAnimation(context, R.anim.fade_tooltip);
	}

	@Override
	public final void show() {
		((ImageView)view.findViewById(R.id.ok_try))
			.startAnimation(shineAnim);
		((ImageView)view.findViewById(R.id.o_th))
			.startAnimation(fadeAnim);
	}

	@Override
	public final void hide() {
	}

	@Override
	public final Object getView() {
		return view;
	}
}
