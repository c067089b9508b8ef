/*
 * Once the intro video is prepared, sets the player volume from the saved music percentage, gives
 * the video view focus and starts playback.
 */
package net.ixvolia.fc1sd;

import android.content.Context;
import android.media.MediaPlayer;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    
	private OpeningView activity;
	
	VideoPreparedListener(final OpeningView activity){
		this.activity = activity;
	}
	
	@Override
	public final void onPrepared(final MediaPlayer mp) {
		final int bgmVolume = activity.getSharedPreferences("_meta_ixvolia", Context.MODE_PRIVATE).getInt("_bgm_volume", 50);
		// Converts the percentage to the 0.0 to 1.0 scale that setVolume takes, so 50 gives 0.5 on
		// both channels.
		final float volume = (float)(bgmVolume/100.0);
		mp.setVolume(volume, volume);
	    activity.videoView.requestFocus();
	    activity.videoView.start();
	}
}
