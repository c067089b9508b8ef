package net.ixvolia.util.sound;

import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import game.engine.app.core.AppContext;

/**
 * Implements Background Music playing and Sound Effect playing.
 */
public final class SoundPlayer {

	/**
	 * Stores audio player.
	 */
	private static MediaPlayer bgmPlayer;

	/**
	 * Stores audio player.
	 */
	private static MediaPlayer sePlayer;

	static {
		new Object();
	}

	/**
	 * Stop currently playing Background Music.
	 */
	public static void stopBgm() {
		// Does nothing when no music player exists, and the field is nulled after release, so a
		// repeated call is a no-op.
		if(bgmPlayer != null) {
			bgmPlayer.stop();
			bgmPlayer.release();
			bgmPlayer = null;
		}
	}

	/**
	 * Play Background Music (BGM) in this application (play once).
	 * 
	 * @param index Music Index.
	 */
	public static void playBgm(int index) {
		// Plays once with no looping.
		SoundPlayer.playBgmLooped(index, false);
	}

	/**
	 * Play Background Music (BGM) in this application.
	 * 
	 * @param index Music Index.
	 * @param loop If true, the music will be played looped.
	 */
	public static void playBgmLooped(int index, boolean loop) {
		// An index with no mapping returns -1 and plays nothing, leaving current music untouched.
		int music = resourceFor(index);
		if(music == -1) {
			return;
		}
		AssetFileDescriptor fd = AppContext.getInstance().getContext().getResources().openRawResourceFd(music);
		try {
			if(bgmPlayer != null) {
				// The old player is stopped and released before a new one is created, so two
				// background tracks never overlap.
				SoundPlayer.stopBgm();
			}
			bgmPlayer = new MediaPlayer();
			SharedPreferences param = AppContext.getInstance().getContext().getSharedPreferences("_meta_ixvolia", 0); 
			// The preference is stored as 0-100 and scaled by a double division: the default 50
			// gives 0.5, while integer division would give 0.
			float vol = (float) (param.getInt("_bgm_volume", 50) / 100.00);
			SoundPlayer.bgmPlayer.setVolume(vol, vol);
			SoundPlayer.bgmPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			// MediaPlayer lets the caller close the descriptor once setDataSource returns.
			fd.close();
			// prepare is synchronous and blocks the calling thread until the track is ready.
			SoundPlayer.bgmPlayer.prepare();
			// Looping is set after prepare and before start.
			bgmPlayer.setLooping(loop);
			SoundPlayer.bgmPlayer.start();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stop currently playing Sound Effect.
	 */
	public static void stopSe() {
		if(sePlayer != null) {
			sePlayer.stop();
			sePlayer.release();
			sePlayer = null;
		}
	}

	/**
	 * Play Sound Effect in this application 
	 * 
	 * @param index Music Index.
	 */
	public static void playSe(int index) {
		int music = resourceFor(index);
		if(music == -1) {
			return;
		}
		AssetFileDescriptor fd = AppContext.getInstance().getContext().getResources().openRawResourceFd(music);
		try {
			if(sePlayer != null) {
				SoundPlayer.stopSe();
			}
			sePlayer = new MediaPlayer();
			SharedPreferences param = AppContext.getInstance().getContext().getSharedPreferences("_meta_ixvolia", 0); 
			// Same scaling, read from the _se_volume key with a default of 50, giving 0.5.
			float vol = (float) (param.getInt("_se_volume", 50) / 100.00);
			SoundPlayer.sePlayer.setVolume(vol, vol);
			SoundPlayer.sePlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
			SoundPlayer.sePlayer.prepare();
			// Sound effects never loop.
			SoundPlayer.sePlayer.setLooping(false);
			SoundPlayer.sePlayer.start();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Set Output Volume for Background Music <br />
	 * Applies to any Music being already played.
	 * 
	 * @param volume New volume.
	 */
	public static void setBgmVolume(int volume) {
		if(SoundPlayer.bgmPlayer != null) {
			// Maps 0-100 to 0.0-1.0, for example 30 gives 0.3; this does not write the preference,
			// so the next new player reads the stored value instead.
			float vol = (float) (volume / 100.00);
			try {
				SoundPlayer.bgmPlayer.setVolume(vol, vol);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Set Output Volume for Sound Effect. <br />
	 * Applies to any Sound Effect being already played.
	 * 
	 * @param volume New volume.
	 */
	public static void setSeVolume(int volume) {
		if(SoundPlayer.sePlayer != null) {
			// Only the current effect player changes; the next playSe reads _se_volume again.
			float vol = (float) (volume / 100.00);
			try {
				SoundPlayer.sePlayer.setVolume(vol, vol);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Gets resource Id for audio asset.
	 */
	private static int resourceFor(int index) {
		// Indexes missing from the switch, such as 16, 17 or 19, fall through to -1 and make the
		// callers return without playing.
		int music = -1;
		switch (index) {
		case 0:
			music = 2131034131;
			break;
		case 1:
			music = 2131034132;
			break;
		case 2:
			music = 2131034133;
			break;
		case 3:
			music = 2131034134;
			break;
		case 4:
			music = 2131034135;
			break;
		case 5:
			music = 2131034136;
			break;
		case 6:
			music = 2131034137;
			break;
		case 7:
			music = 2131034138;
			break;
		case 8:
			music = 2131034139;
			break;
		case 9:
			music = 2131034140;
			break;
		case 10:
			music = 2131034141;
			break;
		case 11:
			music = 2131034142;
			break;
		case 12:
			music = 2131034143;
			break;
		case 13:
			music = 2131034144;
			break;
		case 14:
			music = 2131034145;
			break;
		case 15:
			music = 2131034112;
			break;
		case 18:
			music = 2131034113;
			break;
		case 20:
			music = 2131034114;
			break;
		case 23:
			music = 2131034115;
			break;
		case 25:
			music = 2131034116;
			break;
		case 28:
			music = 2131034117;
			break;
		case 31:
			music = 2131034118;
			break;
		case 34:
			music = 2131034119;
			break;
		case 37:
			music = 2131034121;
			break;
		case 40:
			music = 2131034122;
			break;
		case 43:
			music = 2131034123;
			break;
		case 45:
			music = 2131034124;
			break;
		case 48:
			music = 2131034128;
			break;
		case 49:
			music = 2131034125;
			break;
		case 52:
			music = 2131034126;
			break;
		case 53:
			music = 2131034127;
			break;
		case 999:
			music = 2131034129;
			break;
		}
		return music;
	}
}
