/*
 * Panel holding the inflated stats layout, whose back button removes the view through
 * DismissClickListener and which consumes every touch on it through ConsumeTouchListener. show and
 * hide do nothing here; StatsUpdater fills in the numbers.
 */
package net.ixvolia.util.render.stats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import net.ixvolia.R;
import net.ixvolia.util.render.comp.BasePanel;

public final class StatsPanel
        extends BasePanel
{

    View view;

    public StatsPanel(Context context)
    {
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.stats, null);
        view.findViewById(R.id.stats_back).setOnClickListener(new DismissClickListener(this));
        view.setOnTouchListener(new ConsumeTouchListener(this));
    }

    @Override
    public final void show()
    {
    }

    @Override
    public final void hide()
    {
    }

    @Override
    public final View getView()
    {
        return view;
    }

}
