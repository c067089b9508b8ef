/*
 * View with a fixed background that consumes every touch, because onTouchEvent returns true, so
 * views beneath it receive none; OverlayToggleRunnable places it over a panel's container.
 */
package net.ixvolia.util.render.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MaskView
        extends View
{
    public MaskView(Context context)
    {
        this(context, null);
    }
  
    public MaskView(Context context, AttributeSet paramAttributeSet)
    {
        super(context, paramAttributeSet);
        setBackgroundResource(2130837563);
    }
  
    public boolean onTouchEvent(MotionEvent e) {
        return true;
    }
}
