/*
 * Back-button handler for the price list menu: it posts event 16 to the event queue, then hides
 * the owning panel asynchronously.
 */
package net.ixvolia.util.render.controls;

import android.view.View;

import net.ixvolia.util.event.EventQueue;
import net.ixvolia.util.render.LayoutUtils;

final class ControlsBackClickListener
        implements View.OnClickListener
{

    private ControlsPanel panel;

    ControlsBackClickListener(final ControlsPanel panel)
    {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v)
    {
        EventQueue.post(16);
        LayoutUtils.hideAsync(panel);
    }

}
