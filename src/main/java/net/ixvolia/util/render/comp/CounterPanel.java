/*
 * Inflates the counter layout and offers a helper that left-pads numbers with zeros to two
 * characters; show and hide do nothing.
 */
package net.ixvolia.util.render.comp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import net.ixvolia.R;

public final class CounterPanel
	extends BasePanel {

	public View view;

	public CounterPanel(Context context) {
		view = LayoutInflater.from(context).inflate(R.layout
			.counter_panel, null);
	}

	/**
	 * Pads only up to width two: 7 gives "07", 12 stays "12", 123 stays "123", and -5 is already
	 * two characters so it is unchanged.
	 */
	public static String padTwoDigits(int value) {
		String res = String.valueOf(value);
		if (res.length() < 2) {
			int pad = 2 - res.length();
			for (int i = 0; i < pad; i++)
				res = "0" + res;
		}
		return res;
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
