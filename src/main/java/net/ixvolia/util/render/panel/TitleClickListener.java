package net.ixvolia.util.render.panel;

import android.view.View;

import j2ab.android.queue.b_2;
import j2ab.android.queue.f;

/**
 * The panel argument is not kept.
 */
final class TitleClickListener implements View.OnClickListener {
	
	TitleClickListener(TitlePanel p) {
	}
	
	@Override
	public void onClick(View v) {
		b_2.a(new f(0, 105));
	}
}
