/*
 * When the intro video finishes, starts the game activity from the stored intent and finishes the
 * intro activity, so Back does not return to the intro.
 */
package net.ixvolia.fc1sd;

import android.content.Intent;
import android.media.MediaPlayer;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

	private OpeningView activity;
	private Intent intent;
	
	VideoCompletionListener(final OpeningView activity, final Intent intent){
		this.activity = activity;
		this.intent = intent;
	}
	
	@Override
	public final void onCompletion(final MediaPlayer mp) {
        activity.startActivity(intent);
        activity.finish();
    }
}
