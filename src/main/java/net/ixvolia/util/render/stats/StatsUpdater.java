/*
 * Runnable that copies seven fields of a GameState into the matching text views of a StatsPanel's
 * layout, each converted to text by string concatenation. Because it changes views, it has to run
 * on the UI thread.
 */
package net.ixvolia.util.render.stats;

import android.widget.TextView;

import net.ixvolia.R;
import net.ixvolia.util.model.data.GameState;

public final class StatsUpdater
        implements Runnable
{

    private StatsPanel panel;
    private GameState stats;

    public StatsUpdater(StatsPanel panel, GameState stats)
    {
        this.panel = panel;
        this.stats = stats;
    }

    /**
     * The values are read from the GameState when run executes, not when the updater is built, and
     * each text view is looked up by id on every run.
     */
    @Override
    public final void run()
    {
        ((TextView) panel.view.findViewById(R.id.stats_best_rnd_scr))
                .setText("" + stats.bestRoundScore);
        ((TextView) panel.view.findViewById(R.id.stats_max_refinery))
                .setText("" + stats.maxRefineries);
        ((TextView) panel.view.findViewById(R.id.stats_best_refinery))
                .setText("" + stats.bestRefinery);
        ((TextView) panel.view.findViewById(R.id.stats_max_worker))
                .setText("" + stats.maxWorkers);
        ((TextView) panel.view.findViewById(R.id.stats_best_score))
                .setText("" + stats.bestScore);
        ((TextView) panel.view.findViewById(R.id.stats_max_spice_amount))
                .setText("" + stats.maxSpiceAmount);
        ((TextView) panel.view.findViewById(R.id.stats_max_unit))
                .setText("" + stats.maxUnits);
    }
}
