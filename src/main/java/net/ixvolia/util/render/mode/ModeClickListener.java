/*
 * Exit-button handler for the mode screen: it hides the screen and game panels 7 and 4, then shows
 * panel 10 with its preset layout, all through asynchronous LayoutUtils calls.
 */
package net.ixvolia.util.render.mode;

import android.view.View;

import game.engine.app.core.AppContext;
import net.ixvolia.util.render.LayoutUtils;

final class ModeClickListener
        implements View.OnClickListener
{

    private ModeScreenView screen;

    ModeClickListener(ModeScreenView modeScreenView)
    {
        screen = modeScreenView;
    }

    @Override
    public final void onClick(View v)
    {
        LayoutUtils.hideAsync(screen);
        LayoutUtils.hideAsync(AppContext.getGame().getPanel(7));
        LayoutUtils.hideAsync(AppContext.getGame().getPanel(4));
        LayoutUtils.showWithParamsAsync(AppContext.getGame().getPanel(10),
                LayoutUtils.presetLayoutParams(10));
    }

}
