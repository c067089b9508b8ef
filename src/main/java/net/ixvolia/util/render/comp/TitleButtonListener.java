package net.ixvolia.util.render.comp;

import android.view.View;

import j2ab.android.queue.EventQueue;
import j2ab.android.queue.KeyInputEvent;

/**
 * The click posts a KeyInputEvent(0, 105) (fire pressed) to the input queue and does nothing else.
 */
final class TitleButtonListener
	implements View.OnClickListener {

	TitleButtonListener(TitlePanel panel) {
	}

	@Override
	public final void onClick(View v) {
		EventQueue.post(new KeyInputEvent(0, 105));
	}
}
