/*
 * When a SoundPool sample finishes loading, logs its id and status and wakes one thread waiting on
 * SoundManager.lock.
 */
package j2ab.android.sound;

import android.media.SoundPool;
import android.util.Log;

final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        Log.d("PRADA", " onLoadComplete -> " + sampleId + " ( " + status);
        synchronized (SoundManager.lock) {
            SoundManager.lock.notify();
        }
    }
}
