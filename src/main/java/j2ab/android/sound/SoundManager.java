package j2ab.android.sound;

public final class SoundManager {
    /**
     * A shared pool that plays at most 10 streams at once on the music stream.
     */
    public static android.media.SoundPool soundPool = new android.media.SoundPool(10, android.media.AudioManager.STREAM_MUSIC, 0);
    static final Object lock = new Object();

    static {
        /* add listener to notify waiters on lock when a sample has loaded */
        soundPool.setOnLoadCompleteListener(new SoundLoadListener());
    }
}
