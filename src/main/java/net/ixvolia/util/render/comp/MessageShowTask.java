/*
 * UI-thread task that fills an overlay view with its text and places it: reports state 0, sets the
 * text, reports state 2, then hands the view and layout params to LayoutUtils.
 */
package net.ixvolia.util.render.comp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.ixvolia.R;
import net.ixvolia.util.render.LayoutUtils;

final class MessageShowTask
	implements Runnable {

	private MessageOverlay owner;
	private View view;
	private String text;
	private RelativeLayout.LayoutParams params;

	MessageShowTask(MessageOverlay ref, View v, String t, RelativeLayout.LayoutParams p) {
		owner = ref;
		view = v;
		text = t;
		params = p;
	}

	@Override
	public final void run() {
		owner.notifyCallback(0);
		((TextView)view.findViewById(R.id.message_overlay_text)).setText(
			text);
		owner.notifyCallback(2);
		LayoutUtils.setLayoutAsync(view, params);
	}
}
