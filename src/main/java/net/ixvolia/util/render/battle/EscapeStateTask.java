/*
 * Sets whether the escape button can be clicked, and its image, on the UI thread, using the flag
 * that ControlPanel.show takes from settings.isPaused().
 */
package net.ixvolia.util.render.battle;

import android.util.Log;
import net.ixvolia.R;

final class EscapeStateTask implements Runnable {
    private ControlPanel panel;
    private boolean escape;

    EscapeStateTask(ControlPanel controlpanel, boolean flag) {
        panel = controlpanel;
        escape = flag;
    }

    @Override
    public final void run() {
        Log.d("KESTREL", " setEscapeEnable = >" + escape);
        panel.escapeButton.setClickable(escape);
        // A clickable button gets the stop2 image; a button that is not clickable gets the other
        // image.
        panel.escapeButton.setImageResource(escape ? R.drawable.stop2 : 2130837513);
    }
}
