/*
 * Back-button handler for the stats panel that removes the panel's view asynchronously.
 */
package net.ixvolia.util.render.stats;

import android.view.View;

import net.ixvolia.util.render.LayoutUtils;

final class DismissClickListener
        implements View.OnClickListener
{

    private StatsPanel panel;

    DismissClickListener(final StatsPanel panel)
    {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v)
    {
        LayoutUtils.removeViewAsync(panel.view);
    }

}
