package net.ixvolia.util.render.comp;

import android.view.View;

import j2ab.android.queue.b_2;
import j2ab.android.queue.f;

/**
 * The click passes a new f(0, 105) to b_2.a and does nothing else.
 */
final class TitleButtonListener
	implements View.OnClickListener {

	TitleButtonListener(TitlePanel panel) {
	}

	@Override
	public final void onClick(View v) {
		b_2.a(new f(0, 105));
	}
}
