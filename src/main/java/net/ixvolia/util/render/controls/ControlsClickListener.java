/*
 * Shared handler for the confirmation view's OK and cancel buttons. Only OK passes the selected
 * option to the game controller; both then remove the confirmation view, reactivate the menu and
 * clear the selection.
 */
package net.ixvolia.util.render.controls;

import android.view.View;

import game.engine.app.core.AppContext;
import net.ixvolia.R;
import net.ixvolia.util.model.data.Option;
import net.ixvolia.util.render.LayoutUtils;

final class ControlsClickListener
        implements View.OnClickListener
{

    private ControlsPanel panel;

    ControlsClickListener(ControlsPanel controlsPanel)
    {
        this.panel = controlsPanel;
    }

    @Override
    public final void onClick(View v)
    {
        if (v.equals(
                panel.panelView.findViewById(R.id.btn_panel_ok)))
        {
            AppContext.getGame()
                    .getController()
                    .notifyOption((Option) panel.selectedItem);
        }

        LayoutUtils.removeViewAsync(panel.panelView);
        panel.menu.setActive(true);
        panel.selectedItem = null;
    }

}
