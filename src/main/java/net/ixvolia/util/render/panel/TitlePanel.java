/*
 * Title bar panel that inflates its view and routes clicks to TitleClickListener. Title text is
 * set by a task posted to the UI thread. show plays the shake animation on the icon, and hide does
 * nothing.
 */
package net.ixvolia.util.render.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import game.engine.app.core.AppContext;

public  final class TitlePanel extends TitleView {
	
	private View titleView;
	private Animation shakeAnimation;
	private ImageView titleIcon;
	TextView titleText;

	public TitlePanel(Context c) {
		LayoutInflater inflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.titleView = inflater.inflate(2130903104, null);
		this.titleText = (TextView)this.titleView.findViewById(2131296417);
		this.shakeAnimation = AnimationUtils.loadAnimation(c, 2130968582);
		this.titleIcon = (ImageView)this.titleView.findViewById(2131296415);
		// The listener sits on the root view, so a click anywhere on the title posts the key
		// event.
		this.titleView.setOnClickListener(new TitleClickListener(this));
	}

	@Override
	public void hide() {
	}

	@Override
	public void setTitle(final String titleName) {
		AppContext.getApp().getActivity().runOnUiThread(new SetTitleTextTask(this, titleName));
	}

	@Override
	public void show() {
		this.titleIcon.startAnimation(this.shakeAnimation);
	}

	@Override
	public Object getView() {
		return this.titleView;
	}

}
