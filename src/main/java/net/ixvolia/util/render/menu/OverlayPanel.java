/*
 * Observable panel that can cover its container with a MaskView to block touches;
 * setOverlayVisible posts each change to the UI thread.
 */
package net.ixvolia.util.render.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import game.engine.app.core.AppContext;

public abstract class OverlayPanel extends OverlayBase
{
    /**
     * Starts true because the mask starts detached; OverlayToggleRunnable keeps it in step with
     * the mask.
     */
    boolean visible = true;
    View mask;
    public Context context;
    
    public OverlayPanel(Context context)
    {
        this.mask = new MaskView(context);
        this.context = context;
    }

    public final void setOverlayVisible(boolean visible) {
      AppContext.getInstance().getActivity().runOnUiThread(
              new OverlayToggleRunnable(this, visible));
    }
  
    protected abstract ViewGroup getContainer();
}
