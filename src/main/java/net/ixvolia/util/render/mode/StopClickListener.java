package net.ixvolia.util.render.mode;

import android.view.View;

import game.engine.app.core.AppContext;

final class StopClickListener
        implements View.OnClickListener
{

    StopClickListener(ModeButtonUpdater modeButtonUpdater)
    {
    }

    /**
     * Tells the game controller to pause (resume() is NextClickListener's). No state is kept here.
     */
    @Override
    public final void onClick(View v)
    {
        AppContext.getGame()
                .getController()
                .pause();
    }

}
