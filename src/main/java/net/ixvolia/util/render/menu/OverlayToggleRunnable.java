/*
 * Adds or removes an OverlayPanel's mask on the UI thread: false adds the mask sized to the
 * container, and true removes it.
 */
package net.ixvolia.util.render.menu;

import android.view.ViewGroup;

final class OverlayToggleRunnable implements Runnable
{
    private OverlayPanel owner;
    private boolean visible;
    
    OverlayToggleRunnable(OverlayPanel owner, boolean visible)
    {
        this.owner = owner;
        this.visible = visible;
    }
    
    @Override
    public final void run()
    {
        // Returning when the state is unchanged keeps the mask from being added twice, which
        // addView rejects for a view that already has a parent.
        if (owner.visible == this.visible) {
            return;
        }
        if (this.visible)
        {
            owner.getContainer().removeView(owner.mask);
        }
        else
        {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(owner.getContainer()
                .getLayoutParams());
            // The measured size makes the mask cover the whole container, for example 480 by 320;
            // a container not yet measured gives 0 by 0.
            layoutParams.width = owner.getContainer()
                .getMeasuredWidth();
            layoutParams.height = owner.getContainer()
                .getMeasuredHeight();
            owner.mask.setLayoutParams(layoutParams);
            owner.getContainer().addView(owner.mask);
        }
        
        owner.visible = this.visible;
    }
    
}
