/*
 * Touch listener that returns true for every event, so touches on its view stop there.
 */
package net.ixvolia.util.render.stats;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeTouchListener
        implements View.OnTouchListener
{

    ConsumeTouchListener(StatsPanel statsPanel)
    {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        return true;
    }

}
