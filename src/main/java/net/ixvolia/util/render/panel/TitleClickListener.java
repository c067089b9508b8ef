/*
 * Posts a key input event each time the title view is clicked; the panel passed in is not kept.
 */
package net.ixvolia.util.render.panel;

import android.view.View;

import j2ab.android.queue.EventQueue;
import j2ab.android.queue.KeyInputEvent;

final class TitleClickListener implements View.OnClickListener {
	
	TitleClickListener(TitlePanel p) {
	}
	
	@Override
	public void onClick(View v) {
		EventQueue.post(new KeyInputEvent(0, 105));
	}
}
