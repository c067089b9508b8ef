package net.ixvolia.util.render.mode;

import android.view.View;

import game.engine.app.core.AppContext;

final class NextClickListener
        implements View.OnClickListener
{

    NextClickListener(ModeButtonUpdater modeButtonUpdater)
    {
    }

    /**
     * Tells the game controller to advance with resume(). No state is kept here.
     */
    @Override
    public final void onClick(View v)
    {
        AppContext.getGame()
                .getController()
                .resume();
    }

}
